/*
 * Creates LanguageDataSource objects backed by LanguagePrefs, deferring lookup of the preferences
 * until an instance is actually requested.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.common.utils.LanguagePrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageDataSource_Factory implements Factory<LanguageDataSource> {
  private final Provider<LanguagePrefs> languagePrefsProvider;

  public LanguageDataSource_Factory(Provider<LanguagePrefs> languagePrefsProvider) {
    this.languagePrefsProvider = languagePrefsProvider;
  }

  @Override
  public LanguageDataSource get() {
    // Every call constructs a separate LanguageDataSource, so two get() calls never return the
    // same object.
    return newInstance(languagePrefsProvider.get());
  }

  public static LanguageDataSource_Factory create(
      Provider<LanguagePrefs> languagePrefsProvider) {
    return new LanguageDataSource_Factory(languagePrefsProvider);
  }

  public static LanguageDataSource newInstance(LanguagePrefs languagePrefs) {
    return new LanguageDataSource(languagePrefs);
  }
}
