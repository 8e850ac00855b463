/*
 * Registers DetailRouteMapViewModel in two Dagger map multibindings keyed lazily by its class.
 * KeyModule adds a true flag under that key, and BindsModule maps the same key to the instance as
 * a ViewModel. The private constructors prevent the holders from being instantiated.
 */
package com.branodor.sendegal.ui.routedetail.maproutedetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DetailRouteMapViewModel_HiltModules {
  private DetailRouteMapViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetailRouteMapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DetailRouteMapViewModel.class)
    public abstract ViewModel binds(DetailRouteMapViewModel viewModel);
  }
}
