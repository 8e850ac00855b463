/*
 * Declares the one hook through which a MyRoutesFragment receives its injected dependencies.
 */
package com.branodor.sendegal.ui.myroutes.myroutes;

public interface MyRoutesFragment_GeneratedInjector {
  void injectMyRoutesFragment(MyRoutesFragment myRoutesFragment);
}
