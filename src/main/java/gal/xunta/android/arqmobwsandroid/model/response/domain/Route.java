/*
 * Mutable bean for one route in the list, mirroring RouteDTO field for field. Every value is text
 * except the image count. It holds a subset of RouteDetail's fields under the same names.
 */
package gal.xunta.android.arqmobwsandroid.model.response.domain;

/**
 * Summary of a route, as listed.
 */
public class Route {

    /**
     * Route id, the same kind of value as RouteDetail's nid.
     */
    private String nid;
    private String codigo;
    private String titulo;
    /**
     * Position text as sent, not parsed; convert it before any numeric use.
     */
    private String latitud;
    private String longitud;
    /**
     * Distance, duration and difficulty as text, with no unit or format enforced here.
     */
    private String distancia;
    private String duracion;
    private String dificultad;
    /**
     * Primitive int, so an unset count is 0, not null.
     */
    private int numImagenes;
    private String thumbnail;
    /**
     * Track file URLs; either is null until set.
     */
    private String urlKml;
    private String urlGpx;

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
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

    public String getDistancia() {
        return distancia;
    }

    public void setDistancia(String distancia) {
        this.distancia = distancia;
    }

    public String getDuracion() {
        return duracion;
    }

    public void setDuracion(String duracion) {
        this.duracion = duracion;
    }

    public String getDificultad() {
        return dificultad;
    }

    public void setDificultad(String dificultad) {
        this.dificultad = dificultad;
    }

    public int getNumImagenes() {
        return numImagenes;
    }

    public void setNumImagenes(int numImagenes) {
        this.numImagenes = numImagenes;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUrlKml() {
        return urlKml;
    }

    public void setUrlKml(String urlKml) {
        this.urlKml = urlKml;
    }

    public String getUrlGpx() {
        return urlGpx;
    }

    public void setUrlGpx(String urlGpx) {
        this.urlGpx = urlGpx;
    }
}
