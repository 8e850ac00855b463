package com.branodor.sendegal.ui.about.about;

/**
 * The Hilt multi-binding key for {@link AboutViewModel}.
 */
public final class AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the class type referenced next to its name string.
   */
  static AboutViewModel keepFieldType;

  /**
   * Must equal AboutViewModel's fully qualified name, which is the map key.
   */
  public static String lazyClassKeyName = "com.branodor.sendegal.ui.about.about.AboutViewModel";
}
