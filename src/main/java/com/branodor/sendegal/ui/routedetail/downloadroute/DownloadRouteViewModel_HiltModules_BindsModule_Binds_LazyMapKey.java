/*
 * Keeps the view model's type referenced in a field and stores its fully qualified class name as
 * the string key for the BindsModule map entry.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute;

public final class DownloadRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DownloadRouteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branodor.sendegal.ui.routedetail.downloadroute.DownloadRouteViewModel";
}
