/*
 * Provides GetWeatherDataDataSource objects around an ApiClientWeather fetched from the stored
 * provider at request time.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.data.api.ApiClientWeather;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWeatherDataDataSource_Factory implements Factory<GetWeatherDataDataSource> {
  private final Provider<ApiClientWeather> apiClientWeatherProvider;

  public GetWeatherDataDataSource_Factory(Provider<ApiClientWeather> apiClientWeatherProvider) {
    this.apiClientWeatherProvider = apiClientWeatherProvider;
  }

  @Override
  public GetWeatherDataDataSource get() {
    // A new data source is made per call; whether the underlying ApiClientWeather is shared is
    // decided by the provider, not by this factory.
    return newInstance(apiClientWeatherProvider.get());
  }

  public static GetWeatherDataDataSource_Factory create(
      Provider<ApiClientWeather> apiClientWeatherProvider) {
    return new GetWeatherDataDataSource_Factory(apiClientWeatherProvider);
  }

  public static GetWeatherDataDataSource newInstance(ApiClientWeather apiClientWeather) {
    return new GetWeatherDataDataSource(apiClientWeather);
  }
}
