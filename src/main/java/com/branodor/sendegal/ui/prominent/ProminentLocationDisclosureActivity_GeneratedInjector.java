/*
 * Declares the method a component implements to inject members into the prominent location
 * disclosure activity.
 */
package com.branodor.sendegal.ui.prominent;

public interface ProminentLocationDisclosureActivity_GeneratedInjector {
  void injectProminentLocationDisclosureActivity(
      ProminentLocationDisclosureActivity prominentLocationDisclosureActivity);
}
