/*
 * Creates GetFavoriteRoutesUseCase instances that combine a GetRoutesDataSource with a
 * FavouritesRoutesDataSource, each held behind its own provider. Construction only records the
 * providers; get() resolves both and hands them to newInstance, so dependency lookup is deferred
 * until a use case is actually requested.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.FavouritesRoutesDataSource;
import com.branodor.sendegal.data.datasources.GetRoutesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFavoriteRoutesUseCase_Factory implements Factory<GetFavoriteRoutesUseCase> {
  private final Provider<GetRoutesDataSource> getRoutesDataSourceProvider;

  private final Provider<FavouritesRoutesDataSource> favouritesRoutesDataSourceProvider;

  public GetFavoriteRoutesUseCase_Factory(
      Provider<GetRoutesDataSource> getRoutesDataSourceProvider,
      Provider<FavouritesRoutesDataSource> favouritesRoutesDataSourceProvider) {
    this.getRoutesDataSourceProvider = getRoutesDataSourceProvider;
    this.favouritesRoutesDataSourceProvider = favouritesRoutesDataSourceProvider;
  }

  @Override
  public GetFavoriteRoutesUseCase get() {
    // Arguments resolve left to right, routes source first and favourites source second, and a
    // distinct use case is returned on every call.
    return newInstance(getRoutesDataSourceProvider.get(), favouritesRoutesDataSourceProvider.get());
  }

  public static GetFavoriteRoutesUseCase_Factory create(
      Provider<GetRoutesDataSource> getRoutesDataSourceProvider,
      Provider<FavouritesRoutesDataSource> favouritesRoutesDataSourceProvider) {
    return new GetFavoriteRoutesUseCase_Factory(getRoutesDataSourceProvider, favouritesRoutesDataSourceProvider);
  }

  /**
   * Argument order mirrors the use case constructor and must stay in step with it.
   */
  public static GetFavoriteRoutesUseCase newInstance(GetRoutesDataSource getRoutesDataSource,
      FavouritesRoutesDataSource favouritesRoutesDataSource) {
    return new GetFavoriteRoutesUseCase(getRoutesDataSource, favouritesRoutesDataSource);
  }
}
