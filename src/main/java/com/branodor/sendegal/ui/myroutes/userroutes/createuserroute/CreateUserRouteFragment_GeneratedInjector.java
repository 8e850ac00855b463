/*
 * Lets the dependency graph inject fields into a CreateUserRouteFragment instance.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.createuserroute;

public interface CreateUserRouteFragment_GeneratedInjector {
  void injectCreateUserRouteFragment(CreateUserRouteFragment createUserRouteFragment);
}
