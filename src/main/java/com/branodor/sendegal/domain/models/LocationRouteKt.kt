/*
 * Extension helpers converting whole lists between RouteProfile and LocationRoute element by
 * element, keeping order; JvmName fixes the Java class name.
 */
@file:JvmName("LocationRouteKt")

package com.branodor.sendegal.domain.models

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile

fun List<RouteProfile>.toLocationList(): List<LocationRoute> {
    return this.map {
        LocationRoute.mapFrom(it)
    }
}

fun List<LocationRoute>.toRouteProfileList(): List<RouteProfile> {
    return this.map {
        it.toRouteProfile()
    }
}
