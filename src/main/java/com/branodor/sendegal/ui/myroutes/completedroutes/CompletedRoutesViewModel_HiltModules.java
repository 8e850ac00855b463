/*
 * Registers CompletedRoutesViewModel in two maps keyed by its class. BindsModule maps that key to
 * the instance typed as a plain ViewModel, and KeyModule maps the same key to the constant true.
 */
package com.branodor.sendegal.ui.myroutes.completedroutes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompletedRoutesViewModel_HiltModules {
  private CompletedRoutesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompletedRoutesViewModel.class)
    public abstract ViewModel binds(CompletedRoutesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompletedRoutesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
