/*
 * Loads a route's profile points and reports the result as an event. On success it emits
 * ShowRouteLocations with the converted list and the id; on failure it emits ShowErrorLocations.
 * The fetch runs in viewModelScope, so the view only learns the outcome by observing events.
 */
package com.branodor.sendegal.ui.routedetail.navigationroutedetail

import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.toRouteProfileList
import com.branodor.sendegal.domain.usecase.GetLocationsRouteUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile
import javax.inject.Inject
import kotlinx.coroutines.launch

class DetailRouteNavigationViewModel @Inject constructor(
    private val getLocationsRouteUseCase: GetLocationsRouteUseCase
) : BaseViewModel() {

    sealed class Event : EventObserver {
        /**
         * idRoute is passed back as the raw string, not the parsed number sent to the use case.
         */
        data class ShowRouteLocations(val locations: List<RouteProfile>, val idRoute: String) : Event()
        data object ShowErrorLocations : Event()
    }


    private fun retrieveLocationsRoute(idRoute : String){
        viewModelScope.launch {
            // An unparseable id becomes 0, so "abc" still triggers a request, for route 0.
            when (val response =getLocationsRouteUseCase.invoke(idRoute.toLongOrNull() ?: 0)) {
                is Resource.Success -> {
                    doEvent(
                        Event.ShowRouteLocations(
                            response.value.toRouteProfileList(),idRoute
                        )
                    )
                }
                is Resource.Failure -> {
                    // Unlike the map screen's view model, a failure here is reported to the view.
                    doEvent(Event.ShowErrorLocations)
                }
            }
        }
    }

    /**
     * Each call starts a new fetch, so repeated map-ready callbacks can emit duplicate events.
     */
    fun didOnMapReadyOnOnline(idRoute: String){
        retrieveLocationsRoute(idRoute)
    }

}
