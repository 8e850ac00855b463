/*
 * Holds either a list of routes or a failure. newInstance turns an empty list into an EmptyResult
 * failure, so receivers of events built through it get an error instead of an empty list.
 */
package com.branodor.sendegal.ui.common.busevents

import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.models.NewRoute

data class UpdateRoutesEvent(
    val routes: List<NewRoute>? = null,
    val failureError: FailureError? = null
) {
    companion object {
        fun newInstance(routes: List<NewRoute>): UpdateRoutesEvent {
            if (routes.isEmpty()) {
                return UpdateRoutesEvent(failureError = FailureError.EmptyResult)
            }
            return UpdateRoutesEvent(routes = routes)
        }
    }
}
