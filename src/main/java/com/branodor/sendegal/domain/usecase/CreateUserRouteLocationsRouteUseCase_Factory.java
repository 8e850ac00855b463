/*
 * Supplies CreateUserRouteLocationsRouteUseCase instances to Dagger, holding providers for the
 * user-routes and file data sources and resolving them only when get() runs. Both get() and direct
 * callers end in newInstance, which is the single place the constructor is invoked.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.FileDataSource;
import com.branodor.sendegal.data.datasources.UserRoutesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateUserRouteLocationsRouteUseCase_Factory implements Factory<CreateUserRouteLocationsRouteUseCase> {
  private final Provider<UserRoutesDataSource> userRoutesDataSourceProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public CreateUserRouteLocationsRouteUseCase_Factory(
      Provider<UserRoutesDataSource> userRoutesDataSourceProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    this.userRoutesDataSourceProvider = userRoutesDataSourceProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public CreateUserRouteLocationsRouteUseCase get() {
    // Java evaluates arguments left to right, so the user-routes source is obtained before the
    // file source; a fresh use case results on every call.
    return newInstance(userRoutesDataSourceProvider.get(), fileDataSourceProvider.get());
  }

  public static CreateUserRouteLocationsRouteUseCase_Factory create(
      Provider<UserRoutesDataSource> userRoutesDataSourceProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new CreateUserRouteLocationsRouteUseCase_Factory(userRoutesDataSourceProvider, fileDataSourceProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold both data sources.
   */
  public static CreateUserRouteLocationsRouteUseCase newInstance(
      UserRoutesDataSource userRoutesDataSource, FileDataSource fileDataSource) {
    return new CreateUserRouteLocationsRouteUseCase(userRoutesDataSource, fileDataSource);
  }
}
