/*
 * Supplies GetNewRoutesUseCase objects backed by a GetRoutesDataSource that a stored provider
 * yields each time get() is called.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.GetRoutesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNewRoutesUseCase_Factory implements Factory<GetNewRoutesUseCase> {
  private final Provider<GetRoutesDataSource> getRoutesDataSourceProvider;

  public GetNewRoutesUseCase_Factory(
      Provider<GetRoutesDataSource> getRoutesDataSourceProvider) {
    this.getRoutesDataSourceProvider = getRoutesDataSourceProvider;
  }

  @Override
  public GetNewRoutesUseCase get() {
    // The provider is consulted per call, not at construction, so its lookup is deferred until a
    // use case is needed.
    return newInstance(getRoutesDataSourceProvider.get());
  }

  public static GetNewRoutesUseCase_Factory create(
      Provider<GetRoutesDataSource> getRoutesDataSourceProvider) {
    return new GetNewRoutesUseCase_Factory(getRoutesDataSourceProvider);
  }

  /**
   * Builds directly from a ready data source.
   */
  public static GetNewRoutesUseCase newInstance(GetRoutesDataSource getRoutesDataSource) {
    return new GetNewRoutesUseCase(getRoutesDataSource);
  }
}
