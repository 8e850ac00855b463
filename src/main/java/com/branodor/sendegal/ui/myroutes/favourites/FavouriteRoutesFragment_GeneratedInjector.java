/*
 * Declares the entry point that fills a FavouriteRoutesFragment's injected members.
 */
package com.branodor.sendegal.ui.myroutes.favourites;

public interface FavouriteRoutesFragment_GeneratedInjector {
  void injectFavouriteRoutesFragment(FavouriteRoutesFragment favouriteRoutesFragment);
}
