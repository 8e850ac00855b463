/*
 * Registers FavouritesRoutesViewModel in two maps keyed by its class. BindsModule maps that key to
 * the instance typed as a plain ViewModel, and KeyModule maps the same key to the constant true.
 */
package com.branodor.sendegal.ui.myroutes.favourites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavouritesRoutesViewModel_HiltModules {
  private FavouritesRoutesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavouritesRoutesViewModel.class)
    public abstract ViewModel binds(FavouritesRoutesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavouritesRoutesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
