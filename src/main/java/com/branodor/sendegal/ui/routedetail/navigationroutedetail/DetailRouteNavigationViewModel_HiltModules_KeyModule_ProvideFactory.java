/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, where create hands out one shared
 * instance from a lazily loaded holder class and both get and the static provide forward to
 * KeyModule.provide, which returns true.
 */
package com.branodor.sendegal.ui.routedetail.navigationroutedetail;

import dagger.internal.Factory;

public final class DetailRouteNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetailRouteNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailRouteNavigationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DetailRouteNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailRouteNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
