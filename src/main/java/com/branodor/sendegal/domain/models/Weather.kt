package com.branodor.sendegal.domain.models

import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.ui.routedetail.weatherroute.models.WeatherVariable

/**
 * @property latLng the position of weather.
 * @property dayList the list of days of weather.
 */
class Weather(val latLng: LatLng, val dayList: List<Day>) {
    /**
     * @param variable the weather variable.
     * @return the variable value for the first day.
     */
    fun getVariableValueForFirstDay(variable: WeatherVariable): String? {
        // Returns null when dayList is empty; only the first day is consulted.
        return dayList.firstOrNull()?.getVariableValue(variable)
    }
}
