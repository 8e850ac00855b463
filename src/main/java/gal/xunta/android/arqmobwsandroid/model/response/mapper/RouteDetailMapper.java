/*
 * Builds a RouteDetail domain object from the RouteDetailDTO returned by the route-detail service.
 * Scalar fields pass straight through. Coordinates, the two climb figures and the photo list each
 * go through their own mapper (CoordinatesMapper, UnevennessMapper, PhotoMapper).
 */
package gal.xunta.android.arqmobwsandroid.model.response.mapper;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;
import gal.xunta.android.arqmobwsandroid.model.response.dto.RouteDetailDTO;

public class RouteDetailMapper {

    /**
     * Copies every field; nested objects are converted only when present, and an empty photo list
     * is left null like a missing one.
     */
    public static RouteDetail fromDTO(RouteDetailDTO dto) {
        // dto itself must not be null: its getters are called without a check, and only the nested
        // objects below are guarded.
        RouteDetail detail = new RouteDetail();
        detail.setNid(dto.getNid());
        detail.setCodigo(dto.getCodigo());
        detail.setTitulo(dto.getTitulo());
        detail.setDescricion(dto.getDescricion());
        detail.setDificultad(dto.getDificultad());
        detail.setDistancia(dto.getDistancia());
        detail.setDistanciaInfo(dto.getDistanciaInfo());
        detail.setDuracion(dto.getDuracion());
        detail.setCircular(dto.getCircular());
        detail.setPuntoPartida(dto.getPuntoPartida());
        detail.setPuntoLlegada(dto.getPuntoLlegada());
        detail.setAccesos(dto.getAccesos());
        detail.setRecorrido(dto.getRecorrido());
        detail.setServicios(dto.getServicios());
        detail.setMaterial(dto.getMaterial());
        detail.setMasInfo(dto.getMasInfo());
        detail.setAccesoBicicleta(dto.getAccesoBicicleta());
        detail.setAccesoCaballo(dto.getAccesoCaballo());
        detail.setInteres(dto.getInteres());
        detail.setConexiones(dto.getConexiones());
        detail.setMideMedio(dto.getMideMedio());
        detail.setMideItinerario(dto.getMideItinerario());
        detail.setMideDesplazamiento(dto.getMideDesplazamiento());
        detail.setMideEsfuerzo(dto.getMideEsfuerzo());
        // When a guard fails, the RouteDetail field keeps whatever value a new RouteDetail starts
        // with, and the nested mapper is never called with null.
        if (dto.getCoordenadas() != null) {
            detail.setCoordenadas(CoordinatesMapper.fromDTO(dto.getCoordenadas()));
        }
        if (dto.getDesnivel() != null) {
            detail.setDesnivel(UnevennessMapper.fromDTO(dto.getDesnivel()));
        }
        // The sea-level figure reuses the climb mapper because getNivelMar returns the same
        // UnevennessDTO type, with subida and baixada.
        if (dto.getNivelMar() != null) {
            detail.setNivelMar(UnevennessMapper.fromDTO(dto.getNivelMar()));
        }
        // The elevation profile has no mapper of its own and is handed to the setter exactly as
        // the DTO returned it.
        detail.setPerfilElevacion(dto.getPerfilElevacion());
        // The isEmpty test runs only after the null test, so a missing list never has isEmpty
        // called on it. A list with one photo is passed whole to PhotoMapper.fromDTOList.
        if (dto.getFotos() != null && !dto.getFotos().isEmpty()) {
            detail.setFotos(PhotoMapper.fromDTOList(dto.getFotos()));
        }
        detail.setUrlKml(dto.getUrlKml());
        detail.setUrlGpx(dto.getUrlGpx());
        detail.setUrlFicha(dto.getUrlFicha());
        return detail;
    }
}
