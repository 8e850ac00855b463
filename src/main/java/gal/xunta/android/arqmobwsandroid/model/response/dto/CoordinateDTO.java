/*
 * Read-only point with no setters; its two strings come only from parsing.
 */
package gal.xunta.android.arqmobwsandroid.model.response.dto;

/**
 * A point as text.
 */
public class CoordinateDTO {

    private String latitud;
    private String longitud;

    public String getLatitud() {
        return latitud;
    }

    public String getLongitud() {
        return longitud;
    }
}
