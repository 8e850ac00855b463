package com.branodor.sendegal.domain.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import java.util.Locale

/**
 * This class has the information about the [UserRoute].
 * @property name represents the routes name.
 * @property _imageUri represents the image of the route, stored as a string.
 * @property latLngList represents the points of the route.
 */
data class UserRoute(
    val name: String,
    private var _imageUri: String?,
    val latLngList: List<LatLng>
) : Parcelable {

    constructor(name: String, imageUri: Uri?, latLngList: List<LatLng>) : this(
        name,
        imageUri?.toString(),
        latLngList
    )

    /**
     * Parsed from the stored string on every get; the setter stores only the string form.
     */
    var imageUri: Uri?
        get() {
            return _imageUri?.let { imageUriString -> Uri.parse(imageUriString) }
        }
        set(value) {
            _imageUri = value?.toString()
        }

    /**
     * Return the distance in kilometers.
     */
    fun calculateTotalDistanceKm(): Double {
        // Only consecutive repeats are dropped (such as the repeated start and end that saving
        // adds), so a loop keeps its closing leg. With fewer than two points left, the distance
        // is 0.
        val listLatLng = latLngList.filterIndexed { index, latLng -> index == 0 || latLng != latLngList[index - 1] }

        if (listLatLng.size < 2) {
            return 0.0
        }

        val distanceMeters: Double = SphericalUtil.computeLength(listLatLng)
        val distanceKm = distanceMeters / 1000.0

        // Rounds to three decimals, which is metre precision. Locale.US keeps '.' as the decimal
        // separator so the text parses back. Example: 1234.5678 m gives 1.2345678 km, which
        // becomes "1.235" and then 1.235.
        return String.format(Locale.US, "%.3f", distanceKm).toDoubleOrNull() ?: 0.0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order (name, image string, point count, points) must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(_imageUri)
        parcel.writeInt(latLngList.size)
        
        latLngList.forEach { latLng ->
            parcel.writeParcelable(latLng, flags)
        }
    }

    companion object {
        const val NID_ROUTE = "UserRoute"
        
        @JvmField
        val CREATOR: Parcelable.Creator<UserRoute> = Creator()
    }

    class Creator : Parcelable.Creator<UserRoute> {
        override fun createFromParcel(parcel: Parcel): UserRoute {
            // Non-null here because writeToParcel always writes a non-null name first.
            val name = parcel.readString()!!
            val imageUri = parcel.readString()
            val listSize = parcel.readInt()
            val latLngList = ArrayList<LatLng?>(listSize)
            
            for (i in 0 until listSize) {
                latLngList.add(parcel.readParcelable<LatLng>(UserRoute::class.java.classLoader))
            }
            
            // The list is cast on the assumption that every point read back is non-null.
            @Suppress("UNCHECKED_CAST")
            return UserRoute(
                name,
                imageUri,
                latLngList as List<LatLng>
            )
        }

        override fun newArray(size: Int): Array<UserRoute?> {
            return arrayOfNulls(size)
        }
    }
}
