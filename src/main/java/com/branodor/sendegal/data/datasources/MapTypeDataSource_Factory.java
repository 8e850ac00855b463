/*
 * Supplies MapTypeDataSource instances wired to AppPrefs obtained through a provider.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.common.utils.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapTypeDataSource_Factory implements Factory<MapTypeDataSource> {
  private final Provider<AppPrefs> userPrefsProvider;

  public MapTypeDataSource_Factory(Provider<AppPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public MapTypeDataSource get() {
    // The provider is consulted on each call and a new MapTypeDataSource is returned every time,
    // never a cached one.
    return newInstance(userPrefsProvider.get());
  }

  public static MapTypeDataSource_Factory create(Provider<AppPrefs> userPrefsProvider) {
    return new MapTypeDataSource_Factory(userPrefsProvider);
  }

  public static MapTypeDataSource newInstance(AppPrefs userPrefs) {
    return new MapTypeDataSource(userPrefs);
  }
}
