/*
 * Supplies the value for the KeyModule map entry: get() and the static provide() both return
 * KeyModule.provide(), which is always true. The factory holds no state, so create() returns one
 * shared instance kept in InstanceHolder, built when that nested class first loads.
 */
package com.branodor.sendegal.ui.consentfirebasepermission;

import dagger.internal.Factory;

public final class ConsentFirebasePermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentFirebasePermissionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentFirebasePermissionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ConsentFirebasePermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentFirebasePermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
