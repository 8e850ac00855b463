/*
 * One survey question read from JSON whose keys match the property names; every field is nullable.
 */
package com.branodor.sendegal.data.models

data class SurveyQuestionDTO(
    val id: Long?,
    val type: String?,
    val question: String?,
    val description: String?,
)
