/*
 * Fills the members of an already built DetailRouteNavigationViewModel by taking a
 * ResourcesAccessor from its provider and handing it to
 * BaseViewModel_MembersInjector.injectResourcesAccessor.
 */
package com.branodor.sendegal.ui.routedetail.navigationroutedetail;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DetailRouteNavigationViewModel_MembersInjector implements MembersInjector<DetailRouteNavigationViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public DetailRouteNavigationViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<DetailRouteNavigationViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new DetailRouteNavigationViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(DetailRouteNavigationViewModel instance) {
    // The provider is asked again on every call, so each injected view model gets whatever the
    // provider returns at that moment.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
