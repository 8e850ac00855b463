/*
 * Creates GetWeatherUseCase objects around a GetWeatherDataDataSource obtained from a provider
 * stored at construction. Lookup is deferred to get(), which passes the source through
 * newInstance.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.GetWeatherDataDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWeatherUseCase_Factory implements Factory<GetWeatherUseCase> {
  private final Provider<GetWeatherDataDataSource> getWeatherDataDataSourceProvider;

  public GetWeatherUseCase_Factory(
      Provider<GetWeatherDataDataSource> getWeatherDataDataSourceProvider) {
    this.getWeatherDataDataSourceProvider = getWeatherDataDataSourceProvider;
  }

  @Override
  public GetWeatherUseCase get() {
    // A distinct use case is built on every call.
    return newInstance(getWeatherDataDataSourceProvider.get());
  }

  public static GetWeatherUseCase_Factory create(
      Provider<GetWeatherDataDataSource> getWeatherDataDataSourceProvider) {
    return new GetWeatherUseCase_Factory(getWeatherDataDataSourceProvider);
  }

  /**
   * Direct construction for callers that already hold the weather data source.
   */
  public static GetWeatherUseCase newInstance(
      GetWeatherDataDataSource getWeatherDataDataSource) {
    return new GetWeatherUseCase(getWeatherDataDataSource);
  }
}
