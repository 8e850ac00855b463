/*
 * Sets the ResourcesAccessor field on an already built DetailRouteViewModel by delegating to
 * BaseViewModel_MembersInjector. create() only stores the provider, and each injectMembers call
 * asks it for a value. Injecting twice can therefore hand over two different accessors if the
 * provider does not cache.
 */
package com.branodor.sendegal.ui.routedetail.routedetail;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailRouteViewModel_MembersInjector implements MembersInjector<DetailRouteViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public DetailRouteViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<DetailRouteViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new DetailRouteViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(DetailRouteViewModel instance) {
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
