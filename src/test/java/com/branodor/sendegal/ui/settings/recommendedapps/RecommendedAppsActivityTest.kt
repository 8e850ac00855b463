/*
 * Starts the recommended apps screen on its own and checks its title and its list. The list must
 * contain the name and tagline of the AR app. Clicking its first row must start a view intent for
 * the store page held in URL_GOOGLE_PLAY_SERVICES_AR.
 */
package com.branodor.sendegal.ui.settings.recommendedapps

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.branodor.sendegal.MainScreen
import com.branodor.sendegal.R
import com.branodor.sendegal.common.URL_GOOGLE_PLAY_SERVICES_AR
import com.branodor.sendegal.ui.MoreScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecommendedAppsActivityTest {

    @Test
    fun listsTheRecommendedAppsAndOpensTheChosenOnesPage() {
        val activity = Robolectric.buildActivity(RecommendedAppsActivity::class.java).setup().get()
        // The action bar title is set after setup, so the test waits until it exists before
        // comparing it.
        MainScreen.waitUntil { activity.supportActionBar?.title != null }
        assertEquals(activity.getString(R.string.recommended_apps), activity.supportActionBar!!.title)
        val list = activity.findViewById<RecyclerView>(R.id.fragment_recommended_listview)
        // MoreScreens.texts collects the texts shown inside the list. The checks use contains, so
        // the order and count of rows do not matter.
        val shown = MoreScreens.texts(list)
        assertTrue(shown.contains(activity.getString(R.string.recommended_app_ar_name)))
        assertTrue(shown.contains(activity.getString(R.string.recommended_app_ar_tagline)))

        // The first child is the first row shown. The test expects it to be the AR app, whose
        // store link is checked next.
        list.getChildAt(0).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // dataString is the intent's URI as text, so it must equal the constant exactly.
        assertEquals(URL_GOOGLE_PLAY_SERVICES_AR, store.dataString)
    }
}
