/*
 * Sets the resources accessor on a RoutesViewModel that already exists. It delegates to the base
 * view model's injector, so the accessor is set in one place for every view model type.
 */
package com.branodor.sendegal.ui.explore.routes;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RoutesViewModel_MembersInjector implements MembersInjector<RoutesViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public RoutesViewModel_MembersInjector(Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<RoutesViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new RoutesViewModel_MembersInjector(resourcesAccessorProvider);
  }

  /**
   * The provider is read on each call, so an unscoped provider gives each instance its own
   * accessor.
   */
  @Override
  public void injectMembers(RoutesViewModel instance) {
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
