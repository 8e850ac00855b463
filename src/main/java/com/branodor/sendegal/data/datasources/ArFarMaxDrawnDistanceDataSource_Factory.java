/*
 * Builds ArFarMaxDrawnDistanceDataSource objects for the dependency graph, taking the AppPrefs
 * instance from a provider at the moment each object is requested.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.common.utils.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArFarMaxDrawnDistanceDataSource_Factory implements Factory<ArFarMaxDrawnDistanceDataSource> {
  private final Provider<AppPrefs> userPrefsProvider;

  public ArFarMaxDrawnDistanceDataSource_Factory(Provider<AppPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public ArFarMaxDrawnDistanceDataSource get() {
    // Each call asks the provider again and constructs a new data source, so instances are not
    // shared unless the provider itself returns a shared AppPrefs.
    return newInstance(userPrefsProvider.get());
  }

  public static ArFarMaxDrawnDistanceDataSource_Factory create(
      Provider<AppPrefs> userPrefsProvider) {
    return new ArFarMaxDrawnDistanceDataSource_Factory(userPrefsProvider);
  }

  public static ArFarMaxDrawnDistanceDataSource newInstance(AppPrefs userPrefs) {
    return new ArFarMaxDrawnDistanceDataSource(userPrefs);
  }
}
