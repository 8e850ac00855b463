/*
 * Serves KeyModule's marker value for RoutesMapViewModel as a Dagger factory. The value is always
 * true, and create() always returns the same shared factory.
 */
package com.branodor.sendegal.ui.explore.routesmap;

import dagger.internal.Factory;

public final class RoutesMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoutesMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoutesMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared factory until create() first uses it. JVM class
   * initialisation makes that first build thread safe.
   */
  private static final class InstanceHolder {
    static final RoutesMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoutesMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
