package com.branodor.sendegal.ui.about.about;

/**
 * The Hilt multi-binding key for {@link AboutViewModel}.
 */
public final class AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AboutViewModel keepFieldType;

  /**
   * Must match AboutViewModel's fully qualified name; renaming the class breaks the key.
   */
  public static String lazyClassKeyName = "com.branodor.sendegal.ui.about.about.AboutViewModel";
}
