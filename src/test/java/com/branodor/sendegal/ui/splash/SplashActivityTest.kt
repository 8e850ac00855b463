/*
 * Robolectric tests for the order of screens shown at start-up, which SplashActivity picks from
 * AppPrefs flags and granted location permissions. openedBySplash runs a splash past its delay and
 * returns the intent it started. Between these calls the tests change prefs or permissions to move
 * the chain on. The tutorial tests press each page's own button and check that the activity
 * finishes only after the last page, also after recreation. The last test covers how a consent
 * answer from another version is handled.
 */
package com.branodor.sendegal.ui.splash

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.branodor.sendegal.R
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionActivity
import com.branodor.sendegal.ui.main.MainActivity
import com.branodor.sendegal.ui.prominent.ProminentLocationDisclosureActivity
import com.branodor.sendegal.ui.tutorial.TutorialActivity
import gal.xunta.arqmob.views.AmBottomNavigationView
import gal.xunta.arqmob.views.AmTutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Starts the splash, runs past its delay and returns what it opened (it must finish). */
    private fun openedBySplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the main looper's clock by 3 s, running the splash's delayed step; a longer
        // delay would leave the splash unfinished and fail the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(splash.isFinishing)
        // Takes the intent the splash started from the shadow's queue of started activities.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun startOpensTutorialThenConsentThenLocationDisclosureThenMainScreenOnExplore() {
        TestServer.start()
        // With fresh preferences the tutorial comes first.
        assertEquals(TutorialActivity::class.java.name, openedBySplash().component!!.className)

        // The tutorial's own page buttons: "next" twice, then "finish" on the last page.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // Three presses for three pages: two that move on and a last one that finishes.
        repeat(3) {
            assertFalse("finished before the last page", tutorial.isFinishing)
            // single fails on zero or several matches, so this also checks that only the shown
            // page is resumed.
            val shown = tutorial.supportFragmentManager.fragments.single { it is AmTutorialFragment && it.isResumed }
            shown.requireView().findViewById<Button>(gal.xunta.arqmob.R.id.button).performClick()
            // Gives the pager time to move to the next page before the next lookup.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue(tutorial.isFinishing)
        // Finishing the tutorial clears showTutorial, so the next splash skips it.
        assertFalse(AppPrefs(app).showTutorial)
        assertEquals(ConsentFirebasePermissionActivity::class.java.name,
            shadowOf(tutorial).nextStartedActivity.component!!.className)
        assertEquals(ConsentFirebasePermissionActivity::class.java.name, openedBySplash().component!!.className)

        AppPrefs(app).apply {
            // With an answer recorded as given in 2.9.1, the splash moves past consent to the
            // location disclosure, since location is not yet granted.
            hasAskedFirebasePermission = true
            lastVersionNameAskedConsentFirebase = "2.9.1"
        }
        assertEquals(ProminentLocationDisclosureActivity::class.java.name, openedBySplash().component!!.className)

        // Granting both location permissions is the last change needed before the splash opens the
        // main screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val toMain = openedBySplash()
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        // Built from the splash's intent so any extras it set reach MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        // Lets the navigation graph settle on its start destination before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment_activity_main)
        assertEquals(R.id.navigation_explore, nav.currentDestination!!.id)
        val bottomBar = main.findViewById<AmBottomNavigationView>(R.id.nav_view).menu
        assertTrue(bottomBar.findItem(R.id.navigation_explore).isChecked)
        // The app's default language is Galician, whatever the device's.
        assertEquals("Explorar", main.findViewById<Toolbar>(R.id.toolbar).title)
        // The bottom bar's titles follow the same Galician default.
        assertEquals("Descargas", bottomBar.findItem(R.id.navigation_downloads).title)
    }

    @Test
    fun tutorialPagesStillMoveOnAndFinishAfterTheScreenIsRotated() {
        // Kept as a controller so recreate can rebuild the activity from its saved state.
        val controller = Robolectric.buildActivity(TutorialActivity::class.java).setup()
        repeat(3) {
            // Turning the phone rebuilds the activity and restores its pages.
            controller.recreate()
            // Restored pages come back during this idle; only then can the resumed page be found.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse("finished before the last page", controller.get().isFinishing)
            val shown = controller.get().supportFragmentManager.fragments.single { it is AmTutorialFragment && it.isResumed }
            shown.requireView().findViewById<Button>(gal.xunta.arqmob.R.id.button).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue(controller.get().isFinishing)
    }

    /** Stores an earlier consent answer given in [version] and returns the screen the splash opens. */
    private fun openedAfterAnswerIn(version: String, consented: Boolean): String {
        // showTutorial is off, so the splash goes straight to the consent decision.
        AppPrefs(app).apply {
            showTutorial = false
            hasAskedFirebasePermission = true
            hasConsentPermissionFirebase = consented
            lastVersionNameAskedConsentFirebase = version
        }
        return openedBySplash().component!!.className
    }

    @Test
    fun consentIsAskedAgainWhenItWasAnsweredInAnotherVersionWithoutConsenting() {
        assertEquals(ConsentFirebasePermissionActivity::class.java.name, openedAfterAnswerIn("2.8.0", false))
        // The refusal from another version is reset, so hasAskedFirebasePermission reads false
        // after the splash.
        assertFalse(AppPrefs(app).hasAskedFirebasePermission)

        // A consent given in another version is not asked again, so the splash moves on to the
        // location disclosure, yet the asked flag is still cleared.
        assertEquals(ProminentLocationDisclosureActivity::class.java.name, openedAfterAnswerIn("2.8.0", true))
        assertFalse(AppPrefs(app).hasAskedFirebasePermission)
    }
}
