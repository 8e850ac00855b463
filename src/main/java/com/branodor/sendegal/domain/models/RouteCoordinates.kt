/*
 * Holds an optional start and end LatLng and passes them through Android parcels as nested
 * parcelables.
 */
package com.branodor.sendegal.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

/**
 * @property start is the start position of the route.
 * @property end is the end position of the route.
 */
data class RouteCoordinates(val start: LatLng?, val end: LatLng?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Start is written before end, and createFromParcel reads in that same order, so swapping
        // either side would swap the two points.
        parcel.writeParcelable(start, flags)
        parcel.writeParcelable(end, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteCoordinates> = Creator()
    }

    class Creator : Parcelable.Creator<RouteCoordinates> {
        override fun createFromParcel(parcel: Parcel): RouteCoordinates {
            return RouteCoordinates(
                parcel.readParcelable(RouteCoordinates::class.java.classLoader),
                parcel.readParcelable(RouteCoordinates::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<RouteCoordinates?> {
            return arrayOfNulls(size)
        }
    }
}
