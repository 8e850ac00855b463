/*
 * Registers RecordRouteViewModel in two Dagger map multibindings, each keyed lazily by the view
 * model's class. BindsModule maps the key to the instance, exposed as a ViewModel. KeyModule maps
 * the same key to true, which marks the class as one the Hilt view model machinery may create. The
 * private constructors keep the holder and the modules from being instantiated.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.recordroute;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RecordRouteViewModel_HiltModules {
  private RecordRouteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecordRouteViewModel.class)
    public abstract ViewModel binds(RecordRouteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecordRouteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
