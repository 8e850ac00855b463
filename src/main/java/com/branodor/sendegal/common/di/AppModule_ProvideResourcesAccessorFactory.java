/*
 * Dagger factory for ResourcesAccessor, built from two dependencies: a Context and LanguagePrefs.
 * Each get resolves both providers and calls AppModule's resources method with them.
 * checkNotNullFromProvides throws if that method returns null. The factory stores only the two
 * providers, never the accessor it builds.
 */
package com.branodor.sendegal.common.di;

import android.content.Context;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.common.utils.LanguagePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideResourcesAccessorFactory implements Factory<ResourcesAccessor> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguagePrefs> languagePrefsProvider;

  public AppModule_ProvideResourcesAccessorFactory(Provider<Context> contextProvider,
      Provider<LanguagePrefs> languagePrefsProvider) {
    this.contextProvider = contextProvider;
    this.languagePrefsProvider = languagePrefsProvider;
  }

  @Override
  public ResourcesAccessor get() {
    // The Context is resolved first and LanguagePrefs second, and both go to the module in that
    // order. A change in either provider's result shows up on the next get.
    return provideResourcesAccessor(contextProvider.get(), languagePrefsProvider.get());
  }

  public static AppModule_ProvideResourcesAccessorFactory create(Provider<Context> contextProvider,
      Provider<LanguagePrefs> languagePrefsProvider) {
    return new AppModule_ProvideResourcesAccessorFactory(contextProvider, languagePrefsProvider);
  }

  public static ResourcesAccessor provideResourcesAccessor(Context context,
      LanguagePrefs languagePrefs) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResourcesAccessor(context, languagePrefs));
  }
}
