package com.branodor.sendegal.common.di;

import com.branodor.sendegal.data.api.ApiClientRouteWarning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiClientRouteWarning. get resolves a Retrofit from its provider and returns
 * NetworkModule's signal client built on it. checkNotNullFromProvides turns a null from the module
 * into an exception. The factory holds only the provider, never the client.
 */
public final class NetworkModule_ProvideSignalApiClientFactory implements Factory<ApiClientRouteWarning> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSignalApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClientRouteWarning get() {
    return provideSignalApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSignalApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSignalApiClientFactory(retrofitProvider);
  }

  public static ApiClientRouteWarning provideSignalApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSignalApiClient(retrofit));
  }
}
