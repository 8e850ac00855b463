/*
 * Downloads map tiles covering a longitude/latitude box over a run of zoom levels on a background
 * thread, storing them in an MBTiles database named after the route id inside a per-route
 * downloads folder. The constructor fixes the box, the zoom range and the target paths.
 * getNumTiles counts the tiles over all zooms, so doInBackground can turn each stored tile into a
 * whole-job percentage, which onProgressUpdate pushes to the progress bar on the UI thread.
 * Download errors and cancellation set a flag that callers read through isError after the task
 * ends.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute.downloadroute;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.ProgressBar;

import com.branodor.sendegal.common.ConstantsKt;
import com.branodor.sendegal.common.database.DBAdapter;
import com.branodor.sendegal.common.utils.Utils;
import com.branodor.sendegal.ui.common.tileproviders.OpenMapsTileProvider;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTiles extends AsyncTask<String, Integer, String> {

  /**
   * xMin and xMax are longitudes and yMin and yMax are latitudes, in degrees; the two corners need
   * not be ordered because the tile ranges are normalized later.
   */
  private double xMin;
  private double xMax;
  private double yMin;
  private double yMax;
  private String dbName;
  private int minZoom = 11;
  private int numZooms;
  private Activity activity;
  private RouteDetail roteiro;
  private boolean error = false;
  private String folder;
  private ProgressBar progressBar;

  public DownloadTiles(int minZoom, int numZooms, double xMin, double yMin, double xMax, double yMax, Activity activity, RouteDetail roteiro, ProgressBar progressBar) {
    this.minZoom = minZoom;
    this.numZooms = numZooms;
    this.xMin = xMin;
    this.yMin = yMin;
    this.xMax = xMax;
    this.yMax = yMax;
    dbName = roteiro.getNid() + ".mbtiles";
    this.progressBar=progressBar;
    folder = Utils.getDownloadsFileDir(activity) + File.separator + roteiro.getNid();
    this.roteiro=roteiro;
    this.activity=activity;
  }

  /**
   * Web Mercator tile column: longitude 0 at zoom 11 gives 180/360*2048 = 1024.
   */
  double lonToTileX(double lon, double e) {
    return (Math.floor((lon + 180) / 360 * Math.pow(2, e)));
  }

  /**
   * Web Mercator tile row counted from the north edge, so a larger latitude gives a smaller row.
   */
  double latToTileY(double lat, double e) {
    return (Math.floor((1 - Math.log(Math.tan(degTorad(lat)) + 1 / Math.cos(degTorad(lat))) / Math.PI) / 2 * Math.pow(2, e)));
  }


  /**
   * Sums (dx+1)*(dy+1) tiles for each of the numZooms levels starting at minZoom; for example,
   * columns 978 to 980 and rows 740 to 741 give 3*2 = 6 tiles at that level.
   */
  public int getNumTiles() {
    int total = 0;

    for (int i = 0; i < numZooms; i++) {
      int zoom = i + minZoom;
      int xMin2 = (int) Math.floor((xMin + 180) / 360 * (1 << zoom));
      int yMin2 = (int) Math.floor((1 - Math.log(Math.tan(Math.toRadians(yMin)) + 1 / Math.cos(Math.toRadians(yMin))) / Math.PI) / 2 * (1 << zoom));
      int xMax2 = (int) Math.floor((xMax + 180) / 360 * (1 << zoom));
      int yMax2 = (int) Math.floor((1 - Math.log(Math.tan(Math.toRadians(yMax)) + 1 / Math.cos(Math.toRadians(yMax))) / Math.PI) / 2 * (1 << zoom));


      // A higher latitude maps to a smaller row, so the corners can arrive swapped; taking the
      // smaller index plus the absolute span covers the range in either order.
      int minx = xMin2 > xMax2 ? xMax2 : xMin2;
      int miny = yMin2 > yMax2 ? yMax2 : yMin2;
      int dx = Math.abs(xMin2 - xMax2);
      int dy = Math.abs(yMin2 - yMax2);


      for (int x = minx; x < minx + dx + 1; x++) {
        for (int y = miny; y < miny + dy + 1; y++) {
          total++;
        }
      }
    }

    return total;

  }

  @Override
  protected String doInBackground(String... strings) {
    URL url;
    // The folder is created first so that the database file can be opened inside it.
    new File(folder).mkdirs();
    DBAdapter dbAdapter = new DBAdapter();
    try {
      dbAdapter.open(dbName, folder);
    } catch (Exception e) {
      error = true;
      return ("ERRO");
    }


    int total=0;
    for (int i = 0; i < numZooms; i++) {
      publishProgress(0);
      // numTiles counts every zoom level, so the percentage below measures the whole job rather
      // than one level.
      int numTiles = getNumTiles();
      int zoom = i + minZoom;
      int xMin2 = (int) Math.floor((xMin + 180) / 360 * (1 << zoom));
      int yMin2 = (int) Math.floor((1 - Math.log(Math.tan(Math.toRadians(yMin)) + 1 / Math.cos(Math.toRadians(yMin))) / Math.PI) / 2 * (1 << zoom));
      int xMax2 = (int) Math.floor((xMax + 180) / 360 * (1 << zoom));
      int yMax2 = (int) Math.floor((1 - Math.log(Math.tan(Math.toRadians(yMax)) + 1 / Math.cos(Math.toRadians(yMax))) / Math.PI) / 2 * (1 << zoom));

      int minx = xMin2 > xMax2 ? xMax2 : xMin2;
      int miny = yMin2 > yMax2 ? yMax2 : yMin2;
      int dx = Math.abs(xMin2 - xMax2);
      int dy = Math.abs(yMin2 - yMax2);

      // The number of rows at this zoom, used to flip y; at zoom 11 there are 2048 rows, so row
      // 700 is stored as 2048-700-1 = 1347.
      int ymax = 1 << zoom;


      for (int x = minx; x < minx + dx + 1; x++) {
        for (int y = miny; y < miny + dy + 1; y++) {
          // The tile URL is filled in from this tile's x, y and zoom.
          String imageUrl = OpenMapsTileProvider.Companion.getTileString(ConstantsKt.serverUrl("https://{s}.tile.openstreetmap.de/tiles/osmde/{z}/{x}/{y}.png", "tiles/{z}/{x}/{y}.png"),x,y,zoom);
          try {
            url = new URL(imageUrl);
            URLConnection conn = url.openConnection();
            if (android.os.Build.VERSION.SDK != null)
              conn.setRequestProperty("Connection", "close");
            InputStream is = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is, 128);
            // The whole response body is collected in memory so it can be inserted as one blob.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int current = 0;
            while ((current = bis.read()) != -1) {
              baos.write(current);
            }
            // MBTiles stores rows in TMS order, so the Y axis is flipped
            dbAdapter.insertIntoTable(zoom, x, ymax - y - 1, baos.toByteArray());
            total++;
            publishProgress(total*100/numTiles);
          } catch (IOException e) {
            error=true;
            e.printStackTrace();
            return("ERRO");
          }
        }
      }
    }

    try {
      dbAdapter.close();
    } catch (Exception e) {
      error=true;
      e.printStackTrace();
    }

    return "DESCARGADO CORRECTAMENTE";
  }

  @Override
  protected void onCancelled() {
    // Cancellation is reported through the same flag as download errors.
    error=true;
  }

  @Override
  protected void onPostExecute(String message) {

  }


  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    progressBar.setProgress(0);
  }

  @Override
  protected void onProgressUpdate(Integer... values) {
    super.onProgressUpdate(values);
    // values[0] is the percentage from 0 to 100 computed in doInBackground.
    progressBar.setProgress(values[0]);
  }


  public boolean isError() {
    return error;
  }

  double degTorad(double deg) {
    return deg * Math.PI / 180;
  }


}
