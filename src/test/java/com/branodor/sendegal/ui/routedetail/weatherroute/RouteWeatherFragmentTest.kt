/*
 * Checks the route weather screen: it draws the route track, lets the user choose a day and an
 * hour through dialogs, and after Calculate puts weather markers at sample points of the track.
 * The day and hour come from the stored forecast data of the test server. The test answers the
 * date dialog through its shadow listener and the time dialog through its positive button, then
 * runs the looper so the results reach the screen. The markers are told apart by their
 * WeatherMarkerModel tag. Tapping one opens an info window whose temperature, precipitation and
 * humidity texts are compared with values formatted in the default locale.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import com.branodor.sendegal.R
import com.branodor.sendegal.ui.routedetail.RouteDetailScreen
import com.branodor.sendegal.ui.routedetail.weatherroute.models.WeatherMarkerModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RouteWeatherFragmentTest {

    @Test
    fun weatherShowsAMarkerPerSampledPointForTheChosenTime() {
        val screen = RouteDetailScreen(1102)
        screen.open(R.id.ll_route_meteorology, R.id.navigation_routeWeatherFragment)
        val map = screen.map(R.id.meteorology_map)
        screen.waitUntil { map.polylines.isNotEmpty() }
        assertEquals(78, map.polylines.single().points.size)

        // A time inside the stored forecast (stubs/stubserver/data/weather): 19 December 2026, 15:00.
        screen.click(R.id.view_day)
        // Android's DatePicker months count from zero, so 11 here is the twelfth month and matches
        // the day result checked below.
        shadowOf(ShadowDialog.getLatestDialog() as DatePickerDialog).onDateSetListenerCallback.onDateSet(null, 2026, 11, 19)
        screen.click(R.id.view_hour)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(15, 0) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.idle()
        // The day result shows as day-month-year joined by dashes, and the hour as zero-padded
        // hours and minutes.
        assertEquals("19-12-2026", screen.text(R.id.tv_day_result))
        assertEquals("15:00", screen.text(R.id.tv_hour_result))

        screen.click(R.id.view_calculate)
        // The map view keeps its own hidden navigation marker; the weather markers carry their model.
        val markers = { map.markers.filter { it.tag is WeatherMarkerModel } }
        screen.waitUntil { markers().isNotEmpty() }
        // 78 points: the first of each of the five chunks of 19, plus the last.
        assertEquals(listOf(0, 19, 38, 57, 76, 77).map { map.polylines.single().points[it] }, markers().map { it.position })
        // Taps the marker at the given index and returns its icon resource followed by the three
        // texts of the info window it opened. The double bang fails the test if no window
        // appeared.
        fun shown(index: Int): List<Any?> {
            map.performMarkerClick(markers()[index])
            val window = map.infoWindowView!!
            val texts = listOf(R.id.tv_temperature, R.id.tv_precipitation, R.id.tv_humidity)
                .map { window.findViewById<TextView>(it).text.toString() }
            return listOf((markers()[index].tag as WeatherMarkerModel).drawableResIconId) + texts
        }
        // The start is in Seoane do Courel (drizzle), the end in Folgoso do Courel (weak rain).
        // Numbers come in the app language's format (Galician by default: decimal comma).
        fun values(temperature: Double, rain: Double, humidity: Double) =
            listOf("%.1fºC".format(temperature), "%.1f mm".format(rain), "%.1f%%".format(humidity))
        assertEquals(listOf(R.drawable.ic_drizzle) + values(7.7, 0.6, 72.0), shown(0))
        assertEquals(listOf(R.drawable.ic_weak_rain) + values(1.6, 1.0, 68.0), shown(5))
    }
}
