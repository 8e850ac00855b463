/*
 * Mutable bean holding a route's full detail: one field per value the service sends, plus nested
 * Coordinates, two Unevenness pairs and a Photo list. Almost everything stays text, so callers
 * parse numbers and flags themselves and must handle null or malformed values. Gson writes and
 * reads fields by name, so renaming or retyping a field changes the stored JSON of downloaded
 * routes, and older saved copies then come back without that value.
 */
package gal.xunta.android.arqmobwsandroid.model.response.domain;

import java.util.List;

/**
 * Detail ("ficha") of a route. Every value is kept as the text the service sends; the object is
 * also stored as JSON (Gson) for downloaded routes and passed between screens that way.
 */
public class RouteDetail {

    // route id
    private String nid;
    // route code, e.g. "PR-G 4"; "PR"/"GR" in it gives the type
    private String codigo;
    /**
     * Title text as received, stored without trimming or checks.
     */
    private String titulo;
    /**
     * Description text, stored as received with no length limit or processing.
     */
    private String descricion;
    /**
     * Difficulty as text rather than an enum, so any test on it is a string comparison.
     */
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
    /**
     * Access, route, services, gear and further-info texts are copied straight across; none of
     * them is parsed.
     */
    private String accesos;
    private String recorrido;
    private String servicios;
    private String material;
    private String masInfo;
    /**
     * Bicycle and horse access are kept as text rather than booleans, so any test on them is a
     * string comparison.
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
    private Coordinates coordenadas;
    // total ascent / descent, m
    private Unevenness desnivel;
    // highest / lowest altitude, m
    private Unevenness nivelMar;
    // URL of the elevation profile points
    private String perfilElevacion;
    /**
     * May be null, for example when the JSON has no photo list; getFotos hands out this same list.
     */
    private List<Photo> fotos;
    /**
     * Track download URLs in KML and GPX form, stored as text.
     */
    private String urlKml;
    private String urlGpx;
    // web page of the route, to share
    private String urlFicha;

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

    public String getDescricion() {
        return descricion;
    }

    public void setDescricion(String descricion) {
        this.descricion = descricion;
    }

    public String getDificultad() {
        return dificultad;
    }

    public void setDificultad(String dificultad) {
        this.dificultad = dificultad;
    }

    public String getDistancia() {
        return distancia;
    }

    public void setDistancia(String distancia) {
        this.distancia = distancia;
    }

    public String getDistanciaInfo() {
        return distanciaInfo;
    }

    public void setDistanciaInfo(String distanciaInfo) {
        this.distanciaInfo = distanciaInfo;
    }

    public String getDuracion() {
        return duracion;
    }

    public void setDuracion(String duracion) {
        this.duracion = duracion;
    }

    /**
     * Raw text: test it with "true".equals(getCircular()), which treats null as linear and follows
     * the field rule.
     */
    public String getCircular() {
        return circular;
    }

    public void setCircular(String circular) {
        this.circular = circular;
    }

    public String getPuntoPartida() {
        return puntoPartida;
    }

    public void setPuntoPartida(String puntoPartida) {
        this.puntoPartida = puntoPartida;
    }

    public String getPuntoLlegada() {
        return puntoLlegada;
    }

    public void setPuntoLlegada(String puntoLlegada) {
        this.puntoLlegada = puntoLlegada;
    }

    public String getAccesos() {
        return accesos;
    }

    public void setAccesos(String accesos) {
        this.accesos = accesos;
    }

    public String getRecorrido() {
        return recorrido;
    }

    public void setRecorrido(String recorrido) {
        this.recorrido = recorrido;
    }

    public String getServicios() {
        return servicios;
    }

    public void setServicios(String servicios) {
        this.servicios = servicios;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getMasInfo() {
        return masInfo;
    }

    public void setMasInfo(String masInfo) {
        this.masInfo = masInfo;
    }

    public String getAccesoBicicleta() {
        return accesoBicicleta;
    }

    public void setAccesoBicicleta(String accesoBicicleta) {
        this.accesoBicicleta = accesoBicicleta;
    }

    public String getAccesoCaballo() {
        return accesoCaballo;
    }

    public void setAccesoCaballo(String accesoCaballo) {
        this.accesoCaballo = accesoCaballo;
    }

    public String getInteres() {
        return interes;
    }

    public void setInteres(String interes) {
        this.interes = interes;
    }

    public String getConexiones() {
        return conexiones;
    }

    public void setConexiones(String conexiones) {
        this.conexiones = conexiones;
    }

    /**
     * Grade as text; Integer.parseInt throws on null or non-digit values, so check before parsing.
     */
    public String getMideMedio() {
        return mideMedio;
    }

    public void setMideMedio(String mideMedio) {
        this.mideMedio = mideMedio;
    }

    public String getMideItinerario() {
        return mideItinerario;
    }

    public void setMideItinerario(String mideItinerario) {
        this.mideItinerario = mideItinerario;
    }

    public String getMideDesplazamiento() {
        return mideDesplazamiento;
    }

    public void setMideDesplazamiento(String mideDesplazamiento) {
        this.mideDesplazamiento = mideDesplazamiento;
    }

    public String getMideEsfuerzo() {
        return mideEsfuerzo;
    }

    public void setMideEsfuerzo(String mideEsfuerzo) {
        this.mideEsfuerzo = mideEsfuerzo;
    }

    /**
     * Null when the JSON lacked the key; even when present, either end may be null, since
     * CoordinatesMapper allows that.
     */
    public Coordinates getCoordenadas() {
        return coordenadas;
    }

    public void setCoordenadas(Coordinates coordenadas) {
        this.coordenadas = coordenadas;
    }

    /**
     * desnivel and nivelMar share the Unevenness type: here subida and baixada are ascent and
     * descent, while in getNivelMar they are highest and lowest.
     */
    public Unevenness getDesnivel() {
        return desnivel;
    }

    public void setDesnivel(Unevenness desnivel) {
        this.desnivel = desnivel;
    }

    public Unevenness getNivelMar() {
        return nivelMar;
    }

    public void setNivelMar(Unevenness nivelMar) {
        this.nivelMar = nivelMar;
    }

    public String getPerfilElevacion() {
        return perfilElevacion;
    }

    public void setPerfilElevacion(String perfilElevacion) {
        this.perfilElevacion = perfilElevacion;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this detail and
     * anything serialized from it later.
     */
    public List<Photo> getFotos() {
        return fotos;
    }

    public void setFotos(List<Photo> fotos) {
        this.fotos = fotos;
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

    public String getUrlFicha() {
        return urlFicha;
    }

    public void setUrlFicha(String urlFicha) {
        this.urlFicha = urlFicha;
    }
}
