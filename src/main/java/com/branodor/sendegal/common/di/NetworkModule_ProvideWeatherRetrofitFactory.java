package com.branodor.sendegal.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for the weather Retrofit instance. get pulls an OkHttpClient.Builder from its
 * provider and returns NetworkModule's weather Retrofit built from it. checkNotNullFromProvides
 * throws when the module gives null. The factory itself caches nothing, so each get reaches the
 * module again.
 */
public final class NetworkModule_ProvideWeatherRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> httpClientProvider;

  public NetworkModule_ProvideWeatherRetrofitFactory(
      Provider<OkHttpClient.Builder> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideWeatherRetrofit(httpClientProvider.get());
  }

  public static NetworkModule_ProvideWeatherRetrofitFactory create(
      Provider<OkHttpClient.Builder> httpClientProvider) {
    return new NetworkModule_ProvideWeatherRetrofitFactory(httpClientProvider);
  }

  public static Retrofit provideWeatherRetrofit(OkHttpClient.Builder httpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWeatherRetrofit(httpClient));
  }
}
