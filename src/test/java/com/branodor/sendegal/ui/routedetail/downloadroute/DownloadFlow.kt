/*
 * Gathers the user steps the download tests repeat: start MainActivity on the Downloads tab, go to
 * a route's detail, open the download dialog, and run an in-app download through to its finished
 * alert. Every step idles the main looper or waits on MainScreen.waitUntil before returning, so
 * the next step finds the views it needs. Fragments are always found through the nav host's
 * primary navigation fragment, which is the destination shown at that moment.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.branodor.sendegal.MainScreen
import com.branodor.sendegal.MainScreen.waitUntil
import com.branodor.sendegal.R
import com.branodor.sendegal.ui.main.MainActivity
import com.branodor.sendegal.ui.routedetail.routedetail.DetailRouteFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** A user's steps for the download tests: the Downloads tab, a route's detail, the download dialog. */
object DownloadFlow {

    fun openDownloadsTab(): MainActivity {
        return MainScreen.startMain(MainActivity.newIntent(MainScreen.app, R.id.navigation_downloads))
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Null while the nav host or its child manager has no primary fragment yet, which lets callers
     * poll it.
     */
    fun shown(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
            ?.childFragmentManager?.primaryNavigationFragment

    /** The detail as the Downloads list opens it, once its title is shown. */
    fun openDetail(activity: MainActivity, nid: Long): DetailRouteFragment {
        // The Bundle keys must match the destination's argument names; the origin passed is the
        // Downloads tab, as the Downloads list would pass it.
        activity.findNavController(R.id.nav_host_fragment_activity_main).navigate(
            R.id.action_navigation_donwload_to_navigation_route_detail,
            Bundle().apply { putInt("inputOriginNavigation", R.id.navigation_downloads); putLong("inputIdRoute", nid) })
        return awaitDetail(activity)
    }

    fun awaitDetail(activity: MainActivity): DetailRouteFragment {
        waitUntil("the route's detail") {
            (shown(activity) as? DetailRouteFragment)?.view?.findViewById<TextView>(R.id.tv_route_name)?.text?.length ?: 0 > 1
        }
        return shown(activity) as DetailRouteFragment
    }

    /** Taps the detail's download button; returns the dialog's view. */
    fun openDialog(detail: DetailRouteFragment): View {
        detail.requireView().findViewById<View>(R.id.ll_download).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one download dialog fragment was added; the dialog's decor
        // view is returned so its controls can be found by id.
        return detail.childFragmentManager.fragments.filterIsInstance<DownloadRouteFragment>().single()
            .requireDialog().window!!.decorView
    }

    /** Downloads route nid into the app from its detail and closes the "finished" dialog. */
    fun downloadInApp(activity: MainActivity, nid: Long, zoomProgress: Int = 1, photos: Boolean = true): DetailRouteFragment {
        val detail = openDetail(activity, nid)
        val dialog = openDialog(detail)
        dialog.findViewById<SeekBar>(R.id.sb_carto).progress = zoomProgress
        dialog.findViewById<CompoundButton>(R.id.sw_photos).isChecked = photos
        dialog.findViewById<View>(R.id.btn_download).performClick()
        val finished = activity.getString(R.string.Download_finish)
        // Only an alert titled with the finished text ends the wait; no alert, or any other alert,
        // keeps it going.
        waitUntil("the download to finish") {
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.let { shadowOf(it).title == finished } ?: false
        }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // Idling after the neutral button lets the work that button posted run before the detail
        // is handed back.
        shadowOf(Looper.getMainLooper()).idle()
        return detail
    }
}
