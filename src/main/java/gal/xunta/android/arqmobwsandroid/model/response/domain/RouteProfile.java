/*
 * Mutable bean of one track point; all three values stay text, and z, the altitude, must be parsed
 * before numeric use.
 */
package gal.xunta.android.arqmobwsandroid.model.response.domain;

/**
 * One point of a route track: latitude, longitude and altitude (z), as text.
 */
public class RouteProfile {

    private String latitud;
    private String longitud;
    private String z;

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

    public String getZ() {
        return z;
    }

    public void setZ(String z) {
        this.z = z;
    }
}
