/*
 * Drives a route-recording map screen. It configures the map once at construction, answers each
 * screen callback by sending Event values to the view through doEvent, collects recorded points
 * and an optional image, and saves them as a user route. Location lookup and saving run in
 * viewModelScope coroutines that call the two use cases; every other interaction only emits
 * events. The point list and the chosen image Uri are the state shared across calls, and both are
 * handed to the save use case. Recording starts only after the location permission, GPS and
 * notification checks pass, in that order.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.recordroute

import android.net.Uri
import android.os.Build
import android.text.Editable
import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.common.GALICIA_CENTER_WIDE_ZOOM
import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.R
import com.branodor.sendegal.common.GALICIA_AR_LAT_LNG
import com.branodor.sendegal.common.extensions.toLatLng
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.usecase.CreateUserRouteLocationsRouteUseCase
import com.branodor.sendegal.domain.usecase.GetCurrentLocationUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.common.models.MapConfig
import javax.inject.Inject
import kotlinx.coroutines.launch

class RecordRouteViewModel @Inject constructor(
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val createUserRouteLocationsRouteUseCase: CreateUserRouteLocationsRouteUseCase,
) : BaseViewModel() {

    /**
     * Points are kept in arrival order and nothing here clears them; ShowMapRoute and the save use
     * case receive this same list object, not a copy.
     */
    private val latLngList = mutableListOf<LatLng>()

    /**
     * Null means no image is attached; it is set only from a non-null gallery result and cleared
     * on delete or on an image failure.
     */
    private var imageUri: Uri? = null

    init {
        // Runs once per view model, so SetupUI is emitted before any interaction method can run.
        setupUI()
    }

    private fun setupUI() {
        val mapConfig = MapConfig.Builder()
            .latLng(GALICIA_AR_LAT_LNG)
            .closeZoom(18.2f)
            .wideZoom(GALICIA_CENTER_WIDE_ZOOM)
            .isTiltGesturesEnabled(true)
            .isScrollGesturesEnabled(true)
            .isZoomGesturesEnabled(true)
            .isMyLocationEnabled(true)
            .isBuildingsEnabled(true)
            .build()

        doEvent(Event.SetupUI(mapConfig))
    }

    private fun retrieveCurrentLocation() {
        viewModelScope.launch {
            showLoading(true)
            // A LocationNotFound failure gets a fixed message; any other failure goes to the
            // generic handleError.
            when (val currentLocationResult = getCurrentLocationUseCase(false)) {
                is Resource.Success -> {
                    val latLng = currentLocationResult.value.toLatLng()
                    doEvent(Event.MoveMapLocation(latLng))
                }
                is Resource.Failure -> when (currentLocationResult.type) {
                    is FailureError.LocationNotFound ->
                        showMessage(R.string.error_no_location)
                    else -> handleError(currentLocationResult)
                }
            }
            showLoading(false)
        }
    }

    private fun saveUserRoute(name: String) {
        viewModelScope.launch {
            // The use case checks the name, image and point list; each failure type gets its own
            // feedback, and success navigates back.
            when (val result = createUserRouteLocationsRouteUseCase(name, imageUri, latLngList)) {
                is Resource.Success -> doEvent(Event.GoToBack)
                is Resource.Failure -> when (result.type) {
                    is FailureError.NameNotValid -> {
                        // A bad name is reported twice: it is marked on the field and also shown
                        // as a message.
                        doEvent(
                            Event.ShowRequiredField(
                                getString(R.string.error_name_not_valid)
                            )
                        )
                        showMessage(R.string.error_name_not_valid)
                    }
                    is FailureError.ImageNotValid -> {
                        // The rejected image is dropped, so a later save goes without an image
                        // unless the user picks another.
                        imageUri = null
                        showMessage(R.string.error_create_image_file)
                    }
                    is FailureError.EmptyList -> showMessage(R.string.error_save_lat_lng_list_record)
                    else -> handleError(result)
                }
            }
        }
    }

    private fun requestLocationPermissions() {
        doEvent(Event.RequestLocationPermissions)
    }

    private fun enableNotifications() {
        // Android 13 (TIRAMISU) and later need a runtime notification permission, so it is
        // requested. Older versions get a dialog pointing to the settings instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            doEvent(Event.RequestNotificationPermission)
        } else {
            doEvent(
                Event.ShowGoToNotifications(
                    getString(R.string.record_route_dialog_setting_notifications)
                )
            )
        }
    }

    /* ---------------------------------------------- */
    /* ---------------- Interactions ---------------- */
    /* ---------------------------------------------- */

    fun didOnResume() {
        retrieveCurrentLocation()
    }

    /**
     * This overload takes no argument and only shows the current location. The Boolean overload
     * below either fetches the location or asks for permissions again.
     */
    fun didGrantedLocationPermissions() {
        doEvent(Event.ShowCurrentLocation)
    }

    fun didGrantedLocationPermissions(areAllLocationPermissionEnabled: Boolean) {
        if (areAllLocationPermissionEnabled) {
            retrieveCurrentLocation()
        } else {
            requestLocationPermissions()
        }
    }

    fun didGrantedNotificationPermission(isNotificationPermissionGranted: Boolean) {
        // A denial leads to the same settings dialog that older Android versions get.
        if (!isNotificationPermissionGranted) {
            doEvent(
                Event.ShowGoToNotifications(
                    getString(R.string.record_route_dialog_setting_notifications)
                )
            )
        }
    }

    fun didShouldShowRequestPermissionRationale() {
        // Android 10 (Q) and later get a different rationale text from older versions.
        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getString(R.string.record_route_dialog_enable_location_background_api26)
        } else {
            getString(R.string.common_request_location_permission)
        }
        doEvent(Event.ShowAlertLocationPermission(message))
    }

    fun didClickOnRecord(
        isAllLocationPermissionEnabled: Boolean,
        isGpsEnabled: Boolean,
        areNotificationsEnabled: Boolean
    ) {
        // Only the first failing check is handled. For example, with permissions granted, GPS off
        // and notifications off, only the GPS dialog appears, and recording waits for all three to
        // pass.
        if (isAllLocationPermissionEnabled.not()) {
            requestLocationPermissions()
        } else if (isGpsEnabled.not()) {
            doEvent(
                Event.ShowGoToActivateGPSDialog(
                    getString(R.string.common_request_location_permission)
                )
            )
        } else if (areNotificationsEnabled.not()) {
            enableNotifications()
        } else {
            // Starting the recording also switches the control to its pause state.
            doEvent(Event.StartRecord)
            doEvent(Event.ShowPause)
        }
    }

    fun didClickOnPause() {
        // Pausing stops the recording but keeps the points collected so far.
        doEvent(Event.StopRecord)
        doEvent(Event.HideStop)
    }

    fun didClickOnClose() {
        doEvent(
            Event.ShowConfirmationNavigateBackDialog(
                getString(R.string.record_route_message_question_to_confirm)
            )
        )
    }

    fun didClickOnMyLocation() {
        retrieveCurrentLocation()
    }

    fun didClickOnAcceptNavigateBack() {
        // Recording is stopped before leaving, so it does not keep running after navigation.
        doEvent(Event.StopRecord)
        doEvent(Event.GoToBack)
    }

    fun didReceive(latLng: LatLng?) {
        // Null points are ignored. Each valid point is appended, the whole route is redrawn, and
        // the camera moves to the newest point.
        if (latLng != null) {
            latLngList.add(latLng)
            doEvent(Event.ShowMapRoute(latLngList))
            doEvent(Event.MoveMapLocation(latLng))
        }
    }

    fun didTakePhotoFromGallery(photoFromGalleryUri: Uri?) {
        if (photoFromGalleryUri != null) {
            imageUri = photoFromGalleryUri
            doEvent(Event.ShowImage(photoFromGalleryUri))
        }
    }

    fun didClickOnUploadImage() {
        doEvent(Event.ShowImageDialogChooser)
    }

    fun didClickOnDeleteImage() {
        imageUri = null
        doEvent(Event.HideImage)
    }

    fun didClickOnCreateRoute(name: Editable) {
        // The Editable is read once as a String at the moment of the click.
        saveUserRoute(name.toString())
    }

    fun didClickOnFinish() {
        // Finishing stops the recording and opens the form; the route is saved later through
        // didClickOnCreateRoute.
        doEvent(Event.StopRecord)
        doEvent(Event.ShowForm)
    }

    /** Events sent to the view */
    sealed class Event : EventObserver {
        data class SetupUI(val mapConfig: MapConfig) : Event()
        object RequestLocationPermissions : Event()
        object RequestNotificationPermission : Event()
        object ShowCurrentLocation : Event()
        data class ShowGoToNotifications(val message: String) : Event()
        object StartRecord : Event()
        object ShowPause : Event()
        object StopRecord : Event()
        object HideStop : Event()
        data class ShowMapRoute(val latLngList: List<LatLng>) : Event()
        data class ShowAlertLocationPermission(val message: String) : Event()
        data class ShowGoToActivateGPSDialog(val message: String) : Event()
        data class ShowConfirmationNavigateBackDialog(val descriptionText: String) : Event()
        data class MoveMapLocation(val latLng: LatLng) : Event()
        object GoToBack : Event()
        object ShowForm : Event()
        /**
         * The field is nullable, although this class always fills it from a string resource.
         */
        data class ShowRequiredField(val fieldError: String?) : Event()
        object ShowImageDialogChooser : Event()
        object HideImage : Event()
        data class ShowImage(val imageUri: Uri) : Event()
    }
}
