/*
 * Gives the same class name string as the key for KeyModule's entry, matching the key of the
 * BindsModule entry.
 */
package com.branodor.sendegal.ui.routedetail.routedetail;

@SuppressWarnings("ALL")
public final class DetailRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.branodor.sendegal.ui.routedetail.routedetail.DetailRouteViewModel";

  static DetailRouteViewModel keepFieldType;
}
