/*
 * Creates ConsentPermissionFirebaseDataSource instances for injection; the only dependency is an
 * AppPrefs obtained from the stored provider.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.common.utils.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentPermissionFirebaseDataSource_Factory implements Factory<ConsentPermissionFirebaseDataSource> {
  private final Provider<AppPrefs> userPrefsProvider;

  public ConsentPermissionFirebaseDataSource_Factory(Provider<AppPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public ConsentPermissionFirebaseDataSource get() {
    // A new data source is constructed on each call, while the AppPrefs passed in is whatever the
    // provider hands out, possibly the same object every time.
    return newInstance(userPrefsProvider.get());
  }

  public static ConsentPermissionFirebaseDataSource_Factory create(
      Provider<AppPrefs> userPrefsProvider) {
    return new ConsentPermissionFirebaseDataSource_Factory(userPrefsProvider);
  }

  public static ConsentPermissionFirebaseDataSource newInstance(AppPrefs userPrefs) {
    return new ConsentPermissionFirebaseDataSource(userPrefs);
  }
}
