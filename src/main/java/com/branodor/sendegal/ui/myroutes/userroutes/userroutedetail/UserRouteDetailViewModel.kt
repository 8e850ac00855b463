/*
 * Drives the detail screen of a saved user route by turning UI clicks into Event objects sent
 * through doEvent. initFlow stores the route and its total distance, and every other handler reads
 * that state, so it must run first or the lateinit route throws on access. Map and navigation
 * clicks send identical Gson JSON payloads built from a RouteDetail and a RouteProfile list. AR
 * and meteorology clicks pass the raw LatLng points instead. Deleting takes two steps: a
 * confirmation request, then the use case call.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.branodor.sendegal.R
import com.branodor.sendegal.domain.models.UserRoute
import com.branodor.sendegal.domain.usecase.DeleteUserRouteUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserRouteDetailViewModel @Inject constructor(
    private val deleteUserRouteUseCase: DeleteUserRouteUseCase
) : BaseViewModel() {

    sealed class Event : EventObserver {
        data class SetupUI(val userRoute: UserRoute, val routeLength: String, val isArCoreVisible: Boolean):
            Event()
        data class GoToMap(
            val originNavigation: Int,
            val routeDetail: String,
            val routeLocations: String
        ): Event()
        data class GoToNavigation(
            val originNavigation: Int,
            val routeDetail: String,
            val routeLocations: String
        ): Event()
        data class GoToArCore(val latLngList: ArrayList<LatLng>): Event()
        data class GoToMeteorology(val originNavigation: Int, val latLngList: Array<LatLng>): Event()
        data class AskForDelete(val title: Int, val message: String): Event()
        data object GoToBack: Event()
    }

    /**
     * Set only by initFlow, together with routeLength; getRouteDetail and getRouteProfiles both
     * read them.
     */
    private lateinit var userRoute: UserRoute
    private var routeLength: Double = 0.0

    private fun deleteUserRoute(userRoute: UserRoute) {
        // GoToBack is emitted only after the use case returns; if it throws, the coroutine ends
        // without navigating back.
        viewModelScope.launch {
            deleteUserRouteUseCase(userRoute)
            doEvent(Event.GoToBack)
        }
    }

    private fun getRouteDetail(): RouteDetail = RouteDetail().apply {
        nid = "UserRoute"
        titulo = userRoute.name
        // This is the same kilometre value that initFlow formats, so a route of 12.5 km is sent as
        // "12.5".
        distancia = routeLength.toString()
    }

    /**
     * Builds one RouteProfile per point, in route order, with each coordinate written as a decimal
     * string.
     */
    private fun getRouteProfiles(): List<RouteProfile> = userRoute.latLngList.map {
        RouteProfile().apply {
            latitud = it.latitude.toString()
            longitud = it.longitude.toString()
        }
    }

    fun initFlow(userRoute: UserRoute, isArSupported: Boolean) {
        this.userRoute = userRoute
        routeLength = userRoute.calculateTotalDistanceKm()

        // %s formats the Double with toString, so 12.5 becomes "12.5 km" with no rounding.
        val length = String.format("%s km", routeLength)
        doEvent(Event.SetupUI(userRoute, length, isArSupported))
    }

    fun didClickOnViewMap() {
        val routeDetail = Gson().toJson(getRouteDetail())
        val routeLocations = Gson().toJson(getRouteProfiles())
        doEvent(Event.GoToMap(R.id.navigation_my_routes, routeDetail, routeLocations))
    }

    fun didClickOnRouteMeteorology() {
        val latLngList = userRoute.latLngList.toTypedArray()
        doEvent(Event.GoToMeteorology(R.id.navigation_my_routes, latLngList))
    }

    fun didClickOnViewNavigate() {
        val routeDetail = Gson().toJson(getRouteDetail())
        val routeLocations = Gson().toJson(getRouteProfiles())
        doEvent(Event.GoToNavigation(R.id.navigation_my_routes, routeDetail, routeLocations))
    }

    fun didClickOnViewNavigateArCore() {
        doEvent(Event.GoToArCore(ArrayList(userRoute.latLngList)))
    }

    /**
     * This only asks the UI to confirm; nothing is removed until didClickOnDeleteOption runs.
     */
    fun didClickOnDelete() {
        doEvent(Event.AskForDelete(
            R.string.user_route_detail_delete_title,
            getString(R.string.user_route_detail_delete_message))
        )
    }

    fun didClickOnDeleteOption() {
        deleteUserRoute(userRoute)
    }
}
