/*
 * Lists the route creation choices, each with the string resource for its label.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutes.models

import com.branodor.sendegal.R

enum class SelectRouteCreation(
    val actionTextResId: Int
) {
    RECORD(R.string.record_route_record),
    KML(R.string.user_routes_option_kml_option),
    CANCEL(R.string.Cancel)
}
