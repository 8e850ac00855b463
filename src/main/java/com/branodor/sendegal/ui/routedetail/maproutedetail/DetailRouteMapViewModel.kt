/*
 * Turns map callbacks into one-shot UI events. When the map is ready it reads the current map type
 * and emits UpdateMapType. When the flow starts without locations it fetches the route's profile
 * points and emits ShowChart. Both run in viewModelScope coroutines, so results arrive
 * asynchronously and are dropped if the view model is cleared first.
 */
package com.branodor.sendegal.ui.routedetail.maproutedetail

import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.toRouteProfileList
import com.branodor.sendegal.domain.usecase.GetLocationsRouteUseCase
import com.branodor.sendegal.domain.usecase.GetMapTypeUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.common.models.MapType
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile
import javax.inject.Inject
import kotlinx.coroutines.launch

class DetailRouteMapViewModel @Inject constructor(
    private val getMapTypeUseCase: GetMapTypeUseCase,
    private val getLocationsRouteUseCase: GetLocationsRouteUseCase
) : BaseViewModel() {

    sealed class Event : EventObserver {
        data class ShowChart(val locations: List<RouteProfile>) : Event()
        data class UpdateMapType(val mapType: MapType) : Event()
    }

    private fun retrieveLocationsRoute(idRoute : String) {
        viewModelScope.launch {
            // A non-numeric or overflowing id falls back to 0. For example, "abc" requests route 0
            // instead of stopping before the call.
            when (val response =getLocationsRouteUseCase.invoke(idRoute.toLongOrNull() ?: 0)) {
                is Resource.Success -> {
                    doEvent(
                        Event.ShowChart(
                            response.value.toRouteProfileList()
                        )
                    )
                }
                is Resource.Failure -> {
                    // Nothing to show on the map
                }

            }
        }
    }

    /**
     * Reads the map type again on every call, so calling it again after the setting changes emits
     * the new type.
     */
    fun didMapReady() {
        viewModelScope.launch {
            val currentMapType = getMapTypeUseCase.invoke().value
            doEvent(Event.UpdateMapType(currentMapType))
        }
    }

    /**
     * Public entry to the fetch. Each call launches another request and may emit another
     * ShowChart.
     */
    fun didInitFlowWithoutLocations(idRoute: String){
        retrieveLocationsRoute(idRoute)
    }

}
