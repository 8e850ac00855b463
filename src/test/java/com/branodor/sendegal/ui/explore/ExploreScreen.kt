/*
 * Opens MainActivity for a Robolectric test on the Explore tab and reads back what its two pager
 * pages show. The constructor clears the shared EventBus, writes the stored start state and
 * language, and only then starts the activity, so those values are in place when it is created.
 * Every wait goes through waitUntil, which advances the main looper and draws a frame on each step
 * until its condition holds. The list is read by binding its adapter directly, listAfter detects a
 * fresh showing by a change of adapter object, and map waits for the page's map callback.
 */
package com.branodor.sendegal.ui.explore

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.branodor.sendegal.MainScreen
import com.branodor.sendegal.R
import com.branodor.sendegal.common.utils.LanguagePrefs
import com.branodor.sendegal.ui.main.MainActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MainActivity opened as after the start command's location-granted state, on the Explore tab. */
class ExploreScreen(language: String = "gl") {

    /**
     * Assigned once in init, after the preferences are written.
     */
    val activity: MainActivity

    init {
        // Reset first, so the subscribers this activity registers land on a new default bus rather
        // than on one left over from an earlier test.
        resetEventBus()
        MainScreen.storeStartDone()
        LanguagePrefs(MainScreen.app).saveLocaleLanguageCode(language)
        activity = MainScreen.startMain(visible = true)
    }

    /**
     * Lazy, so the bitmap is made at the first draw, after startMain has made the window visible
     * and the decor view has a size; Bitmap.createBitmap throws on a zero width or height. The
     * same bitmap is reused for every frame.
     */
    private val frame by lazy { Canvas(Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)) }

    /** Runs the main looper and draws frames (Robolectric draws none), which drive the drawer's slide, until [condition]. */
    fun waitUntil(what: String? = null, condition: () -> Boolean) = MainScreen.waitUntil(what, {
        // Each step moves the fake main-looper clock on by 50 ms, so animations and delayed posts
        // advance in small steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        activity.window.decorView.draw(frame)
    }, condition)

    /**
     * A getter, so each read finds the nav host's controller as the activity holds it at that
     * moment.
     */
    val navController get() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController

    /** The pages of the Explore pager: 0 the map, 1 the list. */
    fun page(position: Int): Fragment {
        // The nav host's primary navigation fragment is the destination on show, which is the
        // Explore fragment while this tab is open; each !! makes a missing fragment fail the test
        // at once.
        val explore = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment!!
        // The page is looked up in the Explore fragment's child manager by the tag "f" followed by
        // the position.
        return explore.childFragmentManager.findFragmentByTag("f$position")!!
    }

    /**
     * Looked up again on every read, because the page's view can be rebuilt.
     */
    private val list get() = page(1).requireView().findViewById<RecyclerView>(R.id.rv_routes)

    /** The titles the list rows show, in order, bound through the list's own adapter. */
    fun listTitles(): List<String> {
        // No adapter yet gives an empty list, so waitUntil can poll this before any data has
        // arrived.
        val adapter = list.adapter ?: return emptyList()
        // Every position is bound into a new holder made against the list, so rows that are not
        // laid out on screen are read as well.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            // The adapter is typed with an out-projected holder, so the cast is needed before
            // bindViewHolder accepts a plain ViewHolder.
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.tv_route_name).text.toString()
        }
    }

    /** Runs [action], waits for the list to show routes anew (each showing sets a new adapter), gives its titles. */
    fun listAfter(action: () -> Unit): List<String> {
        // Compared by identity, so a showing with the same titles in the same order still counts
        // as new.
        val before = list.adapter
        action()
        waitUntil("the list shown anew") { list.adapter !== before }
        return listTitles()
    }

    fun map(): GoogleMap {
        // The map callback runs on the main looper, and waitUntil idles that looper until it has
        // stored the map here.
        var map: GoogleMap? = null
        (page(0).childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("the map") { map != null }
        return map!!
    }

    companion object {
        /**
         * EventBus.getDefault() outlives a test in the same sandbox, with that test's screens still
         * subscribed and its main-thread poster waiting on a message Robolectric dropped: each test
         * gets a new one, and leaves none behind.
         */
        fun resetEventBus() =
            EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)

        /** The stored routes' titles in Galician, the app's default language. */
        const val EZARO = "Roteiro da fervenza do Ézaro"
        /**
         * These must match the server's titles character for character, because the tests compare
         * them with assertEquals.
         */
        const val COUREL = "Serra do Courel: Seoane - Folgoso"
        const val SIL = "Canón do Sil: Parada de Sil - Santa Cristina"
    }
}
