/*
 * Builds FavouritesRoutesViewModel instances for dependency injection. get() takes a
 * GetFavoriteRoutesUseCase from its provider, passes it to the constructor through newInstance,
 * and then sets the ResourcesAccessor through the base view model's member injector. Both
 * providers are asked again on every get() call.
 */
package com.branodor.sendegal.ui.myroutes.favourites;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.GetFavoriteRoutesUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouritesRoutesViewModel_Factory implements Factory<FavouritesRoutesViewModel> {
  private final Provider<GetFavoriteRoutesUseCase> getFavoriteRoutesUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public FavouritesRoutesViewModel_Factory(
      Provider<GetFavoriteRoutesUseCase> getFavoriteRoutesUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.getFavoriteRoutesUseCaseProvider = getFavoriteRoutesUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public FavouritesRoutesViewModel get() {
    // The use case goes in through the constructor, so it is available while the constructor runs.
    FavouritesRoutesViewModel instance = newInstance(getFavoriteRoutesUseCaseProvider.get());
    // The accessor arrives only after construction, so constructor code cannot reach it.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static FavouritesRoutesViewModel_Factory create(
      Provider<GetFavoriteRoutesUseCase> getFavoriteRoutesUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new FavouritesRoutesViewModel_Factory(getFavoriteRoutesUseCaseProvider, resourcesAccessorProvider);
  }

  // Only constructs the view model; the ResourcesAccessor is not set here, which get() does
  // separately.
  public static FavouritesRoutesViewModel newInstance(
      GetFavoriteRoutesUseCase getFavoriteRoutesUseCase) {
    return new FavouritesRoutesViewModel(getFavoriteRoutesUseCase);
  }
}
