/*
 * Mutable pair of latitude and longitude strings, never parsed; CoordinatesMapper fills it from
 * CoordinateDTO, and the setters accept any text, including null.
 */
package gal.xunta.android.arqmobwsandroid.model.response.domain;

/**
 * A point as text, e.g. "42.9105" / "-9.1215".
 */
public class Coordinate {

    private String latitud;
    private String longitud;

    public String getLatitud() {
        return latitud;
    }

    public void setLatitud(String latitud) {
        this.latitud = latitud;
    }

    public String getLongitud() {
        return longitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }
}
