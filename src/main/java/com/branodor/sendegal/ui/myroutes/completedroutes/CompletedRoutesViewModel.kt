/*
 * Loads the user's completed routes whenever the screen resumes or the user retries, and reports
 * the outcome to the view as events. Favourite route ids are read first and passed into the
 * completed-routes request, so each UI model is built with them. The domain routes from the last
 * successful load are kept so that a tapped row can be mapped back to its full route for
 * navigation.
 */
package com.branodor.sendegal.ui.myroutes.completedroutes

import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.R
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.NewRoute
import com.branodor.sendegal.domain.usecase.GetCompletedRoutesUseCase
import com.branodor.sendegal.domain.usecase.GetFavouritesRoutesIdsUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.common.models.ErrorViewModel
import com.branodor.sendegal.ui.common.models.RouteModelUI
import javax.inject.Inject
import kotlinx.coroutines.launch

class CompletedRoutesViewModel @Inject constructor(
    private val getCompletedRoutesUseCase: GetCompletedRoutesUseCase,
    private val getFavouritesRoutesIdsUseCase: GetFavouritesRoutesIdsUseCase
) : BaseViewModel() {

    /**
     * Replaced only on success. A failure leaves the previous routes in place, so detail taps
     * still resolve against them.
     */
    private var routeList: List<NewRoute> = listOf()


    /**
     * Shared by resume and retry. The completed-routes request starts only after the favourite ids
     * have been read.
     */
    private fun retrieveFavouritesIds() {
        viewModelScope.launch {
            val favouritesRoutesIds: List<Long> =
                getFavouritesRoutesIdsUseCase().value

            retrieveCompletedRoutes(favouritesRoutesIds)
        }
    }

    private fun retrieveCompletedRoutes(favouritesRoutesIds: List<Long>) {
        showLoading(true)
        viewModelScope.launch {
            when (val resultCompleted = getCompletedRoutesUseCase()) {
                is Resource.Success -> {
                    // Stored before mapping so that didClickOnRouteDetail can find the domain
                    // route behind each emitted row.
                    routeList = resultCompleted.value

                    val routeListUI = routeList.map { route ->
                        RouteModelUI.newInstance(resourcesAccessor, route, idsFavourites = favouritesRoutesIds)
                    }
                    doEvent(
                        Event.ShowCompletedRoutes(
                            routes = routeListUI
                        )
                    )
                }
                is Resource.Failure -> doEvent(
                    Event.ShowNoResultsError(
                        errorViewModel = getErrorViewModel(
                            failureError = resultCompleted.type,
                            defaultDescriptionResId = R.string.completed_routes_empty
                        )
                    )
                )
            }
            // Runs after either branch, so loading is cleared on both success and failure.
            showLoading(false)
        }
    }

    fun didOnResume() {
        retrieveFavouritesIds()
    }

    fun didClickOnRouteDetail(routeModelUI: RouteModelUI) {
        // The clicked model must come from the latest loaded list, because first throws
        // NoSuchElementException when no stored route has that id.
        val route = routeList.first { route -> routeModelUI.id == route.id }
        doEvent(
            Event.GoToRouteDetail(originNavigation = R.id.navigation_my_routes, route = route)
        )
    }

    fun didTapOnRetry() {
        retrieveFavouritesIds()
    }

    /**
     * Events the view consumes: open a route's detail, show an error state, or show the list.
     */
    sealed class Event: EventObserver {
        data class GoToRouteDetail(
            val originNavigation: Int,
            val route: NewRoute
        ): Event()
        data class ShowNoResultsError(
            val errorViewModel: ErrorViewModel
        ): Event()
        data class ShowCompletedRoutes(
            val routes: List<RouteModelUI>
        ): Event()
    }
}
