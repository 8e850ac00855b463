/*
 * Yields GetRouteWarningsDataSource objects whose single collaborator is an ApiClientRouteWarning,
 * resolved from the provider passed to create() or the constructor.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.data.api.ApiClientRouteWarning;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRouteWarningsDataSource_Factory implements Factory<GetRouteWarningsDataSource> {
  private final Provider<ApiClientRouteWarning> apiClientRouteWarningProvider;

  public GetRouteWarningsDataSource_Factory(
      Provider<ApiClientRouteWarning> apiClientRouteWarningProvider) {
    this.apiClientRouteWarningProvider = apiClientRouteWarningProvider;
  }

  @Override
  public GetRouteWarningsDataSource get() {
    // Each call resolves the provider and then builds a new data source through newInstance, the
    // same path used for direct construction without dependency injection.
    return newInstance(apiClientRouteWarningProvider.get());
  }

  public static GetRouteWarningsDataSource_Factory create(
      Provider<ApiClientRouteWarning> apiClientRouteWarningProvider) {
    return new GetRouteWarningsDataSource_Factory(apiClientRouteWarningProvider);
  }

  public static GetRouteWarningsDataSource newInstance(
      ApiClientRouteWarning apiClientRouteWarning) {
    return new GetRouteWarningsDataSource(apiClientRouteWarning);
  }
}
