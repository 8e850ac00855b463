/*
 * Carries two optional unevenness levels across Android parcels. Each level is written as a
 * presence flag, followed by the value when there is one.
 */
package com.branodor.sendegal.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * This class has the increase and decrease unevenness levels.
 */
data class NewUnevenness(
    val increaseLevel: Int?,
    val decreaseLevel: Int?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable level is written as 0 for null, or as 1 followed by the value, so the
        // reader knows whether a second int follows.
        if (increaseLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(increaseLevel)
        }

        if (decreaseLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(decreaseLevel)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewUnevenness> = Creator()
    }
    

    class Creator : Parcelable.Creator<NewUnevenness> {
        /**
         * Reads must follow the write order: increase flag and value first, then decrease. For
         * example, null and 3 are written as the ints 0, 1, 3.
         */
        override fun createFromParcel(parcel: Parcel): NewUnevenness = NewUnevenness(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<NewUnevenness?> = arrayOfNulls(size)
    }

}
