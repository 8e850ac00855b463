/*
 * Holds the lazy map key for the KeyModule entry as a string, which must equal
 * CreateUserRouteViewModel's fully qualified name. The static field of that type keeps the class
 * referenced.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.createuserroute;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CreateUserRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreateUserRouteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branodor.sendegal.ui.myroutes.userroutes.createuserroute.CreateUserRouteViewModel";
}
