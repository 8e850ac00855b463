/*
 * Holds the class name string that keys BindsModule's map entry for FiltersViewModel, beside a
 * field of that type.
 */
package com.branodor.sendegal.ui.filters;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class FiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FiltersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branodor.sendegal.ui.filters.FiltersViewModel";
}
