/*
 * Sends Firebase Analytics events for screen visits and route actions. Every public method picks
 * an event name from ScreenNameEvents and builds a map of parameters keyed by AnalyticsParams or
 * Firebase's standard Param names. It then hands both to send, which converts the map to a Bundle
 * and logs it. A null context means nothing is logged, so callers can pass a possibly null context
 * straight in.
 */
package com.branodor.sendegal.common.firebaseanalytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsEvents {
    private fun send(context: Context?, screenNameEvent: String, params: Map<String, Any>? = null) {
        if (context == null) return
        val bundle = Bundle()
        // Only String, Int, Boolean and Long values reach the bundle, and a value of any other
        // type is left out with no error. A null map logs the event with an empty bundle.
        params?.forEach { (name, value) ->
            when(value) {
                is String -> bundle.putString(name, value)
                is Int -> bundle.putInt(name, value)
                is Boolean -> bundle.putBoolean(name, value)
                is Long -> bundle.putLong(name, value)
            }
        }
        FirebaseAnalytics.getInstance(context).logEvent(screenNameEvent, bundle)
    }

    fun sendAccessToTipsView(context: Context?) {
        send(
            context,
            ScreenNameEvents.accessTipsView
        )
    }

    fun sendAccessToDownloadsView(context: Context?) {
        send(
            context,
            ScreenNameEvents.accessDownloadsView
        )
    }

    fun sendAnalyticsAccessToExploreMap(context: Context?) {
        // The map and list views share one event name and differ only in the type parameter, map
        // here and list below.
        send(
            context,
            ScreenNameEvents.accessExploreView,
            mapOf(Pair(AnalyticsParams.type, "map"))
        )
    }

    fun sendAnalyticsAccessToExploreList(context: Context?) {
        send(
            context,
            ScreenNameEvents.accessExploreView,
            mapOf(Pair(AnalyticsParams.type, "list"))
        )
    }

    fun sendAccessToRouteDetail(context: Context?, routeId: String, routeName: String) {
        // The four route events carry the same routeId and routeName pair and differ only in their
        // event name.
        send(
            context,
            ScreenNameEvents.accessRouteDetail,
            mapOf(
                Pair(AnalyticsParams.routeId, routeId),
                Pair(AnalyticsParams.routeName, routeName)
            )
        )
    }

    fun sendDownloadRouteAction(context: Context?, routeId: String, routeName: String) {
        send(
            context,
            ScreenNameEvents.downloadRouteAction,
            mapOf(
                Pair(AnalyticsParams.routeId, routeId),
                Pair(AnalyticsParams.routeName, routeName)
            )
        )
    }

    fun sendNavigationRouteAction(context: Context?, routeId: String, routeName: String) {
        send(
            context,
            ScreenNameEvents.navigationRouteAction,
            mapOf(
                Pair(AnalyticsParams.routeId, routeId),
                Pair(AnalyticsParams.routeName, routeName)
            )
        )
    }

    fun sendNavigationArRouteAction(context: Context?, routeId: String, routeName: String) {
        send(
            context,
            ScreenNameEvents.navigationArRouteAction,
            mapOf(
                Pair(AnalyticsParams.routeId, routeId),
                Pair(AnalyticsParams.routeName, routeName)
            )
        )
    }

    fun sendAddRouteAsFavourite(context: Context?, code: String, title: String) {
        // The item name joins code and title, so code R12 and title Coast give R12 - Coast. VALUE
        // is the Long +1 and the delete event sends -1, so summing VALUE over both events gives
        // the net favourite count. Being a Long, it goes through send's putLong branch.
        send(
            context,
            ScreenNameEvents.addFavorite,
            mapOf(
                Pair(FirebaseAnalytics.Param.ITEM_NAME, "$code - $title"),
                Pair(FirebaseAnalytics.Param.ITEM_CATEGORY, "Accion"),
                Pair(
                    FirebaseAnalytics.Param.VALUE,
                    + 1L
                ),
                Pair(AnalyticsParams.action, "Favorito"),
            )
        )
    }

    fun sendDeleteRouteAsFavourite(context: Context?, code: String, title: String) {
        // Same parameters as adding a favourite except VALUE, which is -1 here.
        send(
            context,
            ScreenNameEvents.deleteFavorite,
            mapOf(
                Pair(FirebaseAnalytics.Param.ITEM_NAME, "$code - $title"),
                Pair(FirebaseAnalytics.Param.ITEM_CATEGORY, "Accion"),
                Pair(
                    FirebaseAnalytics.Param.VALUE,
                    - 1L
                ),
                Pair(AnalyticsParams.action, "Favorito"),
            )
        )
    }
}
