/*
 * Injects the ResourcesAccessor into a RecordRouteViewModel that has already been constructed, by
 * delegating to the base view model's injector. It sets members only and never builds the view
 * model, so construction has to happen first.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.recordroute;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordRouteViewModel_MembersInjector implements MembersInjector<RecordRouteViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public RecordRouteViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<RecordRouteViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new RecordRouteViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(RecordRouteViewModel instance) {
    // A new value is requested from the provider on each call and nothing is cached here. If the
    // provider is unscoped, injecting again can hand over a different accessor object.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
