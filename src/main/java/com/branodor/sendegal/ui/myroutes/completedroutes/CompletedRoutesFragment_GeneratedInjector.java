/*
 * Declares the entry point that fills a CompletedRoutesFragment's injected members.
 */
package com.branodor.sendegal.ui.myroutes.completedroutes;

public interface CompletedRoutesFragment_GeneratedInjector {
  void injectCompletedRoutesFragment(CompletedRoutesFragment completedRoutesFragment);
}
