package com.branodor.sendegal.ui.splash

import android.os.Looper
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.ui.MoreScreens.app
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionActivity
import com.branodor.sendegal.ui.prominent.ProminentLocationDisclosureActivity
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

    /** Stores an earlier consent answer given in [version], starts the splash and returns the screen it opened. */
    private fun startAfterAnswerIn(version: String, consented: Boolean): String? {
        AppPrefs(app).apply {
            showTutorial = false
            hasAskedFirebasePermission = true
            hasConsentPermissionFirebase = consented
            lastVersionNameAskedConsentFirebase = version
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun consentIsAskedAgainOnlyWhenTheAnswerCameFromAnotherVersionAndWasNotConsent() {
        assertEquals(ProminentLocationDisclosureActivity::class.java.name, startAfterAnswerIn("2.9.1", false))
        assertTrue(AppPrefs(app).hasAskedFirebasePermission)

        assertEquals(ConsentFirebasePermissionActivity::class.java.name, startAfterAnswerIn("2.8.0", false))
        assertFalse(AppPrefs(app).hasAskedFirebasePermission)

        assertEquals(ProminentLocationDisclosureActivity::class.java.name, startAfterAnswerIn("2.8.0", true))
        assertFalse(AppPrefs(app).hasAskedFirebasePermission)
    }
}
