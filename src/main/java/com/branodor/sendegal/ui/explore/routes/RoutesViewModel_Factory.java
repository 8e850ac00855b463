/*
 * Builds RoutesViewModel objects for Dagger. The favourite-route-ids use case goes in through the
 * constructor, and the resources accessor is then set on the new object through the base view
 * model's members injector. Each get() call reads both providers again and returns a new instance.
 */
package com.branodor.sendegal.ui.explore.routes;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.GetFavouritesRoutesIdsUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoutesViewModel_Factory implements Factory<RoutesViewModel> {
  private final Provider<GetFavouritesRoutesIdsUseCase> getFavouritesRoutesIdsUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public RoutesViewModel_Factory(
      Provider<GetFavouritesRoutesIdsUseCase> getFavouritesRoutesIdsUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.getFavouritesRoutesIdsUseCaseProvider = getFavouritesRoutesIdsUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public RoutesViewModel get() {
    // The constructor runs before the accessor is set, so code in the RoutesViewModel constructor
    // cannot rely on the resources accessor.
    RoutesViewModel instance = newInstance(getFavouritesRoutesIdsUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static RoutesViewModel_Factory create(
      Provider<GetFavouritesRoutesIdsUseCase> getFavouritesRoutesIdsUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new RoutesViewModel_Factory(getFavouritesRoutesIdsUseCaseProvider, resourcesAccessorProvider);
  }

  /**
   * Builds the view model from the use case alone; the result has no resources accessor until
   * something injects one.
   */
  public static RoutesViewModel newInstance(
      GetFavouritesRoutesIdsUseCase getFavouritesRoutesIdsUseCase) {
    return new RoutesViewModel(getFavouritesRoutesIdsUseCase);
  }
}
