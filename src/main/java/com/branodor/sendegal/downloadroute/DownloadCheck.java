package com.branodor.sendegal.downloadroute;

import android.app.Activity;
import android.os.AsyncTask;

import com.branodor.kmlparser.geometries.BoundingBox;
import com.branodor.sendegal.utils.Utils;

/**
 * Comprobar zoom en base á superficie da ruta e número de tiles a descargar
 */
public class DownloadCheck extends AsyncTask<String, Integer, String> {

	private String urlKML;
	private boolean error;
	private int maxZoom;
    private double xMax;
    private double yMax;
    private double xMin;
    private double yMin;
	private Activity activity;

    private int contadorTiles=0;



	public DownloadCheck(Activity activity, String urlKML) {
		this.urlKML = urlKML;
		this.activity = activity;
	}

	/**
	 * West, south, east and north map to xMin, yMin, xMax and yMax. The URL constructor leaves all
	 * four at 0.0.
	 */
	public DownloadCheck(Activity activity, BoundingBox bb) {
		this.activity = activity;
		this.xMin = bb.getWest();
		this.yMin = bb.getSouth();
		this.xMax = bb.getEast();
		this.yMax = bb.getNorth();
	}

	@Override
    protected String doInBackground(String... sUrl) {
        error = false;

        try {
			// Obtenemos o nivel de zoom obtido dependendo da distancia xeográfica da ruta,
			// pero restámoslle 1 para obtermos un zoom más amplio e mostrar a ruta completa
			maxZoom=(Utils.getZoomBasedOnBB(activity,xMax,xMin, yMax, yMin)-1);

        } catch (Exception e) {
            // On failure maxZoom keeps its previous value, 0 for a new instance.
            error = true;
        }


        return null;
    }
	
   protected void onPostExecute(String result) {

	}



	public int getMaxZoom() {
		return maxZoom;
	}


	/**
	 * Counts tiles for zooms levels starting at maxZoom, resetting the counter on each call. Each
	 * level adds (|xEnd−xStart|+1)·(|yEnd−yStart|+1) tiles, e.g. corners (10,5) and (12,4) give
	 * 3·2 = 6.
	 */
	public int getContadorTiles(int zooms) {
		contadorTiles=0;
		// Bucle para cada zoom
		for (int i = 0; i<zooms; i++) {
			// Número do zoom
			int z = maxZoom + i;

			// Obtención das coordenadas da ruta na cuadrícula
			int xTileStart = (int) Math.floor((xMin + 180) / 360 * (1 << z));
			// Web Mercator tile row: y = (1 − ln(tan φ + sec φ)/π)/2 · 2^z. North gives a smaller
			// y, hence the min and abs below.
			int yTileStart = (int) Math.floor((1 - Math.log(Math.tan(Math.toRadians(yMin)) + 1 / Math.cos(Math.toRadians(yMin))) / Math.PI) / 2 * (1 << z));
			int xTileEnd = (int) Math.floor((xMax + 180) / 360 * (1 << z));
			int yTileEnd = (int) Math.floor((1 - Math.log(Math.tan(Math.toRadians(yMax)) + 1 / Math.cos(Math.toRadians(yMax))) / Math.PI) / 2 * (1 << z));

			int x = xTileStart>xTileEnd?xTileEnd:xTileStart;
			int y = yTileStart>yTileEnd?yTileEnd:yTileStart;
			int mapsize_x = Math.abs(xTileStart-xTileEnd);
			int mapsize_y = Math.abs(yTileStart-yTileEnd);


			// Conta os tiles da cuadrícula
			// k=columna
			// l=fila
			for(int k = x; k < x + mapsize_x+1; k++)
				for(int l = y; l < y + mapsize_y+1; l++){
					contadorTiles++;
				}
		}
		return contadorTiles;
	}

    public double getxMin() {
        return xMin;
    }

    public double getyMin() {
        return yMin;
    }

    public double getxMax() {
        return xMax;
    }

    public double getyMax() {
        return yMax;
    }

    public boolean isError() {
        return error;
    }
}
