/*
 * Builds user routes view models for Dagger. get() first constructs one with the use case from its
 * provider, then sets the inherited ResourcesAccessor field through the base view model's
 * injector. Each get() call returns a new instance and asks both providers again.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutes;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.GetUserRoutesUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRoutesViewModel_Factory implements Factory<UserRoutesViewModel> {
  private final Provider<GetUserRoutesUseCase> getUserRoutesUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public UserRoutesViewModel_Factory(Provider<GetUserRoutesUseCase> getUserRoutesUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.getUserRoutesUseCaseProvider = getUserRoutesUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public UserRoutesViewModel get() {
    // The constructor must run first because the field can only be set on an object that exists.
    // Skipping the next line would leave the inherited accessor unset.
    UserRoutesViewModel instance = newInstance(getUserRoutesUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static UserRoutesViewModel_Factory create(
      Provider<GetUserRoutesUseCase> getUserRoutesUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new UserRoutesViewModel_Factory(getUserRoutesUseCaseProvider, resourcesAccessorProvider);
  }

  /**
   * Takes only the constructor argument and does no field injection. A caller that uses it
   * directly must set the resources accessor itself.
   */
  public static UserRoutesViewModel newInstance(GetUserRoutesUseCase getUserRoutesUseCase) {
    return new UserRoutesViewModel(getUserRoutesUseCase);
  }
}
