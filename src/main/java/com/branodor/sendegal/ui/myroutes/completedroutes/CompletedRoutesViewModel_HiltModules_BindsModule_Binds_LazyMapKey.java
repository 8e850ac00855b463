/*
 * Holds the class name string that keys BindsModule's map entry for CompletedRoutesViewModel,
 * beside a field typed to that view model class.
 */
package com.branodor.sendegal.ui.myroutes.completedroutes;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class CompletedRoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CompletedRoutesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branodor.sendegal.ui.myroutes.completedroutes.CompletedRoutesViewModel";
}
