/*
 * Supplies the boxed true from KeyModule for the MyRoutesViewModel key; the factory has no state,
 * so create hands back one shared instance.
 */
package com.branodor.sendegal.ui.myroutes.myroutes;

import dagger.internal.Factory;

public final class MyRoutesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyRoutesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyRoutesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building that instance until create first touches it.
   */
  private static final class InstanceHolder {
    static final MyRoutesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyRoutesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
