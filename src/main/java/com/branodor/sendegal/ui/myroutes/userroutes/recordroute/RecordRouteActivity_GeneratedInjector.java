/*
 * Lets the dependency graph inject fields into a RecordRouteActivity instance.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.recordroute;

public interface RecordRouteActivity_GeneratedInjector {
  void injectRecordRouteActivity(RecordRouteActivity recordRouteActivity);
}
