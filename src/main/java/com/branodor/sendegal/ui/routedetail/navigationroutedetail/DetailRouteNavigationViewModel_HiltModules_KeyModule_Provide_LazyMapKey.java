package com.branodor.sendegal.ui.routedetail.navigationroutedetail;

/**
 * A class to store the map key string. Also to prevent this class
 * from getting ProGuarded, the fully qualified class is also stored in a field.
 *
 * @hide
 */
public final class DetailRouteNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DetailRouteNavigationViewModel keepFieldType;

  /**
   * Has to match the key string of the binds module so both entries land under one key.
   */
  public static String lazyClassKeyName = "com.branodor.sendegal.ui.routedetail.navigationroutedetail.DetailRouteNavigationViewModel";
}
