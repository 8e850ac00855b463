/*
 * Wraps a list of routes from the external library as a val property.
 */
package com.branodor.sendegal.domain.models

import gal.xunta.android.arqmobwsandroid.model.response.domain.Route

/**
 * @property routeList list of routes.
 */
class RoutesDataLegacy(routeList: List<Route>) {
    val routeList: List<Route>

    init {
        this.routeList = routeList
    }
}
