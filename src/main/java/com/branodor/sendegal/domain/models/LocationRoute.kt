/*
 * Route point pairing a map coordinate with an altitude, convertible to and from RouteProfile,
 * which keeps latitud, longitud and z as strings. mapFrom parses those strings, and toRouteProfile
 * formats them back. The list helpers apply these conversions element-wise. Parcelable support
 * writes the LatLng and then the altitude, and CREATOR must read them back in that same order.
 */
package com.branodor.sendegal.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile

data class LocationRoute(val latLng: LatLng, val altitude: Double) : Parcelable {
    fun toRouteProfile(): RouteProfile {
        return RouteProfile().apply {
            this.latitud = latLng.latitude.toString()
            this.longitud = latLng.longitude.toString()
            this.z = altitude.toString()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(latLng, flags)
        dest.writeDouble(altitude)
    }

    companion object {
        @JvmStatic
        fun mapFrom(routeProfile: RouteProfile): LocationRoute {
            return LocationRoute(
                latLng = LatLng(
                    routeProfile.latitud?.toDoubleOrNull() ?: 0.0,
                    routeProfile.longitud?.toDoubleOrNull() ?: 0.0
                ),
                altitude = routeProfile.z?.toDoubleOrNull() ?: 0.0
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LocationRoute> = object : Parcelable.Creator<LocationRoute> {
            // The non-null assertion throws if the parcel holds no LatLng at this position.
            override fun createFromParcel(parcel: Parcel): LocationRoute = LocationRoute(
                parcel.readParcelable<LatLng>(LocationRoute::class.java.classLoader)!!,
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<LocationRoute?> = arrayOfNulls(size)
        }
    }
}
