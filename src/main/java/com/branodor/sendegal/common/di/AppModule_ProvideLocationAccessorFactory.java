/*
 * Dagger factory for LocationAccessor. get resolves a Context from the provider given to the
 * constructor or to create, then returns AppModule's location accessor for it.
 * checkNotNullFromProvides makes a null from the module fail at once instead of reaching callers.
 * The factory holds no result of its own.
 */
package com.branodor.sendegal.common.di;

import android.content.Context;

import com.branodor.sendegal.common.di.accessor.LocationAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideLocationAccessorFactory implements Factory<LocationAccessor> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocationAccessorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationAccessor get() {
    return provideLocationAccessor(contextProvider.get());
  }

  public static AppModule_ProvideLocationAccessorFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocationAccessorFactory(contextProvider);
  }

  public static LocationAccessor provideLocationAccessor(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocationAccessor(context));
  }
}
