/*
 * Opens MainActivity for screen tests under Robolectric and drives its main looper. storeStartDone
 * writes the same preferences and permissions as StartApp's highest state, and startMain builds
 * the activity. waitUntil polls the looper until a test's condition holds, giving background
 * threads time to finish their work.
 */
package com.branodor.sendegal

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** MainActivity as the screen tests open it, and the one bounded wait they use. */
object MainScreen {

    /**
     * Read on every access, so it returns the application of whichever Robolectric test is
     * running.
     */
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The start command's location-granted state (StartApp): tutorial seen, consent asked in 2.9.1, location granted. */
    fun storeStartDone() {
        AppPrefs(app).apply {
            showTutorial = false
            hasAskedFirebasePermission = true
            lastVersionNameAskedConsentFirebase = "2.9.1"
        }
        // The permissions are granted on the shadow application, so the app's permission checks
        // during the test see both location permissions as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * MainActivity started from [intent] (a plain start when null; `MainActivity.newIntent(app, destination)` for a
     * start destination), made [visible] if asked.
     */
    fun startMain(intent: Intent? = null, visible: Boolean = false): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            .let { if (visible) it.visible() else it }.get()

    /**
     * Runs every task due now on the paused main looper; tasks posted for a later time stay
     * queued.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs [step] (the main looper by default) and sleeps 50 ms between tries, so work on other threads goes on,
     * until [condition] holds; fails after 15 s naming [what] (by default, the waiting test's line).
     */
    fun waitUntil(what: String? = null, step: () -> Unit = { idle() }, condition: () -> Boolean) {
        // The deadline is fixed once, so time spent inside step and condition counts toward the 15
        // s as well.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // step runs before the first check, so even a condition that is already true costs one
            // pass of the main looper.
            step()
            if (condition()) return
            // The deadline is checked after the condition, so a condition that becomes true on the
            // final try still passes.
            check(System.currentTimeMillis() < end) { "timed out after 15 s waiting for ${what ?: caller()}" }
            Thread.sleep(50)
        }
    }

    private fun caller(): String {
        // Frames whose class starts with this object's name are dropped, including its lambdas.
        // The first remaining frame in a file ending in Test.kt names the test; if there is none,
        // the nearest caller outside MainScreen is used.
        val stack = Throwable().stackTrace.filter { !it.className.startsWith(MainScreen::class.java.name) }
        val at = stack.firstOrNull { it.fileName?.endsWith("Test.kt") == true } ?: stack.first()
        return "the condition at ${at.fileName}:${at.lineNumber}"
    }
}
