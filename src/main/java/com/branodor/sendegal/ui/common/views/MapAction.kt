/*
 * Map events as Action values: marker and info-window clicks carry their Markeable, a bare map
 * click carries nothing.
 */
package com.branodor.sendegal.ui.common.views

import com.branodor.sendegal.ui.common.interfaces.Markeable
import com.branodor.sendegal.ui.routedetail.argeo.ar.models.Action

sealed class MapAction : Action {
    data class MarkeableClick(val markeable: Markeable): MapAction()
    data class InfoWindowClick(val markeable: Markeable): MapAction()
    object MapClick: MapAction()
}
