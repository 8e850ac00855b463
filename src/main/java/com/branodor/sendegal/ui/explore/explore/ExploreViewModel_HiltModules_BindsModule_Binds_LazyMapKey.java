/*
 * Holds ExploreViewModel's fully qualified class name as the lazy key name for the binds entry,
 * plus a field typed ExploreViewModel.
 */
package com.branodor.sendegal.ui.explore.explore;

public final class ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.branodor.sendegal.ui.explore.explore.ExploreViewModel";

  @SuppressWarnings("unused")
  static ExploreViewModel keepFieldType;
}
