/*
 * Checks which points GetWeatherUseCase samples from a route, using straight test routes of any
 * length. The use case is built once per test, on first use, after starting the server. Each call
 * asks for temperature only at a fixed time; the points of the answers, in order, are compared
 * with the expected indexes.
 */
package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.TestServer
import com.branodor.sendegal.common.di.NetworkModule
import com.branodor.sendegal.data.datasources.GetWeatherDataDataSource
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.WeatherData
import com.branodor.sendegal.ui.routedetail.weatherroute.models.WeatherVariable
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

/** The sampling of GetWeatherUseCase, with the app's data source against the local server (which answers per point asked). */
@RunWith(RobolectricTestRunner::class)
class GetWeatherUseCaseTest {

    /**
     * Lazy, so the server is started and the client built only when the first call is made.
     */
    private val useCase by lazy {
        TestServer.start()
        val http = NetworkModule.provideHttpClientBuilder()
        GetWeatherUseCase(GetWeatherDataDataSource(NetworkModule.provideWeatherApiClient(NetworkModule.provideWeatherRetrofit(http))))
    }
    /**
     * Parsed with Locale.ROOT, so the time does not depend on the machine's locale.
     */
    private val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).parse("2026-12-19T15:00:00")!!

    /**
     * The points step 0.001° in latitude, so every index gives a distinct point.
     */
    private fun route(size: Int) = (0 until size).map { LatLng(42.6 + it / 1000.0, -7.18) }

    /**
     * The cast fails the test if the use case returns a Failure.
     */
    private fun sampled(size: Int): List<LatLng> = runBlocking {
        val answer = useCase(route(size), time, listOf(WeatherVariable.Temperature)) as Resource.Success<WeatherData>
        answer.value.weatherList.map { it.latLng }
    }

    @Test
    fun samplesTheFirstPointOfEachChunkOfAQuarterAndTheLast() {
        // For 8 points a quarter is 2, so chunks start at 0, 2, 4 and 6, and the last point, 7, is
        // added. For 10 points 10 / 4 is 2 in integer division, which gives 0 to 8, plus 9.
        assertEquals(listOf(0, 2, 4, 6, 7).map { route(8)[it] }, sampled(8))
        assertEquals(listOf(0, 2, 4, 6, 8, 9).map { route(10)[it] }, sampled(10))
    }

    @Test
    fun fewerThanFourPointsAreEachSampled() {
        // With one point, that point is both the first chunk and the last, so it appears twice.
        // With three points each chunk holds one point, and 2 comes once more as the last.
        assertEquals(listOf(0, 0).map { route(1)[it] }, sampled(1))
        assertEquals(listOf(0, 1, 2, 2).map { route(3)[it] }, sampled(3))
    }
}
