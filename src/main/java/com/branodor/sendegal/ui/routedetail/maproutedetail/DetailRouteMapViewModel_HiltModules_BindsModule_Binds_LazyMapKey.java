/*
 * Holds the class name used as the lazy key for the BindsModule map entry, plus an unassigned
 * static field typed to the view model.
 */
package com.branodor.sendegal.ui.routedetail.maproutedetail;

public final class DetailRouteMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("rawtypes")
  static DetailRouteMapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branodor.sendegal.ui.routedetail.maproutedetail.DetailRouteMapViewModel";
}
