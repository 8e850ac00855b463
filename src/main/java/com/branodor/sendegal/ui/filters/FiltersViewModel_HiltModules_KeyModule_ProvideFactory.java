/*
 * Serves KeyModule's constant true for FiltersViewModel as a factory. get() and provide() both
 * delegate to KeyModule.provide(). create() returns one shared instance that a nested holder class
 * builds on first use.
 */
package com.branodor.sendegal.ui.filters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FiltersViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder is initialised only when create() first reads INSTANCE.
  private static final class InstanceHolder {
    static final FiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
