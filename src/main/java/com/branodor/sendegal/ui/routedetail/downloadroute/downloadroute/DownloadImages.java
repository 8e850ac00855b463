/*
 * Downloads every photo of a route, both its thumbnail and its full image, into the route's images
 * folder for offline viewing. It first opens a connection to each URL to add up the reported
 * lengths. It then copies all thumbnails and then all full images, reporting one shared percentage
 * to the progress bar across both passes. Files are named by their position in the photo list, and
 * any exception or cancellation sets the error flag read through isError.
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
import java.util.ArrayList;

public class DownloadImages extends AsyncTask<String, Integer, String> {
    private String folder;
    private ProgressBar progressBar;
    private RouteDetail roteiro;
    private boolean error;
    private Activity activity;

    public DownloadImages(Activity activity, RouteDetail roteiro, ProgressBar progressBar) {
        this.folder = Utils.getDownloadsFileDir(activity) + File.separator + roteiro.getNid();
        this.progressBar = progressBar;
        this.roteiro = roteiro;
        this.activity = activity;
    }

    protected String doInBackground(String... params) {
        try {
            String thImagesFolder = this.folder + File.separator + "images" + File.separator + "th";
            String imagesFolder = this.folder + File.separator + "images";
            // mkdirs also creates images and the route folder, so both output folders exist before
            // copying starts.
            new File(thImagesFolder).mkdirs();
            ArrayList<URL> fotos = new ArrayList();
            ArrayList<URL> thumbnail = new ArrayList();
            int fileSize = 0;
            // A null photo list throws here and, through the catch below, marks the download as
            // failed.
            for (int i = 0; i < this.roteiro.getFotos().size(); i++) {
                URL urlTh = new URL(this.roteiro.getFotos().get(i).getThumbnail());
                thumbnail.add(urlTh);
                URLConnection connTh = urlTh.openConnection();
                connTh.connect();
                // The reported lengths of thumbnails and full images go into one total, so the
                // percentage covers both passes.
                fileSize += connTh.getContentLength();

                URL urlImg = new URL(this.roteiro.getFotos().get(i).getFoto());
                fotos.add(urlImg);
                URLConnection connImg = urlImg.openConnection();
                connImg.connect();
                fileSize += connImg.getContentLength();
            }
            // total is not reset between the two loops. Example: two photos with 10000-byte
            // thumbnails and 90000-byte images give fileSize 200000, so the bar reads 10 after the
            // thumbnails and 100 after the images.
            long total = 0;
            for (int i = 0; i < thumbnail.size(); i++) {
                InputStream input = new BufferedInputStream(thumbnail.get(i).openStream());
                // Thumbnail i is saved as images/th/i, matching full image i, which is saved as
                // images/i.
                OutputStream output = new FileOutputStream(thImagesFolder + File.separator + i);
                byte[] data = new byte[1024];
                while (true) {
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    total += (long) count;
                    int progress = (int) ((total * 100) / ((long) fileSize));

                    publishProgress(new Integer[]{Integer.valueOf(progress)});
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            }
            // Second pass: full images, continuing the same byte count.
            for (int i = 0; i < fotos.size(); i++) {
                InputStream input = new BufferedInputStream(fotos.get(i).openStream());
                OutputStream output = new FileOutputStream(imagesFolder + File.separator + i);

                byte[] data = new byte[1024];
                while (true) {
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    total += (long) count;
                    int progress = (int) ((total * 100) / ((long) fileSize));
                    publishProgress(new Integer[]{Integer.valueOf(progress)});
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
            }
            return null;
        } catch (Exception e) {
            // A failure at any step stops further downloads; files already copied stay until the
            // route folder is deleted.
            this.error = true;
        }
        return null;
    }

    protected void onCancelled() {
        // Cancellation counts as failure for callers that check isError.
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
    }

    public boolean isError() {
        return this.error;
    }
}
