/*
 * Builds query strings from coordinates, weather variables and a start date, calls the weather
 * API, and maps the reply with WeatherDataMapper through safeApiCall into a Resource.
 */
package com.branodor.sendegal.data.datasources

import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.common.extensions.addMinutes
import com.branodor.sendegal.common.extensions.format
import com.branodor.sendegal.data.api.ApiClientWeather
import com.branodor.sendegal.data.base.BaseDataSource
import com.branodor.sendegal.data.mappers.WeatherDataMapper
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.WeatherData
import com.branodor.sendegal.ui.routedetail.weatherroute.models.WeatherVariable

import java.util.Date

import javax.inject.Inject

class GetWeatherDataDataSource @Inject constructor(
  private val apiClientWeather: ApiClientWeather
) : BaseDataSource() {

  suspend fun getWeather(
    latLngList: List<LatLng>,
    date: Date,
    weatherVariableList: List<WeatherVariable>
  ): Resource<WeatherData> {
    return safeApiCall(WeatherDataMapper()) {
      // Each point is written longitude first, and points are joined by semicolons, so (42.5,
      // -8.1) and (43.0, -7.9) give "-8.1,42.5;-7.9,43.0".
      val latsLons =
        latLngList.joinToString(separator = ";") { "${it.longitude},${it.latitude}" }
      // Values and units are both taken from the same list, so their positions stay paired.
      val params = weatherVariableList.map { it.value }
      val paramsUnits = weatherVariableList.map { it.defaultUnit }
      // joinToString separates items with ", " by default, and stripping whitespace leaves plain
      // commas, so ["a","b"] becomes "a,b". Any space inside a value is dropped as well.
      val formattedParams = params.joinToString().filterNot { it.isWhitespace() }
      val formattedUnits = paramsUnits.joinToString().filterNot { it.isWhitespace() }
      val parsedDate = date.format("yyyy-MM-dd'T'HH:mm:ss")
      val endDate = date.addMinutes(59).format("yyyy-MM-dd'T'HH:mm:ss")
      apiClientWeather.getWeather(
        "API_KEY_PLACEHOLDER",
        latsLons,
        formattedParams,
        formattedUnits,
        "Europe/Madrid",
        parsedDate,
        endDate
      )
    }
  }
}
