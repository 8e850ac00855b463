/*
 * Downloads every photo of a route, both thumbnail and full image, into images/th and images under
 * the route's folder in the downloads directory. doInBackground first connects to each URL to sum
 * the Content-Length values, then streams all thumbnails and then all full photos, naming each
 * file by its list index and reporting one cumulative percentage to the ProgressBar. An exception
 * or a cancellation sets the error flag read through isError.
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
import java.util.ArrayList;

/**
 * Descarga das imaxes dun roteiro
 */
public class DownloadImages extends AsyncTask<String, Integer, String> {

	private ProgressBar progressBar;
	private RouteDetail roteiro;
	private String folder;
	private boolean error;
	private Activity activity;

	public DownloadImages(Activity activity, RouteDetail roteiro, ProgressBar progressBar) {
		folder = Sendegal.getInstance().getDownloadsFolder() + File.separator + roteiro.getNid();

		this.progressBar = progressBar;
		this.roteiro = roteiro;
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... sUrl) {

		try {
			String folderImagenesTH = folder + File.separator + "images" + File.separator + "th";
			String folderImagenes = folder + File.separator + "images";

			// Creating images/th also creates images, which the full-photo loop writes into
			// without its own mkdirs.
			File file = new File(folderImagenesTH);
			file.mkdirs();

			ArrayList<URL> thumbFotos = new ArrayList<URL>();
			ArrayList<URL> fotos = new ArrayList<URL>();

			// Obtemos os tamaños

			int fileSize = 0;

			// getFotos is used without a null check; a null list throws inside the try and ends in
			// the catch with error set.
			for (int j = 0; j < roteiro.getFotos().size(); j++) {

				URL url = new URL(roteiro.getFotos().get(j).getThumbnail());
				thumbFotos.add(url);

				URLConnection conection = url.openConnection();
				conection.connect();
				// fileSize sums both sizes of every photo, so it covers the thumbnail and
				// full-photo loops together.
				fileSize += conection.getContentLength();

				URL url2 = new URL(roteiro.getFotos().get(j).getFoto());
				fotos.add(url2);

				URLConnection conection2 = url2.openConnection();
				conection2.connect();
				fileSize += conection2.getContentLength();
			}

			// Descargamos TH
			long total = 0;

			// total is not reset between the two loops, so progress runs across both; for example,
			// one 1000-byte thumbnail and one 3000-byte photo report 25 after the thumbnail.
			for (int j = 0; j < thumbFotos.size(); j++) {

				InputStream input = new BufferedInputStream(thumbFotos.get(j).openStream());
				OutputStream output = new FileOutputStream(folderImagenesTH + File.separator + j);

                byte data[] = new byte[1024];

                int count;
                while ((count = input.read(data)) != -1) {

                    total += count;
                    // publishing the progress....
                    publishProgress((int) ((total * 100) / fileSize));
                    output.write(data, 0, count);
                }


                output.flush();
                output.close();
                input.close();
            }

            // Descargamos Fotos
            for (int j = 0; j < fotos.size(); j++) {

				InputStream input = new BufferedInputStream(fotos.get(j).openStream());
				// Thumbnail and full photo share index j, so images/th/j and images/j belong to
				// the same photo.
				OutputStream output = new FileOutputStream(folderImagenes + File.separator + j);

                byte data[] = new byte[1024];

                int count;
                while ((count = input.read(data)) != -1) {

                    total += count;
                    // publishing the progress....
                    publishProgress((int) ((total * 100) / fileSize));
                    output.write(data, 0, count);
                }


                output.flush();
                output.close();
                input.close();
            }
        } catch (Exception e) {
            // Unlike DownloadDataNew no trace is printed; the flag is the only sign of failure.
            error = true;
        }
        return null;
    }

	@Override
	protected void onCancelled() {
		// Marks cancellation as an error, so callers polling isError treat it like a failed
		// download.
		error = true;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressBar.setProgress(0);
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
		progressBar.setProgress(progress[0]);
	}

	@Override
	protected void onPostExecute(String result) {
	}

	public boolean isError() {
		return error;
	}
}
