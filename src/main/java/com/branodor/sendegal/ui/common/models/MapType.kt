/*
 * Lists the map styles a user can pick, pairing each with its Google Maps type code and a
 * display-name resource; OPEN_STREET_MAP uses the empty base type.
 */
package com.branodor.sendegal.ui.common.models

import androidx.annotation.StringRes
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.TileProvider
import com.branodor.sendegal.R
import com.branodor.sendegal.common.OPEN_MAPS_TILE_URL
import com.branodor.sendegal.ui.common.tileproviders.OpenMapsTileProvider

enum class MapType(val googleMapTypeCode: Int, @StringRes val nameResourceId: Int) {
    OPEN_STREET_MAP(GoogleMap.MAP_TYPE_NONE, R.string.OpenStreetMap),
    SATELLITE(GoogleMap.MAP_TYPE_SATELLITE, R.string.Satellite_Map),
    HYBRID(GoogleMap.MAP_TYPE_HYBRID, R.string.Hybrid_Map),
    ROADS(GoogleMap.MAP_TYPE_NORMAL, R.string.Roads_Map);

    companion object {
        /**
         * Runs a linear scan by code and returns null for codes that no entry uses, such as
         * GoogleMap.MAP_TYPE_TERRAIN.
         */
        fun getMapTypeFromCode(googleMapTypeCode: Int): MapType? {
            for (mapType in MapType.values()) {
                if (mapType.googleMapTypeCode == googleMapTypeCode) {
                    return mapType
                }
            }
            return null
        }
    }
}

/**
 * OPEN_STREET_MAP draws OpenStreetMap tiles over the empty Google base map; the Google types need
 * no tiles of their own.
 */
fun MapType.getTileProvider(): TileProvider? =
    if (this == MapType.OPEN_STREET_MAP) OpenMapsTileProvider(256, 256, OPEN_MAPS_TILE_URL) else null
