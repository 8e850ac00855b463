/*
 * Tests the route-detail service against the local stub server: a known route, an unknown id and
 * an unreachable host, each through the ApiCallback the app uses. detail blocks until one answer
 * arrives by polling the main looper, where the service delivers it. The first test also checks
 * that photo URLs point at the running server and that offline-map tiles download from it.
 */
package com.branodor.sendegal.data.api

import android.app.Activity
import android.os.AsyncTask
import android.os.Looper
import android.widget.ProgressBar
import com.branodor.sendegal.MainScreen
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.ui.routedetail.downloadroute.downloadroute.DownloadTiles
import gal.xunta.android.arqmobwsandroid.model.error.NetworkException
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail
import gal.xunta.android.arqmobwsandroid.services.ApiCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GetRouteDetailLegacyTest {

    /**
     * One plain Activity per test instance is the context for both the service and DownloadTiles.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Calls the service as DetailRouteFragment does and waits for the one answer, which must come on the main looper. */
    private fun detail(nid: String, lang: String): Any {
        // The callback runs while waitUntil idles the main looper, which under Robolectric is the
        // test thread, so answer is written and read on the same thread.
        var answer: Any? = null
        GetRouteDetailLegacy.Builder(nid).lang(lang).build().call(activity, object : ApiCallback<RouteDetail> {
            private fun answer(a: Any) {
                // Fails the test if an answer arrives off the main looper.
                assertTrue(Looper.myLooper() == Looper.getMainLooper())
                answer = a
            }
            override fun onSuccess(result: RouteDetail) = answer(result)
            override fun onNotFound() = answer("not found")
            override fun onError(e: Exception) = answer(e)
        })
        // waitUntil's default step idles the main looper on each try, which is what delivers
        // answers posted there.
        MainScreen.waitUntil("an answer for $nid") { answer != null }
        return answer!!
    }

    @Test
    fun routeDetailFromTheServer() {
        val base = TestServer.start()
        val route = detail("1101", "en") as RouteDetail
        assertEquals("Ézaro waterfall trail", route.titulo)
        // The expected URLs are built from the base that start() returned, so they follow whatever
        // port the server was given.
        assertEquals(listOf(base + "sendegal/images/1101-1.png", base + "sendegal/images/1101-2.png"), route.fotos.map { it.foto })
        assertEquals(base + "sendegal/images/th/1101-1.png", route.fotos[0].thumbnail)
        // The offline map's tiles come from the same server.
        assertEquals("DESCARGADO CORRECTAMENTE",
            DownloadTiles(14, 1, -9.1215, 42.9105, -9.1215, 42.9105, activity, route, ProgressBar(activity))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get(10, TimeUnit.SECONDS))
    }

    @Test
    fun unknownRouteAndNoServer() {
        TestServer.start()
        // An id missing from the stub data comes back through onNotFound, which detail records as
        // the string "not found".
        assertEquals("not found", detail("9999", "gl"))
        // From here on, the service cannot connect, and onError must receive a NetworkException.
        TestServer.pointAtNothing()
        try {
            assertTrue(detail("1101", "gl") is NetworkException)
        } finally {
            // Restores the address in finally, so later tests in the same JVM reach the server
            // even when the assertion fails.
            TestServer.start()
        }
    }
}
