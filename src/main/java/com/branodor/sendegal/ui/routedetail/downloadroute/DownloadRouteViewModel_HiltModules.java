/*
 * Holds two Dagger modules that register DownloadRouteViewModel under the same lazy class key. One
 * binds the instance into a map of ViewModel; the other adds a true flag under that key.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadRouteViewModel_HiltModules {
  /**
   * Private constructors keep the holder and both modules from being instantiated; Dagger uses
   * only their annotations and static or abstract methods.
   */
  private DownloadRouteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadRouteViewModel.class)
    public abstract ViewModel binds(DownloadRouteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the view model's class key, marking that a binding exists for that
     * class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DownloadRouteViewModel.class)
    @SuppressWarnings("unused")
    public static boolean provide() {
      return true;
    }
  }
}
