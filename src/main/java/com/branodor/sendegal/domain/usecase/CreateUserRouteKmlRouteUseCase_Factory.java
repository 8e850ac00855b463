/*
 * Builds CreateUserRouteKmlRouteUseCase objects for Dagger by pulling a UserRoutesDataSource and a
 * FileDataSource from two providers and passing them to the use case's constructor. The providers
 * are stored at construction, and each get() call resolves them and funnels through newInstance.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.FileDataSource;
import com.branodor.sendegal.data.datasources.UserRoutesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateUserRouteKmlRouteUseCase_Factory implements Factory<CreateUserRouteKmlRouteUseCase> {
  private final Provider<UserRoutesDataSource> userRoutesDataSourceProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public CreateUserRouteKmlRouteUseCase_Factory(
      Provider<UserRoutesDataSource> userRoutesDataSourceProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    this.userRoutesDataSourceProvider = userRoutesDataSourceProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public CreateUserRouteKmlRouteUseCase get() {
    // Each call asks both providers again and constructs a new use case, so no instance is cached
    // here; the user-routes provider is queried before the file provider.
    return newInstance(userRoutesDataSourceProvider.get(), fileDataSourceProvider.get());
  }

  public static CreateUserRouteKmlRouteUseCase_Factory create(
      Provider<UserRoutesDataSource> userRoutesDataSourceProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new CreateUserRouteKmlRouteUseCase_Factory(userRoutesDataSourceProvider, fileDataSourceProvider);
  }

  public static CreateUserRouteKmlRouteUseCase newInstance(UserRoutesDataSource userRoutesDataSource,
      FileDataSource fileDataSource) {
    return new CreateUserRouteKmlRouteUseCase(userRoutesDataSource, fileDataSource);
  }
}
