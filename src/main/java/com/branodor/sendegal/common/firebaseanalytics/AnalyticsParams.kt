/*
 * Parameter keys attached to the custom analytics events sent by AnalyticsEvents.
 */
package com.branodor.sendegal.common.firebaseanalytics

object AnalyticsParams {
    const val action = "action"
    const val routeId = "routeId"
    const val routeName = "routeName"
    const val type = "type"
}
