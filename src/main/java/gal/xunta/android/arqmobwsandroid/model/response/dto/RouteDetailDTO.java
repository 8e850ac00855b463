/*
 * Read-only parse target for the route detail, field for field the same as RouteDetail but with
 * DTO types for the point pair, the height pairs and the photos. It has no setters or constructor,
 * so values come only from Gson filling the private fields by name, and any key the response lacks
 * stays null. Renaming a field therefore stops that value from being read.
 */
package gal.xunta.android.arqmobwsandroid.model.response.dto;

import java.util.List;

/**
 * Route detail as the "ficha" service sends it (parsed with Gson).
 */
public class RouteDetailDTO {

    // route id
    private String nid;
    // route code, e.g. "PR-G 4"; "PR"/"GR" in it gives the type
    private String codigo;
    /**
     * Title, description and difficulty are text, passed through unchanged.
     */
    private String titulo;
    private String descricion;
    private String dificultad;
    // km
    private String distancia;
    // distances to nearby towns
    private String distanciaInfo;
    // hours
    private String duracion;
    // "true" circular, anything else linear
    private String circular;
    /**
     * Start and end place names as text; the positions come separately in coordenadas.
     */
    private String puntoPartida;
    private String puntoLlegada;
    private String accesos;
    private String recorrido;
    private String servicios;
    private String material;
    private String masInfo;
    /**
     * Bicycle and horse access are strings rather than booleans, so any test on them is a text
     * comparison.
     */
    private String accesoBicicleta;
    private String accesoCaballo;
    private String interes;
    private String conexiones;
    // MIDE grades, "1".."5"
    private String mideMedio;
    private String mideItinerario;
    private String mideDesplazamiento;
    private String mideEsfuerzo;
    // start and end points
    private CoordinatesDTO coordenadas;
    // total ascent / descent, m
    private UnevennessDTO desnivel;
    // highest / lowest altitude, m
    private UnevennessDTO nivelMar;
    // URL of the elevation profile points
    private String perfilElevacion;
    /**
     * Null when the response has no photo array; PhotoMapper.fromDTOList iterates it without a
     * null check, so test it first.
     */
    private List<PhotoDTO> fotos;
    private String urlKml;
    private String urlGpx;
    // web page of the route, to share
    private String urlFicha;

    public String getNid() {
        return nid;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getDescricion() {
        return descricion;
    }

    public String getDificultad() {
        return dificultad;
    }

    public String getDistancia() {
        return distancia;
    }

    public String getDistanciaInfo() {
        return distanciaInfo;
    }

    public String getDuracion() {
        return duracion;
    }

    /**
     * Compare with "true".equals(...) rather than Boolean.parseBoolean, which also accepts "TRUE"
     * and would count it as circular.
     */
    public String getCircular() {
        return circular;
    }

    public String getPuntoPartida() {
        return puntoPartida;
    }

    public String getPuntoLlegada() {
        return puntoLlegada;
    }

    public String getAccesos() {
        return accesos;
    }

    public String getRecorrido() {
        return recorrido;
    }

    public String getServicios() {
        return servicios;
    }

    public String getMaterial() {
        return material;
    }

    public String getMasInfo() {
        return masInfo;
    }

    public String getAccesoBicicleta() {
        return accesoBicicleta;
    }

    public String getAccesoCaballo() {
        return accesoCaballo;
    }

    public String getInteres() {
        return interes;
    }

    public String getConexiones() {
        return conexiones;
    }

    /**
     * Each MIDE grade is text; parse it only after a null check, since a missing grade is null.
     */
    public String getMideMedio() {
        return mideMedio;
    }

    public String getMideItinerario() {
        return mideItinerario;
    }

    public String getMideDesplazamiento() {
        return mideDesplazamiento;
    }

    public String getMideEsfuerzo() {
        return mideEsfuerzo;
    }

    /**
     * Null if the response has no coordenadas object; CoordinatesMapper.fromDTO calls getters on
     * it, so check before mapping.
     */
    public CoordinatesDTO getCoordenadas() {
        return coordenadas;
    }

    /**
     * Both height pairs use UnevennessDTO; what subida and baixada mean depends on which of the
     * two getters returned the pair.
     */
    public UnevennessDTO getDesnivel() {
        return desnivel;
    }

    public UnevennessDTO getNivelMar() {
        return nivelMar;
    }

    public String getPerfilElevacion() {
        return perfilElevacion;
    }

    public List<PhotoDTO> getFotos() {
        return fotos;
    }

    public String getUrlKml() {
        return urlKml;
    }

    public String getUrlGpx() {
        return urlGpx;
    }

    public String getUrlFicha() {
        return urlFicha;
    }
}
