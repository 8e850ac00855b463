/*
 * Lists weather variables by the key string used to read them, each with a default unit and the
 * units allowed for it. In every constant, defaultUnit is the first item of units. The name
 * WeatherVariable.SkyState is the key for sky_state, while the separate SkyState enum holds the
 * codes that key returns. In the shown code, WeatherMarkerModel reads only SkyState, Temperature,
 * PrecipitationAmount and RelativeHumidity.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute.models

/**
 * Enum de las variables meteorológicas con las unidades por defecto
 */
enum class WeatherVariable(val value: String, val defaultUnit: String, val units: List<String>) {

    // Meteorología general
    SkyState(
        value = "sky_state",
        defaultUnit = "",
        units = listOf("")
    ),
    Temperature(
        value = "temperature",
        defaultUnit = "degc",
        units = listOf("degc", "degk", "degf")
    ),
    PrecipitationAmount(
        value = "precipitation_amount",
        defaultUnit = "lm2",
        units = listOf("lm2")
    ),
    Wind(
        value = "wind",
        defaultUnit = "kmh_deg",
        units = listOf("kmh_deg", "ms_deg", "mph_deg", "kt_deg")
    ),
    RelativeHumidity(
        value = "relative_humidity",
        defaultUnit = "perc",
        units = listOf("perc")
    ),
    CloudAreaFraction(
        value = "cloud_area_fraction",
        defaultUnit = "perc",
        units = listOf("perc")
    ),
    AirPressureAtSeaLevel(
        value = "air_pressure_at_sea_level",
        defaultUnit = "pa",
        units = listOf("pa", "hpa", "atm")
    ),
    SnowLevel(
        value = "snow_level",
        defaultUnit = "m",
        units = listOf("m", "ft")
    ),
    // Meteorología marítima
    SeaWaterTemperature(
        value = "sea_water_temperature",
        defaultUnit = "degc",
        units = listOf("degc", "degk", "degf")
    ),
    /**
     * The sea constants reuse land unit sets: sea_water_temperature has the same three units as
     * temperature, and this height has the same m/ft pair as snow_level.
     */
    SignificativeWaveHeight(
        value = "significative_wave_height",
        defaultUnit = "m",
        units = listOf("m", "ft")
    ),
    MeanWaveDirection(
        value = "mean_wave_direction",
        defaultUnit = "deg",
        units = listOf("deg")
    ),
    RelativePeakPeriod(
        value = "relative_peak_period",
        defaultUnit = "s",
        units = listOf("s")
    ),
    SeaWaterSalinity(
        value = "sea_water_salinity",
        defaultUnit = "psu",
        units = listOf("psu")
    )
}
