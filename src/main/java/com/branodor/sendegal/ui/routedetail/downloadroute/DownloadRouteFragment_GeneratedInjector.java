/*
 * Declares the single injection method Hilt uses to supply DownloadRouteFragment's dependencies.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute;

public interface DownloadRouteFragment_GeneratedInjector {
  void injectDownloadRouteFragment(DownloadRouteFragment downloadRouteFragment);
}
