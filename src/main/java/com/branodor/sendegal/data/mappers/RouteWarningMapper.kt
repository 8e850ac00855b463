/*
 * Converts a RouteWarningDTO into a RouteWarning, pairing a LatLng built from its latitude and
 * longitude with its type, without any null fallbacks.
 */
package com.branodor.sendegal.data.mappers

import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.data.base.Mapper
import com.branodor.sendegal.data.models.RouteWarningDTO
import com.branodor.sendegal.domain.models.RouteWarning

class RouteWarningMapper : Mapper<RouteWarningDTO, RouteWarning> {

    override fun map(model: RouteWarningDTO): RouteWarning {

        return RouteWarning(
            LatLng(model.latitude, model.longitude),
            model.type
        )
    }
}
