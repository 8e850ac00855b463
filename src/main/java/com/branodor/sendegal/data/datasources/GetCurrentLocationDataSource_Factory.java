/*
 * Assembles GetCurrentLocationDataSource instances from two dependencies, a LocationAccessor and a
 * NetworkAccessor, each held as a provider until an instance is needed.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.common.di.accessor.LocationAccessor;
import com.branodor.sendegal.common.di.accessor.NetworkAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentLocationDataSource_Factory implements Factory<GetCurrentLocationDataSource> {
  private final Provider<LocationAccessor> locationAccessorProvider;

  private final Provider<NetworkAccessor> networkAccessorProvider;

  public GetCurrentLocationDataSource_Factory(Provider<LocationAccessor> locationAccessorProvider,
      Provider<NetworkAccessor> networkAccessorProvider) {
    this.locationAccessorProvider = locationAccessorProvider;
    this.networkAccessorProvider = networkAccessorProvider;
  }

  @Override
  public GetCurrentLocationDataSource get() {
    // Both providers are read on every call, location first, and a new data source is built from
    // the pair; the argument order must match the constructor's parameter order.
    return newInstance(locationAccessorProvider.get(), networkAccessorProvider.get());
  }

  public static GetCurrentLocationDataSource_Factory create(
      Provider<LocationAccessor> locationAccessorProvider,
      Provider<NetworkAccessor> networkAccessorProvider) {
    return new GetCurrentLocationDataSource_Factory(locationAccessorProvider, networkAccessorProvider);
  }

  /**
   * create and newInstance take the dependencies in the same order as the constructor, so callers
   * can move between provider-based and direct construction without reordering.
   */
  public static GetCurrentLocationDataSource newInstance(LocationAccessor locationAccessor,
      NetworkAccessor networkAccessor) {
    return new GetCurrentLocationDataSource(locationAccessor, networkAccessor);
  }
}
