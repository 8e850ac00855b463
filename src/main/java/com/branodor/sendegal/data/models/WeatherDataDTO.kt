/*
 * Gson-deserialized weather payload; its "features" array is null when absent from the JSON.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

data class WeatherDataDTO(@SerializedName("features") val featureDTOS: List<FeatureDTO>?)
