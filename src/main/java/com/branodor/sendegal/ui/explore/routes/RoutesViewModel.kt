/*
 * Keeps the latest routes and failure error delivered by an UpdateRoutesEvent, then loads
 * favourite route ids in viewModelScope and emits view events from the stored state. Each pass
 * emits ShowRoutes, with every route mapped to a RouteModelUI that is told the favourite ids, and
 * then ShowError if a failure is stored. initFlow runs the same pass on whatever state is held, so
 * before any update it emits nothing. Retry posts a RequestRoutesEvent on the default EventBus,
 * and a route click maps the UI model back to its stored NewRoute for navigation.
 */
package com.branodor.sendegal.ui.explore.routes

import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.R
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.models.NewRoute
import com.branodor.sendegal.domain.usecase.GetFavouritesRoutesIdsUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.common.busevents.RequestRoutesEvent
import com.branodor.sendegal.ui.common.busevents.UpdateRoutesEvent
import com.branodor.sendegal.ui.common.models.ErrorViewModel
import com.branodor.sendegal.ui.common.models.RouteModelUI
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class RoutesViewModel @Inject constructor(
    private val getFavouritesRoutesIdsUseCase: GetFavouritesRoutesIdsUseCase
) : BaseViewModel() {

    /**
     * Replaced on every UpdateRoutesEvent and read in initUi, so an event without an error clears
     * the previous one.
     */
    private var lastFailureError: FailureError? = null
    private var routes: List<NewRoute>? = null

    //region Private methods

    private fun retrieveFavouritesRoutes() {
        viewModelScope.launch {
            // The favourite ids are fetched again on each pass, so star state reflects the latest
            // favourites even when routes are unchanged.
            getFavouritesRoutesIdsUseCase().value.apply {
                initUi(this)
            }
        }
    }

    /**
     * Routes and error are checked separately, so one pass can emit ShowRoutes and then ShowError.
     */
    private fun initUi(favouritesRoutesIds: List<Long>) {
        routes?.let {
            doEvent(Event.ShowRoutes(it.map { route ->
                RouteModelUI.newInstance(resourcesAccessor, route, favouritesRoutesIds)
            }))
        }
        lastFailureError?.let { doEvent(Event.ShowError(getErrorViewModel(it))) }
    }
    //endregion

    //region subscriber Event methods

    fun didUpdateRoutes(event: UpdateRoutesEvent) {
        // Both fields are overwritten before the fetch starts, so the coroutine reads this event's
        // data.
        routes = event.routes
        lastFailureError = event.failureError
        retrieveFavouritesRoutes()
    }
    //endregion

    //region Public ui interaction methods

    fun initFlow() = retrieveFavouritesRoutes()

    fun didClickOnRetry() = EventBus.getDefault().post(RequestRoutesEvent())

    fun didClickOnRoute(routeModelUI: RouteModelUI) {
        // The clicked model is matched by id against the stored routes, so it must come from the
        // current list.
        routes?.first { route -> route.id == routeModelUI.id }?.let {
            doEvent(Event.GoToRouteDetail(R.id.navigation_explore, it))
        }
    }
    //endregion

    //region Defined view events

    sealed class Event : EventObserver {
        data class ShowRoutes(val routeList: List<RouteModelUI>) : Event()
        data class ShowError(val model: ErrorViewModel) : Event()
        data class GoToRouteDetail(val originNavigation: Int, val route: NewRoute) : Event()
    }
    //endregion
}
