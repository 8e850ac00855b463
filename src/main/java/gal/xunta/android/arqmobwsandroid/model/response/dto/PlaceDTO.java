/*
 * Read-only shape of one place as received, with no setters; PlaceMapper copies all five string
 * fields into Place, and the position stays text.
 */
package gal.xunta.android.arqmobwsandroid.model.response.dto;

/**
 * A tourism resource as the resource service sends it.
 */
public class PlaceDTO {

    private String uid;
    private String nome;
    private String tipo;
    private String latitud;
    private String longitud;

    public String getUid() {
        return uid;
    }

    public String getNome() {
        return nome;
    }

    public String getTipo() {
        return tipo;
    }

    public String getLatitud() {
        return latitud;
    }

    public String getLongitud() {
        return longitud;
    }
}
