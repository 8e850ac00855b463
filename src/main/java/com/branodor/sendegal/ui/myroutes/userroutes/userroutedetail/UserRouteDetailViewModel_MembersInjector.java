/*
 * Sets the ResourcesAccessor field on a detail view model that already exists. The field write
 * itself is handed to the base view model's injector, so this injector only chooses which value
 * goes in.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserRouteDetailViewModel_MembersInjector implements MembersInjector<UserRouteDetailViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public UserRouteDetailViewModel_MembersInjector(Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<UserRouteDetailViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new UserRouteDetailViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(UserRouteDetailViewModel instance) {
    // get() is called on every injection, so whether view models share one accessor depends on the
    // provider's scope. Only the field is set here, so the caller must pass in a constructed
    // instance.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
