/*
 * Decides the disclosure screen's next step from the permission state the activity reports and
 * from the user's clicks, and emits each decision with doEvent. Its only state,
 * hasNavigateToAppSettings, links a Go to settings click to the next resume, so the permission
 * request is made again once the user comes back.
 */
package com.branodor.sendegal.ui.prominent

import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver

class ProminentLocationDisclosureViewModel : BaseViewModel() {
    private var hasNavigateToAppSettings = false

    init {
        doEvent(Event.SetupUI)
    }

    /**
     * Checks run in order: granted first, then rationale, then a pending settings return. For
     * example, not granted, no rationale and the flag set means the flag is cleared and
     * RequestLocationPermissions is emitted. If none of these holds, nothing is emitted.
     */
    fun didOnResume(
        isLocationPermissionsGranted: Boolean,
        isShouldShowLocationPermissionRationale: Boolean,
    ) {
        if (isLocationPermissionsGranted) {
            doEvent(Event.GoToMain)
            return
        }

        if (isShouldShowLocationPermissionRationale) {
            doEvent(Event.ShowGoToSettingsUi)
            return
        }

        if (hasNavigateToAppSettings) {
            hasNavigateToAppSettings = false
            doEvent(Event.RequestLocationPermissions)
            return
        }
    }

    fun didGrantedLocationPermissions(isGranted: Boolean) {
        doEvent(Event.GoToMain)
    }

    fun didClickOnGoToSettings() {
        // Set before leaving the app, so the next resume can tell it is a return from settings.
        hasNavigateToAppSettings = true
        doEvent(Event.GoToAppSettings)
    }

    fun didClickOnDeny() {
        doEvent(Event.GoToMain)
    }

    fun didClickOnTurnOn() {
        doEvent(Event.RequestLocationPermissions)
    }

    sealed class Event: EventObserver {
        data object SetupUI: Event()
        data object RequestLocationPermissions : Event()
        data object ShowGoToSettingsUi : Event()
        data object GoToAppSettings : Event()
        data object GoToMain : Event()
    }
}
