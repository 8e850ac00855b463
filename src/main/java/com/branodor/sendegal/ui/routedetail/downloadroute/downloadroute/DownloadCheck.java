/*
 * Holds a route's geographic bounds and derives from them the starting zoom for offline map tiles
 * and the number of tiles a download will need. The background step computes the starting zoom
 * once, one below the value Utils returns for the bounds, and records any failure in a flag.
 * getContadorTiles builds on that zoom, so it gives meaningful counts only after the task has
 * finished.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute.downloadroute;

import android.app.Activity;
import android.os.AsyncTask;

import com.branodor.kmlparser.geometries.BoundingBox;
import com.branodor.sendegal.common.utils.Utils;

public class DownloadCheck extends AsyncTask<String, Integer, String> {
    /**
     * Longitude bounds go in x and latitude bounds in y, in degrees, taken from the box's west,
     * south, east and north.
     */
    private double xMin;
    private double yMin;
    private double xMax;
    private double yMax;
    private int maxZoom;
    private int contadorTiles;
    private boolean error;
    private String urlKML;
    private Activity activity;

    public DownloadCheck(Activity activity, BoundingBox boundingBox) {
        this.activity = activity;
        this.xMin = boundingBox.getWest();
        this.yMin = boundingBox.getSouth();
        this.xMax = boundingBox.getEast();
        this.yMax = boundingBox.getNorth();
    }

    /**
     * Only the URL is stored; the four bounds keep their default of 0, so zoom and tile counts are
     * computed for a zero-size box at 0,0.
     */
    public DownloadCheck(Activity activity, String urlKml) {
        this.urlKML = urlKml;
        this.activity = activity;
    }

    protected String doInBackground(String... params) {
        this.error = false;
        try {
            // An exception from the zoom lookup leaves maxZoom at its previous value and sets
            // error.
            this.maxZoom = Utils.getZoomBasedOnBB(this.activity, this.xMax, this.xMin, this.yMax, this.yMin) - 1;
        } catch (Exception e) {
            this.error = true;
        }
        return null;
    }

    public int getMaxZoom() {
        return this.maxZoom;
    }

    /**
     * Counts tiles over numMaxZoomLevelDownload levels starting at maxZoom, using Web Mercator
     * tile indices: the column comes from longitude and the row from latitude, with row 0 at the
     * north. Example at zoom 1 (n=2), longitudes -10..10 and latitudes 0..10: columns 0..1 and
     * rows 0..1 give 4 tiles. A level count of 0 or less returns 0.
     */
    public int getContadorTiles(int numMaxZoomLevelDownload) {
        this.contadorTiles = 0;
        for (int mapTileZoom = 0; mapTileZoom < numMaxZoomLevelDownload; mapTileZoom++) {
            int zoomLevel = this.maxZoom + mapTileZoom;
            double n = 1 << zoomLevel;
            double mxMin = this.xMin;
            double myMin = this.yMin;
            double mxMax = this.xMax;
            double myMax = this.yMax;
            double lat_rad = Math.toRadians(myMin);
            int iMinTile = (int) Math.floor((n * ((mxMin + 180.0d) / 360.0d)));
            int jMinTile = (int) Math.floor(((1.0d - (Math.log(Math.tan(lat_rad) + (1.0d / Math.cos(lat_rad))) / Math.PI)) * n) / 2.0d);
            lat_rad = Math.toRadians(myMax);
            int iMaxTile = (int) Math.floor((n * ((mxMax + 180.0d) / 360.0d)));
            int jMaxTile = (int) Math.floor(((1.0d - (Math.log(Math.tan(lat_rad) + (1.0d / Math.cos(lat_rad))) / Math.PI)) * n) / 2.0d);
            int startI = iMinTile;
            int startJ = jMinTile;
            // The southern latitude gives the larger row index, so each start value takes the
            // smaller index of its pair.
            if (iMinTile > iMaxTile) {
                startI = iMaxTile;
            }
            if (jMinTile > jMaxTile) {
                startJ = jMaxTile;
            }
            int diffI = Math.abs(iMinTile - iMaxTile);
            int diffJ = Math.abs(jMinTile - jMaxTile);
            // Adds (diffI+1)*(diffJ+1) tiles for this level, so both corner tiles are counted.
            for (int i = startI; i < (startI + diffI) + 1; i++) {
                for (int j = startJ; j < (startJ + diffJ) + 1; j++) {
                    this.contadorTiles++;
                }
            }
        }
        return this.contadorTiles;
    }

    public double getxMin() {
        return this.xMin;
    }

    public double getyMin() {
        return this.yMin;
    }

    public double getxMax() {
        return this.xMax;
    }

    public double getyMax() {
        return this.yMax;
    }

    protected void onPostExecute(String result) {
    }

    public boolean isError() {
        return this.error;
    }
}
