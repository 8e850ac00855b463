/*
 * Declares one method that injects dependencies into a UserRouteDetailFragment instance.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail;

public interface UserRouteDetailFragment_GeneratedInjector {
  void injectUserRouteDetailFragment(UserRouteDetailFragment userRouteDetailFragment);
}
