/*
 * Walks the About tab end to end. It shows the version, survives a double tap on More info and, on
 * the More info page, keeps the About tab checked. It also comes back with Back, opens each link
 * as a VIEW intent, and starts SettingsActivity tagged with the tab it came from. Each step waits
 * on the shown page's texts or on the navigation destination before it asserts.
 */
package com.branodor.sendegal.ui.about.about

import android.content.Intent
import android.view.View
import com.branodor.sendegal.MainScreen
import com.branodor.sendegal.R
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.ui.MoreScreens
import com.branodor.sendegal.ui.settings.settings.SettingsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    @Test
    fun aboutTabShowsItsInfoOpensMoreInfoItsLinksAndSettings() {
        // Started first, because MainActivity talks to the server as it starts.
        TestServer.start()
        val main = MoreScreens.startMain()
        MoreScreens.selectTab(main, R.id.navigation_about)
        val nav = MoreScreens.navController(main)
        // The shown line is the version label, a space and the version name.
        val version = main.getString(R.string.about_version) + " 2.9.1"
        MainScreen.waitUntil { MoreScreens.texts(MoreScreens.shownPage(main)).contains(version) }

        // A second fast tap finds the app already leaving for More info, and must not crash it.
        val crashes = mutableListOf<Throwable>()
        // The thread's handler is swapped for one that collects crashes, so a crash from the
        // double tap becomes a failed assertion.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // Both clicks happen before navigation runs, so the second lands while the first is still
        // leaving the page.
        repeat(2) { MoreScreens.shownPage(main).findViewById<View>(R.id.ll_more_info).performClick() }
        MainScreen.waitUntil { nav.currentDestination?.id == R.id.navigation_moreInfoFragment }
        // The original handler is put back before asserting, so later failures are reported as
        // usual.
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
        // The More info page shows the version too, along with its own description.
        MainScreen.waitUntil { MoreScreens.texts(MoreScreens.shownPage(main)).contains(version) }
        assertTrue(MoreScreens.texts(MoreScreens.shownPage(main)).contains(main.getString(R.string.about_more_info_description)))
        // More info keeps the About item checked in the bottom bar.
        assertTrue(main.findViewById<BottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navigation_about).isChecked)
        main.onBackPressedDispatcher.onBackPressed()
        // Back returns to the About tab itself.
        MainScreen.waitUntil { nav.currentDestination?.id == R.id.navigation_about }

        for ((button, url) in listOf(
            R.id.btn_privacy_policy to "https://www.tourism-portal.example/app-privacy-policy",
            R.id.btn_accessibility to "https://www.tourism-portal.example/app-accessibility",
        )) {
            MoreScreens.shownPage(main).findViewById<View>(button).performClick()
            // peek does not consume the intent, so the wait leaves it in place for the line below.
            MainScreen.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
            // Consuming it here means the next button's check sees only its own intent.
            val web = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, web.action)
            assertEquals(url, web.dataString)
        }

        val settings = MoreScreens.tapSettings(main)
        assertEquals(SettingsActivity::class.java.name, settings.component?.className)
        // The starting tab's id travels as an int extra under EXTRA_INITIAL_INTENTS; 0 is the
        // default if it is missing.
        assertEquals(R.id.navigation_about, settings.getIntExtra(Intent.EXTRA_INITIAL_INTENTS, 0))
    }
}
