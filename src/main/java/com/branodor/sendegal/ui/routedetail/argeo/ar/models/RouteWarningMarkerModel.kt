/*
 * Describes a route warning as a Markeable map marker with position, optional title and subtitle,
 * and icon resource id.
 */
package com.branodor.sendegal.ui.routedetail.argeo.ar.models

import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.domain.models.ResourceManager
import com.branodor.sendegal.domain.models.RouteWarning
import com.branodor.sendegal.ui.common.interfaces.Markeable

class RouteWarningMarkerModel(override val latLng: LatLng, override val title: String? = null, override val subTitle: String? = null,
						override val drawableResIconId: Int?) : Markeable{
	companion object {
		/**
		 * Copies only the warning's position; title and subtitle stay null and the icon comes from
		 * ResourceManager's warning resource.
		 */
		fun newInstance(routeWarning: RouteWarning): RouteWarningMarkerModel =
			RouteWarningMarkerModel(routeWarning.latLng, drawableResIconId = ResourceManager.getResourceForRouteWarning().mapMarkerResId)
	}
}
