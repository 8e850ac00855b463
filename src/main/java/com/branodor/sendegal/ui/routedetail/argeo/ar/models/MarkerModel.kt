/*
 * Holds the position, optional texts and icon resource that a Markeable map marker needs, with a
 * factory for plain route points.
 */
package com.branodor.sendegal.ui.routedetail.argeo.ar.models

import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.domain.models.ResourceManager
import com.branodor.sendegal.ui.common.interfaces.Markeable

class MarkerModel(override val latLng: LatLng, override val title: String? = null, override val subTitle: String? = null,
				  override val drawableResIconId: Int?) : Markeable{
	companion object {
		/**
		 * Leaves title and subtitle null and reads the icon id from ResourceManager's route
		 * resource at each call.
		 */
		fun newInstance(latLng: LatLng): MarkerModel =
			MarkerModel(latLng, drawableResIconId = ResourceManager.getResourceForRoute().mapMarkerResId)
	}
}
