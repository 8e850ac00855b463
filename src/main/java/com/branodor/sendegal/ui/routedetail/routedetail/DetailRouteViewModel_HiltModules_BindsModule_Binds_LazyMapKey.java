/*
 * Holds the view model's fully qualified class name as the string form of its map key.
 */
package com.branodor.sendegal.ui.routedetail.routedetail;

@SuppressWarnings("ALL")
public final class DetailRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.branodor.sendegal.ui.routedetail.routedetail.DetailRouteViewModel";

  static DetailRouteViewModel keepFieldType;
}
