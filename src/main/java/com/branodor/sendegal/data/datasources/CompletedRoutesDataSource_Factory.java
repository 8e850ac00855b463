/*
 * Supplies CompletedRoutesDataSource instances wired to AppPrefs, resolving the preference
 * dependency through a provider on every request.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.common.utils.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompletedRoutesDataSource_Factory implements Factory<CompletedRoutesDataSource> {
  private final Provider<AppPrefs> userPrefsProvider;

  public CompletedRoutesDataSource_Factory(Provider<AppPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public CompletedRoutesDataSource get() {
    // A fresh data source is built per call; newInstance lets callers that already hold an
    // AppPrefs skip the provider entirely.
    return newInstance(userPrefsProvider.get());
  }

  public static CompletedRoutesDataSource_Factory create(Provider<AppPrefs> userPrefsProvider) {
    return new CompletedRoutesDataSource_Factory(userPrefsProvider);
  }

  public static CompletedRoutesDataSource newInstance(AppPrefs userPrefs) {
    return new CompletedRoutesDataSource(userPrefs);
  }
}
