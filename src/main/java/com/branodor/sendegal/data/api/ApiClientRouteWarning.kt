/*
 * Retrofit interface; getSignal suspends and returns the parsed body, or throws on an HTTP error
 * status or a failed request.
 */
package com.branodor.sendegal.data.api

import com.branodor.sendegal.data.models.RouteWarningDTO
import retrofit2.http.GET

/**
 * Route warnings back end (base "signal/"): the newest reported warning.
 */
interface ApiClientRouteWarning {

    @GET("warnings/latest")
    suspend fun getSignal(): RouteWarningDTO
}
