/*
 * Declares the single hook through which Hilt injects DetailRouteMapFragment's dependencies.
 */
package com.branodor.sendegal.ui.routedetail.maproutedetail;

public interface DetailRouteMapFragment_GeneratedInjector {
  void injectDetailRouteMapFragment(DetailRouteMapFragment detailRouteMapFragment);
}
