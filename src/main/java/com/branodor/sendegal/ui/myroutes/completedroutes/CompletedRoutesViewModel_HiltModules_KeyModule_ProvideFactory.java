/*
 * Serves KeyModule's constant true for CompletedRoutesViewModel as a factory. get() and provide()
 * both delegate to KeyModule.provide(). create() returns one shared instance that a nested holder
 * class builds on its first use.
 */
package com.branodor.sendegal.ui.myroutes.completedroutes;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletedRoutesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompletedRoutesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompletedRoutesViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder is initialised only when create() first reads INSTANCE.
  private static final class InstanceHolder {
    static final CompletedRoutesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompletedRoutesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
