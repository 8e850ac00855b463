/*
 * Registers ConsentFirebasePermissionViewModel in two Dagger multibinding maps, each keyed lazily
 * by the view model's class. BindsModule maps the key to the view model itself, typed as
 * ViewModel. KeyModule maps the same key to the constant true.
 */
package com.branodor.sendegal.ui.consentfirebasepermission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConsentFirebasePermissionViewModel_HiltModules {
  private ConsentFirebasePermissionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConsentFirebasePermissionViewModel.class)
    public abstract ViewModel binds(ConsentFirebasePermissionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConsentFirebasePermissionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
