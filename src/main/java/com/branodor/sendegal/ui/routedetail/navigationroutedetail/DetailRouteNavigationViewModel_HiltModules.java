/*
 * Registers DetailRouteNavigationViewModel with Dagger under a lazily resolved class key in two
 * multibound maps: BindsModule puts the view model itself into the ViewModel map, and KeyModule
 * puts a matching true flag under the same key.
 */
package com.branodor.sendegal.ui.routedetail.navigationroutedetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DetailRouteNavigationViewModel_HiltModules {
  private DetailRouteNavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DetailRouteNavigationViewModel.class)
    public abstract ViewModel binds(DetailRouteNavigationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetailRouteNavigationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
