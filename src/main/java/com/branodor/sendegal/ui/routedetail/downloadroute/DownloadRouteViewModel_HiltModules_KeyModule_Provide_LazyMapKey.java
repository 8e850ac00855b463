/*
 * Holds the same class-name string as the BindsModule key class, so both map entries use the key
 * for DownloadRouteViewModel.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute;

public final class DownloadRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DownloadRouteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branodor.sendegal.ui.routedetail.downloadroute.DownloadRouteViewModel";
}
