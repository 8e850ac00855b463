package com.branodor.sendegal.ui.about.moreinfo;

/**
 * The Hilt multi-binding key for {@link MoreInfoViewModel}.
 */
public final class MoreInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the class type referenced next to its name string.
   */
  static MoreInfoViewModel keepFieldType;

  /**
   * Must equal MoreInfoViewModel's fully qualified name, which is the map key.
   */
  public static String lazyClassKeyName = "com.branodor.sendegal.ui.about.moreinfo.MoreInfoViewModel";
}
