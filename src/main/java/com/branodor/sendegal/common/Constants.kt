package com.branodor.sendegal.common

import com.google.android.gms.maps.model.LatLng

// App
const val APP_NAME = "sendegal"
const val DEFAULT_APP_LANGUAGE = "gl"
const val PRIVACY_POLICY_URL = "https://www.turismo.gal/politica-privacidade-app-sendegal"
const val ACCESSIBILITY_URL = "https://www.turismo.gal/accesibilidade-app-sendegal"
const val URL_GOOGLE_PLAY_SERVICES_AR = "https://play.google.com/store/apps/details?id=com.google.ar.core"
const val COMMENT_BOX_MAX_CHARACTERS = 100

// Filters
const val DEFAULT_FILTER_DISTANCE_RADIUS = 50
const val DEFAULT_FILTER_DURATION_RADIUS = 24
const val DEFAULT_AR_FAR_MAX_DRAWN_DISTANCE = 100

// Network
const val BASE_SENDEGAl = "sendegal"
const val BASE_SERVICES = "services"
const val BASE_SIGNAL = "signal"
const val BASE_WEATHER = "weather"

/**
 * With the JVM system property "sendegal.server" set (e.g. "http://127.0.0.1:8089/", the local
 * stand-in server in stubs/stubserver), the URL under [prefix] on that server; unset, [real].
 */
fun serverUrl(real: String, prefix: String): String =
    System.getProperty("sendegal.server")?.takeIf { it.isNotBlank() }?.let { it.trimEnd('/') + "/" + prefix } ?: real

// Map
const val OPEN_MAPS_TILE_URL = "https://{s}.tile.openstreetmap.de/tiles/osmde/{z}/{x}/{y}.png"
/**
 * LatLng takes latitude first; the negative longitude lies west of Greenwich.
 */
val GALICIA_CENTER_LAT_LNG = LatLng(42.81429,-7.89814)
const val GALICIA_CENTER_WIDE_ZOOM = 7.5F
val GALICIA_AR_LAT_LNG = LatLng(42.025,-7.866111)
