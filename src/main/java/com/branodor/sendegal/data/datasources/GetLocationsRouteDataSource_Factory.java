/*
 * Supplies GetLocationsRouteDataSource instances built on an ApiClientRoutes, which the factory
 * pulls from its provider each time an instance is requested.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.data.api.ApiClientRoutes;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLocationsRouteDataSource_Factory implements Factory<GetLocationsRouteDataSource> {
  private final Provider<ApiClientRoutes> apiClientRoutesProvider;

  public GetLocationsRouteDataSource_Factory(
      Provider<ApiClientRoutes> apiClientRoutesProvider) {
    this.apiClientRoutesProvider = apiClientRoutesProvider;
  }

  @Override
  public GetLocationsRouteDataSource get() {
    // No caching happens here: every call produces a separate data source, though they may share
    // one ApiClientRoutes if the provider returns a single instance.
    return newInstance(apiClientRoutesProvider.get());
  }

  public static GetLocationsRouteDataSource_Factory create(
      Provider<ApiClientRoutes> apiClientRoutesProvider) {
    return new GetLocationsRouteDataSource_Factory(apiClientRoutesProvider);
  }

  public static GetLocationsRouteDataSource newInstance(ApiClientRoutes apiClientRoutes) {
    return new GetLocationsRouteDataSource(apiClientRoutes);
  }
}
