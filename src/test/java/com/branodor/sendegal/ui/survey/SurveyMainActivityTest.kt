/*
 * Covers the survey screen through its navigation graph: start screen, then a ViewPager2 of
 * questions, then the end screen. start() opens the activity, waits for the start destination and
 * taps Start. page() waits until the pager shows a question and returns that page's view so the
 * test can rate it with stars, type a comment and press next or send. The first test checks the
 * answers the test server received for this user. The other two check the toast and the
 * destination when the server cannot be reached and when sending is refused.
 */
package com.branodor.sendegal.ui.survey

import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.branodor.sendegal.R
import com.branodor.sendegal.TestServer
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.common.utils.LanguagePrefs
import com.branodor.sendegal.MainScreen.app
import com.branodor.sendegal.MainScreen.waitUntil
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SurveyMainActivityTest {

    /**
     * The activity is set by start(), so nav, pager and page can only be used after start() has
     * run.
     */
    private lateinit var activity: SurveyMainActivity

    /**
     * The navigation controller is read fresh from the NavHostFragment each time, so it always
     * belongs to the current activity.
     */
    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    /** Opens the survey and taps Start. */
    private fun start() {
        activity = Robolectric.buildActivity(SurveyMainActivity::class.java).setup().get()
        waitUntil { nav.currentDestination?.id == R.id.surveyStartFragment }
        activity.findViewById<View>(R.id.btn_start).performClick()
    }

    private fun pager() = activity.findViewById<ViewPager2>(R.id.view_pager)

    /** The page of question [index], once the pager shows it. */
    private fun page(index: Int): View {
        var page: View? = null
        waitUntil {
            // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The holder
            // lookup stays null until the page for that position is bound.
            page = (pager().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)?.itemView
            // Both conditions must hold: the pager has moved to the index and its page exists.
            // Otherwise a click could land on the page before it.
            pager().currentItem == index && page != null
        }
        return page!!
    }

    /**
     * Stars are numbered from 1, so n is shifted by one to index the id list. n outside 1 to 5
     * throws.
     */
    private fun View.star(n: Int) = findViewById<View>(listOf(R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5)[n - 1]).performClick()

    @Test
    fun questionsInTheAppLanguageAreAnsweredAndTheServerKeepsTheAnswers() {
        val server = TestServer.start()
        // The language is saved before the survey opens, so the questions come in Spanish, as the
        // first assertion checks.
        LanguagePrefs(app).saveLocaleLanguageCode("es")
        start()

        page(0).apply {
            assertEquals("¿Cómo valoras la aplicación en general?", findViewById<TextView>(R.id.tv_question).text.toString())
            // The first question takes only a star rating, so its comment box is hidden.
            assertEquals(View.GONE, findViewById<View>(R.id.et_comment).visibility)
            star(4)
            findViewById<View>(R.id.btn_next_finish).performClick()
        }
        page(1).apply {
            star(2)
            findViewById<EditText>(R.id.et_comment).setText("Fácil")
            findViewById<View>(R.id.btn_next_finish).performClick()
        }
        // The third question is skipped with no answer. Below, its stored answer must have neither
        // a value nor a comment.
        page(2).findViewById<View>(R.id.btn_next_finish).performClick()
        page(3).apply {
            assertEquals(View.GONE, findViewById<View>(R.id.button_star_rating).visibility)
            findViewById<EditText>(R.id.et_comment).setText("x".repeat(120))
            // The comment is capped at 100 characters, so 120 characters typed leave 100, and the
            // counter reads 100/100.
            assertEquals("100/100", findViewById<TextView>(R.id.tv_comment_counter).text.toString())
            // On the last page the same button reads Send and submits the answers.
            assertEquals(activity.getString(R.string.common_send), findViewById<TextView>(R.id.btn_next_finish).text.toString())
            findViewById<View>(R.id.btn_next_finish).performClick()
        }
        waitUntil { nav.currentDestination?.id == R.id.surveyEndFragment }

        val userId = AppPrefs(app).userId
        // The test server exposes what it stored for a user id. Exactly one submission must be
        // there for this user.
        val stored = JsonParser.parseString(URL("${server}services/survey/answers?user_id=$userId").readText()).asJsonArray
        assertEquals(1, stored.size())
        val body = stored[0].asJsonObject
        val answers = body.getAsJsonArray("answers").map { it.asJsonObject }
        // Answers are kept in question order with ids 1 to 4, and the skipped third question is
        // still listed.
        assertEquals(listOf(1L, 2L, 3L, 4L), answers.map { it["question_id"].asLong })
        assertEquals(4, answers[0]["value"].asInt)
        assertFalse(answers[0].has("comment"))
        assertEquals(2, answers[1]["value"].asInt)
        assertEquals("Fácil", answers[1]["comment"].asString)
        assertFalse(answers[2].has("value") || answers[2].has("comment"))
        assertEquals("x".repeat(100), answers[3]["comment"].asString)
        val device = body.getAsJsonObject("device_info")
        // device_info must carry the platform, the OS version of the running SDK and the app's
        // version name.
        assertEquals(listOf("android", Build.VERSION.RELEASE, "2.9.1"),
            listOf(device["platform"].asString, device["os_version"].asString, device["app_version"].asString))

        activity.findViewById<View>(R.id.btn_end).performClick()
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun unreachableServerShowsNoSurveyAndGoesBack() {
        // With the server unreachable, no survey loads. The screen shows the no-survey toast and
        // stays on the start destination.
        TestServer.pointAtNothing()
        start()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.survey_error_no_survey), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.surveyStartFragment, nav.currentDestination?.id)
    }

    @Test
    fun refusedSendShowsItsMessageAndStaysOnTheQuestions() {
        TestServer.start()
        AppPrefs(app).userId = ""
        start()
        // Next is pressed on all four pages with no answers, and the last press sends.
        for (index in 0..3) page(index).findViewById<View>(R.id.btn_next_finish).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast())
        // When sending fails, the unknown-error toast is shown and navigation stays on the
        // questions, so the user can try again.
        assertEquals(R.id.surveyQuestions, nav.currentDestination?.id)
    }
}
