package com.branodor.sendegal.ui.routedetail.navigationroutedetail;

/**
 * A class to store the map key string. Also to prevent this class
 * from getting ProGuarded, the fully qualified class is also stored in a field.
 *
 * @hide
 */
public final class DetailRouteNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DetailRouteNavigationViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, since the map entry is looked up by this
   * string.
   */
  public static String lazyClassKeyName = "com.branodor.sendegal.ui.routedetail.navigationroutedetail.DetailRouteNavigationViewModel";
}
