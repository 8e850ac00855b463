/*
 * Adds RoutesViewModel to Dagger's ViewModel map under a class key that is resolved lazily.
 * BindsModule maps that key to the view model, and KeyModule maps the same key to true.
 */
package com.branodor.sendegal.ui.explore.routes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RoutesViewModel_HiltModules {
  private RoutesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RoutesViewModel.class)
    public abstract ViewModel binds(RoutesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RoutesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
