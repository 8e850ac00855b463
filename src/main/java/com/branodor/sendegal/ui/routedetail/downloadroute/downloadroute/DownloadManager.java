/*
 * Owns one route's download tasks and starts them: a zoom check, route data, KML, photos and map
 * tiles. Each task is kept in a field so that CheckFinished can poll its status and error flag
 * through the getters. checkMaxZoomLevel with a profile list must run before downloadData, because
 * it stores the list that the data task serializes. The data, KML, photo and tile tasks run on the
 * thread pool executor so they proceed in parallel, while the zoom check uses the default serial
 * executor. The class also removes a route's folder when a download fails.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute.downloadroute;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ProgressBar;

import com.google.android.gms.maps.model.LatLng;
import com.branodor.kmlparser.geometries.BoundingBox;
import com.branodor.sendegal.common.utils.Utils;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile;

import java.io.File;
import java.util.List;

public class DownloadManager {
    private DownloadCheck downloadCheck;
    private DownloadDataNew downloadData;
    private DownloadKMLNew downloadKML;
    private DownloadImages downloadImages;
    private DownloadTiles downloadTiles;
    private RouteDetail roteiro;
    private Activity activity;
    private List<RouteProfile> profileList;

    public DownloadManager(Activity activity, RouteDetail roteiro) {
        this.roteiro = roteiro;
        this.activity = activity;
    }

    public void checkMaxZoomLevel() {
        // Unlike the overload below, this leaves profileList unchanged.
        this.downloadCheck = new DownloadCheck(this.activity, this.roteiro.getUrlKml());
        this.downloadCheck.execute(new String[0]);
    }

    public void checkMaxZoomLevel(List<RouteProfile> list) {
        // The north-east and south-west corners of the profile points become the box, with
        // coordinates narrowed to float.
        LatLng nordeste = Utils.getNorthEast(list);
        LatLng sudoeste = Utils.getSouthWest(list);
        BoundingBox bb = new BoundingBox();
        bb.setEast((float) nordeste.longitude);
        bb.setNorth((float) nordeste.latitude);
        bb.setWest((float) sudoeste.longitude);
        bb.setSouth((float) sudoeste.latitude);

        this.downloadCheck = new DownloadCheck(this.activity, bb);
        // Kept for downloadData; until this runs the field is null.
        this.profileList = list;

        this.downloadCheck.execute(new String[0]);
    }

    public void downloadData(ProgressBar data_progressBar) {
        this.downloadData = new DownloadDataNew(this.activity, this.roteiro, this.profileList, data_progressBar);
        this.downloadData.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    public void downloadKML(ProgressBar data_progressBar) {
        this.downloadKML = new DownloadKMLNew(this.activity, this.roteiro, data_progressBar);
        this.downloadKML.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    public void downloadPhotos(ProgressBar data_progressBar) {
        this.downloadImages = new DownloadImages(this.activity, this.roteiro, data_progressBar);
        this.downloadImages.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    public void downloadMap(ProgressBar downloadMap_progressBar, int mapTileZoom, int zoomLevel, double mxMin, double myMin, double mxMax, double myMax) {
        this.downloadTiles = new DownloadTiles(mapTileZoom, zoomLevel, mxMin, myMin, mxMax, myMax, this.activity, this.roteiro, downloadMap_progressBar);
        // This bar counts tiles rather than percent, so its maximum is set to the task's tile
        // count before the task starts.
        downloadMap_progressBar.setMax(this.downloadTiles.getNumTiles());
        this.downloadTiles.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Deletes children depth-first, then the path itself, and returns only the result of that last
     * delete; failures on children are ignored. If the path does not exist, the result is false;
     * if it cannot be listed, true is returned without deleting anything.
     */
    public boolean deleteDirectory(File path) {
        if (path.exists()) {
            File[] files = path.listFiles();
            if (files == null) {
                return true;
            }
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return path.delete();
    }

    public DownloadCheck getDownloadCheck() {
        return this.downloadCheck;
    }

    /**
     * These package-private getters return null until the matching download method has run.
     */
    DownloadDataNew getDownloadData() {
        return this.downloadData;
    }

    DownloadKMLNew getDownloadKML() {
        return this.downloadKML;
    }

    DownloadImages getDownloadImages() {
        return this.downloadImages;
    }

    DownloadTiles getDownloadTiles() {
        return this.downloadTiles;
    }

    /**
     * Rebuilds the same route folder path that the tasks write into.
     */
    public String getFolder() {
        return Utils.getDownloadsFileDir(activity) + File.separator + this.roteiro.getNid();
    }
}
