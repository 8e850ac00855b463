/*
 * Converts a SurveyQuestionDTO into a SurveyQuestion, mapping the type string to a QuestionType
 * and defaulting missing question and description text to empty strings.
 */
package com.branodor.sendegal.data.mappers

import com.branodor.sendegal.data.base.Mapper
import com.branodor.sendegal.data.models.SurveyQuestionDTO
import com.branodor.sendegal.domain.models.QuestionType
import com.branodor.sendegal.domain.models.SurveyQuestion

import java.text.ParseException

class SurveyQuestionsMapper : Mapper<SurveyQuestionDTO, SurveyQuestion> {

    /**
     * Type strings must match exactly, so "Comment" or "selector|comment" map to NONE.
     */
    @Throws(ParseException::class)
    override fun map(model: SurveyQuestionDTO): SurveyQuestion {

        //Question type
        val questionType: QuestionType = when (model.type){

            "comment" -> QuestionType.COMMENT
            "selector" -> QuestionType.SELECTOR
            "comment|selector" -> QuestionType.BOTH
            else -> QuestionType.NONE

        }


        // The id is the only required field: a null id throws ParseException with offset 0, and
        // the whole conversion fails.
        return SurveyQuestion(model.id?: throw ParseException("HealthResortMapper error parsing id", 0),
            questionType,
            model.question?: "",
            model.description?: ""
        )
    }
}
