/*
 * Fills the dependencies of an already built MyRoutesViewModel: injectMembers asks the provider
 * for a ResourcesAccessor and passes it to the base view model's injector.
 */
package com.branodor.sendegal.ui.myroutes.myroutes;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyRoutesViewModel_MembersInjector implements MembersInjector<MyRoutesViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public MyRoutesViewModel_MembersInjector(Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<MyRoutesViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new MyRoutesViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(MyRoutesViewModel instance) {
    // The provider is asked on every call, so injecting twice may store a different accessor each
    // time, depending on how that provider is scoped.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
