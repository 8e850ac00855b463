/*
 * Fills the inherited ResourcesAccessor field of a user routes view model that has already been
 * constructed. The write itself is delegated to the base view model's injector.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutes;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserRoutesViewModel_MembersInjector implements MembersInjector<UserRoutesViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public UserRoutesViewModel_MembersInjector(Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<UserRoutesViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new UserRoutesViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(UserRoutesViewModel instance) {
    // A value is fetched from the provider on each call. Whether two view models receive the same
    // accessor therefore depends on how that provider is scoped.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
