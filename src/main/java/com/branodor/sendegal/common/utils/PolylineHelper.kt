/*
 * Keeps the map objects of each drawn route in two maps keyed by route id. drawRouteProfilesOnMap
 * fills the maps, and only removeAllDrawnRoutes empties them. isRouteAlreadyDrawn reads the
 * polyline map alone, so a route counts as drawn exactly when it has a polyline.
 */
package com.branodor.sendegal.common.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.branodor.sendegal.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile

/**
 * Draws route tracks on a map and keeps them by route id, so a route is drawn once and can be
 * taken off the map again.
 */
class PolylineHelper {

    /**
     * One polyline per route id; an id whose profiles gave no points is never stored.
     */
    private val polylines = HashMap<String, Polyline>()
    /**
     * Start and end markers per route id, present only for routes drawn with edge markers.
     */
    private val edgeMarkers = HashMap<String, List<Marker>>()

    fun isRouteAlreadyDrawn(routeId: String): Boolean = polylines.containsKey(routeId)

    fun removeAllDrawnRoutes() {
        // Takes the objects off the map first, then forgets them; clearing the maps first would
        // lose the handles needed to remove them.
        polylines.values.forEach { it.remove() }
        edgeMarkers.values.flatten().forEach { it.remove() }
        polylines.clear()
        edgeMarkers.clear()
    }

    /**
     * Joins the profiles in order with a line [width] px wide in the app colour; with
     * [drawEdgeMarkers] the first and last points get a marker. Profiles without valid coordinates
     * are skipped, and nothing is drawn when none is left.
     */
    fun drawRouteProfilesOnMap(
        routeId: String,
        profiles: List<RouteProfile>,
        map: GoogleMap,
        context: Context,
        drawEdgeMarkers: Boolean,
        width: Int
    ) {
        // Runs with Utils as receiver because toLatLngs is an extension declared inside that
        // object.
        val points = with(Utils) { profiles.toLatLngs() }
        if (points.isEmpty()) return
        val options = PolylineOptions()
            .width(width.toFloat())
            .color(ContextCompat.getColor(context, R.color.colorPrimary))
        points.forEach { options.add(it) }
        // Kept under the id so isRouteAlreadyDrawn and removeAllDrawnRoutes can find it.
        polylines[routeId] = map.addPolyline(options)
        if (drawEdgeMarkers) {
            val icon = Utils.bitmapDescriptorFromVector(context, R.drawable.ic_marker)
            // A one-point route gets two markers at the same place; mapNotNull keeps only the
            // markers the map returned.
            edgeMarkers[routeId] = listOf(points.first(), points.last()).mapNotNull {
                map.addMarker(MarkerOptions().position(it).icon(icon))
            }
        }
    }
}
