/*
 * Declares the method through which Hilt injects dependencies into a MoreInfoFragment.
 */
package com.branodor.sendegal.ui.about.moreinfo;

public interface MoreInfoFragment_GeneratedInjector {
  void injectMoreInfoFragment(MoreInfoFragment moreInfoFragment);
}
