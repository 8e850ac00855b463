/*
 * Stateless helpers for maps and images. They turn route profiles into coordinates, a bounding box
 * and the user's distance from the route. They also derive a zoom level for a box, marker bitmaps
 * and decode sample sizes, and provide the downloads folder, the location permission check and the
 * recommended apps list. Every function that takes profiles goes through toLatLngs, so a profile
 * with coordinates that don't parse is ignored the same way everywhere.
 */
package com.branodor.sendegal.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.location.Location
import android.os.Environment
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.branodor.sendegal.R
import com.branodor.sendegal.common.URL_GOOGLE_PLAY_SERVICES_AR
import com.branodor.sendegal.domain.models.RecommendedApp
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile
import java.io.File
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan

/**
 * getExternalFilesDir returns null when external storage is unavailable, hence the fallback under
 * filesDir. isUserTooFarFromRoute passes geodesic = true to PolyUtil, so distances to segments
 * follow great circles.
 */
object Utils {

    /** Highest zoom level getZoomBasedOnBB returns. */
    private const val MAX_ZOOM = 21

    /**
     * Folder holding every downloaded route, one "<nid>" folder each. It is private to the app:
     * external app storage when mounted, else internal storage.
     */
    @JvmStatic
    fun getDownloadsFileDir(context: Context): String =
        (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)).absolutePath

    /** Draws the drawable [resId] at its own size into a map marker icon. */
    @JvmStatic
    fun bitmapDescriptorFromVector(context: Context, @DrawableRes resId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, resId) ?: return null
        // A drawable with no intrinsic size reports -1, which becomes 1 here, because
        // Bitmap.createBitmap rejects zero or negative sizes.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        drawable.setBounds(0, 0, width, height)
        // Under memory pressure the caller gets null instead of an error.
        val bitmap = createBitmapSafely(width, height) ?: return null
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * ARGB bitmap of the given size; after an OutOfMemoryError memory is collected and one more
     * try is made, then null.
     */
    @JvmStatic
    fun createBitmapSafely(width: Int, height: Int): Bitmap? = try {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    } catch (e: OutOfMemoryError) {
        // Asks for a collection so the second createBitmap can find memory; System.gc is only a
        // request.
        System.gc()
        try {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    /**
     * Largest power of two that keeps the decoded image at least [reqWidth] x [reqHeight], read
     * from the outWidth and outHeight of [options]; 1 when they are unknown (0).
     */
    @JvmStatic
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        val halfWidth = options.outWidth / 2
        val halfHeight = options.outHeight / 2
        // Example: a 4000x3000 image with a request of 1000x750 halves to 2000x1500. Step 1 passes
        // (2000 ≥ 1000, 1500 ≥ 750), giving 2, and step 2 passes (1000 ≥ 1000, 750 ≥ 750), giving
        // 4. Step 4 fails at 500 < 1000, so the result is 4 and the image decodes to 1000x750.
        while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
            inSampleSize *= 2
        }
        return inSampleSize
    }

    @JvmStatic
    fun checkPermissionsLocation(context: Context): Boolean =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            // any means a grant of either fine or coarse location is enough, so a coarse-only
            // grant also returns true.
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /** Profiles whose coordinates do not parse are left out. */
    internal fun List<RouteProfile>.toLatLngs(): List<LatLng> = mapNotNull { profile ->
        val latitude = profile.latitud?.toDoubleOrNull()
        val longitude = profile.longitud?.toDoubleOrNull()
        if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
    }

    /** North-east corner of the box around the profiles; throws when none has coordinates. */
    @JvmStatic
    fun getNorthEast(profiles: List<RouteProfile>): LatLng {
        val points = profiles.toLatLngs()
        // maxOf throws NoSuchElementException on an empty list, which is the throw described
        // above; getSouthWest behaves the same through minOf.
        return LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude })
    }

    /** South-west corner of the box around the profiles; throws when none has coordinates. */
    @JvmStatic
    fun getSouthWest(profiles: List<RouteProfile>): LatLng {
        val points = profiles.toLatLngs()
        return LatLng(points.minOf { it.latitude }, points.minOf { it.longitude })
    }

    /**
     * True when [location] is more than [tolerance] metres from every segment of the route.
     */
    @JvmStatic
    fun isUserTooFarFromRoute(location: Location, profiles: List<RouteProfile>, tolerance: Double): Boolean =
        !PolyUtil.isLocationOnPath(LatLng(location.latitude, location.longitude), profiles.toLatLngs(), true, tolerance)

    /** Index of the point nearest to [location]; null for an empty list. */
    @JvmStatic
    fun calculateIndexClosestPointRouteToUser(location: Location, points: List<LatLng>): Int? {
        val user = LatLng(location.latitude, location.longitude)
        // Measures the great-circle distance to every point. On a tie, minByOrNull keeps the first
        // smallest index, and an empty list has no indices, so the result is null.
        return points.indices.minByOrNull { SphericalUtil.computeDistanceBetween(user, points[it]) }
    }

    /**
     * Zoom level at which the box (longitudes [xMin]..[xMax], latitudes [yMin]..[yMax]) fills the
     * screen of [activity] with 256 dp tiles, at most [MAX_ZOOM].
     */
    @JvmStatic
    fun getZoomBasedOnBB(activity: Activity, xMax: Double, xMin: Double, yMax: Double, yMin: Double): Int {
        // Screen size is taken in dp to match the 256 dp tile unit.
        val metrics = activity.resources.displayMetrics
        val widthDp = metrics.widthPixels / metrics.density
        val heightDp = metrics.heightPixels / metrics.density
        // Web Mercator y of a latitude: 0 at the equator, growing without bound toward the poles.
        fun mercatorY(latitude: Double) = ln(tan(PI / 4 + Math.toRadians(latitude) / 2))
        // Share of the world's width the box spans, where 360 degrees is the whole map.
        val lonFraction = (xMax - xMin) / 360.0
        val latFraction = (mercatorY(yMax) - mercatorY(yMin)) / (2 * PI)
        // At zoom z the world is 256·2^z dp wide, so the box fills widthDp when 2^z = widthDp /
        // (256 · lonFraction). Example: a 360 dp screen and a box 0.1 degrees wide give
        // lonFraction ≈ 0.000278. Then 1.40625 / 0.000278 ≈ 5062, and log2 of that ≈ 12.3.
        val zoomX = log2(widthDp / 256.0 / lonFraction)
        val zoomY = log2(heightDp / 256.0 / latFraction)
        // The smaller zoom lets both sides fit, and floor rounds down so the box is never cropped,
        // e.g. 12.3 becomes 12. A box of zero width divides by zero, and log2 of infinity is
        // infinity, so MAX_ZOOM caps the result at 21.
        return floor(min(min(zoomX, zoomY), MAX_ZOOM.toDouble())).toInt()
    }

    /**
     * Apps listed on the recommended apps screen: the AR services the AR view needs.
     */
    @JvmStatic
    fun loadRecommendedApps(): List<RecommendedApp> = listOf(
        RecommendedApp(
            R.string.recommended_app_ar_name,
            R.string.recommended_app_ar_tagline,
            R.drawable.bg_recommended_app,
            R.drawable.ic_recommended_app_ar,
            URL_GOOGLE_PLAY_SERVICES_AR
        )
    )
}
