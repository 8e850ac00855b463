/*
 * Loads the favourite routes whenever the screen resumes or retry is tapped, and publishes the
 * outcome as events through BaseViewModel's doEvent. On success it converts each route to a UI
 * model. The last successful list is cached so that a clicked UI model can be mapped back to its
 * domain route for navigation. Loading is shown before the call and hidden after either outcome.
 */
package com.branodor.sendegal.ui.myroutes.favourites

import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.R
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.NewRoute
import com.branodor.sendegal.domain.usecase.GetFavoriteRoutesUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.common.models.ErrorViewModel
import com.branodor.sendegal.ui.common.models.RouteModelUI
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavouritesRoutesViewModel @Inject constructor(
    private val getFavoriteRoutesUseCase: GetFavoriteRoutesUseCase
) : BaseViewModel() {

    /**
     * Replaced only on success, so a failed reload keeps the previous routes available for lookup.
     */
    private var favouriteRouteList: List<NewRoute> = listOf()

    private fun retrieveFavouritesRoutes(){
        showLoading(true)
        viewModelScope.launch {
            when (val response = getFavoriteRoutesUseCase.invoke()) {
                is Resource.Success -> {
                    favouriteRouteList = response.value
                    // Every loaded route is a favourite, so the full ID list goes to each
                    // conversion.
                    val favRouteIds = favouriteRouteList.map { it.id }
                    val routes = favouriteRouteList.map {
                        RouteModelUI.newInstance(resourcesAccessor, it, favRouteIds)
                    }
                    doEvent(Event.ShowRoutesFavourites(routes))
                }
                is Resource.Failure -> {
                    doEvent(Event.ShowError(getErrorViewModel(response.type, R.string.favs_empty)))
                }
            }
            showLoading(false)
        }
    }

    fun didOnResume() {
        retrieveFavouritesRoutes()
    }

    fun didClickOnRouteDetail(routeModelUI: RouteModelUI) {
        // Matches by ID against the cached list; first throws NoSuchElementException if no route
        // has that ID.
        val clickedRoute = favouriteRouteList.first { it.id == routeModelUI.id }
        doEvent(Event.GoToRouteDetail(R.id.navigation_my_routes, clickedRoute))
    }

    fun didTapOnRetry() {
        retrieveFavouritesRoutes()
    }

    /**
     * Every screen outcome goes out as one of these three events: the route list, a detail
     * navigation, or an error.
     */
    sealed class Event : EventObserver {
        data class ShowRoutesFavourites(val routes: List<RouteModelUI>) : Event()
        data class GoToRouteDetail(val originNavigation: Int, val route: NewRoute) : Event()
        data class ShowError(val errorViewModel: ErrorViewModel) : Event()
    }
}
