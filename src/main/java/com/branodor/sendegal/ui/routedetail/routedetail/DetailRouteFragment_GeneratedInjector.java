/*
 * Declares the call that injects dependencies into a DetailRouteFragment instance.
 */
package com.branodor.sendegal.ui.routedetail.routedetail;

public interface DetailRouteFragment_GeneratedInjector {
  void injectDetailRouteFragment(DetailRouteFragment detailRouteFragment);
}
