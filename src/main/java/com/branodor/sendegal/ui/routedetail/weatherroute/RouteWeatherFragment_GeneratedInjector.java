/*
 * Declares a single method that injects dependencies into a given RouteWeatherFragment.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute;

public interface RouteWeatherFragment_GeneratedInjector {
    void injectRouteWeatherFragment(RouteWeatherFragment routeWeatherFragment);
}
