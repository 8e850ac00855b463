/*
 * Checks that calculateTotalDistanceKm sums the legs between consecutive points, rounds to three
 * decimals (one metre), and adds nothing for repeated points.
 */
package com.branodor.sendegal.domain.models

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserRouteLengthTest {

    /**
     * Builds a route with a null image from the given points, which may be none.
     */
    private fun km(vararg points: LatLng) = UserRoute("r", null as Uri?, points.toList()).calculateTotalDistanceKm()

    @Test
    fun lengthInKilometresToTheMetreIgnoringRepeatedEnds() {
        // 0.01° of a meridian is 1111.95 m.
        val a = LatLng(42.0, -8.0)
        val b = LatLng(42.01, -8.0)
        val c = LatLng(42.02, -8.0)
        // Two legs of 1111.95 m make 2223.9 m, which rounds to 2.224; the delta of 0 demands that
        // exact value. The loop below adds c to a (2223.9 m), giving 4447.8 m, which is 4.448.
        assertEquals(2.224, km(a, b, c), 0.0)
        // A saved route repeats its start and end points; they add nothing.
        assertEquals(2.224, km(a, a, b, c, c), 0.0)
        // A loop keeps its closing leg.
        assertEquals(4.448, km(a, a, b, c, a, a), 0.0)
        // A single point, even repeated, gives 0.
        assertEquals(0.0, km(a, a), 0.0)
        // An empty list gives 0 rather than an error.
        assertEquals(0.0, km(), 0.0)
    }
}
