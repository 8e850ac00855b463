/*
 * Builds CreateUserRouteViewModel instances for Dagger from two stored providers. get takes a
 * CreateUserRouteKmlRouteUseCase from one provider to construct the view model, then takes a
 * ResourcesAccessor from the other to set a field that the base view model declares. Every get
 * call queries both providers again, so whether instances are shared depends on how those
 * providers are scoped.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.createuserroute;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.CreateUserRouteKmlRouteUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateUserRouteViewModel_Factory implements Factory<CreateUserRouteViewModel> {
  private final Provider<CreateUserRouteKmlRouteUseCase> createUserRouteKmlRouteUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public CreateUserRouteViewModel_Factory(
      Provider<CreateUserRouteKmlRouteUseCase> createUserRouteKmlRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.createUserRouteKmlRouteUseCaseProvider = createUserRouteKmlRouteUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public CreateUserRouteViewModel get() {
    // Construction has to come first because member injection can only set the field on an object
    // that already exists.
    CreateUserRouteViewModel instance = newInstance(createUserRouteKmlRouteUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static CreateUserRouteViewModel_Factory create(
      Provider<CreateUserRouteKmlRouteUseCase> createUserRouteKmlRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new CreateUserRouteViewModel_Factory(createUserRouteKmlRouteUseCaseProvider, resourcesAccessorProvider);
  }

  // Builds the view model from a use case the caller already has, with no providers. Unlike get,
  // it does not inject the ResourcesAccessor.
  public static CreateUserRouteViewModel newInstance(
      CreateUserRouteKmlRouteUseCase createUserRouteKmlRouteUseCase) {
    return new CreateUserRouteViewModel(createUserRouteKmlRouteUseCase);
  }
}
