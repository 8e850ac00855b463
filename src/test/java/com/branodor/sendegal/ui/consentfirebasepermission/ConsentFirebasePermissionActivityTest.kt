/*
 * Accepts analytics on the consent screen and checks what follows. Both consent flags are stored,
 * along with the version that asked, Firebase Analytics and Crashlytics collection are turned on,
 * and the location disclosure screen is started. Collection is turned off before the screen opens,
 * so turning it on can only come from the accept.
 */
package com.branodor.sendegal.ui.consentfirebasepermission

import android.os.Looper
import android.view.View
import com.branodor.sendegal.MainScreen
import com.branodor.sendegal.R
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.ui.MoreScreens
import com.branodor.sendegal.MainScreen.app
import com.branodor.sendegal.ui.prominent.ProminentLocationDisclosureActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentFirebasePermissionActivityTest {

    @Test
    fun acceptingAtTheStartStoresTheFlagsTurnsCollectionOnAndGoesOn() {
        FirebaseAnalytics.getInstance(app).setAnalyticsCollectionEnabled(false)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        // The screen is built with newIntent(app, false) and taken through setup().
        val consent = Robolectric.buildActivity(ConsentFirebasePermissionActivity::class.java,
            ConsentFirebasePermissionActivity.newIntent(app, false)).setup().get()
        // Runs the work posted during setup before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle()

        consent.findViewById<View>(R.id.btn_accept_analytics).performClick()
        // The screen finishes itself once the choice is handled.
        MainScreen.waitUntil { consent.isFinishing }
        // A new AppPrefs reads what the screen stored.
        val prefs = AppPrefs(app)
        assertTrue(prefs.hasAskedFirebasePermission && prefs.hasConsentPermissionFirebase)
        // The version name at the time of asking is stored beside the flags.
        assertEquals("2.9.1", prefs.lastVersionNameAskedConsentFirebase)
        assertTrue(FirebaseAnalytics.getInstance(app).isAnalyticsCollectionEnabled)
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        // The next screen is read from the activities the consent screen started.
        assertEquals(ProminentLocationDisclosureActivity::class.java.name,
            shadowOf(consent).nextStartedActivity.component?.className)
    }
}
