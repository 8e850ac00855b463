/*
 * Downloads a route's KML track to a file named after the route id inside its download folder,
 * reporting a percentage to a progress bar. The length is read from one connection and the data is
 * copied through a second one. The bar is set to 100 when the background work returns, and
 * exceptions and cancellation set the error flag read through isError.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute.downloadroute;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ProgressBar;

import com.branodor.sendegal.common.utils.Utils;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadKMLNew extends AsyncTask<String, Integer, String> {
    private String folder;
    private ProgressBar progressBar;
    private RouteDetail roteiro;
    private String kmlName;
    private boolean error = false;
    private Activity activity;
    private static final String KML_EXTENSION = ".kml";

    public DownloadKMLNew(Activity activity, RouteDetail roteiro, ProgressBar progressBar) {
        // For a route id of 42 the file is 42.kml.
        this.kmlName = roteiro.getNid() + KML_EXTENSION;
        this.progressBar = progressBar;
        this.folder = Utils.getDownloadsFileDir(activity) + File.separator + roteiro.getNid();
        this.roteiro = roteiro;
        this.activity = activity;
    }

    protected String doInBackground(String... params) {
        try {
            URLConnection conn = new URL(this.roteiro.getUrlKml()).openConnection();
            conn.connect();
            int fileSize = conn.getContentLength();
            // Fallback size when the server does not report a content length
            if (fileSize == -1) {
                fileSize = 25000;
            }
            // A fresh stream is opened for the data; the first connection served only to read the
            // length.
            URL url = new URL(this.roteiro.getUrlKml());
            InputStream input = new BufferedInputStream(url.openStream());
            // The route folder is created here if it does not exist yet.
            new File(this.folder).mkdirs();
            OutputStream output = new FileOutputStream(this.folder + File.separator + this.kmlName);
            byte[] data = new byte[1024];
            long total = 0;
            while (true) {
                int count = input.read(data);
                if (count == -1) {
                    break;
                }
                total += (long) count;
                // Example: with a reported length of 40960, after ten 1024-byte chunks the
                // progress is 10240*100/40960 = 25.
                int progress = (int) ((100 * total) / ((long) fileSize));
                publishProgress(new Integer[]{Integer.valueOf(progress)});
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
            return null;
        } catch (Exception e) {
            // Any failure ends here with the flag set, and a partly written file is left in place.
            this.error = true;
            return null;
        }
    }

    protected void onCancelled() {
        this.error = true;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        this.progressBar.setProgress(0);
    }

    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        this.progressBar.setProgress(values[0].intValue());
    }

    protected void onPostExecute(String result) {
        // Runs after doInBackground returns, including when the catch set the error flag, but not
        // after cancellation.
        this.progressBar.setProgress(100);

    }

    public boolean isError() {
        return error;
    }
}
