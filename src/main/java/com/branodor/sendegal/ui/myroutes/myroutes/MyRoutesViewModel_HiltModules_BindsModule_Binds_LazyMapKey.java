/*
 * Holds MyRoutesViewModel's fully qualified name as a string key, beside a field of that type.
 */
package com.branodor.sendegal.ui.myroutes.myroutes;

public final class MyRoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyRoutesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branodor.sendegal.ui.myroutes.myroutes.MyRoutesViewModel";
}
