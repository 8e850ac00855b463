/*
 * Robolectric test of the info tab of the main screen. With the test server started, it opens the
 * tab, taps each of three rows, waits until navigation reaches that row's page, checks that the
 * page shows its intro text, then goes back to the tab. Last, it checks that the settings entry
 * leads to SettingsActivity.
 */
package com.branodor.sendegal.ui.tips.tips

import com.branodor.sendegal.MainScreen
import com.branodor.sendegal.R
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.ui.MoreScreens
import com.branodor.sendegal.ui.settings.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TipsFragmentTest {

    @Test
    fun tipsTabOpensItsThreePagesWithTheirTextAndItsSettingsItem() {
        TestServer.start()
        val main = MoreScreens.startMain()
        MoreScreens.selectTab(main, R.id.navigation_info)
        val nav = MoreScreens.navController(main)
        // Each triple is the row to tap, the destination the nav controller must reach, and the
        // string that page must show.
        val pages = listOf(
            Triple(R.id.ll_signaling, R.id.navigation_signalingFragment, R.string.signaling_intro),
            Triple(R.id.ll_trails, R.id.navigation_trailsFragment, R.string.trails_intro),
            Triple(R.id.ll_mide_system, R.id.navigation_mideSystemFragment, R.string.mide_intro),
        )
        for ((row, destination, text) in pages) {
            MoreScreens.shownPage(main).findViewById<android.view.View>(row).performClick()
            MainScreen.waitUntil { nav.currentDestination?.id == destination }
            assertTrue(MoreScreens.texts(MoreScreens.shownPage(main)).contains(main.getString(text)))
            // The next row is looked up on the shown page, so the test goes back and waits until
            // the info list shows again.
            main.onBackPressedDispatcher.onBackPressed()
            MainScreen.waitUntil { nav.currentDestination?.id == R.id.navigation_info }
        }

        val settings = MoreScreens.tapSettings(main)
        // Only the class name of the component is compared.
        assertEquals(SettingsActivity::class.java.name, settings.component?.className)
    }
}
