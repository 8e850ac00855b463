/*
 * Maps each travel type to a circle icon and a map marker drawable. NONE uses the default circle
 * and the plain marker.
 */
package com.branodor.sendegal.domain.models

import androidx.annotation.DrawableRes
import com.branodor.sendegal.R

enum class TravelType(@DrawableRes val idIconDrawableRes: Int, @DrawableRes val idMarkerIconDrawableRes: Int) {
    NONE(R.drawable.ic_default_route_circle, R.drawable.ic_marker),
    PR(R.drawable.ic_pr_route_circle, R.drawable.ic_pr_marker),
    GR(R.drawable.ic_gr_route_circle, R.drawable.ic_gr_marker)
}
