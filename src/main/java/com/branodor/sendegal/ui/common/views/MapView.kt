/*
 * Wraps a GoogleMap for a FragmentActivity. The constructor applies MapConfig to UI settings,
 * layers, map type and tile overlay, places the camera at the configured wide view and adds a
 * hidden navigation marker. Markers drawn from Markeable items are tracked in markerList with the
 * item as their tag, so click listeners can hand it back through the optional listener as a
 * MapAction. Camera move and idle callbacks toggle cameraIdle, which updateMapPosition checks so
 * live position updates wait while the camera is moving.
 */
package com.branodor.sendegal.ui.common.views

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.TileProvider
import com.branodor.sendegal.R
import com.branodor.sendegal.common.utils.LOCATION_PERMISSIONS
import com.branodor.sendegal.common.utils.PermissionsHelper
import com.branodor.sendegal.ui.common.interfaces.Markeable
import com.branodor.sendegal.ui.common.models.MapConfig

class MapView(
  private val context: FragmentActivity,
  private val map: GoogleMap,
  private val mapConfig: MapConfig,
  private val listener: ((MapAction) -> Unit)? = null
) {

  /**
   * Holds only markers added by drawMarker; the navigation marker lives in cameraMarker, so
   * deleteAllMarkers and deleteMarker leave it alone.
   */
  private val markerList = mutableListOf<Marker>()
  /**
   * Holds only the last polyline drawn, since drawPolyline overwrites it; removePolyline acts on
   * that one.
   */
  private var polyline: Polyline? = null
  /**
   * Set by the first updateMapPosition, so the first fix zooms to closeZoom and later ones keep
   * the current zoom.
   */
  private var isInitialCameraPositionSet = false
  /**
   * Added to the map in init and added again by clearMap, because map.clear removes it too.
   */
  private var cameraMarker: Marker

  /**
   * Kept so setMapType can remove the overlay, and so drawPolyline can tell whether a tile overlay
   * exists.
   */
  private var tileOverlay: TileOverlay? = null
  /**
   * getDimension returns pixels.
   */
  private var markerWidthPx: Int = 0
  private var markerHeightPx: Int = 0
  /**
   * True while the camera is at rest: the move listener sets it false and the idle listener sets
   * it back to true.
   */
  private var cameraIdle: Boolean

  init {
    cameraMarker = createNavigationMarker(mapConfig.navigationMarkerColor)
    markerWidthPx =
      context.resources.getDimension(mapConfig.dimensionMarker.width).toInt()
    markerHeightPx =
      context.resources.getDimension(mapConfig.dimensionMarker.height).toInt()
    cameraIdle = true

    map.uiSettings.apply {
      isCompassEnabled = mapConfig.isCompassEnabled
      isMapToolbarEnabled = mapConfig.isMapToolbarEnabled
      isIndoorLevelPickerEnabled = mapConfig.isIndoorLevelPickerEnabled
      isZoomControlsEnabled = mapConfig.isZoomControlsEnabled
      isTiltGesturesEnabled = mapConfig.isTiltGesturesEnabled
      isScrollGesturesEnabled = mapConfig.isScrollGesturesEnabled
      isMyLocationButtonEnabled = mapConfig.isMyLocationButtonEnabled
      isScrollGesturesEnabledDuringRotateOrZoom =
        mapConfig.isScrollGesturesEnabledDuringRotateOrZoom
      isZoomGesturesEnabled = mapConfig.isZoomGesturesEnabled
      isRotateGesturesEnabled = mapConfig.isRotateGesturesEnabled
    }
    map.isBuildingsEnabled = mapConfig.isBuildingsEnabled
    map.isTrafficEnabled = mapConfig.isTrafficEnabled
    map.isIndoorEnabled = mapConfig.isIndoorEnabled
    // Turned on only when the config asks for it and the location permissions are granted;
    // setMyLocation repeats this check so it can be called again once permission is given.
    map.isMyLocationEnabled = mapConfig.isMyLocationEnabled &&
      PermissionsHelper.hasPermissions(context, LOCATION_PERMISSIONS)
    mapConfig.tileProvider?.let { tileProvider ->
      tileOverlay = map.addTileOverlay(
        TileOverlayOptions().tileProvider(tileProvider)
      )
    }
    map.mapType = mapConfig.mapType
    // Jumps without animation to the configured point at wideZoom, using the config's bearing and
    // tilt.
    moveCamera(mapConfig.latLng, mapConfig.wideZoom)
    setMarkerClickListener()
    map.setOnMapClickListener { listener?.invoke(MapAction.MapClick) }
    map.setOnCameraMoveListener { cameraIdle = false }
    map.setOnCameraIdleListener { cameraIdle = true }
  }

  private fun setMarkerClickListener() {
    if (mapConfig.isMarkerClickEnabled) {
      // Returning true consumes the click, so the map's own marker-click handling does not run;
      // this code shows or hides the info window itself.
      map.setOnMarkerClickListener { marker ->
        (marker.tag as? Markeable)?.let {
          listener?.invoke(MapAction.MarkeableClick(it))

          if (mapConfig.isAnimateCameraAfterMarkerClickEnabled) {
            // Recentres on the marker at the current zoom, resetting bearing and tilt to the
            // config defaults.
            moveCamera(marker.position, map.cameraPosition.zoom)
          }
          // Toggles the window: a second click on the same marker hides it again.
          if (mapConfig.isInfoWindowEnabled && marker.isInfoWindowShown) {
            marker.hideInfoWindow()
          } else if (mapConfig.isInfoWindowEnabled) {
            marker.showInfoWindow()
          }
        }
        true
      }
    } else {
      // Every marker click is consumed with no action, so no info window opens.
      map.setOnMarkerClickListener { true }
    }
  }

  fun setInfoWindowAdapter(adapter: GoogleMap.InfoWindowAdapter) {
    // The adapter is ignored unless both marker clicks and info windows are enabled.
    if (mapConfig.isMarkerClickEnabled && mapConfig.isInfoWindowEnabled) {
      map.setInfoWindowAdapter(adapter)
      map.setOnInfoWindowClickListener { marker ->
        (marker.tag as? Markeable)?.let {
          listener?.invoke(MapAction.InfoWindowClick(it))
        }
      }
    }
  }

  fun setMyLocation() {
    map.isMyLocationEnabled =
      mapConfig.isMyLocationEnabled && PermissionsHelper.hasPermissions(
        context, LOCATION_PERMISSIONS
      )
  }

  fun setMapType(googleMapType: Int, tileProvider: TileProvider?) {
    // The current overlay is removed first, so only the chosen type's tiles show. A null provider
    // leaves no overlay but the tileOverlay reference set.
    tileOverlay?.remove()
    if (tileProvider != null) {
      tileOverlay = map.addTileOverlay(
        TileOverlayOptions().tileProvider(tileProvider)
      )
    }
    map.mapType = googleMapType
  }

  fun clearMap() {
    deleteAllMarkers()
    // deleteAllMarkers first removes the tracked markers and empties markerList; map.clear then
    // removes every other object, including the navigation marker, so a new hidden one is created
    // at 0,0.
    map.clear()
    cameraMarker = createNavigationMarker(mapConfig.navigationMarkerColor)
  }

  fun deleteAllMarkers() {
    markerList.forEach { marker -> marker.remove() }
    markerList.clear()
  }

  fun deleteMarkers(markeables: List<Markeable>) {
    markeables.forEach { markeable -> deleteMarker(markeable) }
  }

  fun deleteMarker(markeable: Markeable) {
    // Matches by position, not by identity: only the first marker at the same LatLng is removed,
    // and nothing happens if none matches.
    val marker = markerList.firstOrNull { it.position == markeable.latLng }
    if (marker != null) {
      marker.remove()
      markerList.remove(marker)
    }
  }

  fun drawMarkers(markeableList: List<Markeable>) {
    markeableList.forEach { markeable -> drawMarker(markeable) }
  }

  fun drawMarker(markeable: Markeable, scale: Float = 1f) {
    // Falls back to ic_marker_blue when the item has no icon. The size is scaled, so a 48 px width
    // at scale 1.5 gives 72 px. markerIcon stays null if the drawable cannot be loaded.
    val markerIcon = ContextCompat.getDrawable(
      context, markeable.drawableResIconId ?: R.drawable.ic_marker_blue
    )?.toBitmap(
      (markerWidthPx * scale).toInt(), (markerHeightPx * scale).toInt()
    )?.let {
      BitmapDescriptorFactory.fromBitmap(it)
    }
    val markerOptions =
      MarkerOptions().title(markeable.title)
        .position(markeable.latLng)
        .snippet(markeable.subTitle)
        .icon(markerIcon)
    // The tag links the marker back to its Markeable for the click listeners. A marker is tracked
    // only if addMarker returned one.
    map.addMarker(markerOptions)?.also { it.tag = markeable }?.let { markerList.add(it) }
  }

  fun drawPolyline(latLngList: List<LatLng>, color: Int? = null) {
    val polylineOptions = PolylineOptions()
    // color is a color resource id, resolved here; a null value uses colorPrimary.
    polylineOptions.color(
      ContextCompat.getColor(context, color ?: R.color.colorPrimary)
    )
    polylineOptions.width(mapConfig.polyLinesWidth)
    latLngList.forEach { latLng ->
      polylineOptions.add(latLng)
    }
    // When a tile overlay exists, the line gets z-index 1 so it draws above the overlay.
    if (tileOverlay != null) {
      polylineOptions.zIndex(1f)
    }
    polyline = map.addPolyline(polylineOptions)
  }

  fun removePolyline() {
    polyline?.remove()
  }

  fun updateMapPosition(position: LatLng, heading: Float) {
    // Map objects are changed on the UI thread, so this may be called from any thread.
    context.runOnUiThread {
      // While the user moves the camera, the whole update is dropped, including the marker move.
      if (!cameraIdle) return@runOnUiThread
      with(cameraMarker) {
        isVisible = mapConfig.isNavigationMarkerEnabled
        this.position = position
        rotation = heading
      }
      when {
        !isInitialCameraPositionSet -> {
          isInitialCameraPositionSet = true
          // The heading is also used as the camera bearing, so the map turns with the direction of
          // travel.
          moveCamera(position, mapConfig.closeZoom, heading)
        }
        else -> moveCamera(position, map.cameraPosition.zoom, heading)
      }
    }
  }

  fun setInitialCameraPosition() {
    // Animates back to the start view, unlike init, which jumps there.
    animateCamera(mapConfig.latLng, mapConfig.wideZoom)
  }

  fun moveCameraToBounds(latLngList: List<LatLng>) {
    // An empty list makes build throw, because LatLngBounds needs at least one point.
    val latLngBuilder = LatLngBounds.Builder()
    latLngList.forEach { position ->
      latLngBuilder.include(
        LatLng(
          position.latitude,
          position.longitude,
        )
      )
    }
    val latLngBounds = latLngBuilder.build()
    // Landscape uses no padding; other orientations keep paddingFromEdges pixels between the
    // bounds and the map edges.
    val cameraUpdate = when (context.resources.configuration.orientation) {
      Configuration.ORIENTATION_LANDSCAPE -> CameraUpdateFactory.newLatLngBounds(latLngBounds, 0)
      else -> CameraUpdateFactory.newLatLngBounds(
        latLngBounds, mapConfig.paddingFromEdges
      )
    }
    map.moveCamera(cameraUpdate)
  }

  fun moveCamera(
    latLng: LatLng,
    zoom: Float = mapConfig.closeZoom,
    bearing: Float = mapConfig.bearing,
    tilt: Float = mapConfig.tilt
  ) {
    map.moveCamera(getCameraUpdate(latLng, zoom, bearing, tilt))
  }

  fun animateCamera(
    latLng: LatLng,
    zoom: Float = mapConfig.closeZoom,
    bearing: Float = mapConfig.bearing,
    tilt: Float = mapConfig.tilt
  ) {
    map.animateCamera(getCameraUpdate(latLng, zoom, bearing, tilt))
  }

  private fun getCameraUpdate(
    latLng: LatLng,
    zoom: Float,
    bearing: Float,
    tilt: Float
  ): CameraUpdate {
    // The zoom, bearing and tilt given replace the camera's current ones; moveCamera and
    // animateCamera default to the config values.
    val cameraPosition =
      CameraPosition.Builder().zoom(zoom).bearing(bearing).target(latLng).tilt(tilt)
    return CameraUpdateFactory.newCameraPosition(cameraPosition.build())
  }

  /**
   * Flat and anchored at its centre, so setting rotation turns the icon about its position on the
   * map plane. It stays hidden at 0,0 until updateMapPosition moves it. The !! throws if the map
   * does not return a marker.
   */
  private fun createNavigationMarker(color: Int): Marker =
    MarkerOptions()
      .position(LatLng(0.0, 0.0))
      .draggable(false)
      .anchor(0.5f, 0.5f)
      .flat(true)
      .visible(false)
      .icon(
        BitmapDescriptorFactory.fromBitmap(
          createColoredMarkerBitmap(color)
        )
      )
      .run {
        map.addMarker(this)!!
      }

  // Tints the navigation icon with the given color.
  private fun createColoredMarkerBitmap(color: Int): Bitmap {
    val options = BitmapFactory.Options()
    // Must be mutable so the Canvas can draw into the decoded bitmap itself.
    options.inMutable = true
    val bitmap = BitmapFactory.decodeResource(
      context.resources, R.drawable.ic_navigation_white, options
    )
    val paint = Paint()
    // Multiplies each channel by the matching channel of color and adds 1, so a white pixel takes
    // on the color's values (plus 1, capped at 255).
    paint.colorFilter = LightingColorFilter(color, 1)
    val canvas = Canvas(bitmap)
    // Redraws the bitmap onto itself through the filter, tinting it in place.
    canvas.drawBitmap(bitmap, 0f, 0f, paint)
    return bitmap
  }
}
