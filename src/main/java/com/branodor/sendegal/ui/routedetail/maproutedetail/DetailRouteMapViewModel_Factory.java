/*
 * Builds DetailRouteMapViewModel instances for Dagger from three providers. The two use cases go
 * into the constructor, and the ResourcesAccessor is set afterwards through
 * BaseViewModel_MembersInjector. Each get call asks every provider again and returns a new
 * instance. create only wraps the providers, and newInstance does only the constructor step.
 */
package com.branodor.sendegal.ui.routedetail.maproutedetail;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.GetLocationsRouteUseCase;
import com.branodor.sendegal.domain.usecase.GetMapTypeUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetailRouteMapViewModel_Factory implements Factory<DetailRouteMapViewModel> {
  private final Provider<GetMapTypeUseCase> getMapTypeUseCaseProvider;

  private final Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public DetailRouteMapViewModel_Factory(Provider<GetMapTypeUseCase> getMapTypeUseCaseProvider,
      Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.getMapTypeUseCaseProvider = getMapTypeUseCaseProvider;
    this.getLocationsRouteUseCaseProvider = getLocationsRouteUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public DetailRouteMapViewModel get() {
    // Construction comes first because member injection needs an existing instance to set the
    // field on.
    DetailRouteMapViewModel instance = newInstance(getMapTypeUseCaseProvider.get(), getLocationsRouteUseCaseProvider.get());
    // Without this step, an instance made by newInstance alone has not received a
    // ResourcesAccessor from this factory.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static DetailRouteMapViewModel_Factory create(
      Provider<GetMapTypeUseCase> getMapTypeUseCaseProvider,
      Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new DetailRouteMapViewModel_Factory(getMapTypeUseCaseProvider, getLocationsRouteUseCaseProvider, resourcesAccessorProvider);
  }

  /**
   * Static so that callers can build the view model from use cases they already hold; it skips the
   * ResourcesAccessor step.
   */
  public static DetailRouteMapViewModel newInstance(GetMapTypeUseCase getMapTypeUseCase,
      GetLocationsRouteUseCase getLocationsRouteUseCase) {
    return new DetailRouteMapViewModel(getMapTypeUseCase, getLocationsRouteUseCase);
  }
}
