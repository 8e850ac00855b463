/*
 * Builds RouteWeatherViewModel instances for Dagger. get() first constructs the view model with a
 * GetWeatherUseCase, then sets its ResourcesAccessor through BaseViewModel's members injector.
 * Construction must come first, because field injection needs an existing instance.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.GetWeatherUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteWeatherViewModel_Factory implements Factory<RouteWeatherViewModel> {
  private final Provider<GetWeatherUseCase> getWeatherUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public RouteWeatherViewModel_Factory(Provider<GetWeatherUseCase> getWeatherUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.getWeatherUseCaseProvider = getWeatherUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public RouteWeatherViewModel get() {
    // Creates a new instance on each get() and queries both providers again each time, so their
    // own scoping decides whether dependencies are shared.
    RouteWeatherViewModel instance = newInstance(getWeatherUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static RouteWeatherViewModel_Factory create(
      Provider<GetWeatherUseCase> getWeatherUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new RouteWeatherViewModel_Factory(getWeatherUseCaseProvider, resourcesAccessorProvider);
  }

  // Builds the view model without field injection, which leaves its ResourcesAccessor unset.
  public static RouteWeatherViewModel newInstance(GetWeatherUseCase getWeatherUseCase) {
    return new RouteWeatherViewModel(getWeatherUseCase);
  }
}
