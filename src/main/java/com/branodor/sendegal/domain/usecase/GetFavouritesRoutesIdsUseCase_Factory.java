/*
 * Builds GetFavouritesRoutesIdsUseCase objects from a FavouritesRoutesDataSource taken from a
 * stored provider. Each get() call queries the provider once and passes the result through
 * newInstance to the use case constructor.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.FavouritesRoutesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFavouritesRoutesIdsUseCase_Factory implements Factory<GetFavouritesRoutesIdsUseCase> {
  private final Provider<FavouritesRoutesDataSource> favouritesRoutesDataSourceProvider;

  public GetFavouritesRoutesIdsUseCase_Factory(
      Provider<FavouritesRoutesDataSource> favouritesRoutesDataSourceProvider) {
    this.favouritesRoutesDataSourceProvider = favouritesRoutesDataSourceProvider;
  }

  @Override
  public GetFavouritesRoutesIdsUseCase get() {
    // Returns a new use case per call; any sharing of the data source is decided by the provider.
    return newInstance(favouritesRoutesDataSourceProvider.get());
  }

  public static GetFavouritesRoutesIdsUseCase_Factory create(
      Provider<FavouritesRoutesDataSource> favouritesRoutesDataSourceProvider) {
    return new GetFavouritesRoutesIdsUseCase_Factory(favouritesRoutesDataSourceProvider);
  }

  /**
   * Lets callers skip the provider when they already hold the favourites source.
   */
  public static GetFavouritesRoutesIdsUseCase newInstance(
      FavouritesRoutesDataSource favouritesRoutesDataSource) {
    return new GetFavouritesRoutesIdsUseCase(favouritesRoutesDataSource);
  }
}
