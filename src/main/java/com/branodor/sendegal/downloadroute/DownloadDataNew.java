/*
 * Saves a route for offline use in a subfolder of the downloads folder named by the route nid.
 * doInBackground writes the RouteDetail as <nid>.json and the profiles list as profiles/<nid>.json
 * with Gson, then downloads at most the first photo's thumbnail to images/th/0, publishing
 * percentage progress to the ProgressBar. An exception or a cancellation sets the error flag that
 * isError exposes to callers such as CheckFinished.
 */
package com.branodor.sendegal.downloadroute;

import android.os.AsyncTask;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.branodor.sendegal.Sendegal;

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

/**
 * Descarga das imaxes e mais da información non comprimida dun roteiro
 */
public class DownloadDataNew extends AsyncTask<String, Integer, String> {

	private ProgressBar progressBar;
	private RouteDetail roteiro;
	private List<RouteProfile> profiles;
	private String folder;
	private boolean error;
	private String name;

	/**
	 * folder and name are derived from the nid here, so roteiro must be non-null when the task is
	 * built.
	 */
	public DownloadDataNew(RouteDetail roteiro, List<RouteProfile> profiles, ProgressBar progressBar) {
		folder = Sendegal.getInstance().getDownloadsFolder() + File.separator + roteiro.getNid();
		name = roteiro.getNid() + ".json";

		this.progressBar = progressBar;
		this.roteiro = roteiro;
		this.profiles = profiles;
	}

	@Override
	protected String doInBackground(String... sUrl) {

		try {
			String folderImagenesTH = folder + File.separator + "images" + File.separator + "th";

			File file = new File(folderImagenesTH);
			file.mkdirs();

			ArrayList<URL> thumbFotos = new ArrayList<URL>();

			// Obtemos os tamaños

			int fileSize = 0;

			if (roteiro.getFotos() != null) {

				for (int j = 0; j < roteiro.getFotos().size(); j++) {
					// Only index 0 is taken, so thumbFotos ends with at most one URL whatever the
					// photo count.
					if (j == 0) {
						URL url = new URL(roteiro.getFotos().get(j).getThumbnail());

						thumbFotos.add(url);

						// This connection is opened only to read the Content-Length that becomes
						// the progress denominator; the bytes are fetched later through
						// openStream.
						URLConnection conection = url.openConnection();
						conection.setRequestProperty("x-api-key","YOUR_API_KEY");
						conection.connect();
						fileSize += conection.getContentLength();

					}
				}

			}

			// Escribir JSON
			Writer output = new FileWriter(folder + File.separator + name);
			Gson gson2 = new Gson();
			output.write(gson2.toJson(roteiro));
			output.flush();
			output.close();

			// profile json
			String folderProfile = folder + File.separator + "profiles" + File.separator;
			// mkdirs is needed first because FileWriter does not create missing directories.
			new File(folderProfile).mkdirs();
			Writer output2 = new FileWriter(folderProfile + name);
			Gson gson = new Gson();
			output2.write(gson.toJson(profiles));
			output2.flush();
			output2.close();


			// Descargamos TH
			long total = 0;

			for (int j = 0; j < thumbFotos.size(); j++) {

				InputStream input = new BufferedInputStream(thumbFotos.get(j).openStream());
				// Files are named by list index with no extension, so the first thumbnail is
				// always stored as images/th/0.
				OutputStream output3 = new FileOutputStream(folderImagenesTH + File.separator + j);

                byte data[] = new byte[1024];

                int count;

                while ((count = input.read(data)) != -1) {

                    // total is cumulative, so for example with fileSize 2048, the first 1024-byte
                    // read reports 50 and the second 100.
                    total += count;
                    // publishing the progress....
                    publishProgress((int) ((total * 100) / fileSize));
                    output3.write(data, 0, count);
                }


                output3.flush();
                output3.close();
                input.close();
            }
        } catch (Exception e) {
            // Any failure in sizing, writing JSON or downloading lands here and only marks the
            // task failed; files written so far are kept.
            error = true;

            e.printStackTrace();
        }
        return null;
    }

	@Override
	protected void onCancelled() {
		// A cancelled task counts as failed, so CheckFinished's isError check treats cancellation
		// as an error.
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
		// Runs on the UI thread, so the bar can be updated directly with each published
		// percentage.
		progressBar.setProgress(progress[0]);
	}

	@Override
	protected void onPostExecute(String result) {

	}

	public boolean isError() {
		return error;
	}
}
