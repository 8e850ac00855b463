/*
 * Supplies IsRouteCompletedUseCase objects backed by a CompletedRoutesDataSource from a stored
 * provider; each get() call resolves the provider and passes the result to newInstance.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.CompletedRoutesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsRouteCompletedUseCase_Factory implements Factory<IsRouteCompletedUseCase> {
  private final Provider<CompletedRoutesDataSource> completedRoutesDataSourceProvider;

  public IsRouteCompletedUseCase_Factory(
      Provider<CompletedRoutesDataSource> completedRoutesDataSourceProvider) {
    this.completedRoutesDataSourceProvider = completedRoutesDataSourceProvider;
  }

  @Override
  public IsRouteCompletedUseCase get() {
    // No instance is cached, so each call returns a new use case.
    return newInstance(completedRoutesDataSourceProvider.get());
  }

  public static IsRouteCompletedUseCase_Factory create(
      Provider<CompletedRoutesDataSource> completedRoutesDataSourceProvider) {
    return new IsRouteCompletedUseCase_Factory(completedRoutesDataSourceProvider);
  }

  /**
   * Lets callers with a ready CompletedRoutesDataSource skip the provider.
   */
  public static IsRouteCompletedUseCase newInstance(
      CompletedRoutesDataSource completedRoutesDataSource) {
    return new IsRouteCompletedUseCase(completedRoutesDataSource);
  }
}
