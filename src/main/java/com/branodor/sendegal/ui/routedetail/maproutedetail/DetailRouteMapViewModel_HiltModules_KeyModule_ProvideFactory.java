/*
 * Supplies KeyModule's flag as a Factory<Boolean>. get and provide both delegate to
 * KeyModule.provide, so every call yields true, and create returns one shared instance.
 */
package com.branodor.sendegal.ui.routedetail.maproutedetail;

import dagger.internal.Factory;

public final class DetailRouteMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetailRouteMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailRouteMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on first access, so INSTANCE is created when create is first
   * called and is reused afterwards.
   */
  private static final class InstanceHolder {
    static final DetailRouteMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailRouteMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
