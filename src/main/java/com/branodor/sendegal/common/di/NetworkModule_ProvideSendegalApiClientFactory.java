package com.branodor.sendegal.common.di;

import com.branodor.sendegal.data.api.ApiClientRoutes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiClientRoutes. On each get it resolves a Retrofit from the stored provider
 * and calls NetworkModule's Sendegal client method with it. checkNotNullFromProvides throws when
 * the module hands back null. The factory keeps no client between calls.
 */
public final class NetworkModule_ProvideSendegalApiClientFactory implements Factory<ApiClientRoutes> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSendegalApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClientRoutes get() {
    return provideSendegalApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSendegalApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSendegalApiClientFactory(retrofitProvider);
  }

  public static ApiClientRoutes provideSendegalApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSendegalApiClient(retrofit));
  }
}
