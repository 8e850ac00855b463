/*
 * Fetches a route's locations when a download is requested and reports the outcome as an event.
 * onClickDownloadRoute hands the id to retrieveLocationsRoute, which runs the use case in a
 * coroutine. On success the result is mapped to a RouteProfile list and sent as ContinueDownload;
 * on failure ContinueDownloadWithoutLocations is sent, so the download continues either way.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute

import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.toRouteProfileList
import com.branodor.sendegal.domain.usecase.GetLocationsRouteUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile
import javax.inject.Inject
import kotlinx.coroutines.launch

class DownloadRouteViewModel @Inject constructor(
    private val getLocationsRouteUseCase: GetLocationsRouteUseCase,
) : BaseViewModel() {


    private fun retrieveLocationsRoute(idRoute: String) {
        // viewModelScope cancels this coroutine when the view model is cleared, so no event is
        // sent after that.
        viewModelScope.launch {
            // A non-numeric id such as "abc" becomes 0 instead of throwing.
            when (val locationsRouteFetchingState = getLocationsRouteUseCase(idRoute.toLongOrNull() ?: 0)) {
                is Resource.Success -> {
                    val locations = locationsRouteFetchingState.value.toRouteProfileList()
                    doEvent(Event.ContinueDownload(locations))
                }
                is Resource.Failure -> {
                    doEvent(Event.ContinueDownloadWithoutLocations)
                }
            }
        }
    }

    fun onClickDownloadRoute(idRoute: String){
        retrieveLocationsRoute(idRoute)
    }




    sealed class Event : EventObserver {
        data class ContinueDownload(val locations : List<RouteProfile>) : Event()
        data object ContinueDownloadWithoutLocations : Event()
    }
}
