/*
 * Produces GetLocationsRouteUseCase instances around a GetLocationsRouteDataSource, which is
 * fetched from a stored provider only when get() runs. The constructor and create both just record
 * that provider.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.GetLocationsRouteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLocationsRouteUseCase_Factory implements Factory<GetLocationsRouteUseCase> {
  private final Provider<GetLocationsRouteDataSource> getLocationsRouteDataSourceProvider;

  public GetLocationsRouteUseCase_Factory(
      Provider<GetLocationsRouteDataSource> getLocationsRouteDataSourceProvider) {
    this.getLocationsRouteDataSourceProvider = getLocationsRouteDataSourceProvider;
  }

  @Override
  public GetLocationsRouteUseCase get() {
    // Each call resolves the provider afresh and builds a separate use case, so callers never
    // share one through this factory.
    return newInstance(getLocationsRouteDataSourceProvider.get());
  }

  public static GetLocationsRouteUseCase_Factory create(
      Provider<GetLocationsRouteDataSource> getLocationsRouteDataSourceProvider) {
    return new GetLocationsRouteUseCase_Factory(getLocationsRouteDataSourceProvider);
  }

  /**
   * Direct path when the data source is already available.
   */
  public static GetLocationsRouteUseCase newInstance(
      GetLocationsRouteDataSource getLocationsRouteDataSource) {
    return new GetLocationsRouteUseCase(getLocationsRouteDataSource);
  }
}
