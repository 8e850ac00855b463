package com.branodor.sendegal.domain.models

/**
 * This class is responsible to model Weather data.
 */
class WeatherData(
    val weatherList: List<Weather>
)
