/*
 * Builds WeatherData from a WeatherDataDTO: each feature becomes a Weather with a position read
 * from its geometry and days mapped through DayMapper, which in turn maps variables and their
 * hourly values.
 */
package com.branodor.sendegal.data.mappers

import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.data.base.ListMapper
import com.branodor.sendegal.data.base.Mapper
import com.branodor.sendegal.data.models.WeatherDataDTO
import com.branodor.sendegal.domain.models.Weather
import com.branodor.sendegal.domain.models.WeatherData

import java.text.ParseException

class WeatherDataMapper : Mapper<WeatherDataDTO, WeatherData> {

    @Throws(ParseException::class)
    override fun map(model: WeatherDataDTO): WeatherData {

        val weatherModels = ArrayList<Weather>()
        // A null feature list yields WeatherData with no entries; a missing geometry or empty
        // coordinate array gives 0.0, and a one-element array uses that value for both.
        model.featureDTOS?.forEach {

            // The geometry holds the coordinates as [longitude, latitude]
            weatherModels.add(
                Weather(
                        LatLng(it.geometry?.latLng?.lastOrNull() ?: 0.0, it.geometry?.latLng?.firstOrNull() ?: 0.0),
                        ListMapper(DayMapper()).map(it.properties?.daysList ?: emptyList())
                )
            )
        }

        return WeatherData(weatherModels)
    }
}
