/*
 * Assembles GetCompletedRoutesUseCase instances from two data sources, a GetRoutesDataSource and a
 * CompletedRoutesDataSource, each reached through its own provider. The constructor only stores
 * the providers; resolution waits until get(), which fetches both and delegates to newInstance,
 * the sole caller of the use case constructor in this file.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.CompletedRoutesDataSource;
import com.branodor.sendegal.data.datasources.GetRoutesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCompletedRoutesUseCase_Factory implements Factory<GetCompletedRoutesUseCase> {
  private final Provider<GetRoutesDataSource> getRoutesDataSourceProvider;

  private final Provider<CompletedRoutesDataSource> completedRoutesDataSourceProvider;

  public GetCompletedRoutesUseCase_Factory(
      Provider<GetRoutesDataSource> getRoutesDataSourceProvider,
      Provider<CompletedRoutesDataSource> completedRoutesDataSourceProvider) {
    this.getRoutesDataSourceProvider = getRoutesDataSourceProvider;
    this.completedRoutesDataSourceProvider = completedRoutesDataSourceProvider;
  }

  @Override
  public GetCompletedRoutesUseCase get() {
    // The routes source is fetched before the completed-routes source because Java evaluates
    // arguments left to right; each call builds a new use case.
    return newInstance(getRoutesDataSourceProvider.get(), completedRoutesDataSourceProvider.get());
  }

  public static GetCompletedRoutesUseCase_Factory create(
      Provider<GetRoutesDataSource> getRoutesDataSourceProvider,
      Provider<CompletedRoutesDataSource> completedRoutesDataSourceProvider) {
    return new GetCompletedRoutesUseCase_Factory(getRoutesDataSourceProvider, completedRoutesDataSourceProvider);
  }

  /**
   * Parameter order must match the use case constructor: routes source first, completed-routes
   * source second.
   */
  public static GetCompletedRoutesUseCase newInstance(GetRoutesDataSource getRoutesDataSource,
      CompletedRoutesDataSource completedRoutesDataSource) {
    return new GetCompletedRoutesUseCase(getRoutesDataSource, completedRoutesDataSource);
  }
}
