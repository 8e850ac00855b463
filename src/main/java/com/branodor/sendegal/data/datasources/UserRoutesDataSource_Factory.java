/*
 * Produces UserRoutesDataSource objects that depend only on AppPrefs, taken from the injected
 * provider per request.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.common.utils.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRoutesDataSource_Factory implements Factory<UserRoutesDataSource> {
  private final Provider<AppPrefs> userPrefsProvider;

  public UserRoutesDataSource_Factory(Provider<AppPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public UserRoutesDataSource get() {
    // No instance is cached: each call obtains AppPrefs from the provider and constructs a new
    // data source through newInstance.
    return newInstance(userPrefsProvider.get());
  }

  public static UserRoutesDataSource_Factory create(Provider<AppPrefs> userPrefsProvider) {
    return new UserRoutesDataSource_Factory(userPrefsProvider);
  }

  public static UserRoutesDataSource newInstance(AppPrefs userPrefs) {
    return new UserRoutesDataSource(userPrefs);
  }
}
