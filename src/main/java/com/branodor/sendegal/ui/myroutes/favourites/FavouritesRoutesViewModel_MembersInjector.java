/*
 * Sets the ResourcesAccessor on a FavouritesRoutesViewModel that already exists, using the base
 * view model's member injector. The favourite routes use case is not touched here because it is a
 * constructor argument. The accessor is the only member this injector fills.
 */
package com.branodor.sendegal.ui.myroutes.favourites;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouritesRoutesViewModel_MembersInjector implements MembersInjector<FavouritesRoutesViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public FavouritesRoutesViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<FavouritesRoutesViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new FavouritesRoutesViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(FavouritesRoutesViewModel instance) {
    // Each call asks the provider again; whether the same accessor object comes back depends on
    // how the provider is scoped.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
