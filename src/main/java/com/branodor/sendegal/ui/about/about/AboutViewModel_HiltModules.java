package com.branodor.sendegal.ui.about.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt multi-binding modules for {@link AboutViewModel}.
 */
public final class AboutViewModel_HiltModules {
  /**
   * Holder for the modules; never instantiated.
   */
  private AboutViewModel_HiltModules() {
  }

  /**
   * Binds {@link AboutViewModel} into the view model map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts AboutViewModel into the ViewModel map, keyed lazily by its class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AboutViewModel.class)
    public abstract ViewModel binds(AboutViewModel vm);
  }

  /**
   * Provides the map key for {@link AboutViewModel}.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry's key alone marks AboutViewModel in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AboutViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
