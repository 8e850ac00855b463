/*
 * Dagger factory for KeyModule's flag: a single shared instance whose get() boxes the true
 * returned by KeyModule.provide.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute;

import dagger.internal.Factory;

public final class DownloadRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first call, so every create() returns that same
    // instance.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method so the flag's value is defined in KeyModule alone.
   */
  public static boolean provide() {
    return DownloadRouteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DownloadRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadRouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
