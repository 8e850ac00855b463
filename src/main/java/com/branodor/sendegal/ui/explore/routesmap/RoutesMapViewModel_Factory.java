/*
 * Creates RoutesMapViewModel objects for Dagger. The four use cases for map type, current
 * location, location route and favourite status go to the constructor in that order. The resources
 * accessor is then set through the base view model's members injector. The providers are stored
 * once, at construction, and read again on every get(), so each call returns a new view model.
 */
package com.branodor.sendegal.ui.explore.routesmap;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.GetCurrentLocationUseCase;
import com.branodor.sendegal.domain.usecase.GetLocationsRouteUseCase;
import com.branodor.sendegal.domain.usecase.GetMapTypeUseCase;
import com.branodor.sendegal.domain.usecase.IsRouteFavouriteUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoutesMapViewModel_Factory implements Factory<RoutesMapViewModel> {
  private final Provider<GetMapTypeUseCase> getMapTypeUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider;

  private final Provider<IsRouteFavouriteUseCase> isRouteFavoriteUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  /**
   * The parameter order must match create() and newInstance(). Each parameter has a different
   * type, so swapping two of them does not compile.
   */
  public RoutesMapViewModel_Factory(Provider<GetMapTypeUseCase> getMapTypeUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider,
      Provider<IsRouteFavouriteUseCase> isRouteFavoriteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.getMapTypeUseCaseProvider = getMapTypeUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getLocationsRouteUseCaseProvider = getLocationsRouteUseCaseProvider;
    this.isRouteFavoriteUseCaseProvider = isRouteFavoriteUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public RoutesMapViewModel get() {
    // All four providers are read before construction, in field order. If any provider throws, no
    // view model is built and the accessor provider is never read.
    RoutesMapViewModel instance = newInstance(getMapTypeUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), getLocationsRouteUseCaseProvider.get(), isRouteFavoriteUseCaseProvider.get());
    // Field injection follows construction, so code in the RoutesMapViewModel constructor cannot
    // rely on the resources accessor.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static RoutesMapViewModel_Factory create(
      Provider<GetMapTypeUseCase> getMapTypeUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider,
      Provider<IsRouteFavouriteUseCase> isRouteFavoriteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new RoutesMapViewModel_Factory(getMapTypeUseCaseProvider, getCurrentLocationUseCaseProvider, getLocationsRouteUseCaseProvider, isRouteFavoriteUseCaseProvider, resourcesAccessorProvider);
  }

  /**
   * Skips the accessor step; the returned view model has no resources accessor until something
   * injects one.
   */
  public static RoutesMapViewModel newInstance(GetMapTypeUseCase getMapTypeUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      GetLocationsRouteUseCase getLocationsRouteUseCase,
      IsRouteFavouriteUseCase isRouteFavoriteUseCase) {
    return new RoutesMapViewModel(getMapTypeUseCase, getCurrentLocationUseCase, getLocationsRouteUseCase, isRouteFavoriteUseCase);
  }
}
