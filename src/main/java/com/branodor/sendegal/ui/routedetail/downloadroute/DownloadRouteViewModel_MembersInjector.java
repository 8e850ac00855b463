/*
 * Injects members into a DownloadRouteViewModel that already exists. Only the ResourcesAccessor
 * from the base class is set, through BaseViewModel_MembersInjector, the same call the factory
 * makes after construction.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DownloadRouteViewModel_MembersInjector implements MembersInjector<DownloadRouteViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public DownloadRouteViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<DownloadRouteViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new DownloadRouteViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(DownloadRouteViewModel instance) {
    // The provider is queried on every call, so each injected instance gets whatever the provider
    // returns at that time.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
