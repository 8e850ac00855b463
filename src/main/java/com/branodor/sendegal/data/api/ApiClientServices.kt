/*
 * Retrofit interface for the survey; getQuestions returns the parsed list and throws on an HTTP
 * error status.
 */
package com.branodor.sendegal.data.api

import com.branodor.sendegal.data.models.SurveyAnswer
import com.branodor.sendegal.data.models.SurveyQuestionDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Services back end (base "services/"): the survey questions of an app in one language, and
 * sending the user's answers.
 */
interface ApiClientServices {

    @GET("survey/questions")
    suspend fun getQuestions(@Query("app") app: String, @Query("lang") lang: String): List<SurveyQuestionDTO>

    /**
     * Wrapped in Response, so an error status does not throw; the caller checks isSuccessful or
     * the code. The configured converter serialises the SurveyAnswer body.
     */
    @POST("survey/answers")
    suspend fun sendAnswers(@Body surveyAnswer: SurveyAnswer): Response<Unit>
}
