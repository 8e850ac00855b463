/*
 * Supplies KeyModule's constant true through a Boolean factory. create() returns one shared
 * instance held in a nested class, which the JVM initializes on first access, so no locking is
 * needed.
 */
package com.branodor.sendegal.ui.routedetail.routedetail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static DetailRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailRouteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DetailRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailRouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
