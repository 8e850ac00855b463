/*
 * Holds the class-name string that keys the detail view model's Boolean entry in KeyModule, plus a
 * field typed to that class.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail;

public final class UserRouteDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserRouteDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail.UserRouteDetailViewModel";
}
