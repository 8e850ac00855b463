/*
 * Adds the ArGeo view model to two Dagger maps under the same lazy class key: once as a ViewModel
 * instance and once as the value true.
 */
package com.branodor.sendegal.ui.routedetail.argeo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArGeoViewModel_HiltModules {
  private ArGeoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArGeoViewModel.class)
    public abstract ViewModel binds(ArGeoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key's presence matters here rather than its value, since every entry this method
     * contributes is the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ArGeoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
