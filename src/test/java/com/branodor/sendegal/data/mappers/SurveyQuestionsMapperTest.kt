/*
 * Checks SurveyQuestionsMapper on one DTO at a time. The type string is matched exactly and is
 * case-sensitive: "comment", "selector" and "comment|selector" map to their types, and any other
 * string, including null, maps to NONE. A DTO with a null id is not mapped at all: the mapper
 * throws ParseException.
 */
package com.branodor.sendegal.data.mappers

import com.branodor.sendegal.data.models.SurveyQuestionDTO
import com.branodor.sendegal.domain.models.QuestionType
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.ParseException

class SurveyQuestionsMapperTest {

    /**
     * Builds a DTO with id 1 and fixed texts, so only the type string changes between cases.
     */
    private fun typeOf(type: String?) = SurveyQuestionsMapper().map(SurveyQuestionDTO(1, type, "q", "d")).type

    @Test
    fun mapsEachExactTypeAndNothingElse() {
        assertEquals(QuestionType.COMMENT, typeOf("comment"))
        assertEquals(QuestionType.SELECTOR, typeOf("selector"))
        assertEquals(QuestionType.BOTH, typeOf("comment|selector"))
        // The reversed order is not read as BOTH.
        assertEquals(QuestionType.NONE, typeOf("selector|comment"))
        assertEquals(QuestionType.NONE, typeOf("Comment"))
        assertEquals(QuestionType.NONE, typeOf(null))
    }

    /**
     * The test passes only if map() throws ParseException for the null id.
     */
    @Test(expected = ParseException::class)
    fun questionWithoutIdIsRejected() {
        SurveyQuestionsMapper().map(SurveyQuestionDTO(null, "comment", "q", "d"))
    }
}
