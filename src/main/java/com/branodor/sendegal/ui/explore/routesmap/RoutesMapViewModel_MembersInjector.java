/*
 * Sets the resources accessor on a RoutesMapViewModel that already exists. It delegates to the
 * base view model's injector, so the accessor is set in one place for every view model type.
 */
package com.branodor.sendegal.ui.explore.routesmap;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RoutesMapViewModel_MembersInjector implements MembersInjector<RoutesMapViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public RoutesMapViewModel_MembersInjector(Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<RoutesMapViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new RoutesMapViewModel_MembersInjector(resourcesAccessorProvider);
  }

  /**
   * The provider is read on each call, so an unscoped provider gives each view model its own
   * accessor.
   */
  @Override
  public void injectMembers(RoutesMapViewModel instance) {
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
