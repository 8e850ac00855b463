/*
 * Fetches survey questions from the injected data source and turns a successful but empty list
 * into a Failure carrying FailureError.EmptyResult.
 */
package com.branodor.sendegal.domain.usecase.survey

import com.branodor.sendegal.data.datasources.SurveyDataSource
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.SurveyQuestion
import javax.inject.Inject

class GetSurveyQuestionsUseCase @Inject constructor(
    private val surveyDataSource: SurveyDataSource
) {
    suspend operator fun invoke(): Resource<List<SurveyQuestion>> {
        return when (val response = surveyDataSource.getSurveyQuestions()) {
            is Resource.Success -> {
                // Callers thus get Success only with at least one question, while a Failure from
                // the data source is returned unchanged.
                if (response.value.isEmpty()) {
                    Resource.Failure(FailureError.EmptyResult)
                } else {
                    Resource.Success(response.value)
                }
            }
            is Resource.Failure -> response
        }
    }
}
