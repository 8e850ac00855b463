/*
 * Describes one survey question by id, QuestionType, text and description.
 */
package com.branodor.sendegal.domain.models

data class SurveyQuestion(
    val id: Long,
    val type: QuestionType,
    val question: String,
    val description: String
)
