/*
 * Event names logged by AnalyticsEvents. The route and view events use upper-case names, while the
 * two favourite events use lower-case ones, and the explore event is shared by the map and list
 * views.
 */
package com.branodor.sendegal.common.firebaseanalytics

object ScreenNameEvents {
    const val accessTipsView = "ACCESS_TIPS_VIEW"
    const val accessDownloadsView = "ACCESS_DOWNLOADS_VIEW"
    const val accessExploreView = "ACCESS_EXPLORE_VIEW"
    const val accessRouteDetail = "ACCESS_ROUTE_DETAIL"
    const val downloadRouteAction = "DOWNLOAD_ROUTE_ACTION"
    const val navigationRouteAction = "NAVIGATION_ROUTE_ACTION"
    const val navigationArRouteAction = "NAVIGATION_AR_ROUTE_ACTION"
    const val addFavorite = "add_favorite"
    const val deleteFavorite = "delete_favorite"
}
