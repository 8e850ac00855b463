/*
 * Declares the method that Hilt's component implements to inject the fields of a SettingsActivity.
 */
package com.branodor.sendegal.ui.settings.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
