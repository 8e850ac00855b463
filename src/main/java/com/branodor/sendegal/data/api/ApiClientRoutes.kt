/*
 * Retrofit interface of suspend calls: lang goes into the query string, and the route id fills the
 * {id} part of the path. As each returns a body type, a non-2xx answer throws HttpException
 * instead of returning.
 */
package com.branodor.sendegal.data.api

import com.branodor.sendegal.data.models.LocationRouteDTO
import com.branodor.sendegal.data.models.RouteResponseDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Routes back end (base "sendegal/"): the route list in one language and a route's located points.
 */
interface ApiClientRoutes {

    @GET("roteiros")
    suspend fun getRoutes(@Query("lang") lang: String): RouteResponseDTO

    @GET("roteiros/{id}/localizacions")
    suspend fun getRouteLocations(@Path("id") routeId: Long): List<LocationRouteDTO>
}
