/*
 * Declares the entry point that fills a MainActivity's injected members.
 */
package com.branodor.sendegal.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
