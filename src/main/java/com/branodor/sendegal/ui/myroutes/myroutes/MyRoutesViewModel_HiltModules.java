/*
 * Registers MyRoutesViewModel under its class key in two maps: BindsModule maps that key to the
 * view model as a ViewModel, and KeyModule maps the same key to true to mark the class as present.
 */
package com.branodor.sendegal.ui.myroutes.myroutes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyRoutesViewModel_HiltModules {
  private MyRoutesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyRoutesViewModel.class)
    public abstract ViewModel binds(MyRoutesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyRoutesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
