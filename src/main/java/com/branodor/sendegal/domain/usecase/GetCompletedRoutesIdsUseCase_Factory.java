/*
 * Builds GetCompletedRoutesIdsUseCase objects around a CompletedRoutesDataSource obtained from a
 * stored provider. The provider is resolved lazily, once per get() call, and the resulting source
 * goes to the use case through newInstance.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.CompletedRoutesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCompletedRoutesIdsUseCase_Factory implements Factory<GetCompletedRoutesIdsUseCase> {
  private final Provider<CompletedRoutesDataSource> completedRoutesDataSourceProvider;

  public GetCompletedRoutesIdsUseCase_Factory(
      Provider<CompletedRoutesDataSource> completedRoutesDataSourceProvider) {
    this.completedRoutesDataSourceProvider = completedRoutesDataSourceProvider;
  }

  @Override
  public GetCompletedRoutesIdsUseCase get() {
    // A fresh use case is returned on each call; nothing here caches it.
    return newInstance(completedRoutesDataSourceProvider.get());
  }

  public static GetCompletedRoutesIdsUseCase_Factory create(
      Provider<CompletedRoutesDataSource> completedRoutesDataSourceProvider) {
    return new GetCompletedRoutesIdsUseCase_Factory(completedRoutesDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already own the data source.
   */
  public static GetCompletedRoutesIdsUseCase newInstance(
      CompletedRoutesDataSource completedRoutesDataSource) {
    return new GetCompletedRoutesIdsUseCase(completedRoutesDataSource);
  }
}
