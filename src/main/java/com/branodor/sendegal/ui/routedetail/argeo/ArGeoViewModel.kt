/*
 * Drives an AR screen that shows route points and route warnings as markers and maps AR and
 * permission failures to error events for the UI. initFlow stores the points, and didInitAr then
 * loads the maximum draw distance, then the warnings, and finally emits one ShowArMapView event
 * that combines them. The fields latLngList and arFarMaxDrawnDistance are written by those earlier
 * steps and read only when the map event is built. So initFlow must run before didInitAr, or the
 * event carries no point markers.
 */
package com.branodor.sendegal.ui.routedetail.argeo

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.google.ar.core.exceptions.UnsupportedConfigurationException
import com.branodor.sendegal.R
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.RouteWarning
import com.branodor.sendegal.domain.usecase.GetArFarMaxDrawnDistanceUseCase
import com.branodor.sendegal.domain.usecase.GetRouteWarningsUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.common.interfaces.Markeable
import com.branodor.sendegal.ui.routedetail.argeo.ar.RenderAction
import com.branodor.sendegal.ui.routedetail.argeo.ar.exceptions.PermissionException
import com.branodor.sendegal.ui.routedetail.argeo.ar.models.Action
import com.branodor.sendegal.ui.routedetail.argeo.ar.models.MarkerModel
import com.branodor.sendegal.ui.routedetail.argeo.ar.models.RenderModel
import com.branodor.sendegal.ui.routedetail.argeo.ar.models.RouteWarningMarkerModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Takes two injected use cases and reaches the UI only through Event values passed to doEvent,
 * plus handleError and showLoading.
 */
