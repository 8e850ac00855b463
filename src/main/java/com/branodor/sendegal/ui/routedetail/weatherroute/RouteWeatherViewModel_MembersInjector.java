/*
 * Injects RouteWeatherViewModel's fields after construction. The only member it sets is the
 * ResourcesAccessor declared on BaseViewModel, which it sets through
 * BaseViewModel_MembersInjector.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteWeatherViewModel_MembersInjector implements MembersInjector<RouteWeatherViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public RouteWeatherViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<RouteWeatherViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new RouteWeatherViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(RouteWeatherViewModel instance) {
    // Queries the provider on every call, so two injected instances get different accessors unless
    // the provider returns a shared one.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
