/*
 * Declares how the injection component supplies dependencies to an ExploreFragment instance.
 */
package com.branodor.sendegal.ui.explore.explore;

public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
