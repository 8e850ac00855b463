/*
 * Serves as the Dagger factory for KeyModule's map entry: get() and provide() both return
 * KeyModule.provide(), which is true. create() always returns one shared instance, built when
 * InstanceHolder is first loaded, since the factory holds no state.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteWeatherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RouteWeatherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RouteWeatherViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RouteWeatherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteWeatherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
