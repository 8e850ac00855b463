/*
 * Dagger factory for NetworkAccessor. Each get asks its Context provider for a context and passes
 * it to AppModule's network-accessor method. checkNotNullFromProvides throws when the module
 * returns null. The static method can also be called directly with a Context, bypassing the
 * provider.
 */
package com.branodor.sendegal.common.di;

import android.content.Context;

import com.branodor.sendegal.common.di.accessor.NetworkAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideNetworkAccessorFactory implements Factory<NetworkAccessor> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkAccessorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkAccessor get() {
    return provideNetworkAccessor(contextProvider.get());
  }

  public static AppModule_ProvideNetworkAccessorFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkAccessorFactory(contextProvider);
  }

  public static NetworkAccessor provideNetworkAccessor(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkAccessor(context));
  }
}
