/*
 * Failure cases sent as Actions, one singleton object for each cause, so listeners can match them
 * exhaustively.
 */
package com.branodor.sendegal.ui.routedetail.argeo.ar

import com.branodor.sendegal.ui.routedetail.argeo.ar.models.Action

sealed class RenderAction : Action {
    object CameraNotAvailableFailure : RenderAction()
    object ReadAssetsFailure : RenderAction()
    object NetworkFailure : RenderAction()
    object DisabledArFailure : RenderAction()
    object LocationFailure : RenderAction()
}
