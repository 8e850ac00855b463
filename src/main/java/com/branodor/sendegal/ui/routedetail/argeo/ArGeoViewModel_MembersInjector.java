/*
 * Sets the ResourcesAccessor field on an ArGeo view model that has already been constructed. The
 * write goes through the base view model's injector.
 */
package com.branodor.sendegal.ui.routedetail.argeo;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ArGeoViewModel_MembersInjector implements MembersInjector<ArGeoViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public ArGeoViewModel_MembersInjector(Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<ArGeoViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new ArGeoViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(ArGeoViewModel instance) {
    // Asks the provider for a value on each injection. The instance passed in must not be null,
    // because only its field is set here.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
