/*
 * Declares the hook through which a RoutesFragment gets its dependencies injected.
 */
package com.branodor.sendegal.ui.explore.routes;

public interface RoutesFragment_GeneratedInjector {
  void injectRoutesFragment(RoutesFragment routesFragment);
}
