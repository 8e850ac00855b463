/*
 * Holds the settings for one Google Map screen: camera position and zoom levels, which UI controls
 * and gestures are on, marker and polyline sizes, and an optional tile overlay. A MapConfig can
 * only be made through its nested Builder. The Builder starts from defaults, each chained setter
 * overwrites one field, and build() copies the current values into a new read-only MapConfig.
 * Dimension is the width and height pair used for the marker size.
 */
package com.branodor.sendegal.ui.common.models

import android.graphics.Color
import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.TileProvider
import com.branodor.sendegal.R
import com.branodor.sendegal.common.extensions.toLatLng

/**
 * The constructor is private and every property is a val, so each config is fixed once
 * Builder.build() returns it. The suppression keeps the properties public even though lint
 * suggests hiding them. The constructor takes the marker size as dimensionMarker, while the
 * Builder names it markerDimensions.
 */
@Suppress("MemberVisibilityCanBePrivate")
class MapConfig private constructor(val latLng: LatLng, val closeZoom: Float, val wideZoom: Float, val bearing: Float,
    val tilt: Float, val isNavigationMarkerEnabled: Boolean,
    val navigationMarkerColor: Int, val isMyLocationEnabled: Boolean,
    val isMyLocationButtonEnabled: Boolean, val isCompassEnabled: Boolean,
    val isMapToolbarEnabled: Boolean, val isIndoorLevelPickerEnabled: Boolean,
    val isZoomControlsEnabled: Boolean, val isTiltGesturesEnabled: Boolean,
    val isScrollGesturesEnabled: Boolean, val isRotateGesturesEnabled: Boolean,
    val isZoomGesturesEnabled: Boolean, val isScrollGesturesEnabledDuringRotateOrZoom: Boolean,
    val isBuildingsEnabled: Boolean, val isIndoorEnabled: Boolean,
    val isTrafficEnabled: Boolean, val isMarkerClickEnabled: Boolean,
    val isAnimateCameraAfterMarkerClickEnabled: Boolean, val isInfoWindowEnabled: Boolean,
    val dimensionMarker: Dimension,
    val paddingFromEdges: Int, val polyLinesWidth: Float,
    val mapType: Int, val tileProvider: TileProvider?) {
    /**
     * Every property is a public var with a default, so callers can assign fields directly or
     * chain the setters. Because Builder is a data class it also gets copy(), which forks a
     * prepared builder into a variant without changing the first. With no setters called, build()
     * gives a camera at LatLng(0.0, 0.0), close zoom 15.7, wide zoom 6.8, tilt, scroll, rotate and
     * zoom gestures on, and most other flags off. The default marker colour is fully opaque.
     */
    data class Builder(var latLng: LatLng = LatLng(0.0,0.0),
        var closeZoom: Float = 15.7f, var wideZoom: Float = 6.8f, var bearing: Float = 0.0f,
        var tilt: Float = 0.0f, var isNavigationMarkerEnabled: Boolean = false,
        var navigationMarkerColor: Int = Color.argb(255, 0, 164, 237),
        var isMyLocationEnabled: Boolean = false, var isMyLocationButtonEnabled: Boolean = false,
        var isCompassEnabled: Boolean = false, var isMapToolbarEnabled: Boolean = false,
        var isIndoorLevelPickerEnabled: Boolean = false, var isZoomControlsEnabled: Boolean = false,
        var isTiltGesturesEnabled: Boolean = true, var isScrollGesturesEnabled: Boolean = true,
        var isRotateGesturesEnabled: Boolean = true, var isZoomGesturesEnabled: Boolean = true,
        var isScrollGesturesEnabledDuringRotateOrZoom: Boolean = false,
        var isBuildingsEnabled: Boolean = false, var isIndoorEnabled: Boolean = false,
        var isTrafficEnabled: Boolean = false, var isMarkerClickEnabled: Boolean = true,
        var isAnimateCameraAfterMarkerClickEnabled: Boolean = true, var isInfoWindowEnabled: Boolean = false,
        var markerDimensions: Dimension = Dimension(R.dimen.width_marker, R.dimen.height_marker),
        var paddingFromEdges: Int = 150,
        var polyLinesWidth: Float = 8.0f, var mapType: Int = GoogleMap.MAP_TYPE_NORMAL,
        var tileProvider: TileProvider? = null) {

        /**
         * Each setter uses apply, so it changes this builder in place and returns the same
         * instance for chaining.
         */
        fun latLng(latLng: LatLng) = apply {
            this.latLng = latLng
        }

        /**
         * Has the same effect as latLng(), using the toLatLng extension on the Location. Only the
         * converted position is kept, and whichever of the two setters runs last wins.
         */
        fun location(location: Location) = apply {
            this.latLng = location.toLatLng()
        }

        fun closeZoom(closeZoom: Float) = apply {
            this.closeZoom = closeZoom
        }

        fun wideZoom(wideZoom: Float) = apply {
            this.wideZoom = wideZoom
        }

        fun bearing(bearing: Float) = apply {
            this.bearing = bearing
        }

        fun tilt(tilt: Float) = apply {
            this.tilt = tilt
        }

        fun isNavigationMarkerEnabled(isNavigationMarkerEnabled: Boolean) = apply {
            this.isNavigationMarkerEnabled = isNavigationMarkerEnabled
        }

        /**
         * Writes to navigationMarkerColor, so the value is read back later under that name, not
         * cameraMarkerColor.
         */
        fun cameraMarkerColor(cameraMarkerColor: Int) = apply {
            this.navigationMarkerColor = cameraMarkerColor
        }

        fun isMyLocationEnabled(isMyLocationEnabled: Boolean) = apply {
            this.isMyLocationEnabled = isMyLocationEnabled
        }

        fun isMyLocationButtonEnabled(isMyLocationButtonEnabled: Boolean) = apply {
            this.isMyLocationButtonEnabled = isMyLocationButtonEnabled
        }

        fun isCompassEnabled(isCompassEnabled: Boolean) = apply {
            this.isCompassEnabled = isCompassEnabled
        }

        fun isMapToolbarEnabled(isMapToolbarEnabled: Boolean) = apply {
            this.isMapToolbarEnabled = isMapToolbarEnabled
        }

        fun isIndoorLevelPickerEnabled(isIndoorLevelPickerEnabled: Boolean) = apply {
            this.isIndoorLevelPickerEnabled = isIndoorLevelPickerEnabled
        }

        fun isZoomControlsEnabled(isZoomControlsEnabled: Boolean) = apply {
            this.isZoomControlsEnabled = isZoomControlsEnabled
        }

        fun isTiltGesturesEnabled(isTiltGesturesEnabled: Boolean) = apply {
            this.isTiltGesturesEnabled = isTiltGesturesEnabled
        }

        fun isScrollGesturesEnabled(isScrollGesturesEnabled: Boolean) = apply {
            this.isScrollGesturesEnabled = isScrollGesturesEnabled
        }

        fun isRotateGesturesEnabled(isRotateGesturesEnabled: Boolean) = apply {
            this.isRotateGesturesEnabled = isRotateGesturesEnabled
        }

        fun isZoomGesturesEnabled(isZoomGesturesEnabled: Boolean) = apply {
            this.isZoomGesturesEnabled = isZoomGesturesEnabled
        }

        fun isScrollGesturesEnabledDuringRotateOrZoom(isScrollGesturesEnabledDuringRotateOrZoom: Boolean) = apply {
            this.isScrollGesturesEnabledDuringRotateOrZoom = isScrollGesturesEnabledDuringRotateOrZoom
        }

        fun isBuildingsEnabled(isBuildingsEnabled: Boolean) = apply {
            this.isBuildingsEnabled = isBuildingsEnabled
        }

        fun isIndoorEnabled(isIndoorEnabled: Boolean) = apply {
            this.isIndoorEnabled = isIndoorEnabled
        }

        fun isTrafficEnabled(isTrafficEnabled: Boolean) = apply {
            this.isTrafficEnabled = isTrafficEnabled
        }

        fun isMarkerClickEnabled(isMarkerClickEnabled: Boolean) = apply {
            this.isMarkerClickEnabled = isMarkerClickEnabled
        }

        fun isAnimateCameraAfterMarkerClickEnabled(isAnimateCameraAfterMarkerClickEnabled: Boolean) = apply {
            this.isAnimateCameraAfterMarkerClickEnabled = isAnimateCameraAfterMarkerClickEnabled
        }

        fun isInfoWindowEnabled(isInfoWindowEnabled: Boolean) = apply {
            this.isInfoWindowEnabled = isInfoWindowEnabled
        }

        /**
         * Replaces the whole Dimension with a new one. The default holds the R.dimen ids
         * width_marker and height_marker, and the ints given here are stored in those same width
         * and height fields.
         */
        fun setMarkerDimensions(width: Int, height: Int) = apply {
            this.markerDimensions = Dimension(width, height)
        }

        fun setPaddingFromEdges(paddingFromEdges: Int) = apply {
            this.paddingFromEdges = paddingFromEdges
        }

        fun setPolyLinesWidth(polyLinesWidth: Float) = apply {
            this.polyLinesWidth = polyLinesWidth
        }

        /**
         * The value is stored unchecked. The default is GoogleMap.MAP_TYPE_NORMAL, so callers pass
         * one of the GoogleMap MAP_TYPE constants.
         */
        fun setMapType(googleMapType: Int) = apply {
            this.mapType = googleMapType
        }

        /**
         * Despite the name, this takes a TileProvider, not a URL. Passing null clears any provider
         * set before, and null is also the default.
         */
        fun setTileUrl(tileProvider: TileProvider?) = apply {
            this.tileProvider = tileProvider
        }

        /**
         * Reads the builder's current values at call time and passes them in the constructor's
         * parameter order. Calling build() again after more setters gives a second config and
         * leaves the first one as it was.
         */
        fun build(): MapConfig {
            return MapConfig(latLng, closeZoom, wideZoom, bearing, tilt, isNavigationMarkerEnabled, navigationMarkerColor, isMyLocationEnabled,
                isMyLocationButtonEnabled, isCompassEnabled, isMapToolbarEnabled, isIndoorLevelPickerEnabled, isZoomControlsEnabled,
                isTiltGesturesEnabled, isScrollGesturesEnabled, isRotateGesturesEnabled, isZoomGesturesEnabled,
                isScrollGesturesEnabledDuringRotateOrZoom, isBuildingsEnabled,
                isIndoorEnabled, isTrafficEnabled, isMarkerClickEnabled, isAnimateCameraAfterMarkerClickEnabled, isInfoWindowEnabled,
                markerDimensions, paddingFromEdges, polyLinesWidth, mapType, tileProvider)
        }
    }

    /**
     * A data class, so two Dimensions with the same width and height compare equal.
     */
    data class Dimension(val width: Int, val height: Int)
}
