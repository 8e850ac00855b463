/*
 * Creates ArGeo view models for Dagger in two stages. get() builds the instance through its
 * two-argument constructor, passing the far max drawn distance use case and the route warnings use
 * case in that order. It then sets the inherited ResourcesAccessor field through the base view
 * model's injector. All three dependencies come from providers that are queried again on every
 * get() call, so each call yields a fresh view model.
 */
package com.branodor.sendegal.ui.routedetail.argeo;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.GetArFarMaxDrawnDistanceUseCase;
import com.branodor.sendegal.domain.usecase.GetRouteWarningsUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArGeoViewModel_Factory implements Factory<ArGeoViewModel> {
  private final Provider<GetArFarMaxDrawnDistanceUseCase> getArFarMaxDrawnDistanceUseCaseProvider;

  private final Provider<GetRouteWarningsUseCase> getRouteWarningsUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public ArGeoViewModel_Factory(
      Provider<GetArFarMaxDrawnDistanceUseCase> getArFarMaxDrawnDistanceUseCaseProvider,
      Provider<GetRouteWarningsUseCase> getRouteWarningsUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.getArFarMaxDrawnDistanceUseCaseProvider = getArFarMaxDrawnDistanceUseCaseProvider;
    this.getRouteWarningsUseCaseProvider = getRouteWarningsUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public ArGeoViewModel get() {
    // The argument order must match the constructor, with distance first and warnings second.
    // Field injection can only follow once the object exists.
    ArGeoViewModel instance = newInstance(getArFarMaxDrawnDistanceUseCaseProvider.get(), getRouteWarningsUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static ArGeoViewModel_Factory create(
      Provider<GetArFarMaxDrawnDistanceUseCase> getArFarMaxDrawnDistanceUseCaseProvider,
      Provider<GetRouteWarningsUseCase> getRouteWarningsUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    // Builds a new factory on every call, unlike the Boolean key factories, which share a single
    // instance.
    return new ArGeoViewModel_Factory(getArFarMaxDrawnDistanceUseCaseProvider, getRouteWarningsUseCaseProvider, resourcesAccessorProvider);
  }

  /**
   * Calls only the constructor and leaves the resources accessor unset. A direct caller must
   * inject it afterwards, as get() does.
   */
  public static ArGeoViewModel newInstance(
      GetArFarMaxDrawnDistanceUseCase getArFarMaxDrawnDistanceUseCase,
      GetRouteWarningsUseCase getRouteWarningsUseCase) {
    return new ArGeoViewModel(getArFarMaxDrawnDistanceUseCase, getRouteWarningsUseCase);
  }
}
