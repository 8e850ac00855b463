/*
 * Runs each remote data source against the local server, building the same chain the app uses:
 * HTTP client builder, then Retrofit, then API client, then data source. A fresh server is started
 * before each test, and its base URL prefixes every expected URL. Every call returns a Resource,
 * which value() unwraps so that any failure makes the test fail with the resource's own text. The
 * language tests show that the saved locale code is read on each call, so saving a new code
 * between two calls changes the answer.
 */
package com.branodor.sendegal.data.datasources

import com.branodor.sendegal.TestServer
import com.branodor.sendegal.common.OPEN_MAPS_TILE_URL
import com.branodor.sendegal.common.di.AppModule
import com.branodor.sendegal.common.di.NetworkModule
import com.branodor.sendegal.data.models.Answer
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.Difficulty
import com.branodor.sendegal.domain.models.QuestionType
import com.branodor.sendegal.domain.models.TravelType
import com.branodor.sendegal.domain.usecase.GetWeatherUseCase
import com.branodor.sendegal.ui.common.tileproviders.OpenMapsTileProvider
import com.branodor.sendegal.ui.routedetail.weatherroute.models.WeatherVariable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale

/** Each remote data source, built with the app's providers as Hilt wires them, against the local server. */
@RunWith(RobolectricTestRunner::class)
class RemoteDataSourcesTest {

    /**
     * This is the server's root URL, returned by TestServer.start(), and the expected URLs are
     * built as base plus a relative path.
     */
    private lateinit var base: String
    /**
     * A getter, so each use asks Robolectric for the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so one preferences object is shared by the data source and by the test that saves
     * codes into it.
     */
    private val languagePrefs by lazy { AppModule.provideLanguagePreferences(context) }
    /**
     * A getter, so each read builds a new client builder, and each Retrofit below gets its own.
     */
    private val http get() = NetworkModule.provideHttpClientBuilder()
    /**
     * Also a getter, so every read builds a new Retrofit and API client on a new builder.
     */
    private val routesApi get() = NetworkModule.provideSendegalApiClient(NetworkModule.provideSendegalRetrofit(http))

    @Before
    fun startServer() {
        // Runs before each test, so every test meets a freshly started server, and base is set
        // before any expected URL is built.
        base = TestServer.start()
    }

    /**
     * A Failure throws, and so does a Success holding null, because of the elvis. The
     * AssertionError carries the resource's toString(), so the test report shows why the call
     * failed.
     */
    private fun <D> Resource<D>.value(): D = (this as? Resource.Success<D>)?.value ?: throw AssertionError(toString())

    @Test
    fun routesComeInTheSavedLanguage() = runBlocking {
        // The same source serves both languages, which only works because it reads the saved code
        // at call time.
        val source = GetRoutesDataSource(routesApi, languagePrefs)
        languagePrefs.saveLocaleLanguageCode("gl")
        val gl = source.getRoutes().value()
        languagePrefs.saveLocaleLanguageCode("en")
        val en = source.getRoutes().value()
        // The ids and their order are the same in both languages; only the texts differ.
        assertEquals(listOf(1101L, 1102L, 1103L), gl.map { it.id })
        assertEquals(gl.map { it.id }, en.map { it.id })
        assertEquals("Roteiro da fervenza do Ézaro", gl[0].title)
        assertEquals("Ézaro waterfall trail", en[0].title)
        for (routes in listOf(gl, en)) {
            // Travel type and difficulty come out as the same enums whatever the language.
            assertEquals(listOf(TravelType.PR, TravelType.GR, TravelType.PR), routes.map { it.travelType })
            assertEquals(listOf(Difficulty.MEDIUM, Difficulty.HIGH, Difficulty.LOW), routes.map { it.difficulty })
        }
        // The KML URL carries the language that was saved last (en) as a query parameter and
        // points at the server base.
        assertEquals(base + "sendegal/kml/1101.kml?lang=en", en[0].urlKml)
        // The provider fills the template as zoom/x/y, so getTileUrl(1925, 1509, 12) gives
        // tiles/12/1925/1509.png under the base.
        assertEquals(base + "tiles/12/1925/1509.png", OpenMapsTileProvider(256, 256, OPEN_MAPS_TILE_URL).getTileUrl(1925, 1509, 12).toString())
    }

    @Test
    fun locationsOfARouteAreItsStoredTrack() = runBlocking {
        // The track is fetched by route id and unwrapped; the expected track is read from the file
        // the server serves it from.
        val locations = GetLocationsRouteDataSource(routesApi).getLocationsRoute(1102).value()
        val track = JsonParser.parseString(File("stubs/stubserver/data/tracks/1102.json").readText())
            .asJsonObject.getAsJsonArray("track").map { p -> p.asJsonArray.map { it.asDouble } }
        // Each point, mapped to [latitude, longitude, altitude] and kept in order, must equal the
        // file's "track" array entry for entry.
        assertEquals(track, locations.map { listOf(it.latLng.latitude, it.latLng.longitude, it.altitude) })
    }

