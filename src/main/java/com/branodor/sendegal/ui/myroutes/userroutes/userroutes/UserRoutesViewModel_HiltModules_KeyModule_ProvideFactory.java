/*
 * Exposes KeyModule's constant true as a Dagger Factory. create() always returns the same shared
 * instance.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutes;

import dagger.internal.Factory;

public final class UserRoutesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserRoutesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserRoutesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder idiom: the instance is built when this class is first loaded, which happens on
   * the first create() call.
   */
  private static final class InstanceHolder {
    static final UserRoutesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserRoutesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
