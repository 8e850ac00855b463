/*
 * Checks that the favourite and completed route lists, both kept in one AppPrefs, behave as
 * toggles: set() on an unmarked id adds it and set() on a marked id removes it. Each list is kept
 * apart from the other. The order of ids is the order in which they were first marked.
 */
package com.branodor.sendegal.data.datasources

import androidx.test.core.app.ApplicationProvider
import com.branodor.sendegal.common.utils.AppPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkedRoutesDataSourcesTest {

    /**
     * Both data sources share this instance, yet the assertions show that marks in one list never
     * show up in the other.
     */
    private val prefs = AppPrefs(ApplicationProvider.getApplicationContext())

    @Test
    fun eachToggleMarksOrUnmarksOneRouteAndKeepsTheOthers() = runBlocking {
        val favourites = FavouritesRoutesDataSource(prefs)
        val completed = CompletedRoutesDataSource(prefs)
        // Id 5 is set twice, so it ends unmarked, and the list is left as [3, 7].
        listOf(3L, 5L, 7L, 5L).forEach { favourites.set(it) }
        // Id 3 is set twice and drops out, so only 5 stays completed.
        listOf(5L, 3L, 3L).forEach { completed.set(it) }

        assertEquals(listOf(3L, 7L), favourites.getRouteIds())
        assertEquals(listOf(5L), completed.getRouteIds())
        assertEquals(listOf(true, false, true), listOf(3L, 5L, 7L).map { favourites.isRouteFavourite(it) })
        assertEquals(listOf(false, true, false), listOf(3L, 5L, 7L).map { completed.isRouteCompleted(it) })
    }
}
