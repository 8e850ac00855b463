/*
 * Declares the method a component implements to fill the user routes fragment's injected members.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutes;

public interface UserRoutesFragment_GeneratedInjector {
  void injectUserRoutesFragment(UserRoutesFragment userRoutesFragment);
}
