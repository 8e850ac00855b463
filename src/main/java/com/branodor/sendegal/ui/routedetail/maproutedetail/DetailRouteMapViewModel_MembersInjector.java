/*
 * Injects members into an already constructed DetailRouteMapViewModel. The only member set is the
 * ResourcesAccessor from the base view model, fetched from the provider on each injectMembers call
 * and passed to BaseViewModel_MembersInjector. It performs the same step the factory runs right
 * after construction.
 */
package com.branodor.sendegal.ui.routedetail.maproutedetail;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailRouteMapViewModel_MembersInjector implements MembersInjector<DetailRouteMapViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public DetailRouteMapViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<DetailRouteMapViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new DetailRouteMapViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(DetailRouteMapViewModel instance) {
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
