/*
 * Holds the class name that serves as the lazy key for KeyModule's RoutesViewModel entry.
 */
package com.branodor.sendegal.ui.explore.routes;

public final class RoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.branodor.sendegal.ui.explore.routes.RoutesViewModel";

  static RoutesViewModel keepFieldType;
}
