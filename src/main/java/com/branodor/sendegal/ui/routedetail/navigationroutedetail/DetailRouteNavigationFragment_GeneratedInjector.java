/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method injects the
 * dependencies of a DetailRouteNavigationFragment instance.
 */
package com.branodor.sendegal.ui.routedetail.navigationroutedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailRouteNavigationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailRouteNavigationFragment_GeneratedInjector {
  void injectDetailRouteNavigationFragment(DetailRouteNavigationFragment detailRouteNavigationFragment);
}
