/*
 * Pairs a map position with a resource type id, created only through two factories that choose the
 * route or warning type.
 */
package com.branodor.sendegal.ui.routedetail.argeo.ar.models

import com.branodor.sendegal.domain.models.ResourceManager
import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.domain.models.RouteWarning

/**
 * The type id is mutable, so the type chosen at creation can be changed later.
 */
class RenderModel private constructor(var resourceTypeId: Int, val latLng: LatLng) {
	companion object {
		// 1 = route marker, 2 = route warning marker
		fun newInstance(latLng: LatLng): RenderModel = RenderModel(ResourceManager.ROUTE_TYPE, latLng)
		/**
		 * Keeps only the warning's position.
		 */
		fun newInstance(routeWarning: RouteWarning): RenderModel = RenderModel(ResourceManager.SIGNAL_TYPE, routeWarning.latLng)
	}
}
