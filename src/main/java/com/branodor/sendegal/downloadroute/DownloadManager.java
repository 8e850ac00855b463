/*
 * Coordinates the offline download of one route by creating and starting a separate AsyncTask for
 * each kind of content: the zoom check, route data, KML, photos and map tiles. Each start method
 * builds a fresh task and stores it in a field, so the getters return the most recent task, and
 * callers can check it with methods such as isError. The bounding-box version of checkMaxZoomLevel
 * saves the profile list that downloadData later passes to DownloadDataNew, so it has to run
 * first. The folder is built from the downloads folder and the route nid, the same path that
 * DownloadKMLNew and DownloadTiles build.
 */
package com.branodor.sendegal.downloadroute;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ProgressBar;

import com.google.android.gms.maps.model.LatLng;
import com.branodor.kmlparser.geometries.BoundingBox;
import com.branodor.sendegal.Sendegal;
import com.branodor.sendegal.utils.Utils;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile;

import java.io.File;
import java.util.List;

public class DownloadManager {

    private Activity activity;
    private String folder;
    private RouteDetail roteiro;
    private List<RouteProfile> profileList;
    private DownloadCheck downloadCheck;
    private DownloadDataNew downloadDataNew;
    private DownloadKMLNew downloadKMLNew;
    private DownloadImages downloadImages;
    private DownloadTiles downloadTiles;

    public DownloadManager(Activity activity, RouteDetail roteiro) {
        this.roteiro = roteiro;
        this.activity = activity;
        this.folder = Sendegal.getInstance().getDownloadsFolder() + File.separator
                + roteiro.getNid();
    }

    /**
     * Download a KML for checking the maximum Zoom Level and
     * get the BoundingBox to download Tiles afterwards.
     */
    public void checkMaxZoomLevel() {
        // The check reads the route's KML from its URL rather than using a precomputed box.
        downloadCheck = new DownloadCheck(activity, roteiro.getUrlKml());
        downloadCheck.execute();
    }

    public void checkMaxZoomLevel(List<RouteProfile> profileList) {
        // East and north come from the northeast corner and west and south from the southwest
        // corner, all narrowed from double to float degrees.
        LatLng northeast = Utils.getNorthEast(profileList);
        LatLng southwest = Utils.getSouthWest(profileList);

        BoundingBox boundingBox = new BoundingBox();
        boundingBox.setEast((float)northeast.longitude);
        boundingBox.setNorth((float)northeast.latitude);
        boundingBox.setWest((float)southwest.longitude);
        boundingBox.setSouth((float)southwest.latitude);

        downloadCheck = new DownloadCheck(activity, boundingBox);
        // Kept so that a later downloadData call can hand the profiles to DownloadDataNew; until
        // this runs, the field is null.
        this.profileList = profileList;
        downloadCheck.execute();
    }

    /**
     * Downloads all the data from a route from the webService.
     * An async task is created for the connection.
     */
    public void downloadData(ProgressBar bar) {
        downloadDataNew = new DownloadDataNew(roteiro, profileList, bar);
        // Running on the thread pool executor lets this task run alongside the other downloads
        // instead of waiting behind them on AsyncTask's serial default executor.
        downloadDataNew.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Downloads the kml of the route and saves it in the route's downloads folder.
     * An async task is created for the connection.
     */
    public void downloadKML(ProgressBar bar) {
        downloadKMLNew = new DownloadKMLNew(activity, roteiro, bar);
        downloadKMLNew.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void downloadPhotos(ProgressBar bar) {
        downloadImages = new DownloadImages(activity, roteiro, bar);
        downloadImages.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void downloadMap(ProgressBar progressBar, int minZoom, int numZooms, double xMin, double yMin, double xMax, double yMax) {
        downloadTiles = new DownloadTiles(minZoom, numZooms, xMin, yMin, xMax,
                yMax, activity, roteiro, progressBar);
        // The tile count comes from the same zoom range and bounds that the task will use, and it
        // is computed before the task starts.
        progressBar.setMax(downloadTiles.getNumTiles());
        downloadTiles.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Given a path it deletes all its contents.
     */
    public boolean deleteDirectory(File path) {
        // Deletes depth-first, removing children before the folder itself. A path that does not
        // exist goes straight to path.delete, which returns false.
        if (path.exists()) {
            File[] files = path.listFiles();
            if (files == null) {
                // listFiles gives null for a plain file or an unreadable folder, and in that case
                // the method returns true without deleting path.
                return true;
            }

            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // Results of the nested deletes are not checked, so a failure shows only if
                    // the final delete of a non-empty folder returns false.
                    deleteDirectory(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }

        return (path.delete());
    }

    public DownloadCheck getDownloadCheck() {
        return downloadCheck;
    }

    /**
     * These package-level getters return null until the matching start method has run.
     */
    DownloadDataNew getDownloadData() {
        return downloadDataNew;
    }

    DownloadKMLNew getDownloadKML() {
        return downloadKMLNew;
    }

    DownloadImages getDownloadImages() {
        return downloadImages;
    }

    DownloadTiles getDownloadTiles() {
        return downloadTiles;
    }

    public String getFolder() {
        return folder;
    }
}
