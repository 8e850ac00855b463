/*
 * Stores the class-name string that keys the ArGeo ViewModel entry, plus a field typed to that
 * class.
 */
package com.branodor.sendegal.ui.routedetail.argeo;

public final class ArGeoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ArGeoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branodor.sendegal.ui.routedetail.argeo.ArGeoViewModel";
}
