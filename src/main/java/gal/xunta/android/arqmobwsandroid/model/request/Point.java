/*
 * Immutable request position as two doubles, set once in the constructor; no range check is made
 * here.
 */
package gal.xunta.android.arqmobwsandroid.model.request;

/**
 * A position sent in a request path, latitude first.
 */
public class Point {

    private final double latitud;
    private final double longitud;

    public Point(double latitud, double longitud) {
        this.latitud = latitud;
        this.longitud = longitud;
    }

    public double getLatitud() {
        return latitud;
    }

    public double getLongitud() {
        return longitud;
    }
}
