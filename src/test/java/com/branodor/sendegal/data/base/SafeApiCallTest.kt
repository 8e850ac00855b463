/*
 * Builds the app's Retrofit clients directly from NetworkModule, outside Hilt, and checks how the
 * data sources turn a 404, a 400 with an error body and a refused connection into Resource.Failure
 * values. The clients are created after TestServer has set the server address, since they take it
 * when they are built.
 */
package com.branodor.sendegal.data.base

import com.branodor.sendegal.TestServer
import com.branodor.sendegal.common.di.AppModule
import com.branodor.sendegal.common.di.NetworkModule
import com.branodor.sendegal.data.datasources.GetLocationsRouteDataSource
import com.branodor.sendegal.data.datasources.GetRoutesDataSource
import com.branodor.sendegal.data.datasources.GetWeatherDataDataSource
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.ui.routedetail.weatherroute.models.WeatherVariable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The failures the remote jobs rest on, through the app's data sources and the local server. */
@RunWith(RobolectricTestRunner::class)
class SafeApiCallTest {

    /**
     * A getter with no backing field, so each read calls provideHttpClientBuilder again.
     */
    private val http get() = NetworkModule.provideHttpClientBuilder()
    /**
     * A function rather than a property, so a client built after pointAtNothing picks up the
     * unreachable address.
     */
    private fun routesApi() = NetworkModule.provideSendegalApiClient(NetworkModule.provideSendegalRetrofit(http))

    @Test
    fun httpAndNetworkFailuresBecomeTheirErrors() = runBlocking {
        TestServer.start()
        // 404 (unknown route): NotFound, the server's message dropped
        assertEquals(Resource.Failure(FailureError.NotFound), GetLocationsRouteDataSource(routesApi()).getLocationsRoute(9999))
        // 400 with an ErrorResponse body (no points asked): Generic with the server's message
        val weatherApi = NetworkModule.provideWeatherApiClient(NetworkModule.provideWeatherRetrofit(http))
        // Generic keeps the message from the error body, unlike NotFound above, which carries
        // none.
        assertEquals(Resource.Failure(FailureError.Generic, "Missing coords"),
            GetWeatherDataDataSource(weatherApi).getWeather(emptyList(), Date(), listOf(WeatherVariable.Temperature)))
        // No server reachable: Network
        TestServer.pointAtNothing()
        try {
            // This client is built inside try, after pointAtNothing, so it targets the port where
            // nothing listens.
            val routes = GetRoutesDataSource(routesApi(), AppModule.provideLanguagePreferences(RuntimeEnvironment.getApplication()))
            assertEquals(Resource.Failure(FailureError.Network), routes.getRoutes())
        } finally {
            // Restores the server address in finally, so later tests in the same JVM reach the
            // stub server even if the assertion fails.
            TestServer.start()
        }
    }
}
