/*
 * Creates GetMapTypeUseCase objects by resolving a MapTypeDataSource provider on each get() and
 * passing the source to the use case constructor.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.MapTypeDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMapTypeUseCase_Factory implements Factory<GetMapTypeUseCase> {
  private final Provider<MapTypeDataSource> mapTypeDataSourceProvider;

  public GetMapTypeUseCase_Factory(Provider<MapTypeDataSource> mapTypeDataSourceProvider) {
    this.mapTypeDataSourceProvider = mapTypeDataSourceProvider;
  }

  @Override
  public GetMapTypeUseCase get() {
    // Nothing is cached: every call looks up the provider again and builds a new use case.
    return newInstance(mapTypeDataSourceProvider.get());
  }

  public static GetMapTypeUseCase_Factory create(
      Provider<MapTypeDataSource> mapTypeDataSourceProvider) {
    return new GetMapTypeUseCase_Factory(mapTypeDataSourceProvider);
  }

  /**
   * Entry point for callers that already own a MapTypeDataSource.
   */
  public static GetMapTypeUseCase newInstance(MapTypeDataSource mapTypeDataSource) {
    return new GetMapTypeUseCase(mapTypeDataSource);
  }
}
