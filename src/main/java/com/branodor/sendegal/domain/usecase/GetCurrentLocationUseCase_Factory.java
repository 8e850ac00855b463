/*
 * Provides GetCurrentLocationUseCase objects by resolving a GetCurrentLocationDataSource provider
 * whenever Dagger calls get(). The provider is held in a final field set once by the constructor
 * or by create.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.GetCurrentLocationDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentLocationUseCase_Factory implements Factory<GetCurrentLocationUseCase> {
  private final Provider<GetCurrentLocationDataSource> getCurrentLocationDataSourceProvider;

  public GetCurrentLocationUseCase_Factory(
      Provider<GetCurrentLocationDataSource> getCurrentLocationDataSourceProvider) {
    this.getCurrentLocationDataSourceProvider = getCurrentLocationDataSourceProvider;
  }

  @Override
  public GetCurrentLocationUseCase get() {
    // A new use case wraps whatever the provider returns on this call; nothing is cached between
    // calls.
    return newInstance(getCurrentLocationDataSourceProvider.get());
  }

  public static GetCurrentLocationUseCase_Factory create(
      Provider<GetCurrentLocationDataSource> getCurrentLocationDataSourceProvider) {
    return new GetCurrentLocationUseCase_Factory(getCurrentLocationDataSourceProvider);
  }

  /**
   * For callers that already hold the location data source.
   */
  public static GetCurrentLocationUseCase newInstance(
      GetCurrentLocationDataSource getCurrentLocationDataSource) {
    return new GetCurrentLocationUseCase(getCurrentLocationDataSource);
  }
}
