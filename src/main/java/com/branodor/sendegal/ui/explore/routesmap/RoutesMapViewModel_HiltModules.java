/*
 * Adds RoutesMapViewModel to Dagger's ViewModel map under a class key that is resolved lazily.
 * BindsModule maps that key to the view model instance, and KeyModule maps the same key to true.
 */
package com.branodor.sendegal.ui.explore.routesmap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RoutesMapViewModel_HiltModules {
  private RoutesMapViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RoutesMapViewModel.class)
    public abstract ViewModel binds(RoutesMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RoutesMapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
