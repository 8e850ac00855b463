/*
 * Supplies the Boolean entry that KeyModule contributes for MoreInfoViewModel, delegating to
 * KeyModule.provide, which always returns true.
 */
package com.branodor.sendegal.ui.about.moreinfo;

import dagger.internal.Factory;

public final class MoreInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoreInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoreInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom creates the single factory lazily, on first access to create().
   */
  private static final class InstanceHolder {
    static final MoreInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