    @Test
    fun weatherForARouteSamplesItsPointsInTheHourAsked() = runBlocking {
        // The weather API has its own Retrofit, built on a new client builder.
        val weatherApi = NetworkModule.provideWeatherApiClient(NetworkModule.provideWeatherRetrofit(http))
        // The route's track points, fed to the use case as plain LatLngs.
        val points = GetLocationsRouteDataSource(routesApi).getLocationsRoute(1101).value().map { it.latLng }
        // The time is parsed in the default locale, and the server answers for the hour asked.
        val start = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse("2026-12-11T10:00:00")!!
        val variables = listOf(WeatherVariable.SkyState, WeatherVariable.Temperature, WeatherVariable.PrecipitationAmount,
            WeatherVariable.RelativeHumidity)
        // The use case is invoked as a function; it samples the points, asks for the given
        // variables and returns them in weatherList.
        val weather = GetWeatherUseCase(GetWeatherDataDataSource(weatherApi))(points, start, variables).value().weatherList
        // Sampling always keeps both ends, so the first and last answers sit on the route's first
        // and last points.
        assertEquals(points.first(), weather.first().latLng)
        assertEquals(points.last(), weather.last().latLng)
        // Dumbría, 2026-12-11 at 10:00 (data/weather/forecast.json, hourly curve in Forecast.java)
        assertEquals(listOf("OVERCAST_AND_SHOWERS", "4.6", "0.5", "76"),
            variables.map { weather.first().getVariableValueForFirstDay(it) })
    }

    @Test
    fun latestRouteWarning() = runBlocking {
        // Warnings go through their own Retrofit and API client.
        val signalApi = NetworkModule.provideSignalApiClient(NetworkModule.provideWarningRetrofit(http))
        // A single warning is unwrapped, and its position and type are checked.
        val warning = GetRouteWarningsDataSource(signalApi).getRouteWarnings().value()
        assertEquals(LatLng(42.916812, -9.112741), warning.latLng)
        assertEquals("landslide", warning.type)
    }

    @Test
    fun surveyQuestionsAndAnswersReachTheServer() = runBlocking {
        // The survey goes through the services Retrofit and the client from provideDevApiClient.
        val servicesApi = NetworkModule.provideDevApiClient(NetworkModule.provideServicesRetrofit(http))
        // The user id stored here is the one the answers are filed under, and it is used below to
        // read them back.
        val appPrefs = AppModule.provideUserPreferences(context)
        val survey = SurveyDataSource(servicesApi, appPrefs, languagePrefs)
        // The code is saved before fetching, so the questions come back in Spanish.
        languagePrefs.saveLocaleLanguageCode("es")
        val questions = survey.getSurveyQuestions().value()
        // The ids come back in order, and each question's type maps to a QuestionType.
        assertEquals(listOf(1L, 2L, 3L, 4L), questions.map { it.id })
        assertEquals("¿Cómo valoras la aplicación en general?", questions[0].question)
        assertEquals(listOf(QuestionType.SELECTOR, QuestionType.BOTH, QuestionType.SELECTOR, QuestionType.COMMENT),
            questions.map { it.type })

        // Answer(1, 5, null) is sent as {"question_id":1,"value":5}, with the null comment left
        // out, and Answer(4, null, "Máis mapas") as question 4 with a comment.
        survey.sendSurveyResponses(listOf(Answer(1, 5, null), Answer(4, null, "Máis mapas"))).value()
        // A refused body (unknown question) is a failure, and nothing of it is kept.
        assertEquals(FailureError.Generic, (survey.sendSurveyResponses(listOf(Answer(999, 1, null))) as Resource.Failure).type)
        // The server's record for this user is read back directly through its answers endpoint.
        val kept = JsonParser.parseString(URL(base + "services/survey/answers?user_id=" + appPrefs.userId).readText()).asJsonArray
        // Only the accepted submission was kept.
        assertEquals(1, kept.size())
        assertEquals(JsonParser.parseString("""[{"question_id":1,"value":5},{"question_id":4,"comment":"Máis mapas"}]"""),
            kept[0].asJsonObject.get("answers"))
        // Each submission carries device_info, with platform set to "android".
        assertEquals("android", kept[0].asJsonObject.getAsJsonObject("device_info").get("platform")?.asString)
    }
}
