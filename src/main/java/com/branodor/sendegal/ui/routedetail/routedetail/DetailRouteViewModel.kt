/*
 * Holds the route shown on a detail screen and turns actions on it into one-shot UI events.
 * initFlow must run first to store the route. Until then the favourite, completed and menu actions
 * do nothing, and route options emit only ShowErrorProfile. Each toggle calls its set use case and
 * then re-reads the state to pick the top-menu icon, with each step running in a coroutine on
 * viewModelScope.
 */
package com.branodor.sendegal.ui.routedetail.routedetail

import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.R
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.LocationRoute
import com.branodor.sendegal.domain.usecase.GetLocationsRouteUseCase
import com.branodor.sendegal.domain.usecase.IsRouteCompletedUseCase
import com.branodor.sendegal.domain.usecase.IsRouteFavouriteUseCase
import com.branodor.sendegal.domain.usecase.SetCompletedRoutesIdsUseCase
import com.branodor.sendegal.domain.usecase.SetFavouritesRoutesIdsUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.routedetail.routedetail.models.RouteDestination
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail
import javax.inject.Inject
import kotlinx.coroutines.launch

class DetailRouteViewModel @Inject constructor(
    private val setCompletedRoutesIdsUseCase: SetCompletedRoutesIdsUseCase,
    private val setFavouritesRoutesIdsUseCase: SetFavouritesRoutesIdsUseCase,
    private val isRouteFavouriteUseCase: IsRouteFavouriteUseCase,
    private val isRouteCompletedUseCase: IsRouteCompletedUseCase,
    private val getLocationsRouteUseCase: GetLocationsRouteUseCase
) : BaseViewModel() {

    /**
     * Set only by initFlow. Every private method reads it and stops when it is null.
     */
    private var routeDetail: RouteDetail? = null

    private fun updateFavouriteRoute() {
        routeDetail?.apply {
            // The set call finishes inside this coroutine before retrieveFavouriteIcon starts, so
            // the icon it picks reflects the updated state.
            viewModelScope.launch {
                setFavouritesRoutesIdsUseCase(nid.toLong())
                retrieveFavouriteIcon()
            }
        }
    }

    private fun retrieveFavouriteIcon() {
        routeDetail?.apply {
            viewModelScope.launch {
                val resource = isRouteFavouriteUseCase(nid.toLong())
                val isFavourite = resource.value
                // The favourite action event is sent before the icon event on every call,
                // including the calls from initFlow and didMenuReady, not only after a click.
                // Example: a value of true gives SendAddFavouriteAction and then the selected star
                // icon.
                val drawableRes: Int = if (isFavourite) {
                    doEvent(Event.SendAddFavouriteAction(this@apply))
                    R.drawable.ic_star_white_selected
                } else {
                    doEvent(Event.SendDeleteFavouriteAction(this@apply))
                    R.drawable.ic_star_white
                }
                val drawable = getDrawable(drawableRes)
                doEvent(Event.UpdateTopMenuFavouriteIcon(drawable))
            }
        }
    }

    private fun updateCompletedRoute() {
        routeDetail?.apply {
            viewModelScope.launch {
                // The completed state is written before retrieveCompletedIcon is launched, so the
                // icon lookup sees the new value.
                setCompletedRoutesIdsUseCase(nid.toLong())
                retrieveCompletedIcon()
            }
        }
    }

    private fun retrieveCompletedIcon() {
        routeDetail?.apply {
            viewModelScope.launch {
                val result = isRouteCompletedUseCase(nid.toLong())
                val isCompleted = result.value
                // true selects the completed icon and false the incompleted one. Unlike the
                // favourite path, no other event is sent here.
                val iconResource = if (isCompleted) {
                    R.drawable.ic_completed_route_white
                } else {
                    R.drawable.ic_incompleted_route_white
                }
                val drawable = getDrawable(iconResource)
                doEvent(Event.UpdateTopMenuCompletedIcon(drawable))
            }
        }
    }

    private fun retrieveMenuIcons() {
        // The two lookups run in separate coroutines, so their icon events may reach the screen in
        // either order.
        retrieveFavouriteIcon()
        retrieveCompletedIcon()
    }

    private fun retrieveLocationsRoute(destination: RouteDestination) {
        // let returns the launched Job, which is never null, so the elvis branch below runs only
        // when routeDetail is null.
        routeDetail?.let { actualRouteDetail ->
            viewModelScope.launch {
                val resource = getLocationsRouteUseCase(actualRouteDetail.nid.toLong())
                // Success passes its locations on together with the chosen destination. Failure
                // sends the same error event as a missing route.
                when (resource) {
                    is Resource.Success -> {
                        doEvent(
                            Event.GoToDestination(
                                resource.value,
                                destination
                            )
                        )
                    }
                    is Resource.Failure -> {
                        doEvent(Event.ShowErrorProfile)
                    }
                }
            }
        } ?: doEvent(Event.ShowErrorProfile)
    }

    fun initFlow(routeDetail: RouteDetail) {
        this.routeDetail = routeDetail
        retrieveMenuIcons()
    }

    fun didMenuReady() {
        // Before initFlow this does nothing. Afterwards it re-emits both icon events.
        if (routeDetail != null) {
            retrieveMenuIcons()
        }
    }

    fun didClickOnFavourite() {
        updateFavouriteRoute()
    }

    fun didClickOnCompleted() {
        updateCompletedRoute()
    }

    fun didClickOnRouteOption(destination: RouteDestination) {
        retrieveLocationsRoute(destination)
    }

    /**
     * Events the screen observes. The two favourite action events carry the stored route, and the
     * icon events carry whatever getDrawable returned, which may be null.
     */
    sealed class Event : EventObserver {
        data class UpdateTopMenuFavouriteIcon(val drawable: Drawable?) : Event()
        data class UpdateTopMenuCompletedIcon(val drawable: Drawable?) : Event()
        data class GoToDestination(
            val locations: List<LocationRoute>,
            val destination: RouteDestination
        ) : Event()

        data class SendAddFavouriteAction(val routeDetail: RouteDetail) : Event()
        data class SendDeleteFavouriteAction(val routeDetail: RouteDetail) : Event()
        data object ShowErrorProfile : Event()
    }
}
