/*
 * Builds the text and images shown for one route on the map at construction time. Distance and
 * duration are plain toString output, while difficulty text and drawables are resolved through
 * ResourcesAccessor.
 */
package com.branodor.sendegal.ui.explore.routesmap.models

import android.graphics.drawable.Drawable
import com.branodor.sendegal.R
import com.branodor.sendegal.common.di.accessor.ResourcesAccessor
import com.branodor.sendegal.domain.models.NewRoute

class RoutesMapModelUI(
    val title: String,
    val distance: String,
    val duration: String,
    val difficulty: String,
    val travelType: String,
    val urlImage: String?,
    val placeHolderImageDrawableId: Int,
    val iconFavouriteRoute: Drawable?,
    val drawableTravelType: Drawable?
) {

    companion object {

        fun newInstance(
            resourcesAccessor: ResourcesAccessor,
            route: NewRoute,
            isRouteFavourite: Boolean
        ) = RoutesMapModelUI(
            title = route.title,
            distance = route.distance.toString(),
            duration = route.duration.toString(),
            difficulty = resourcesAccessor.getString(route.difficulty.idStringRes),
            travelType = route.code,
            urlImage = route.urlImage,
            placeHolderImageDrawableId = R.drawable.ic_no_image,
            iconFavouriteRoute = if (isRouteFavourite) resourcesAccessor.getDrawable(R.drawable.ic_star_selected_yellow) else null,
            drawableTravelType = resourcesAccessor.getDrawable(route.travelType.idIconDrawableRes)
        )
    }
}
