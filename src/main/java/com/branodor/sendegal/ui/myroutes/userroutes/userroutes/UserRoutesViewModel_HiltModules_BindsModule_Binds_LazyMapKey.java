/*
 * Holds the class-name string that keys the user routes view model's ViewModel entry, alongside a
 * field typed to that class.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutes;

public final class UserRoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserRoutesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branodor.sendegal.ui.myroutes.userroutes.userroutes.UserRoutesViewModel";
}
