/*
 * Produces FavouritesRoutesDataSource objects backed by AppPrefs, with create() wrapping a
 * provider and newInstance() doing the direct construction.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.common.utils.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavouritesRoutesDataSource_Factory implements Factory<FavouritesRoutesDataSource> {
  private final Provider<AppPrefs> userPrefsProvider;

  public FavouritesRoutesDataSource_Factory(Provider<AppPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public FavouritesRoutesDataSource get() {
    // The provider is queried per call rather than once in the constructor, so the factory holds
    // no AppPrefs of its own between calls.
    return newInstance(userPrefsProvider.get());
  }

  public static FavouritesRoutesDataSource_Factory create(Provider<AppPrefs> userPrefsProvider) {
    return new FavouritesRoutesDataSource_Factory(userPrefsProvider);
  }

  public static FavouritesRoutesDataSource newInstance(AppPrefs userPrefs) {
    return new FavouritesRoutesDataSource(userPrefs);
  }
}
