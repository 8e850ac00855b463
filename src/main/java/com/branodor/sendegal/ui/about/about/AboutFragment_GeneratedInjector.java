/*
 * Declares the method through which Hilt injects dependencies into an AboutFragment.
 */
package com.branodor.sendegal.ui.about.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
