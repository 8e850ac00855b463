package com.branodor.sendegal.domain.usecase

import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.data.datasources.GetWeatherDataDataSource
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.Weather
import com.branodor.sendegal.domain.models.WeatherData
import com.branodor.sendegal.ui.routedetail.weatherroute.models.WeatherVariable
import java.util.Date
import javax.inject.Inject

class GetWeatherUseCase @Inject constructor(
    private val getWeatherDataDataSource: GetWeatherDataDataSource
) {


    suspend operator fun invoke(
        latLngList: List<LatLng>,
        startTime: Date,
        weatherVariables: List<WeatherVariable>
    ): Resource<WeatherData> {

        // Sample the first point of each quarter of the route plus its final point
        val partReqPositions = mutableListOf<LatLng>()
        (latLngList.chunked(maxOf(1, latLngList.size / 4))).let {
            // With 10 points the chunk size is 10/4 = 2, giving 5 chunks, so 5 first points plus
            // the final one make 6 samples. Fewer than 4 points keep a chunk size of 1, so each
            // point is sampled, plus the final one again.
            it.forEach { partList ->
                partReqPositions += partList.first()
            }
            partReqPositions += it.last().last()
        }

        getWeatherDataDataSource.getWeather(partReqPositions, startTime, weatherVariables).let { resource ->
            if(resource is Resource.Success<WeatherData>) {
                // Only the first weather entry is checked. A 0.0 latitude or longitude, or no
                // days, counts as empty.
                return if (hasCoordinate(resource.value.weatherList.first().latLng) && hasAnyDay(resource.value.weatherList.first())) {
                    Resource.Success(resource.value)
                } else {
                    Resource.Failure(FailureError.EmptyResult)
                }
            } else {
                return resource
            }
        }

    }

    private fun hasCoordinate(latLng: LatLng) = latLng.latitude != 0.0 && latLng.longitude != 0.0
    private fun hasAnyDay(weather : Weather) = weather.dayList.isNotEmpty()
}