class ArGeoViewModel @Inject constructor(
    private val getArFarMaxDrawnDistanceUseCase: GetArFarMaxDrawnDistanceUseCase,
    private val getRouteWarningsUseCase: GetRouteWarningsUseCase
) : BaseViewModel() {

    /**
     * Only initFlow sets this; it stays empty until then, and showArView turns each entry into one
     * marker and one render model.
     */
    private var latLngList: List<LatLng> = emptyList()
    /**
     * Holds 0f until the use case result arrives, and is then stored as a whole number.
     */
    private var arFarMaxDrawnDistance: Float = 0f

    /**
     * Every event that shows text carries strings already resolved with getString, so the screen
     * only displays them.
     */
    sealed class Event : EventObserver {
        object SetupUI : Event()
        object RequestLocationPermissions : Event()
        data class ShowRequestPermissionRationale(val rationaleMessage: String, val actionTitle: String) : Event()
        data class ShowNoInteractionError(val description: String) : Event()
        data class ShowNetworkError(val description: String, val actionTitle: String) : Event()
        data class ShowInstallationArServicesError(val description: String, val actionTitle: String, val playStoreUrl: String) : Event()
        data class ShowDisabledLocationError(val description: String, val actionTitle: String) : Event()
        data class ShowArMapView(val markeableList: List<Markeable>, val renderModelList: List<RenderModel>, val arFarMaxDrawnDistance: Float) :
            Event()

    }

    fun initFlow(latLngList: List<LatLng>) {
        this.latLngList = latLngList
        // An empty list reports NotFound through handleError but does not return, so SetupUI is
        // still sent and the flow carries on with no points.
        if (latLngList.isEmpty()) {
            handleError(Resource.Failure(FailureError.NotFound))
        }
        doEvent(Event.SetupUI)
    }

    /**
     * Starts the chain: draw distance first, then warnings, then the map event.
     */
    fun didInitAr() {
        retrieveArMaxDrawDistance()
    }

    fun didGrantedLocationPermissions(granted: Boolean) {
        // Only a denial acts, by asking again; a grant does nothing here.
        if (!granted) {
            requestLocationPermissions()
        }
    }

    fun didShouldShowRequestPermissionRationale() {
        doEvent(
            Event.ShowRequestPermissionRationale(
                getString(R.string.ar_geo_error_permission_camera_location),
                getString(R.string.ar_geo_action_go_to_setting)
                )
        )
    }

    fun didFailCreateArSession(exception: Exception) {
        // A PermissionException asks for permissions again instead of showing an error. A declined
        // AR services installation gets an event with an install action, and every other listed
        // ARCore failure gets a fixed message with no action.
        when (exception) {
            is PermissionException -> {
                requestLocationPermissions()
            }
            is CameraNotAvailableException -> {
                doEvent(Event.ShowNoInteractionError(getString(R.string.ar_geo_error_camera_not_available)))
            }
            is UnsupportedConfigurationException -> {
                doEvent(Event.ShowNoInteractionError(getString(R.string.ar_geo_action_unable_to_init)))
            }
            is UnavailableApkTooOldException -> {
                doEvent(Event.ShowNoInteractionError(getString(R.string.ar_geo_error_apk_too_old)))
            }
            is UnavailableSdkTooOldException -> {
                doEvent(Event.ShowNoInteractionError(getString(R.string.ar_geo_error_sdk_too_old)))
            }
            is UnavailableDeviceNotCompatibleException -> {
                doEvent(Event.ShowNoInteractionError(getString(R.string.ar_geo_error_device_not_compatible)))
            }
            is UnavailableUserDeclinedInstallationException -> {
                doEvent(
                    Event.ShowInstallationArServicesError(
                        getString(R.string.ar_geo_error_user_declined_installation),
                        getString(R.string.ar_geo_message_install_ar_services),
                        "https://play.google.com/store/apps/details?id=com.google.ar.core"
                    )
                )
            }
            else -> {
                // The exception's toString is appended between spaces, so an IllegalStateException
                // with message "x" shows the generic text, then "java.lang.IllegalStateException:
                // x", then a trailing space.
                doEvent(Event.ShowNoInteractionError(getString(R.string.ar_geo_error_unknown_else) + " " + exception + " "))
            }
        }
    }

    fun didGrantedLocationPermissions() {

    }

    private fun requestLocationPermissions() {
        doEvent(Event.RequestLocationPermissions)
    }

    /**
     * Warnings are requested only after the distance is stored, so that ShowArMapView carries the
     * loaded value rather than 0f.
     */
    private fun retrieveArMaxDrawDistance() = viewModelScope.launch {
        val result = getArFarMaxDrawnDistanceUseCase.invoke()
        // The toInt() step drops any fraction, so 150.7 becomes 150f.
        arFarMaxDrawnDistance = result.value.toInt().toFloat()
        retrieveRouteWarnings()
    }

    private fun retrieveRouteWarnings() {
        viewModelScope.launch {
            // This runs inside the launched coroutine, while the call at the end of the method
            // runs on the caller's side as soon as launch returns.
            showLoading(true)
            when(val result = getRouteWarningsUseCase.invoke()) {
                is Resource.Success -> {
                    showArView(result.value)
                }
                is Resource.Failure -> {
                    // On failure the view still opens, using the default empty warnings list, so
                    // only route points are drawn.
                    showArView()
                    Log.e(ArGeoActivity.TAG, "retrieveSignals: don't work")
                }
            }
        }
        // Runs right after the coroutine is launched and does not wait for the warnings result.
        showLoading(false)
    }

    private fun showNetworkError() {
        doEvent(Event.ShowNetworkError(getString(R.string.error_no_internet_message), getString(R.string.retry)))
    }

    /**
     * Route warnings default to an empty list, which is how a failed warnings request shows the view.
     */
    private fun showArView(routeWarnings: List<RouteWarning> = emptyList()) {
        // Point entries come first in both combined lists and warnings follow; with 3 points and 2
        // warnings each list has 5 entries, and indices 0 to 2 are the points.
        val markeableList = latLngList.map { MarkerModel.newInstance(it) }
        val routeWarningMarkers = routeWarnings.map { RouteWarningMarkerModel.newInstance(it) }

        // The Markeable and RenderModel lists are built in the same order, so entries at the same
        // index describe the same point or warning.
        doEvent(
            Event.ShowArMapView(
                arrayListOf<Markeable>().apply { addAll(markeableList); addAll(routeWarningMarkers) },
                arrayListOf<RenderModel>().apply { addAll(latLngList.map { RenderModel.newInstance(it) }); addAll(routeWarnings.map { RenderModel.newInstance(it) }) },
                arFarMaxDrawnDistance
            )
        )
    }

    /**
     * Maps failures reported while rendering to events: a network failure offers a retry, a
     * location failure leads to enabling location access, and the other failures show a fixed
     * message with no action.
     */
    fun didReceiveAction(action: Action) {
        when(action) {
            is RenderAction.NetworkFailure -> showNetworkError()
            is RenderAction.LocationFailure -> {
                doEvent(Event.ShowDisabledLocationError(
                    getString(R.string.ar_geo_alert_message),
                    getString(R.string.ar_geo_action_go_to_enable_location_access)
                )) }
            is RenderAction.DisabledArFailure -> doEvent(Event.ShowNoInteractionError(getString(R.string.ar_geo_action_unable_to_init)))
            is RenderAction.ReadAssetsFailure -> doEvent(Event.ShowNoInteractionError(getString(R.string.ar_geo_error_require_asset_file)))
            is RenderAction.CameraNotAvailableFailure -> doEvent(Event.ShowNoInteractionError(getString(R.string.ar_geo_error_camera_not_available)))
        }
    }

}
