/*
 * Shared helpers for the My routes tests: one starts the test server and opens MainActivity
 * straight on the My routes destination, the other opens the create dialog and picks an option.
 * Each step idles the main looper, so the next click finds the views and dialog that step has
 * produced.
 */
package com.branodor.sendegal.ui.myroutes

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.branodor.sendegal.MainScreen
import com.branodor.sendegal.R
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app opened on the My routes tab, for the user-route jobs. */
object MyRoutesScreen {

    fun openMainOnMyRoutes(): MainActivity {
        TestServer.start()
        // The destination comes from the intent built by newIntent, not from a tab tap.
        return MainScreen.startMain(MainActivity.newIntent(MainScreen.app, R.id.navigation_my_routes))
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Opens the "My routes" page, taps create and picks [option] (0 record, 1 KML) in the dialog. */
    fun chooseCreateOption(activity: MainActivity, option: Int) {
        // Tab 2 is the My routes page, and it holds the create button.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.btn_create_route).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, option, option.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
