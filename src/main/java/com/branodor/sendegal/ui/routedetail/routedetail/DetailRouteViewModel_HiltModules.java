/*
 * Registers DetailRouteViewModel with the dependency graph. BindsModule puts the instance into a
 * ViewModel map under its class key, and KeyModule puts true under the same key, recording the
 * binding without constructing the view model.
 */
package com.branodor.sendegal.ui.routedetail.routedetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DetailRouteViewModel_HiltModules {
  private DetailRouteViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DetailRouteViewModel.class)
    public abstract ViewModel binds(DetailRouteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DetailRouteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
