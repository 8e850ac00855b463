/*
 * Stores the fully qualified name of SettingsViewModel, used as a string map key in place of the
 * class.
 */
package com.branodor.sendegal.ui.settings.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.branodor.sendegal.ui.settings.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType = null;
}
