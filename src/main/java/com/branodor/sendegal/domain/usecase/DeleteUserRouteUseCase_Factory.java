/*
 * Produces DeleteUserRouteUseCase objects wired to a UserRoutesDataSource and a FileDataSource,
 * which Dagger reaches through this Factory's get(). Providers are kept in final fields and
 * queried lazily, one lookup each per get() call.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.FileDataSource;
import com.branodor.sendegal.data.datasources.UserRoutesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteUserRouteUseCase_Factory implements Factory<DeleteUserRouteUseCase> {
  private final Provider<UserRoutesDataSource> userRoutesDataSourceProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  public DeleteUserRouteUseCase_Factory(Provider<UserRoutesDataSource> userRoutesDataSourceProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    this.userRoutesDataSourceProvider = userRoutesDataSourceProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
  }

  @Override
  public DeleteUserRouteUseCase get() {
    // Nothing is memoized: two get() calls yield two distinct use cases, even if the providers
    // return shared data sources.
    return newInstance(userRoutesDataSourceProvider.get(), fileDataSourceProvider.get());
  }

  /**
   * Equivalent to the public constructor, offered as a static entry point.
   */
  public static DeleteUserRouteUseCase_Factory create(
      Provider<UserRoutesDataSource> userRoutesDataSourceProvider,
      Provider<FileDataSource> fileDataSourceProvider) {
    return new DeleteUserRouteUseCase_Factory(userRoutesDataSourceProvider, fileDataSourceProvider);
  }

  public static DeleteUserRouteUseCase newInstance(UserRoutesDataSource userRoutesDataSource,
      FileDataSource fileDataSource) {
    return new DeleteUserRouteUseCase(userRoutesDataSource, fileDataSource);
  }
}
