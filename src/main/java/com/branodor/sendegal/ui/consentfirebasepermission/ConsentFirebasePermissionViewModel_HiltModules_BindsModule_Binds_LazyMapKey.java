/*
 * Supplies the BindsModule map key as the view model's fully qualified class name, with
 * keepFieldType referencing the class type.
 */
package com.branodor.sendegal.ui.consentfirebasepermission;

public final class ConsentFirebasePermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConsentFirebasePermissionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionViewModel";
}
