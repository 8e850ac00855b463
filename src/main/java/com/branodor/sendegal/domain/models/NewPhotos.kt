/*
 * Parcelable pair of nullable image and photo URLs, passed between Android components through a
 * Parcel.
 */
package com.branodor.sendegal.domain.models

import android.os.Parcel
import android.os.Parcelable

data class NewPhotos(
    val urlImage: String?,
    val urlPhoto: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(urlImage)
        dest.writeString(urlPhoto)
    }

    /**
     * The named companion serves as the Parcelable.Creator; it reads the two strings in the order
     * writeToParcel wrote them, and null values survive the round trip.
     */
    companion object CREATOR : Parcelable.Creator<NewPhotos> {
        override fun createFromParcel(parcel: Parcel) = NewPhotos(
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<NewPhotos>(size)
    }
}
