package com.branodor.sendegal.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for the services Retrofit instance. Each get pulls an OkHttpClient.Builder from
 * the provider and hands it to NetworkModule's services Retrofit method. checkNotNullFromProvides
 * throws on a null return. Nothing is cached here, so each call reaches the module anew.
 */
public final class NetworkModule_ProvideServicesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> httpClientProvider;

  public NetworkModule_ProvideServicesRetrofitFactory(
      Provider<OkHttpClient.Builder> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideServicesRetrofit(httpClientProvider.get());
  }

  public static NetworkModule_ProvideServicesRetrofitFactory create(
      Provider<OkHttpClient.Builder> httpClientProvider) {
    return new NetworkModule_ProvideServicesRetrofitFactory(httpClientProvider);
  }

  public static Retrofit provideServicesRetrofit(OkHttpClient.Builder httpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideServicesRetrofit(httpClient));
  }
}
