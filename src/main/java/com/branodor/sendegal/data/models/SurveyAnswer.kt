/*
 * Bundles a user's answers with device details; Gson uses the snake_case keys "user_id" and
 * "device_info" for those two fields.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

data class SurveyAnswer(
    @SerializedName("user_id")
    val userId: String,
    val answers: List<Answer>,
    @SerializedName("device_info")
    val deviceInfo: DeviceInfo
)
