/*
 * Injects the ResourcesAccessor into a CreateUserRouteViewModel that has already been constructed,
 * by delegating to the base view model's injector. It only sets members and never creates the view
 * model, so construction has to happen elsewhere first.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.createuserroute;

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
public final class CreateUserRouteViewModel_MembersInjector implements MembersInjector<CreateUserRouteViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public CreateUserRouteViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<CreateUserRouteViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new CreateUserRouteViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(CreateUserRouteViewModel instance) {
    // A new value is requested from the provider on every call and nothing is cached here. If the
    // provider is unscoped, repeated injection can hand over different accessor objects.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
