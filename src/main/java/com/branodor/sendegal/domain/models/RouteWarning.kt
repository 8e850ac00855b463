package com.branodor.sendegal.domain.models

import com.google.android.gms.maps.model.LatLng

/***
 *
 * This class holds the position of a warning on a route and its type.
 * @property latLng is the [LatLng] where the warning is located.
 * @property type represents the warning type.
 */
class RouteWarning(val latLng: LatLng,
                   val type: String)
