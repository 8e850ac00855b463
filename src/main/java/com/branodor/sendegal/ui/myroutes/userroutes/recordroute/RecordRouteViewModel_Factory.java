/*
 * Builds RecordRouteViewModel instances for Dagger from three stored providers. get constructs the
 * view model with a GetCurrentLocationUseCase and a CreateUserRouteLocationsRouteUseCase, then
 * sets the ResourcesAccessor that the base view model declares. Construction comes first because
 * member injection needs an existing object. Every get call queries each provider afresh, so any
 * sharing of instances comes from how the providers are scoped.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.recordroute;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.CreateUserRouteLocationsRouteUseCase;
import com.branodor.sendegal.domain.usecase.GetCurrentLocationUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordRouteViewModel_Factory implements Factory<RecordRouteViewModel> {
  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<CreateUserRouteLocationsRouteUseCase> createUserRouteLocationsRouteUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public RecordRouteViewModel_Factory(
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<CreateUserRouteLocationsRouteUseCase> createUserRouteLocationsRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.createUserRouteLocationsRouteUseCaseProvider = createUserRouteLocationsRouteUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public RecordRouteViewModel get() {
    // Arguments are passed in the order RecordRouteViewModel's constructor declares them: the
    // location use case first, then the route use case. Both are fetched before the accessor.
    RecordRouteViewModel instance = newInstance(getCurrentLocationUseCaseProvider.get(), createUserRouteLocationsRouteUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  // Static shorthand for the constructor; it adds no caching or scoping around the three
  // providers.
  public static RecordRouteViewModel_Factory create(
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<CreateUserRouteLocationsRouteUseCase> createUserRouteLocationsRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new RecordRouteViewModel_Factory(getCurrentLocationUseCaseProvider, createUserRouteLocationsRouteUseCaseProvider, resourcesAccessorProvider);
  }

  // Builds the view model from ready dependencies with no providers. It skips the
  // ResourcesAccessor injection that get performs afterwards.
  public static RecordRouteViewModel newInstance(GetCurrentLocationUseCase getCurrentLocationUseCase,
      CreateUserRouteLocationsRouteUseCase createUserRouteLocationsRouteUseCase) {
    return new RecordRouteViewModel(getCurrentLocationUseCase, createUserRouteLocationsRouteUseCase);
  }
}
