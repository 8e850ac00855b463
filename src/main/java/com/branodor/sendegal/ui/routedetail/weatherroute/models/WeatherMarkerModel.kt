/*
 * Turns a domain Weather into a map marker model that holds text ready for display. newInstance
 * reads first-day values through getVariableValueForFirstDay, formats temperature, precipitation
 * and humidity, and resolves the sky state to an icon through SkyState. WeatherInfoWindowAdapter
 * casts marker.tag to this class and shows the three strings, so a marker's tag must hold one of
 * these.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute.models

import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.domain.models.Weather
import com.branodor.sendegal.ui.common.interfaces.Markeable

/**
 * Modelo de marcador de los puntos meteorológicos
 */
class WeatherMarkerModel(
    override val latLng: LatLng,
    override val title: String? = null,
    override val subTitle: String? = null,
    override val drawableResIconId: Int? = null,
    val temperature: String,
    val precipitation: String,
    val humidity: String
) : Markeable {

    companion object {
        /**
         * Instancia un [WeatherMarkerModel]
         */
        fun newInstance(weather: Weather): WeatherMarkerModel {
            // Stays "-" when the value is absent or toFloatOrNull fails, so "12.34" gives "12.3ºC"
            // and "n/a" gives "-". format uses the default locale, so the decimal separator can be
            // a comma, as in "12,3ºC".
            var temperature = "-"
            weather.getVariableValueForFirstDay(WeatherVariable.Temperature)
                ?.let { weatherTemperature ->
                    weatherTemperature.toFloatOrNull()?.let { value ->
                        temperature = "${"%.1f".format(value)}ºC"
                    }
                }
            // Same rule as temperature: "-" unless the value parses, otherwise one decimal place
            // followed by mm (precipitation_amount comes in l/m²).
            var precipitation = "-"
            weather.getVariableValueForFirstDay(WeatherVariable.PrecipitationAmount)
                ?.let { weatherPrecipitation ->
                    weatherPrecipitation.toFloatOrNull()?.let { value ->
                        precipitation = "${"%.1f".format(value)} mm"
                    }
                }
            // For example, "65" becomes "65.0%".
            var humidity = "-"
            weather.getVariableValueForFirstDay(WeatherVariable.RelativeHumidity)
                ?.let { weatherHumidity ->
                    weatherHumidity.toFloatOrNull()?.let { value ->
                        humidity = "${"%.1f".format(value)}%"
                    }
                }
            val latLng = weather.latLng
            // The icon is null when sky_state is missing or when no SkyState value equals it.
            val drawableResId = weather.getVariableValueForFirstDay(WeatherVariable.SkyState)?.let {
                enumValues<SkyState>().firstOrNull { skyState -> skyState.value == it }?.run {
                    iconDrawableResId
                }
            }
            // Title and subtitle keep their null defaults.
            return WeatherMarkerModel(
                latLng = latLng,
                drawableResIconId = drawableResId,
                temperature = temperature,
                precipitation = precipitation,
                humidity = humidity
            )
        }
    }
}
