/*
 * Turns a domain NewRoute into display-ready text and drawables: the difficulty label and travel
 * icon come from ResourcesAccessor, distance and duration are formatted, and a star appears only
 * for favourites.
 */
package com.branodor.sendegal.ui.common.models

import android.graphics.drawable.Drawable
import com.branodor.sendegal.R
import com.branodor.sendegal.common.di.accessor.ResourcesAccessor
import com.branodor.sendegal.domain.models.NewRoute

class RouteModelUI(
    val id: Long,
    val title: String,
    val code: String,
    val difficulty: String,
    val distance: String,
    val duration: String,
    val travelType: Drawable?,
    val urlImage: String?,
    val favouriteDrawable: Drawable?
) {
    companion object {
        fun newInstance(
            resourcesAccessor: ResourcesAccessor,
            route: NewRoute,
            idsFavourites: List<Long>
        ): RouteModelUI {
            // Null when route.id is absent from idsFavourites, including an empty list; duplicate
            // ids still yield one star.
            val favouriteDrawable = idsFavourites.firstOrNull { it == route.id }?.let { resourcesAccessor.getDrawable(R.drawable.ic_star_selected_yellow) }
            return RouteModelUI(
                route.id,
                route.title,
                route.code,
                resourcesAccessor.getString(route.difficulty.idStringRes),
                "%.2f km".format(route.distance),
                "%.2f h".format(route.duration),
                resourcesAccessor.getDrawable(route.travelType.idIconDrawableRes),
                route.urlImage,
                favouriteDrawable
            )
        }
    }
}
