/*
 * Holds the class name string that keys BindsModule's map entry for FavouritesRoutesViewModel,
 * beside a field of that type.
 */
package com.branodor.sendegal.ui.myroutes.favourites;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class FavouritesRoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FavouritesRoutesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branodor.sendegal.ui.myroutes.favourites.FavouritesRoutesViewModel";
}
