/*
 * Drives a routes map screen by turning user and map callbacks into Event objects passed to
 * doEvent, which the screen is expected to render. It keeps the loaded route list, the chosen map
 * type and the currently selected route, which is tracked as a start marker plus an end marker at
 * the route's last point. Use-case calls run in viewModelScope coroutines. initFlow is expected to
 * run first, because currentMapType is only set once retrieveMapType completes. The route list and
 * failure come in through didUpdateRoutes, and markers are drawn again whenever initUi runs.
 */
package com.branodor.sendegal.ui.explore.routesmap

import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.common.GALICIA_CENTER_WIDE_ZOOM
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.TileProvider
import com.branodor.sendegal.R
import com.branodor.sendegal.common.GALICIA_CENTER_LAT_LNG
import com.branodor.sendegal.common.extensions.toLatLng
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.NewRoute
import com.branodor.sendegal.domain.usecase.GetCurrentLocationUseCase
import com.branodor.sendegal.domain.usecase.GetLocationsRouteUseCase
import com.branodor.sendegal.domain.usecase.GetMapTypeUseCase
import com.branodor.sendegal.domain.usecase.IsRouteFavouriteUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.common.busevents.RequestRoutesEvent
import com.branodor.sendegal.ui.common.busevents.UpdateRoutesEvent
import com.branodor.sendegal.ui.common.interfaces.Markeable
import com.branodor.sendegal.ui.common.models.ErrorViewModel
import com.branodor.sendegal.ui.common.models.MapConfig
import com.branodor.sendegal.ui.common.models.MapType
import com.branodor.sendegal.ui.common.models.getTileProvider
import com.branodor.sendegal.ui.common.views.MapAction
import com.branodor.sendegal.ui.explore.routesmap.models.RouteMarkerModel
import com.branodor.sendegal.ui.explore.routesmap.models.RoutesMapModelUI
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class RoutesMapViewModel
@Inject
constructor(
    private val getMapTypeUseCase: GetMapTypeUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val getLocationsRouteUseCase: GetLocationsRouteUseCase,
    private val isRouteFavoriteUseCase: IsRouteFavouriteUseCase
) : BaseViewModel() {

    // Every instruction the view receives goes through one of these types, so adding a screen
    // behaviour means adding a case here and handling it in the observer.
    sealed class Event : EventObserver {
        data object SetupUI : Event()
        data class SetupMap(val mapConfig: MapConfig) : Event()
        data object ChangeToInitialLocation : Event()
        data object RequestLocationPermission : Event()
        data class ShowRequestPermissionRationale(val rationaleMessage: String) : Event()
        data class ChangeCurrentLocation(val latLng: LatLng) : Event()
        data class ShowError(val model: ErrorViewModel) : Event()
        data class ShowMarkeables(val markeables: List<Markeable>) : Event()
        data class ShowMarkeable(val markeable: Markeable, val scale: Float) : Event()
        data class DeleteMarkeable(val markeable: Markeable) : Event()
        data object DeleteMarkeables : Event()
        data class ShowRoute(val latLngList: List<LatLng>) : Event()
        data object DeleteRoute : Event()
        data class ShowInfoView(val routeModelUI: RoutesMapModelUI) : Event()
        data object HideInfoView : Event()
        data class ChangeMapType(val googleMapType: Int, val tileProvider: TileProvider?) : Event()
        data class OpenMapTypeSelector(
            val title: String,
            val mapTypeNames: Array<String>,
            val mapTypeSelected: Int
        ) : Event()

        data class GoToRouteDetail(val originNavigation: Int, val route: NewRoute) : Event()
    }

    // This stays null until didUpdateRoutes runs, and initUi and the info-view lookups treat null
    // as meaning there are no routes.
    private var routes: List<NewRoute>? = null
    private var lastFailureError: FailureError? = null
    // This must be set by retrieveMapType before didClickOnMapTypes, setupMapUi or getTileProvider
    // use it; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var currentMapType: MapType
    // The start marker is the marker the user tapped, and it is drawn at scale 1.5 while it is
    // selected; the end marker is created at the last point of the fetched route.
    private var lastStartRouteMarkerModel: RouteMarkerModel? = null
    private var lastEndRouteMarkerModel: RouteMarkerModel? = null
    private var hasToHideInfo: Boolean = false

    private fun retrieveMapType() {
        viewModelScope.launch {
            val mapTypeResource: Resource<MapType> = getMapTypeUseCase()
            // Only a Success result is handled here; the map configuration is built only after the
            // type is known.
            currentMapType = (mapTypeResource as Resource.Success).value
            setupMapUi()
        }
    }

    private fun retrieveCurrentLocation() {
        viewModelScope.launch {
            // The loading indicator stays visible for the whole location request, whether it
            // succeeds or fails.
            showLoading(true)
            when (val userLocationResult = getCurrentLocationUseCase(true)) {
                is Resource.Success -> {
                    doEvent(Event.ChangeCurrentLocation(userLocationResult.value.toLatLng()))
                }

                is Resource.Failure -> {
                    handleError(userLocationResult)
                }
            }
            showLoading(false)
        }
    }

    private fun retrieveLocationsRoute(routeId: Long) {
        viewModelScope.launch {
            showLoading(true)
            when (val locationsRouteResult = getLocationsRouteUseCase(routeId)) {

                is Resource.Success -> {
                    val pointsList = locationsRouteResult.value.map { it.latLng }
                    // The route must have at least one point, because last() throws
                    // NoSuchElementException on an empty list.
                    val endMarkerModel = RouteMarkerModel(routeId, pointsList.last(), drawableResIconId = R.drawable.ic_marker)
                    lastEndRouteMarkerModel = endMarkerModel
                    doEvent(Event.ShowRoute(pointsList))
                    doEvent(Event.ShowMarkeable(endMarkerModel, 1f))
                }

                is Resource.Failure -> {
                    handleError(locationsRouteResult)
                }
            }
            showLoading(false)
        }
    }

    private fun checkRouteIsFavourite(routeId: Long) {
        viewModelScope.launch {
            try {
                // Any exception lands in the catch below.
                val routeIsFav = isRouteFavoriteUseCase(routeId).value
                // The info view appears only if the route is still in the current list; a null
                // list, an empty list or a missing id shows nothing.
                routes?.let { routes ->
                    if (routes.isNotEmpty()) {
                        val routeResponse: NewRoute? = routes.find{ route -> route.id == routeId }
                        routeResponse?.let {
                            val routeInfoViewModel: RoutesMapModelUI = RoutesMapModelUI.newInstance(resourcesAccessor, it, routeIsFav)
                            doEvent(Event.ShowInfoView(routeInfoViewModel))
                        }
                    }
                }
            } catch (exception: Exception) {
                // Any failure just leaves the info view hidden
            }
        }
    }

    // The marker is deleted and then shown again so that it is redrawn at the new scale. A null
    // marker does nothing.
    private fun changeMarkeableScale(markeable: Markeable?, scale: Float) {
        markeable?.let {
            doEvent(Event.DeleteMarkeable(it))
            doEvent(Event.ShowMarkeable(it, scale))
        }
    }

    // The end marker and the route line are always removed together, and nothing is removed when
    // no end marker exists.
    private fun removeRouteAndMarkeable(markeable: Markeable?) {
        markeable?.let {
            doEvent(Event.DeleteMarkeable(it))
            doEvent(Event.DeleteRoute)
        }
    }

    private fun initUi() {
        routes?.let { routes ->
            val markeables: List<Markeable> = routes.map { RouteMarkerModel.newInstance(it) }
            doEvent(Event.ShowMarkeables(markeables))
        }
        // An EmptyResult failure shows no error view, while any other failure is turned into one
        // through getErrorViewModel.
        lastFailureError?.let { error ->
            if (error != FailureError.EmptyResult) doEvent(
                Event.ShowError(getErrorViewModel(error))
            )
        }
    }

    private fun setupMapUi() {
        val config = MapConfig.Builder()
            .latLng(GALICIA_CENTER_LAT_LNG)
            .wideZoom(GALICIA_CENTER_WIDE_ZOOM)
            .closeZoom(14.2f)
            .isMyLocationEnabled(isMyLocationEnabled = true)
            .isBuildingsEnabled(isBuildingsEnabled = true)
            .setMarkerDimensions(R.dimen.width_marker, R.dimen.height_marker)
            .setMapType(currentMapType.googleMapTypeCode)
            .setTileUrl(currentMapType.getTileProvider())
            .build()
        doEvent(Event.SetupMap(config))
    }

    // When a route is already selected, its info view is requested again, and the map type is
    // reloaded only if the view reports that it has no map. With no selection, the map type is
    // always loaded, which then leads to SetupMap.
    fun initFlow(isMapNull: Boolean) {
        doEvent(Event.SetupUI)
        lastStartRouteMarkerModel?.let {
            checkRouteIsFavourite(it.id)
            if (isMapNull) { retrieveMapType() }
        } ?: run {
            retrieveMapType()
        }
    }

    // The old route, the markers and the info view are cleared, and both selections are reset,
    // before the new list replaces the old one. This keeps a stale selection from matching the new
    // markers.
    fun didUpdateRoutes(event: UpdateRoutesEvent) {
        doEvent(Event.HideInfoView)
        doEvent(Event.DeleteRoute)
        doEvent(Event.DeleteMarkeables)
        lastEndRouteMarkerModel = null
        lastStartRouteMarkerModel = null
        routes = event.routes
        lastFailureError = event.failureError
        initUi()
    }

    fun didMapReady() {
        initUi()
    }

    // This only posts a request on the default EventBus and changes no local state.
    fun didClickOnRetry() {
        EventBus.getDefault().post(RequestRoutesEvent())
    }

    fun didClickOnMapTypes() {
        val items = MapType.entries.map { getString(it.nameResourceId) }.toTypedArray()
        // The current type is found by its displayed name, so the index is -1 if no entry shares
        // that string.
        val index = items.indexOf(getString(currentMapType.nameResourceId))
        doEvent(Event.OpenMapTypeSelector(getString(R.string.select_base_map), items, index))
    }

    fun didSelectMapTypePosition(index: Int) {
        // The index must fall within MapType.entries, otherwise the lookup throws
        // IndexOutOfBoundsException.
        currentMapType = MapType.entries[index]
        val googleMapType = currentMapType.googleMapTypeCode
        val tileProvider = currentMapType.getTileProvider()
        doEvent(Event.ChangeMapType(googleMapType, tileProvider))
    }

    fun didClickOnInitialLocation() {
        doEvent(Event.ChangeToInitialLocation)
    }

    fun didClickOnMyLocation() {
        doEvent(Event.RequestLocationPermission)
    }

    fun didGrantedLocationPermissions() {
        retrieveCurrentLocation()
    }

    // This differs from the overload above it only in ignoring a denied permission.
    fun didGrantedLocationPermissions(granted: Boolean) {
        if (granted) retrieveCurrentLocation()
    }

    fun didShouldShowRequestPermissionRationale() {
        val rationaleMessage = getString(R.string.common_request_location_permission)
        doEvent(Event.ShowRequestPermissionRationale(rationaleMessage))
    }

    fun didReceiveMapAction(action: MapAction) {
        when(action) {
            is MapAction.MarkeableClick -> {
                // Every markeable on this map must be a RouteMarkerModel, because any other type
                // makes this cast throw ClassCastException.
                val markerModel = action.markeable as RouteMarkerModel
                // Tapping the marker that is already selected, or its end marker, does nothing.
                // Otherwise the previous route and end marker are removed and the previous start
                // marker goes back to scale 1 before the new one is enlarged. The route points and
                // the favourite state are then fetched in separate coroutines.
                if (markerModel != lastStartRouteMarkerModel && markerModel != lastEndRouteMarkerModel) {
                    removeRouteAndMarkeable(lastEndRouteMarkerModel)
                    changeMarkeableScale(lastStartRouteMarkerModel, 1f)
                    lastStartRouteMarkerModel = markerModel
                    changeMarkeableScale(markerModel, 1.5f)
                    retrieveLocationsRoute(markerModel.id)
                    checkRouteIsFavourite(markerModel.id)
                }
            }

            is MapAction.MapClick -> {
                // A tap on empty map clears the selection and restores the default scale of the
                // start marker, in the same order as a new selection would.
                doEvent(Event.HideInfoView)
                removeRouteAndMarkeable(lastEndRouteMarkerModel)
                changeMarkeableScale(lastStartRouteMarkerModel, 1f)
                lastEndRouteMarkerModel = null
                lastStartRouteMarkerModel = null
            }

            else -> Unit
        }
    }

    fun didClickOnInfoView() {
        // The route detail opens only when the selected id is still present in routes, and it
        // passes R.id.navigation_explore as the origin.
        lastStartRouteMarkerModel?.id?.let { idSelectedRoute ->
            val route = routes?.find { it.id == idSelectedRoute }
            route?.let {
                hasToHideInfo = true
                doEvent(Event.GoToRouteDetail(R.id.navigation_explore, route))
            }
        }
    }
}
