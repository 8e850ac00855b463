/*
 * Provides GetUserRoutesUseCase objects wired to a UserRoutesDataSource, which a stored provider
 * supplies each time get() runs.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.UserRoutesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserRoutesUseCase_Factory implements Factory<GetUserRoutesUseCase> {
  private final Provider<UserRoutesDataSource> userRoutesDataSourceProvider;

  public GetUserRoutesUseCase_Factory(Provider<UserRoutesDataSource> userRoutesDataSourceProvider) {
    this.userRoutesDataSourceProvider = userRoutesDataSourceProvider;
  }

  @Override
  public GetUserRoutesUseCase get() {
    // One provider lookup per call and a fresh use case each time; nothing is kept between calls.
    return newInstance(userRoutesDataSourceProvider.get());
  }

  public static GetUserRoutesUseCase_Factory create(
      Provider<UserRoutesDataSource> userRoutesDataSourceProvider) {
    return new GetUserRoutesUseCase_Factory(userRoutesDataSourceProvider);
  }

  /**
   * Bypasses the provider for callers already holding the data source.
   */
  public static GetUserRoutesUseCase newInstance(UserRoutesDataSource userRoutesDataSource) {
    return new GetUserRoutesUseCase(userRoutesDataSource);
  }
}
