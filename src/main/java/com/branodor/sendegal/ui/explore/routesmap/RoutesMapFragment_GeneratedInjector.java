/*
 * Declares the hook through which a RoutesMapFragment gets its dependencies injected.
 */
package com.branodor.sendegal.ui.explore.routesmap;

public interface RoutesMapFragment_GeneratedInjector {
  void injectRoutesMapFragment(RoutesMapFragment routesMapFragment);
}
