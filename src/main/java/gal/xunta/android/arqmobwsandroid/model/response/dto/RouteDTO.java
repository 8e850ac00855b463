/*
 * Read-only parse target for one element of RoutesDTO's roteiros list, with the same fields as
 * Route; having no setters, it gets its values only from the parser.
 */
package gal.xunta.android.arqmobwsandroid.model.response.dto;

/**
 * Summary of a route, as the route list sends it.
 */
public class RouteDTO {

    private String nid;
    private String codigo;
    private String titulo;
    /**
     * The position arrives as strings, not numbers.
     */
    private String latitud;
    private String longitud;
    private String distancia;
    private String duracion;
    private String dificultad;
    /**
     * Primitive, so a count missing from the response reads as 0, while missing string fields read
     * as null.
     */
    private int numImagenes;
    private String thumbnail;
    private String urlKml;
    private String urlGpx;

    public String getNid() {
        return nid;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getLatitud() {
        return latitud;
    }

    public String getLongitud() {
        return longitud;
    }

    public String getDistancia() {
        return distancia;
    }

    public String getDuracion() {
        return duracion;
    }

    public String getDificultad() {
        return dificultad;
    }

    public int getNumImagenes() {
        return numImagenes;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrlKml() {
        return urlKml;
    }

    public String getUrlGpx() {
        return urlGpx;
    }
}
