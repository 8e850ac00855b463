/*
 * Holds a route's details (position, texts, ratings, photos, file URLs) as an immutable value that
 * Android can pass between components by flattening it into a Parcel. writeToParcel writes the
 * fields in a fixed order, and the private Parcel constructor, reached through CREATOR, reads them
 * back in exactly that order, so both must change together. Nullable nested objects, nullable Ints
 * and the photo list are each preceded by a 1/0 presence flag, while nullable Strings rely on
 * Parcel's own null support.
 */
package com.branodor.sendegal.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class NewRouteDetail(
    val id: Long,
    val code: String,
    val latLng: LatLng,
    val title: String?,
    val description: String?,
    val coordinates: RouteCoordinates?,
    val path: String?,
    val difficulty: String?,
    val startAddress: String?,
    val finishAddress: String?,
    val distanceInfo: String?,
    val services: String?,
    val isTrackShapeACircle: Boolean,
    val entries: String?,
    val horseEntry: String?,
    val bikeEntry: String?,
    val requiredMaterial: String?,
    val moreServiceInfo: String?,
    val itinerary: Int?,
    val effort: Int?,
    val environment: Int?,
    val displacement: Int?,
    val unevenness: NewUnevenness?,
    val photos: List<NewPhotos>?,
    val urlFile: String?,
    val urlKml: String?,
    val urlGpx: String?
) : Parcelable {

    /**
     * Rebuilds an instance by reading values in the same sequence writeToParcel wrote them. code
     * and latLng are non-null properties, so their reads are asserted with !!.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        code = parcel.readString()!!,
        latLng = parcel.readParcelable<LatLng>(NewRouteDetail::class.java.classLoader)!!,
        title = parcel.readString(),
        description = parcel.readString(),
        coordinates = if (parcel.readInt() != 0) RouteCoordinates.CREATOR.createFromParcel(parcel) else null,
        path = parcel.readString(),
        difficulty = parcel.readString(),
        startAddress = parcel.readString(),
        finishAddress = parcel.readString(),
        distanceInfo = parcel.readString(),
        services = parcel.readString(),
        isTrackShapeACircle = parcel.readInt() != 0,
        entries = parcel.readString(),
        horseEntry = parcel.readString(),
        bikeEntry = parcel.readString(),
        requiredMaterial = parcel.readString(),
        moreServiceInfo = parcel.readString(),
        itinerary = if (parcel.readInt() != 0) parcel.readInt() else null,
        effort = if (parcel.readInt() != 0) parcel.readInt() else null,
        environment = if (parcel.readInt() != 0) parcel.readInt() else null,
        displacement = if (parcel.readInt() != 0) parcel.readInt() else null,
        unevenness = if (parcel.readInt() != 0) NewUnevenness.CREATOR.createFromParcel(parcel) else null,
        // Photos are stored as a count followed by each photo, without per-item null markers
        photos = if (parcel.readInt() != 0) {
            // The count comes right after the presence flag. For example, two photos are written
            // as 1, 2, photo, photo.
            val size = parcel.readInt()
            // The list is sized up front because the element count is already known.
            ArrayList<NewPhotos>(size).apply {
                repeat(size) { add(NewPhotos.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        urlFile = parcel.readString(),
        urlKml = parcel.readString(),
        urlGpx = parcel.readString()
    )

    /**
     * Reading any field out of this order would shift every later read and corrupt the remaining
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(code)
        parcel.writeParcelable(latLng, flags)
        parcel.writeString(title)
        parcel.writeString(description)
        // Writes the presence flag 1 before the nested object's own fields, or only 0 when it is
        // null, which matches the constructor's readInt() != 0 check.
        parcel.writeInt(coordinates?.let { 1 } ?: 0)
        coordinates?.writeToParcel(parcel, flags)
        parcel.writeString(path)
        parcel.writeString(difficulty)
        parcel.writeString(startAddress)
        parcel.writeString(finishAddress)
        parcel.writeString(distanceInfo)
        parcel.writeString(services)
        // Parcel has no Boolean write here, so the flag is stored as 1 or 0 and read back with !=
        // 0.
        parcel.writeInt(if (isTrackShapeACircle) 1 else 0)
        parcel.writeString(entries)
        parcel.writeString(horseEntry)
        parcel.writeString(bikeEntry)
        parcel.writeString(requiredMaterial)
        parcel.writeString(moreServiceInfo)
        // Each nullable Int takes one or two slots. For example, itinerary = 5 writes 1 then 5,
        // and null writes only 0.
        parcel.writeInt(itinerary?.let { 1 } ?: 0)
        itinerary?.let { parcel.writeInt(it) }
        parcel.writeInt(effort?.let { 1 } ?: 0)
        effort?.let { parcel.writeInt(it) }
        parcel.writeInt(environment?.let { 1 } ?: 0)
        environment?.let { parcel.writeInt(it) }
        parcel.writeInt(displacement?.let { 1 } ?: 0)
        displacement?.let { parcel.writeInt(it) }
        parcel.writeInt(unevenness?.let { 1 } ?: 0)
        unevenness?.writeToParcel(parcel, flags)
        // A null list writes only 0, whereas an empty list writes 1 and then 0, so the constructor
        // gives back null and empty lists as they were.
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            photos.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(urlFile)
        parcel.writeString(urlKml)
        parcel.writeString(urlGpx)
    }

    /**
     * 0 means the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The framework uses this to unparcel single instances and to allocate arrays for typed arrays
     * of this class.
     */
    class Creator : Parcelable.Creator<NewRouteDetail> {
        override fun createFromParcel(parcel: Parcel): NewRouteDetail = NewRouteDetail(parcel)

        override fun newArray(size: Int): Array<NewRouteDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewRouteDetail> = Creator()
    }
}
