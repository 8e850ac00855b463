/*
 * Declares the entry point that fills a FiltersFragment's injected members.
 */
package com.branodor.sendegal.ui.filters;

public interface FiltersFragment_GeneratedInjector {
  void injectFiltersFragment(FiltersFragment filtersFragment);
}
