/*
 * Maps each sky-state code to a drawable icon resource. WeatherMarkerModel.newInstance compares
 * the first-day sky_state value of a Weather with `value` by exact, case-sensitive equality and
 * takes the icon of the first match. A code with no matching entry gives no icon, so the marker
 * keeps a null drawableResIconId.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute.models

import com.branodor.sendegal.R

/**
 * Enum con el valor textual y el recurso del icono
 */
enum class SkyState(val value:String, val iconDrawableResId: Int) {
    // iconos estado meteorológico
    Sunny(value = "SUNNY", iconDrawableResId = R.drawable.ic_sunny),
    /**
     * Lookup matches the value strings, not the constant names, so renaming a constant leaves
     * matching unchanged, while editing a value changes which incoming code gets that icon.
     */
    HighClouds(
        value = "HIGH_CLOUDS", iconDrawableResId = R.drawable.ic_high_clouds
    ),
    PartlyCloudy(
        value = "PARTLY_CLOUDY", iconDrawableResId = R.drawable.ic_partly_cloudy
    ),
    Overcast(value = "OVERCAST", iconDrawableResId = R.drawable.ic_overcast),
    Cloudy(value = "CLOUDY", iconDrawableResId = R.drawable.ic_cloudy),
    Fog(value = "FOG", iconDrawableResId = R.drawable.ic_fog),
    Showers(
        value = "SHOWERS", iconDrawableResId = R.drawable.ic_showers
    ),
    OvercastAndShowers(
        value = "OVERCAST_AND_SHOWERS",
        iconDrawableResId = R.drawable.ic_overcast_and_showers
    ),
    IntermittentSnow(
        value = "INTERMITENT_SNOW", iconDrawableResId = R.drawable.ic_intermient_snow),
    Drizzle(value = "DRIZZLE", iconDrawableResId = R.drawable.ic_drizzle),
    Rain(value = "RAIN", iconDrawableResId = R.drawable.ic_rain),
    Snow(value = "SNOW", iconDrawableResId = R.drawable.ic_snow),
    Storms(value = "STORMS", iconDrawableResId = R.drawable.ic_storms),
    Mist(value = "MIST", iconDrawableResId = R.drawable.ic_mist),
    FogBank(value = "FOG_BANK", iconDrawableResId = R.drawable.ic_fog_bank),
    MidClouds(value = "MID_CLOUDS", iconDrawableResId = R.drawable.ic_mid_clouds),
    WeakRain(
        value = "WEAK_RAIN", iconDrawableResId = R.drawable.ic_weak_rain
    ),
    WeakShowers(
        value = "WEAK_SHOWERS", iconDrawableResId = R.drawable.ic_weak_showers
    ),
    StormThenCloudy(
        value = "STORM_THEN_CLOUDY",
        iconDrawableResId = R.drawable.ic_storm_then_cloudy
    ),
    MeltedSnow(value = "MELTED_SNOW", iconDrawableResId = R.drawable.ic_melted_snow),
    RainHaiL(value = "RAIN_HAIL", iconDrawableResId = R.drawable.ic_rain_hail)
}
