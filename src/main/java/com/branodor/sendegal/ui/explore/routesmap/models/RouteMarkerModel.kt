/*
 * Turns a NewRoute into a map marker carrying its id, position, title, code as subtitle and
 * travel-type marker icon. equals and hashCode both cover all five fields, so markers built from
 * identical routes are equal and hash alike.
 */
package com.branodor.sendegal.ui.explore.routesmap.models

import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.domain.models.NewRoute
import com.branodor.sendegal.ui.common.interfaces.Markeable

class RouteMarkerModel(
    val id: Long,
    override val latLng: LatLng,
    override val title: String? = null,
    override val subTitle: String? = null,
    override val drawableResIconId: Int?
) : Markeable {

    companion object {
        fun newInstance(route: NewRoute) = RouteMarkerModel(
            id = route.id,
            latLng = route.latLng,
            title = route.title,
            subTitle = route.code,
            drawableResIconId = route.travelType.idMarkerIconDrawableRes
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance of a subclass never equals this class.
        if (javaClass != other?.javaClass) return false
        other as RouteMarkerModel
        if (id != other.id) return false
        if (latLng != other.latLng) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (drawableResIconId != other.drawableResIconId) return false
        return true
    }

    /**
     * Uses the same fields as equals, combined with factor 31, so equal markers give equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + latLng.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        // An Int hashes to itself, so the icon id is added directly, with null counted as 0.
        result = 31 * result + (drawableResIconId ?: 0)
        return result
    }
}
