/*
 * Converts a LocationRouteDTO into a LocationRoute by building a LatLng from its latitude and
 * longitude; a null latitude, longitude or altitude becomes 0.0 instead of failing.
 */
package com.branodor.sendegal.data.mappers

import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.data.base.Mapper
import com.branodor.sendegal.data.models.LocationRouteDTO
import com.branodor.sendegal.domain.models.LocationRoute

class LocationRouteMapper : Mapper<LocationRouteDTO, LocationRoute> {

    override fun map(model: LocationRouteDTO): LocationRoute {

        return LocationRoute(
            LatLng(model.latitude ?: 0.0, model.longitude ?: 0.0),
            model.altitude ?: 0.0)
    }
}
