/*
 * Retrofit interface in which every argument becomes a query parameter, the key included as
 * API_KEY, so one call fetches the forecast for several points at once. The parsed WeatherDataDTO
 * is returned; an HTTP error status throws instead.
 */
package com.branodor.sendegal.data.api

import com.branodor.sendegal.data.models.WeatherDataDTO
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Weather back end (base "weather/"): the forecast of each "lon,lat" point, separated by ";", for
 * the given variables and units (comma separated, in the same order) between two local times.
 */
interface ApiClientWeather {

    @GET("apiv4/getNumericForecastInfo")
    suspend fun getWeather(
        @Query("API_KEY") apiKey: String,
        @Query("coords") coords: String,
        @Query("variables") variables: String,
        @Query("units") units: String,
        @Query("tz") timeZone: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): WeatherDataDTO
}
