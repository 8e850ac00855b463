/*
 * Downloads map tiles covering a route's bounding box for a range of zoom levels and stores them
 * in an MBTiles database named "<nid>.mbtiles" in the route's folder. For each zoom from minZoom
 * to minZoom+numZooms-1, it converts the longitude and latitude corners to slippy-map tile
 * indices, fetches every tile in that rectangle from the Utils.getTileUrl template and inserts the
 * bytes through DBAdapter. getNumTiles repeats the same index math to size the progress, both for
 * DownloadManager's bar maximum and for the percentage published per tile. The first tile that
 * fails ends the run with "ERRO" and sets the error flag.
 */
package com.branodor.sendegal.downloadroute;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.ProgressBar;

import com.branodor.sendegal.Sendegal;
import com.branodor.sendegal.database.DBAdapter;
import com.branodor.sendegal.utils.Utils;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTiles extends AsyncTask<String, Integer, String> {

    /**
     * The constructor always overwrites this default of 11.
     */
    private int minZoom = 11;
    private int numZooms;
    private double xMin;
    private double yMin;
    private double xMax;
    private double yMax;
    private String dbName;
    private ProgressBar progressBar;
    private RouteDetail roteiro;
    private Activity activity;
    private String folder;
    private boolean error = false;

    public DownloadTiles(int minZoom, int numZooms, double xMin, double yMin, double xMax, double yMax, Activity activity, RouteDetail roteiro, ProgressBar progressBar) {
        this.minZoom = minZoom;
        this.numZooms = numZooms;

        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;

        this.dbName = roteiro.getNid() + ".mbtiles";
        this.progressBar = progressBar;
        this.folder = Sendegal.getInstance().getDownloadsFolder() + File.separator
                + roteiro.getNid();
        this.roteiro = roteiro;
        this.activity = activity;
    }

    double degTorad(double deg){
        return (deg * Math.PI/180.0);
    }

    /**
     * Longitude to tile column: floor((lon+180)/360·2^z), so lon 0 at z=1 gives floor(0.5·2)=1.
     */
    double lonToTileX(double lon, double z) {
        return (Math.floor((lon + 180) / 360 * Math.pow(2, z)));
    }

    /**
     * Latitude to tile row: floor((1 − ln(tan φ + 1/cos φ)/π)/2·2^z), so the equator at z=1 gives
     * row 1.
     */
    double latToTileY(double lat, double z) {
        return (Math.floor((1 - Math.log(Math.tan(degTorad(lat)) + 1 / Math.cos(degTorad(lat))) / Math.PI) / 2 * Math.pow(2, z)));
    }

    /**
     * Sums (|mnX−mxX|+1)·(|mnY−mxY|+1) over every zoom, counting one at a time in the nested
     * loops, with the same index math as doInBackground so the two stay in step. For example, a
     * box of 3 columns by 2 rows at a single zoom gives 6.
     */
    public int getNumTiles() {
        int count = 0;
        double mlon = xMin;
        double Mlon = xMax;
        double mlat = yMin;
        double Mlat = yMax;
        int z;

        for (int zoomLevel = 0; zoomLevel < numZooms; zoomLevel++) {
            z = minZoom + zoomLevel;

            // With 1<<z equal to 2^z, lon 0 at z=11 maps to column floor(0.5·2048)=1024.
            int mnX = (int)Math.floor((mlon + 180) / 360 * (1 << z));
            int mxX = (int)Math.floor((Mlon + 180) / 360 * (1 << z));
            // Higher latitudes give smaller row numbers, so yMax usually yields the smaller index.
            int mnY = (int)Math.floor((1 - (Math.log(Math.tan(Math.toRadians(mlat)) + 1 / Math.cos(Math.toRadians(mlat))) / Math.PI)) / 2 * (1 << z));
            int mxY = (int)Math.floor((1 - (Math.log(Math.tan(Math.toRadians(Mlat)) + 1 / Math.cos(Math.toRadians(Mlat))) / Math.PI)) / 2 * (1 << z));

            // Taking the smaller corner and the absolute span lets the corners arrive in either
            // order.
            int mixX = mnX <= mxX ? mnX : mxX;
            int miny = mnY <= mxY ? mnY : mxY;

            int w = Math.abs(mnX - mxX);
            int h = Math.abs(mnY - mxY);

            for (int i = mixX; i < (mixX + w + 1); i++) {
                for (int j = miny; j < (miny + h + 1); j++) {
                    count++;
                }
            }
        }

        return count;
    }

    @Override
    protected String doInBackground(String... sUrl) {
        // The route folder must exist before the database file can be opened inside it.
        new File(folder).mkdirs();

        DBAdapter dbAdapter = new DBAdapter();
        try {
            // If the database cannot be opened, no tiles are fetched.
            dbAdapter.open(dbName,folder);
        } catch (Exception e) {
            error = true;
            return "ERRO";
        }

        int count = 0;
        double mlon = xMin;
        double Mlon = xMax;
        double mlat = yMin;
        double Mlat = yMax;
        int z;
        String url;

        for (int zoomLevel = 0; zoomLevel < numZooms; zoomLevel++) {
            // count is not reset and numTiles covers all zooms, so after this brief 0 the next
            // update goes back to the overall percentage.
            publishProgress(0);
            int numTiles = getNumTiles();
            z = minZoom + zoomLevel;

            int mnX = (int)Math.floor((mlon + 180) / 360 * (1 << z));
            int mxX = (int)Math.floor((Mlon + 180) / 360 * (1 << z));
            int mnY = (int)Math.floor((1 - (Math.log(Math.tan(Math.toRadians(mlat)) + 1 / Math.cos(Math.toRadians(mlat))) / Math.PI)) / 2 * (1 << z));
            int mxY = (int)Math.floor((1 - (Math.log(Math.tan(Math.toRadians(Mlat)) + 1 / Math.cos(Math.toRadians(Mlat))) / Math.PI)) / 2 * (1 << z));

            int mixX = mnX <= mxX ? mnX : mxX;
            int miny = mnY <= mxY ? mnY : mxY;

            int w = Math.abs(mnX - mxX);
            int h = Math.abs(mnY - mxY);

            // Tiles in x
            for (int i = mixX; i < (mixX + w + 1); i++) {
                // Tiles in y
                for (int j = miny; j < (miny + h + 1); j++) {

                    // Fills the template's placeholders, so z=12, x=2050, y=1500 replace {z}, {x}
                    // and {y}.
                    url = Utils.getTileUrl()
                            .replace("{z}", "" + z)
                            .replace("{x}", "" + i)
                            .replace("{y}", "" + j);

                    try {
                        // Prepare URL for getting Input Stream
                        URL url_tile = new URL(url);
                        URLConnection conection = url_tile.openConnection();

                        // On API levels above 13, the request asks the server to close the
                        // connection after each tile.
                        if (Build.VERSION.SDK!=null && Build.VERSION.SDK_INT > 13) {
                            conection.setRequestProperty("Connection", "close");
                        }

                        // Get The actual Input stream
                        InputStream input = conection.getInputStream();

                        // Structures used to read from web
                        BufferedInputStream bis = new BufferedInputStream(input, 128);
                        ByteArrayOutputStream baf = new ByteArrayOutputStream();

                        int current = 0;
                        // Reads one byte at a time through a 128-byte buffer, so the whole tile is
                        // held in memory before it is inserted.
                        while ((current = bis.read()) != -1) {
                            baf.write((byte) current);
                        }

                        // MBTiles stores rows in TMS order (y axis flipped)
                        int tms_y = (1 << z) - j - 1;

                        // Insert the image
                        dbAdapter.insertIntoTable(z,i,tms_y, baf.toByteArray());

                        // A tile counts only after its insert, which stores row 2^z − j − 1; at
                        // z=2 the top row j=0 is stored as row 3.
                        count++;
                        // A percentage across all zooms, so 30 of 120 tiles gives 25.
                        publishProgress(100 * count / numTiles);
                    } catch (MalformedURLException e) {
                        // One bad tile URL or network error stops the whole download instead of
                        // skipping that tile.
                        error = true;
                        e.printStackTrace();
                        return "ERRO";
                    } catch (IOException e) {
                        error = true;
                        e.printStackTrace();
                        return "ERRO";
                    }
                }
            }
        }

        try {
            // The success string is still returned if closing fails, so only isError shows that
            // failure.
            dbAdapter.close();
        } catch (Exception e) {
            error = true;
            e.printStackTrace();
        }

        return "DESCARGADO CORRECTAMENTE";
    }

    @Override
    protected void onCancelled() {
        // Cancellation counts as an error for callers that poll isError.
        error = true;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressBar.setProgress(0);
    }

    @Override
    protected void onPostExecute(String result) {

    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        progressBar.setProgress(values[0]);
    }

    public boolean isError() {
        return error;
    }
}
