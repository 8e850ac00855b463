/*
 * Registers FiltersViewModel in two maps keyed by its class. BindsModule maps that key to the
 * instance typed as a plain ViewModel, and KeyModule maps the same key to the constant true.
 */
package com.branodor.sendegal.ui.filters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FiltersViewModel_HiltModules {
  private FiltersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FiltersViewModel.class)
    public abstract ViewModel binds(FiltersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FiltersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
