/*
 * Holds the fully qualified name of RouteWeatherViewModel, which serves as the string key for
 * KeyModule's lazy class-keyed map entry.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute;

public final class RouteWeatherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static RouteWeatherViewModel keepFieldType;
    public static String lazyClassKeyName = "com.branodor.sendegal.ui.routedetail.weatherroute.RouteWeatherViewModel";
}
