package com.branodor.sendegal.ui.about.moreinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt multi-binding modules for {@link MoreInfoViewModel}.
 */
public final class MoreInfoViewModel_HiltModules {
  /**
   * Holder for the modules; never instantiated.
   */
  private MoreInfoViewModel_HiltModules() {
  }

  /**
   * Binds {@link MoreInfoViewModel} into the view model map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers MoreInfoViewModel in the ViewModel map under a lazy key built from its class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MoreInfoViewModel.class)
    public abstract ViewModel binds(MoreInfoViewModel vm);
  }

  /**
   * Provides the map key for {@link MoreInfoViewModel}.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the entry's key matters, marking MoreInfoViewModel in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MoreInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
