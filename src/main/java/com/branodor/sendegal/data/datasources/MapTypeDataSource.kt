/*
 * Stores the map type in AppPrefs as its Google map type code and converts that code back to a
 * MapType, running both steps on Dispatchers.IO.
 */
package com.branodor.sendegal.data.datasources

import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.ui.common.models.MapType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapTypeDataSource @Inject constructor(
  private val userPrefs: AppPrefs
) {

  suspend fun set(mapType: MapType) {
    withContext(Dispatchers.IO) { userPrefs.mapTypeCode = mapType.googleMapTypeCode }
  }

  suspend fun get(): MapType =
    withContext(Dispatchers.IO) {
      // first throws NoSuchElementException when no entry matches the stored code.
      MapType.values()
        .first { userPrefs.mapTypeCode == it.googleMapTypeCode }
    }
}
