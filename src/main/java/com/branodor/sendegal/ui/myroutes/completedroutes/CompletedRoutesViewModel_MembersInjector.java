/*
 * Sets the ResourcesAccessor on a CompletedRoutesViewModel that already exists, using the base
 * view model's member injector. The two use cases are not touched here because they are
 * constructor arguments. The accessor is the only member this injector fills.
 */
package com.branodor.sendegal.ui.myroutes.completedroutes;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletedRoutesViewModel_MembersInjector implements MembersInjector<CompletedRoutesViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public CompletedRoutesViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<CompletedRoutesViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new CompletedRoutesViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(CompletedRoutesViewModel instance) {
    // Each call asks the provider again; whether the same accessor object comes back depends on
    // how the provider is scoped.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
