/*
 * Mutable bean of a resource's uid, name, type and position, all strings; PlaceMapper copies each
 * field from PlaceDTO as it is. The position stays text here, unlike the double-valued Point used
 * in requests.
 */
package gal.xunta.android.arqmobwsandroid.model.response.domain;

/**
 * A tourism resource near a point or picked by uid (GetPlaces, GetPlacesByUid).
 */
public class Place {

    private String uid;
    private String nome;
    private String tipo;
    /**
     * Never parsed here; a caller that needs a number must parse it and handle empty or malformed
     * text.
     */
    private String latitud;
    private String longitud;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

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
