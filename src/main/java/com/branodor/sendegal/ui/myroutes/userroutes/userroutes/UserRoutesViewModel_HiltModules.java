/*
 * Registers the user routes view model under one lazy class key in two Dagger maps: as the
 * ViewModel value in BindsModule, and as true in KeyModule's Boolean map.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserRoutesViewModel_HiltModules {
  /**
   * A private constructor stops callers from creating this outer holder, which exists only to
   * group the nested modules.
   */
  private UserRoutesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserRoutesViewModel.class)
    public abstract ViewModel binds(UserRoutesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserRoutesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
