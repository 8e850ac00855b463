/*
 * Dagger factory for ApiClientServices. Each get takes a Retrofit from its provider and passes it
 * to NetworkModule's dev client method. checkNotNullFromProvides throws if that method returns
 * null. Which Retrofit arrives depends only on the provider passed to the constructor or to
 * create.
 */
package com.branodor.sendegal.common.di;

import com.branodor.sendegal.data.api.ApiClientServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDevApiClientFactory implements Factory<ApiClientServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDevApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClientServices get() {
    return provideDevApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDevApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDevApiClientFactory(retrofitProvider);
  }

  public static ApiClientServices provideDevApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDevApiClient(retrofit));
  }
}
