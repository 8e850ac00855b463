/*
 * Holds one answer keyed by JSON question_id; value and comment are nullable.
 */
package com.branodor.sendegal.data.models

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("question_id") val questionId: Long,
    val value: Int?,
    val comment: String?
)
