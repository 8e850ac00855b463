package com.branodor.sendegal.common.di;

import com.branodor.sendegal.data.api.ApiClientWeather;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiClientWeather. Each get resolves a Retrofit from the stored provider and
 * passes it to NetworkModule's weather client method. checkNotNullFromProvides rejects a null
 * result. The client used depends only on what the Retrofit provider returns at the time of the
 * call.
 */
public final class NetworkModule_ProvideWeatherApiClientFactory implements Factory<ApiClientWeather> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWeatherApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClientWeather get() {
    return provideWeatherApiClient(retrofitProvider.get());
  }

  public static NetworkModule_ProvideWeatherApiClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWeatherApiClientFactory(retrofitProvider);
  }

  public static ApiClientWeather provideWeatherApiClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWeatherApiClient(retrofit));
  }
}
