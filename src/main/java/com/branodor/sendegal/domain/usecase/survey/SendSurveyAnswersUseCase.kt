/*
 * Forwards survey answers to the injected data source and returns its Resource result unchanged.
 */
package com.branodor.sendegal.domain.usecase.survey

import com.branodor.sendegal.data.datasources.SurveyDataSource
import com.branodor.sendegal.data.models.Answer
import com.branodor.sendegal.domain.base.Resource
import javax.inject.Inject

class SendSurveyAnswersUseCase @Inject constructor(
	private val surveyDataSource: SurveyDataSource
){

	suspend operator fun invoke(answers: List<Answer>) : Resource<Unit> {
		// An empty answers list is still forwarded, since nothing here checks it.
		return surveyDataSource.sendSurveyResponses(answers)
	}

}
