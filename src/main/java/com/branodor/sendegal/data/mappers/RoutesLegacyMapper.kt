/*
 * Turns a library RoutesDTO into RoutesDataLegacy by mapping each entry of its roteiros list
 * through RouteLegacyMapper, keeping the list order.
 */
package com.branodor.sendegal.data.mappers

import com.branodor.sendegal.data.base.Mapper
import com.branodor.sendegal.domain.models.RoutesDataLegacy

import gal.xunta.android.arqmobwsandroid.model.response.domain.Route
import gal.xunta.android.arqmobwsandroid.model.response.dto.RoutesDTO

class RoutesLegacyMapper : Mapper<RoutesDTO, RoutesDataLegacy> {

    override fun map(model: RoutesDTO): RoutesDataLegacy {

        val routes = ArrayList<Route>()

        model.roteiros.forEach {

            // A fresh RouteLegacyMapper is created for each route; it holds no state.
            routes.add(RouteLegacyMapper().map(it))
        }

        return RoutesDataLegacy(routes)
    }
}
