/*
 * Declares the method a component implements to inject members into the ArGeo activity.
 */
package com.branodor.sendegal.ui.routedetail.argeo;

public interface ArGeoActivity_GeneratedInjector {
  void injectArGeoActivity(ArGeoActivity arGeoActivity);
}
