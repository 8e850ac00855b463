/*
 * Enumerates the four types a SurveyQuestion can have.
 */
package com.branodor.sendegal.domain.models

enum class QuestionType {
    SELECTOR,
    COMMENT,
    BOTH,
    NONE
}
