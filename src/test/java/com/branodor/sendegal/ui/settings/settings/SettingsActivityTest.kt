/*
 * Covers the settings screen: changing the language restarts the app in it, the map type and the
 * AR far distance are stored in preferences, the privacy consent round trip works, and the help,
 * recommended apps and survey rows open their screens. The private helpers open the activity and
 * wait until its language row has text. They also tap a row and wait for a dialog or a started
 * activity, pick an item in an AlertDialog list, and search a dialog's views for its NumberPicker.
 * Waiting goes through MainScreen.waitUntil, since many rows update after the click returns.
 */
package com.branodor.sendegal.ui.settings.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.branodor.sendegal.R
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.common.utils.LanguagePrefs
import com.branodor.sendegal.ui.MoreScreens
import com.branodor.sendegal.MainScreen.app
import com.branodor.sendegal.MainScreen.waitUntil
import com.branodor.sendegal.ui.common.models.MapType
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionActivity
import com.branodor.sendegal.ui.main.MainActivity
import com.branodor.sendegal.ui.settings.recommendedapps.RecommendedAppsActivity
import com.branodor.sendegal.ui.survey.SurveyMainActivity
import com.branodor.sendegal.ui.tutorial.TutorialActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.ar.core.ArCoreApk
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    /**
     * By default the screen opens with the explore destination as its argument. The language test
     * passes the intents that main actually started instead.
     */
    private fun open(intent: Intent = SettingsActivity.newIntent(app, R.id.navigation_explore)): SettingsActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        // An empty language row means the screen has not filled its values yet, so reading any row
        // before this point could see blank text.
        waitUntil { settings.findViewById<TextView>(R.id.tv_lang).text.isNotEmpty() }
        return settings
    }

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // A row either shows a dialog or starts an activity. Either outcome ends the wait, and
        // peek leaves the started intent in place for the test to take.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true || shadowOf(activity).peekNextStartedActivity() != null }
    }

    /**
     * performItemClick on the dialog's list acts like the user choosing the item at that position,
     * which is also its id.
     */
    private fun chooseInDialog(position: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, position, position.toLong())
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun chosenLanguageRestartsTheAppInItWithItsTextsAndRoutes() {
        TestServer.start()
        val main = MoreScreens.startMain()
        val settings = open(MoreScreens.tapSettings(main))
        val galicianTitle = settings.supportActionBar!!.title.toString()
        assertEquals(MoreScreens.string("gl", R.string.Settings), galicianTitle)

        tap(settings, R.id.ll_lang)
        val codes = LanguagePrefs(app).getAvailableLanguages().map { it.code }
        // The language list follows the order of getAvailableLanguages, so a code's index there is
        // its row in the dialog. Galician starts out as the checked row.
        assertEquals(codes.indexOf("gl"), (ShadowDialog.getLatestDialog() as AlertDialog).listView.checkedItemPosition)
        chooseInDialog(codes.indexOf("es"))
        waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        assertEquals("es", LanguagePrefs(app).getLocaleLanguage().code)
        val restart = shadowOf(settings).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK means the restart replaces the whole task, so no screen stays
        // behind in the old language.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        val restarted = MoreScreens.startMain(restart)
        val myRoutes = restarted.findViewById<BottomNavigationView>(R.id.nav_view).menu.findItem(R.id.navigation_my_routes).title
        // This check makes sure the label differs between the two languages. Otherwise the next
        // assertion would pass even without a language change.
        assertNotEquals(MoreScreens.string("gl", R.string.label_my_routes), MoreScreens.string("es", R.string.label_my_routes))
        assertEquals(MoreScreens.string("es", R.string.label_my_routes), myRoutes)
        // A route name in Spanish shows that the route list was fetched again in the new language,
        // and not only the labels.
        waitUntil { MoreScreens.texts(restarted.window.decorView).contains("Ruta de la cascada del Ézaro") }

        // The restarted main screen starts the next activity itself, and the test opens that
        // intent as settings to check it is in Spanish.
        val reopened = open(shadowOf(restarted).nextStartedActivity)
        assertEquals(MoreScreens.string("es", R.string.Settings), reopened.supportActionBar!!.title)
        assertEquals(MoreScreens.string("es", R.string.settings_privacy_title), text(reopened, R.id.tv_privacy_title))
        assertEquals(MoreScreens.string("es", R.string.settings_es), text(reopened, R.id.tv_lang))
    }

    @Test
    fun chosenBaseMapTypeIsStoredAndShown() {
        val settings = open()
        tap(settings, R.id.ll_layer)
        // Items are chosen by MapType ordinal, so the dialog rows follow the order of the MapType
        // entries.
        chooseInDialog(MapType.SATELLITE.ordinal)
        waitUntil { text(settings, R.id.tv_layer) == MoreScreens.string("gl", R.string.Satellite_Map) }
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE,
            app.getSharedPreferences("configuracion", Context.MODE_PRIVATE).getInt("map_type", -1))
    }

    @Test
    fun arFarDistanceIsPickedStoredAndShownOnlyWhereArCoreRuns() {
        // The ArCoreApk availability is set before the activity opens because the screen decides
        // on opening whether the AR row is shown.
        ArCoreApk.setAvailability(ArCoreApk.Availability.SUPPORTED_INSTALLED)
        val settings = open()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.ll_ar_map).visibility)
        tap(settings, R.id.ll_ar_map)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val picker = picker(dialog.window!!.decorView)!!
        assertEquals(4, picker.value) // the stored default, 100, fourth in the list
        // Picker index 2 is expected to store and show 50, as checked on the next lines.
        picker.value = 2
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { text(settings, R.id.tv_ar_map) == "50" }
        assertEquals(50, AppPrefs(app).arFarMaxDrawnDistance)

        ArCoreApk.setAvailability(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)
        val withoutAr = open()
        assertEquals(View.GONE, withoutAr.findViewById<View>(R.id.ll_ar_map).visibility)
        // The availability is set back to supported so later tests see the same starting state.
        ArCoreApk.setAvailability(ArCoreApk.Availability.SUPPORTED_INSTALLED)
    }

    @Test
    fun privacyConsentOpensFromSettingsAndItsAnswerIsShown() {
        // Collection starts enabled, so the false values after the deny click show the consent
        // screen turned them off.
        FirebaseAnalytics.getInstance(app).setAnalyticsCollectionEnabled(true)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        AppPrefs(app).hasConsentPermissionFirebase = true
        val settings = open()
        assertEquals(MoreScreens.string("gl", R.string.settings_privacy_allow), text(settings, R.id.tv_firebase_state))

        settings.findViewById<View>(R.id.view_firebase_consent).performClick()
        waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        // The consent screen is started for a result, so the test takes that record and later
        // hands a result back to settings through it.
        val forResult = shadowOf(settings).nextStartedActivityForResult
        assertEquals(ConsentFirebasePermissionActivity::class.java.name, forResult.intent.component?.className)
        val consent = Robolectric.buildActivity(ConsentFirebasePermissionActivity::class.java, forResult.intent).setup().get()
        // The main looper runs before the click so the consent screen has finished its setup.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        consent.findViewById<View>(R.id.btn_deny_analytics).performClick()
        waitUntil { consent.isFinishing }
        assertTrue(AppPrefs(app).hasAskedFirebasePermission)
        assertFalse(AppPrefs(app).hasConsentPermissionFirebase)
        assertFalse(FirebaseAnalytics.getInstance(app).isAnalyticsCollectionEnabled)
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)

        // Even with RESULT_CANCELED, settings is expected to show not allowed, which matches the
        // answer stored by the deny click.
        shadowOf(settings).receiveResult(forResult.intent, Activity.RESULT_CANCELED, null)
        waitUntil { text(settings, R.id.tv_firebase_state) == MoreScreens.string("gl", R.string.settings_privacy_not_allowed) }
    }

    @Test
    fun helpRecommendedAppsAndSurveyOpenTheirScreens() {
        val settings = open()
        for ((row, screen) in listOf(
            R.id.tv_help to TutorialActivity::class.java,
            R.id.ll_apps to RecommendedAppsActivity::class.java,
            R.id.tv_survey to SurveyMainActivity::class.java,
        )) {
            tap(settings, row)
            // Each tap started exactly one activity, and taking it with nextStartedActivity clears
            // it, so the next row's wait is not ended by the previous intent.
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity.component?.className)
        }
    }

    /**
     * Searches depth first through view groups and returns the first NumberPicker found, or null
     * when the tree holds none.
     */
    private fun picker(view: View): NumberPicker? = when (view) {
        is NumberPicker -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { picker(view.getChildAt(it)) }
        else -> null
    }
}
