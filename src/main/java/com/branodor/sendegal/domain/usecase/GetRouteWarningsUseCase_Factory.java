/*
 * Builds GetRouteWarningsUseCase instances from a GetRouteWarningsDataSource reached through a
 * provider held in a final field. get() resolves the provider and delegates to newInstance, the
 * single place the use case constructor is called.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.GetRouteWarningsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRouteWarningsUseCase_Factory implements Factory<GetRouteWarningsUseCase> {
  private final Provider<GetRouteWarningsDataSource> getRouteWarningsDataSourceProvider;

  public GetRouteWarningsUseCase_Factory(
      Provider<GetRouteWarningsDataSource> getRouteWarningsDataSourceProvider) {
    this.getRouteWarningsDataSourceProvider = getRouteWarningsDataSourceProvider;
  }

  @Override
  public GetRouteWarningsUseCase get() {
    // Yields a new use case on every call; reuse of the data source rests with the provider.
    return newInstance(getRouteWarningsDataSourceProvider.get());
  }

  public static GetRouteWarningsUseCase_Factory create(
      Provider<GetRouteWarningsDataSource> getRouteWarningsDataSourceProvider) {
    return new GetRouteWarningsUseCase_Factory(getRouteWarningsDataSourceProvider);
  }

  public static GetRouteWarningsUseCase newInstance(
      GetRouteWarningsDataSource getRouteWarningsDataSource) {
    return new GetRouteWarningsUseCase(getRouteWarningsDataSource);
  }
}
