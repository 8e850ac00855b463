/*
 * Covers the route detail screen and the screens opened from it, using route 1102 as served by a
 * test server whose base address comes from a system property. One test checks the texts and photo
 * URLs loaded from the server, and another checks that tapping a photo opens it in full with the
 * right argument. Other tests check that the favourite and completed toggles persist in AppPrefs,
 * show as toolbar icons and fill the lists under My Routes. The share test checks the share
 * intent, and the last test walks the info, path and MIDE sub-screens. Each test builds its own
 * RouteDetailScreen, so no state carries over between them.
 */
package com.branodor.sendegal.ui.routedetail.routedetail

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.branodor.sendegal.R
import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.domain.models.Photo
import com.branodor.sendegal.ui.routedetail.RouteDetailScreen
import com.branodor.sendegal.ui.routedetail.image.ImageFragmentArgs
import com.branodor.sendegal.ui.routedetail.routedetail.adapters.ImagesSlidePagerAdapter
import com.branodor.sendegal.ui.routedetail.routedetail.pagers.ClickableViewPager
import com.google.android.material.tabs.TabLayout
import com.github.mikephil.charting.charts.LineChart
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailRouteFragmentTest {

    /**
     * The double bang makes every test fail at once if the server property is not set. Every
     * expected URL starts with this base.
     */
    private val base get() = System.getProperty("sendegal.server")!!

    @Test
    fun detailLoadsFromTheServerWithItsPhotos() {
        val screen = RouteDetailScreen(1102)
        assertEquals("Serra do Courel: Seoane - Folgoso", screen.text(R.id.tv_route_name))
        assertEquals("GR 53", screen.text(R.id.tv_route_code))
        assertEquals("Alta", screen.text(R.id.tv_difficult))
        assertEquals("17.1 km", screen.text(R.id.tv_distance))
        assertEquals("6.5 h", screen.text(R.id.tv_time))
        assertTrue(screen.text(R.id.tv_description).startsWith("Etapa de montaña que cruza os cumes da Serra do Courel"))
        val pager = screen.view<ClickableViewPager>(R.id.pager_photos)
        val photos = (pager.adapter as ImagesSlidePagerAdapter).images
        // Image and thumbnail URLs differ only by the th/ folder, and the file names are numbered
        // from 1. With base B, photo 2 is B + sendegal/images/1102-2.png and its thumbnail is B +
        // sendegal/images/th/1102-2.png.
        assertEquals(listOf(1, 2, 3).map { "${base}sendegal/images/1102-$it.png" }, photos.map { it.urlImage })
        assertEquals(listOf(1, 2, 3).map { "${base}sendegal/images/th/1102-$it.png" }, photos.map { it.urlThumbnail })
    }

    @Test
    fun tappingAPhotoOpensItFull() {
        val screen = RouteDetailScreen(1102)
        val pager = screen.view<ClickableViewPager>(R.id.pager_photos)
        // Pager pages count from 0, so item 1 is the second photo, and its file name ends in
        // -2.png.
        pager.currentItem = 1
        pager.performClick()
        screen.waitFor(R.id.navigation_imageFragment)
        // The photo reaches the image screen as a JSON string in the navigation arguments, so the
        // test parses it back with Gson to read its URL.
        val photo = Gson().fromJson(ImageFragmentArgs.fromBundle(screen.fragment.requireArguments()).inputPhoto, Photo::class.java)
        assertEquals("${base}sendegal/images/1102-2.png", photo.urlImage)
        // The test passes only once the full image has actually loaded into the view.
        screen.waitUntil { screen.view<ImageView>(R.id.ivt_image).drawable != null }
    }

    @Test
    fun favouriteAndCompletedTogglesPersistAndShowInMyRoutes() {
        val screen = RouteDetailScreen(1102)
        val prefs = AppPrefs(screen.app)
        shadowOf(screen.activity).clickMenuItem(R.id.action_favorite)
        shadowOf(screen.activity).clickMenuItem(R.id.action_complete)
        // Both lists hold route ids as Long, so the single toggled route shows up as 1102L. The
        // wait covers saves that finish after the click returns.
        screen.waitUntil { prefs.favouritesRoutesIds == listOf(1102L) && prefs.completedRoutesIds == listOf(1102L) }
        val menu = screen.activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        screen.waitUntil {
            // The icons are compared by the drawable resource they were created from, so this
            // confirms the selected versions are shown.
            shadowOf(menu.findItem(R.id.action_favorite).icon).createdFromResId == R.drawable.ic_star_white_selected &&
                shadowOf(menu.findItem(R.id.action_complete).icon).createdFromResId == R.drawable.ic_completed_route_white
        }

        screen.navController.navigate(R.id.navigation_my_routes)
        screen.waitFor(R.id.navigation_my_routes)
        // The My Routes pager tags its page fragments as f plus the page number. The function
        // returns null until that page and its list exist, which lets waitUntil keep polling until
        // the count appears.
        fun listSize(page: Int, list: Int): Int? =
            screen.fragment.childFragmentManager.findFragmentByTag("f$page")?.view
                ?.findViewById<RecyclerView>(list)?.adapter?.itemCount
        screen.waitUntil { listSize(0, R.id.rv_routes_favourites) == 1 }
        // The completed list is on the second tab. Selecting the tab makes its page and list get
        // created so they can be counted.
        screen.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        screen.waitUntil { listSize(1, R.id.rv_routes_completed) == 1 }

        screen.back()
        shadowOf(screen.activity).clickMenuItem(R.id.action_favorite)
        // A second tap on favourite removes the route from favourites, and it must leave the
        // completed list unchanged.
        screen.waitUntil { prefs.favouritesRoutesIds.isEmpty() }
        assertEquals(listOf(1102L), prefs.completedRoutesIds)
    }

    @Test
    fun shareSendsTheTitleAndTheRouteSheet() {
        val screen = RouteDetailScreen(1102)
        shadowOf(screen.activity).clickMenuItem(R.id.action_share)
        val sent = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("text/plain", sent.type)
        // The shared text is the route name, a dash, the route sheet URL under the server base,
        // and a trailing hashtag.
        assertEquals("Serra do Courel: Seoane - Folgoso - ${base}wsra/sendegal/roteiros/ficha/1102/gl #sendegal",
            sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun infoPathAndMideTabsShowTheRouteValues() {
        // The map type is stored in AppPrefs during setup, before the route screen opens, so the
        // preview maps read the satellite setting when they are created.
        val screen = RouteDetailScreen(1102) { AppPrefs(it).mapTypeCode = GoogleMap.MAP_TYPE_SATELLITE }

        screen.open(R.id.ll_more_info, R.id.navigation_detailRouteInfoFragment)
        assertEquals("Botas de montaña, roupa de abrigo, auga e comida para toda a xornada.", screen.text(R.id.tv_material))
        assertEquals("Aloxamento, bares e tendas en Seoane e Folgoso.", screen.text(R.id.tv_services))
        assertEquals("Só bicicleta de montaña con experiencia", screen.text(R.id.tv_bike))
        assertEquals("Si, con precaución nos cumes", screen.text(R.id.tv_horse))
        assertEquals("Xeoparque Montañas do Courel, teléfono 982 433 111.", screen.text(R.id.tv_serv))
        val profile = screen.view<LineChart>(R.id.chart).data.getDataSetByIndex(0)
        // The elevation profile has one entry per track point, 78 in all, matching the polyline
        // count in the other tests.
        assertEquals(78, profile.entryCount)
        assertEquals(650f, profile.entries.first().y)
        assertEquals(600f, profile.entries.last().y)
        screen.back()

        screen.open(R.id.ll_path, R.id.navigation_detailRoutePathFragment)
        assertEquals("Praza de Seoane do Courel", screen.text(R.id.tv_how_to_get_init))
        assertEquals("Casa do concello de Folgoso do Courel", screen.text(R.id.tv_how_to_get_finish))
        assertEquals("Lugo 70 km, Monforte de Lemos 45 km", screen.text(R.id.tv_how_to_get_other_info))
        // The route type comes from a string resource, so the expected value is read from the
        // activity's resources and matches the app language.
        assertEquals(screen.activity.getString(R.string.lineal), screen.text(R.id.tv_type))
        assertEquals("751 m", screen.text(R.id.tv_desnivel_up))
        assertEquals("801 m", screen.text(R.id.tv_desnivel_down))
        // The map type chosen in Settings ("map_type") reaches both preview maps.
        for ((mapId, point) in listOf(R.id.map_starting to LatLng(42.629, -7.183), R.id.map_finish to LatLng(42.589, -7.191))) {
            val map = screen.map(mapId)
            // The preview maps add their marker after they load, so the test waits before it reads
            // the map type and the marker position.
            screen.waitUntil { map.markers.isNotEmpty() }
            assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.mapType)
            assertEquals(point, map.markers.single().position)
        }
        screen.back()

        screen.open(R.id.ll_mide, R.id.navigation_detailRouteMideFragment)
        // The MIDE values are shown as string resources, so each expected text is looked up by
        // resource id and not typed in.
        val r = screen.activity.resources
        assertEquals(r.getString(R.string.mide_enviroment3), screen.text(R.id.tv_environment))
        assertEquals(r.getString(R.string.mide_itinerary3), screen.text(R.id.tv_itinerary))
        assertEquals(r.getString(R.string.mide_displacement4), screen.text(R.id.tv_displacement))
        assertEquals(r.getString(R.string.mide_effort4), screen.text(R.id.tv_effort))
    }
}
