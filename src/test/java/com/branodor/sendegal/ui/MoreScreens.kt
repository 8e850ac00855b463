/*
 * Helpers the screen tests share for starting MainActivity, switching bottom tabs, reading the
 * shown page's texts and tapping the toolbar's settings item. Every step that changes screens
 * waits through MainScreen.waitUntil until the navigation controller reports the expected
 * destination. So callers can read shownPage() right after a step returns. startMain() must come
 * first, since the other helpers find their views and fragments in the activity it returns.
 */
package com.branodor.sendegal.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.branodor.sendegal.MainScreen
import com.branodor.sendegal.MainScreen.app
import com.branodor.sendegal.MainScreen.waitUntil
import com.branodor.sendegal.R
import com.branodor.sendegal.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Shared steps for the Tips, About, Settings, consent and survey tests. */
object MoreScreens {

    /** The texts of the shown text views under [view]. */
    fun texts(view: View): List<String> = when {
        // Only this view's own visibility is checked; a GONE or INVISIBLE group hides its whole
        // subtree.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Children are read depth-first in child order, so the texts come in layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A string resource as the app has it in [language]. */
    fun string(language: String, id: Int): String =
        app.createConfigurationContext(Configuration().apply { setLocale(Locale(language)) }).getString(id)

    /** MainActivity started from [intent] (a plain start by default), with its navigation set up. */
    fun startMain(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        // The start itself is left to MainScreen.
        val main = MainScreen.startMain(intent)
        // Until the nav host is attached, the lookup throws or returns null, and runCatching turns
        // both cases into "not yet".
        waitUntil("MainActivity's navigation") { runCatching { navController(main).currentDestination }.getOrNull() != null }
        return main
    }

    /**
     * If the fragment is missing or is not a NavHostFragment, the cast throws.
     */
    fun navController(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController

    /** Taps a bottom-bar item. */
    fun selectTab(main: MainActivity, tabId: Int) {
        // Setting selectedItemId runs the bar's selection listener just as a tap would.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tabId
        // Tab ids are also destination ids, so arriving is checked by comparing the two.
        waitUntil("tab ${app.resources.getResourceEntryName(tabId)} shown") { navController(main).currentDestination?.id == tabId }
    }

    /** The view of the fragment shown in MainActivity's nav host. */
    fun shownPage(main: MainActivity): View =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Taps the toolbar's settings item and returns the intent it started. */
    fun tapSettings(main: MainActivity): Intent {
        // The toolbar menu is inflated after start-up, so the settings item must be waited for.
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        waitUntil("the settings item") { menu.findItem(R.id.navigation_settings) != null }
        // Runs the item's action as a tap would.
        menu.performIdentifierAction(R.id.navigation_settings, 0)
        // Idling the main looper runs any work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the started intent off the queue, so a later read sees only newer starts.
        return shadowOf(main).nextStartedActivity
    }
}
