/*
 * Downloads one route's KML file on a background thread and writes it as "<nid>.kml" in a folder
 * named after the route nid, under the app downloads folder, while driving a ProgressBar. The
 * constructor fixes the file name and folder. doInBackground streams the file in 1024-byte chunks
 * and publishes percentages, which onProgressUpdate applies on the UI thread. Any exception or a
 * cancellation sets the error flag, which callers read through isError once the task has ended.
 */
package com.branodor.sendegal.downloadroute;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ProgressBar;

import com.branodor.sendegal.Sendegal;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadKMLNew extends AsyncTask<String, Integer, String> {

    private static final String KML_EXTENSION = ".kml";
    private String kmlName;
    private ProgressBar progressBar;
    private RouteDetail roteiro;
    private Activity activity;
    private String folder;
    /**
     * Set by any download exception or by cancellation and never cleared, so one instance reports
     * on one run only.
     */
    private boolean error = false;

    public DownloadKMLNew(Activity activity, RouteDetail roteiro, ProgressBar progressBar) {
        // For example, nid 42 gives "42.kml".
        this.kmlName = roteiro.getNid() + KML_EXTENSION;
        this.progressBar = progressBar;
        this.folder = Sendegal.getInstance().getDownloadsFolder() + File.separator
                + roteiro.getNid();
        this.roteiro = roteiro;
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... sUrl) {
        try {
            // The address comes from the route's getUrlKml, not from the task arguments.
            URL url = new URL(roteiro.getUrlKml());
            URLConnection connection = url.openConnection();
            connection.connect();

            int fileLength = connection.getContentLength();

            // getContentLength returns -1 when the server sends no length, so a fixed 25000-byte
            // estimate keeps the percentage divisor nonzero.
            if (fileLength == -1) {
                fileLength = 25000;
            }

            // download the file
            InputStream input = new BufferedInputStream(url.openStream());
            // The route folder is created here if it does not exist yet.
            new File(folder).mkdirs();
            OutputStream output = new FileOutputStream(folder + File.separator + kmlName);

            byte data[] = new byte[1024];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // The percentage uses long arithmetic, so 5120 bytes of 25000 gives 20.
                publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }

            output.flush();
            output.close();
            input.close();

        } catch (Exception e) {
            // Any failure, such as a malformed URL or an I/O error, only marks the task as failed,
            // and the result stays null either way.
            error = true;
        }
        return null;
    }

    @Override
    protected void onCancelled() {
        error = true;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressBar.setProgress(0);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        progressBar.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        // Fills the bar when the background work returns, whether or not it succeeded.
        progressBar.setProgress(100);
    }

    public boolean isError() {
        return error;
    }
}
