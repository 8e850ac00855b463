/*
 * Supplies Google Maps with tile URLs from the configured server: each request builds a
 * tiles/{z}/{x}/{y}.png template on baseUrl and substitutes the tile coordinates and zoom.
 */
package com.branodor.sendegal.ui.common.tileproviders

import com.branodor.sendegal.common.serverUrl
import com.google.android.gms.maps.model.UrlTileProvider
import java.net.MalformedURLException
import java.net.URL

/* Builds tile URLs by filling the {s}, {z}, {x} and {y} placeholders of a URL template */
class OpenMapsTileProvider(width: Int, height: Int, private val baseUrl: String): UrlTileProvider(width, height) {

    override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {
        return try {
            // For x=3, y=5, zoom=7 the path part becomes tiles/7/3/5.png.
            URL(getTileString(serverUrl(baseUrl, "tiles/{z}/{x}/{y}.png"), x, y, zoom))
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            // Returning null tells UrlTileProvider there is no tile for these coordinates.
            null
        }
    }

    companion object {
        fun getTileString(
            tileUrlString: String,
            x: Int,
            y: Int,
            zoom: Int,
        ) = tileUrlString
            .replace("{s}", arrayOf("a", "b", "c").random())
            .replace("{z}", zoom.toString())
            .replace("{x}", x.toString())
            .replace("{y}", y.toString())
    }
}
