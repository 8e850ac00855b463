/*
 * Runs either as a JUnit test or through main, which prints JUnit's text report and exits with 0
 * on success and 1 otherwise. The flow runs once, in order: preferences and permissions first,
 * then the launcher activity, then the activity it started. That order puts the stored state in
 * place before any activity is created.
 */
package com.branodor.sendegal

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.branodor.sendegal.common.utils.AppPrefs
import org.junit.Test
import org.junit.internal.TextListener
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README.md): Robolectric plays the phone. It stores the chosen state
 * (-Dstart.state=first-run | tutorial-seen | consent-asked | location-granted), resolves the
 * manifest's launcher activity, starts it, runs the main looper past the splash delay, starts the
 * activity the splash opened, prints its class and writes a PNG of its screen under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Without -Dstart.state the state is first-run, which stores nothing and grants nothing.
        storeState(app, System.getProperty("start.state", "first-run"))
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if no launcher activity is found; if there are several, the first one the
        // package manager returns is used.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        val splash = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launcher).setup().get()
        // Moves the paused main looper's clock forward 3 s and runs the tasks due within that
        // time, which lets a delayed start of the next activity fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // If the splash started nothing within those 3 s, next is null and reading its component
        // on the next line throws.
        val next = shadowOf(splash).nextStartedActivity
        // Robolectric records started intents but does not create their activities, so the
        // recorded intent is built here by hand, and passing it keeps its extras.
        val opened = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().visible().get()
        // Two more seconds let the opened screen run its posted work before the screenshot is
        // taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("Started: " + opened.javaClass.name)
        println("Screen: " + screenshot(opened))
    }

    private fun storeState(app: Application, state: String) {
        val order = listOf("first-run", "tutorial-seen", "consent-asked", "location-granted")
        // A state's index in order is its level, and each level includes the ones below it. For
        // example, location-granted (level 3) hides the tutorial, marks consent as asked and
        // grants location. An unknown name fails with the list of allowed names.
        val level = order.indexOf(state).also { require(it >= 0) { "start.state: one of $order" } }
        val prefs = AppPrefs(app)
        if (level >= 1) prefs.showTutorial = false
        if (level >= 2) {
            prefs.hasAskedFirebasePermission = true
            prefs.lastVersionNameAskedConsentFirebase = "2.9.1"
        }
        if (level >= 3) shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun screenshot(activity: Activity): File {
        val root = activity.window.decorView
        // coerceAtLeast(1) is needed because createBitmap rejects a zero width or height, which a
        // view that was never laid out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and FileOutputStream does not create
        // target/, so that directory must already exist.
        val file = File("target/start-${activity.javaClass.simpleName}.png")
        // PNG is lossless, so the quality of 100 has no effect, and use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absoluteFile
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val junit = JUnitCore().apply { addListener(TextListener(System.out)) }
            // The result goes out as the process exit code, so a shell running the command can
            // test it.
            System.exit(if (junit.run(StartApp::class.java).wasSuccessful()) 0 else 1)
        }
    }
}
