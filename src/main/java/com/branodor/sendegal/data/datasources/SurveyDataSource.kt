/*
 * Fetches survey questions in the user's chosen language and posts the user's answers, passing
 * each network call through the SafeApiCall helpers so the caller gets a Resource rather than a
 * raw response.
 */
package com.branodor.sendegal.data.datasources

import android.os.Build
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.common.utils.LanguagePrefs
import com.branodor.sendegal.data.api.ApiClientServices
import com.branodor.sendegal.data.base.SafeApiCall
import com.branodor.sendegal.data.mappers.SurveyQuestionsMapper
import com.branodor.sendegal.data.models.Answer
import com.branodor.sendegal.data.models.DeviceInfo
import com.branodor.sendegal.data.models.SurveyAnswer
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.SurveyQuestion
import javax.inject.Inject

class SurveyDataSource @Inject constructor(
    private val apiClient: ApiClientServices,
    private val appPrefs: AppPrefs,
    private val languagePrefs: LanguagePrefs
) : SafeApiCall {

    /**
     * The mapper turns the API's question list into domain SurveyQuestion objects; the language
     * code read from languagePrefs selects which language the questions come back in.
     */
    suspend fun getSurveyQuestions(): Resource<List<SurveyQuestion>> = safeApiListCall(mapper = SurveyQuestionsMapper()) {
        val language = languagePrefs.getLocaleLanguage().code
        apiClient.getQuestions("sendegal", language)
    }

    suspend fun sendSurveyResponses(answers: List<Answer>): Resource<Unit> = safeUnitApiCall {
        val userId = appPrefs.userId
        // Device details combine a fixed platform tag, the OS release string reported by
        // Build.VERSION.RELEASE, and a fixed app version literal.
        val deviceInfo = DeviceInfo(
            "android",
            Build.VERSION.RELEASE,
            "2.9.1"
        )
        val surveyAnswer = SurveyAnswer(
            userId,
            answers,
            deviceInfo
        )
        apiClient.sendAnswers(surveyAnswer)
    }
}
