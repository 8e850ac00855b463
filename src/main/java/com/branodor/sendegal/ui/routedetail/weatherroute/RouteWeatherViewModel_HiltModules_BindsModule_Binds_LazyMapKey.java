/*
 * Holds the fully qualified name of RouteWeatherViewModel, which serves as the string key for
 * BindsModule's lazy class-keyed binding.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute;

public final class RouteWeatherViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static RouteWeatherViewModel keepFieldType;
    public static String lazyClassKeyName = "com.branodor.sendegal.ui.routedetail.weatherroute.RouteWeatherViewModel";
}
