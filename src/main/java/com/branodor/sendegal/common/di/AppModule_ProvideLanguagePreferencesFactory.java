/*
 * Dagger factory for LanguagePrefs. Every get pulls a Context from the stored provider and hands
 * it to AppModule's language-preferences method through the static helper. That helper rejects a
 * null module result with checkNotNullFromProvides. Nothing is cached here, so each get call
 * reaches the module again.
 */
package com.branodor.sendegal.common.di;

import android.content.Context;

import com.branodor.sendegal.common.utils.LanguagePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideLanguagePreferencesFactory implements Factory<LanguagePrefs> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideLanguagePreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguagePrefs get() {
    return provideLanguagePreferences(contextProvider.get());
  }

  public static AppModule_ProvideLanguagePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLanguagePreferencesFactory(contextProvider);
  }

  public static LanguagePrefs provideLanguagePreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLanguagePreferences(context));
  }
}
