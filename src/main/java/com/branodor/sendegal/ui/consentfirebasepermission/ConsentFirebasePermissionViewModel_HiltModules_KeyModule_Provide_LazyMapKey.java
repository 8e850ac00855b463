/*
 * Supplies the KeyModule map key as the same class name string used for the BindsModule entry,
 * with keepFieldType referencing the class type.
 */
package com.branodor.sendegal.ui.consentfirebasepermission;

public final class ConsentFirebasePermissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConsentFirebasePermissionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionViewModel";
}
