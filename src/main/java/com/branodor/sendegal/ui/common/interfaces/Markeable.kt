package com.branodor.sendegal.ui.common.interfaces

import com.google.android.gms.maps.model.LatLng

/**
 * Every member is nullable, so map code must handle a marker that lacks a position, title, icon or
 * subtitle.
 */
interface Markeable {
    /**
     * Returns the latitude and longitude of the marker.
     */
    val latLng: LatLng?

    /**
     * Returns the title of the marker to be shown.
     */
    val title: String?

    /**
     * Returns the drawable res id for marker icon
     */
    val drawableResIconId: Int?

    /**
     * Returns the subtitle of the marker to be shown.
     */
    val subTitle: String?
}
