package com.branodor.sendegal.ui.about.moreinfo;

/**
 * The Hilt multi-binding key for {@link MoreInfoViewModel}.
 */
public final class MoreInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MoreInfoViewModel keepFieldType;

  /**
   * Must match MoreInfoViewModel's fully qualified name; renaming the class breaks the key.
   */
  public static String lazyClassKeyName = "com.branodor.sendegal.ui.about.moreinfo.MoreInfoViewModel";
}
