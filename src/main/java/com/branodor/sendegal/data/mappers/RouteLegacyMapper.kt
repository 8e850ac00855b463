/*
 * Copies the list-level fields of a library RouteDTO (identifiers, position, download URLs, title,
 * distance, duration, difficulty, image count and thumbnail) into a new Route.
 */
package com.branodor.sendegal.data.mappers

import com.branodor.sendegal.data.base.Mapper

import gal.xunta.android.arqmobwsandroid.model.response.domain.Route
import gal.xunta.android.arqmobwsandroid.model.response.dto.RouteDTO

/**
 * Mapea un {@code RouteDTO} en una entidad {@link Route}.
 */
class RouteLegacyMapper : Mapper<RouteDTO, Route> {

    override fun map(model: RouteDTO): Route {

        // No value is checked or converted, so the Route carries these twelve fields exactly as
        // the DTO held them.
        val route = Route()
        route.nid = model.nid
        route.codigo = model.codigo
        route.latitud = model.latitud
        route.longitud = model.longitud
        route.urlGpx = model.urlGpx
        route.urlKml = model.urlKml
        route.titulo = model.titulo
        route.distancia = model.distancia
        route.duracion = model.duracion
        route.dificultad = model.dificultad
        route.numImagenes = model.numImagenes
        route.thumbnail = model.thumbnail

        return route
    }
}
