/*
 * Saves a route's descriptive data for offline use. The route itself and its profile list are
 * serialized with Gson into JSON files under the route's download folder, and the first photo's
 * thumbnail is fetched into the images/th subfolder. The thumbnail's size is probed first so that
 * its copy can report a percentage to the given progress bar. Any failure, or cancellation, sets
 * an error flag that other code reads through isError.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute.downloadroute;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.branodor.sendegal.common.utils.Utils;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class DownloadDataNew extends AsyncTask<String, Integer, String> {
    private String folder;
    private String name;
    private ProgressBar progressBar;
    private RouteDetail roteiro;
    private boolean error;
    private List<RouteProfile> profiles;

    public DownloadDataNew(Context context, RouteDetail roteiro, List<RouteProfile> list, ProgressBar progressBar) {
        // The folder is the downloads directory plus the route id, and both JSON files are named
        // after that id; an id of 42 gives 42.json.
        this.folder = Utils.getDownloadsFileDir(context) + File.separator + roteiro.getNid();
        this.name = roteiro.getNid() + ".json";
        this.progressBar = progressBar;
        this.roteiro = roteiro;
        this.profiles = list;
    }

    protected String doInBackground(String... params) {
        try {
            String thImagesFolder = this.folder + File.separator + "images" + File.separator + "th";
            // mkdirs also creates the route folder itself, which the JSON writer below needs to
            // exist.
            new File(thImagesFolder).mkdirs();

            ArrayList<URL> thumbnail = new ArrayList();
            int fileSize = 0;

            if (this.roteiro.getFotos() != null) {
                for (int i = 0; i < this.roteiro.getFotos().size(); i++) {
                    // Only index 0 is queued, so at most one thumbnail is downloaded, and it is
                    // saved as file 0.
                    if (i == 0) {
                        URL urlTh = new URL(this.roteiro.getFotos().get(i).getThumbnail());
                        thumbnail.add(urlTh);
                        //tamaño miniaturas
                        URLConnection connTh = urlTh.openConnection();
                        connTh.setRequestProperty("x-api-key", "YOUR_API_KEY");
                        connTh.connect();
                        fileSize += connTh.getContentLength();
                    }
                }
            }

            // Written before the thumbnail download, so a failing image fetch still leaves both
            // JSON files on disk until the folder is deleted.
            String json = new Gson().toJson(this.roteiro);
            Writer writer = new FileWriter(this.folder + File.separator + this.name);
            writer.write(json);
            writer.flush();
            writer.close();

            String profilesFolder = this.folder + File.separator + "profiles" + File.separator;
            new File(profilesFolder).mkdirs();
            // Uses the same file name as the route JSON but inside profiles; a null profile list
            // is written as the JSON text null.
            Writer perfilesWriter = new FileWriter(profilesFolder + this.name);
            perfilesWriter.write(new Gson().toJson(this.profiles));
            perfilesWriter.flush();
            perfilesWriter.close();

            long total = 0;
            // With no photos the list is empty, so this loop and its division by fileSize never
            // run.
            for (int i = 0; i < thumbnail.size(); i++) {
                InputStream input = new BufferedInputStream(thumbnail.get(i).openStream());
                OutputStream output = new FileOutputStream(thImagesFolder + File.separator + i);

                byte[] data = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    total += (long) count;
                    // Percentage of bytes copied so far; with a reported length of 4096, the
                    // second 1024-byte chunk gives 2048*100/4096 = 50.
                    int progress = (int) ((100 * total) / ((long) fileSize));
                    publishProgress(new Integer[]{Integer.valueOf(progress)});
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
            }
        } catch (Exception e) {
            this.error = true;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onCancelled() {
        // Cancellation is reported as an error so that a waiting caller treats the download as
        // failed.
        this.error = true;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.progressBar.setProgress(0);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        this.progressBar.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String result) {
    }

    public boolean isError() {
        return this.error;
    }

}
