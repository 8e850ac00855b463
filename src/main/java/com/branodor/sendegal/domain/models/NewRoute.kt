/*
 * Holds one route's details and flattens them into a Parcel for passing between Android
 * components. writeToParcel writes fields in a fixed order, and Creator reads them back in that
 * same order.
 */
package com.branodor.sendegal.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class NewRoute(
    val id: Long,
    val code: String,
    val travelType: TravelType,
    val title: String,
    val latLng: LatLng,
    val distance: Float,
    val duration: Float,
    val difficulty: Difficulty,
    val urlImage: String?,
    val urlKml: String?,
    val urlGpx: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(code)
        // Enums travel as their constant names; on read, valueOf throws if the name matches no
        // constant.
        parcel.writeString(travelType.name)
        parcel.writeString(title)
        parcel.writeParcelable(latLng, flags)
        parcel.writeFloat(distance)
        parcel.writeFloat(duration)
        parcel.writeString(difficulty.name)
        parcel.writeString(urlImage)
        parcel.writeString(urlKml)
        parcel.writeString(urlGpx)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewRoute> {
        override fun createFromParcel(parcel: Parcel): NewRoute {
            // Reads must follow the write order exactly, or every later value shifts. Each !!
            // throws when a required string or the location comes back null.
            return NewRoute(
                parcel.readLong(),
                parcel.readString()!!,
                TravelType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readParcelable<LatLng>(NewRoute::class.java.classLoader)!!,
                parcel.readFloat(),
                parcel.readFloat(),
                Difficulty.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NewRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewRoute> = Creator()
    }
}
