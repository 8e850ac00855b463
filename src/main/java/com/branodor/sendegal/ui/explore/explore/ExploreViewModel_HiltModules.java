/*
 * Registers ExploreViewModel with Hilt's view-model maps. BindsModule puts the instance into the
 * ViewModel map under a lazy class key, and KeyModule puts true under the same key in a boolean
 * map.
 */
package com.branodor.sendegal.ui.explore.explore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExploreViewModel_HiltModules {
  private ExploreViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExploreViewModel.class)
    public abstract ViewModel binds(ExploreViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExploreViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the key matters.
      return true;
    }
  }
}
