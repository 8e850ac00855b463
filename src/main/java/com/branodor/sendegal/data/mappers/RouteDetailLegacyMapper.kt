/*
 * Copies a RouteDetailDTO field by field into a new RouteDetail of the arqmobwsandroid library.
 * Plain fields are assigned as they are, while the nested coordinates, elevation values and photos
 * go through that library's CoordinatesMapper, UnevennessMapper and PhotoMapper. Each nested
 * conversion runs only when its source is present, so a missing source leaves that RouteDetail
 * field untouched by this method.
 */
package com.branodor.sendegal.data.mappers

import com.branodor.sendegal.data.base.Mapper

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail
import gal.xunta.android.arqmobwsandroid.model.response.dto.RouteDetailDTO
import gal.xunta.android.arqmobwsandroid.model.response.mapper.CoordinatesMapper
import gal.xunta.android.arqmobwsandroid.model.response.mapper.PhotoMapper
import gal.xunta.android.arqmobwsandroid.model.response.mapper.UnevennessMapper

class RouteDetailLegacyMapper : Mapper<RouteDetailDTO, RouteDetail> {

    override fun map(model: RouteDetailDTO): RouteDetail {

        // The result starts from an empty RouteDetail and is filled through setters, so any field
        // not assigned below keeps whatever the constructor gives it.
        val routeDetail = RouteDetail()
        routeDetail.accesoBicicleta = model.accesoBicicleta
        routeDetail.accesoCaballo = model.accesoCaballo
        routeDetail.accesos = model.accesos
        routeDetail.circular = model.circular
        routeDetail.codigo = model.codigo

        routeDetail.conexiones = model.conexiones

        val coordenadas = model.coordenadas
        // Reading the property into a local val lets the null check smart-cast it for fromDTO;
        // desnivel, fotos and nivelMar follow the same pattern.
        if (coordenadas != null) {

            routeDetail.coordenadas = CoordinatesMapper.fromDTO(coordenadas)
        }


        routeDetail.descricion = model.descricion

        val desnivel = model.desnivel
        if (desnivel != null) {
            routeDetail.desnivel = UnevennessMapper.fromDTO(desnivel)
        }
        routeDetail.dificultad = model.dificultad

        routeDetail.distancia = model.distancia
        routeDetail.distanciaInfo = model.distanciaInfo
        routeDetail.duracion = model.duracion


        val fotosList = model.fotos
        // An empty photo list is treated like a missing one, so fotos is set only when at least
        // one photo is present.
        if (fotosList != null && fotosList.size > 0) {
            routeDetail.fotos = PhotoMapper.fromDTOList(fotosList)
        }
        routeDetail.interes = model.interes
        routeDetail.masInfo = model.masInfo
        routeDetail.material = model.material
        routeDetail.mideDesplazamiento = model.mideDesplazamiento
        routeDetail.mideEsfuerzo = model.mideEsfuerzo
        routeDetail.mideItinerario = model.mideItinerario
        routeDetail.mideMedio = model.mideMedio
        routeDetail.nid = model.nid

        val nivelMar = model.nivelMar
        // nivelMar reuses UnevennessMapper, the same converter applied to desnivel above.
        if (nivelMar != null) {
            routeDetail.nivelMar = UnevennessMapper.fromDTO(nivelMar)
        }

        routeDetail.perfilElevacion = model.perfilElevacion
        routeDetail.puntoLlegada = model.puntoLlegada
        routeDetail.puntoPartida = model.puntoPartida
        routeDetail.recorrido = model.recorrido
        routeDetail.servicios = model.servicios
        routeDetail.titulo = model.titulo
        routeDetail.urlFicha = model.urlFicha
        routeDetail.urlKml = model.urlKml
        routeDetail.urlGpx = model.urlGpx

        return routeDetail

    }
}
