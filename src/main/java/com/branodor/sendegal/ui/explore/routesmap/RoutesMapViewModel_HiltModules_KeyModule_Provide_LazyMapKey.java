/*
 * Holds the class name that serves as the lazy key for KeyModule's RoutesMapViewModel entry.
 */
package com.branodor.sendegal.ui.explore.routesmap;

public final class RoutesMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.branodor.sendegal.ui.explore.routesmap.RoutesMapViewModel";

  static RoutesMapViewModel keepFieldType;
}
