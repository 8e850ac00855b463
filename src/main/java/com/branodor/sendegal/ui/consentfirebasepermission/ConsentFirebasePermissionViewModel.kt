/*
 * Records a user's choice about Firebase consent and emits events telling the view what to do
 * next. initFlow sets whether the screen was opened from settings. After accept or deny, that flag
 * decides between closing the screen and checking location permission; hasLocationPermissions then
 * picks the next screen.
 */
package com.branodor.sendegal.ui.consentfirebasepermission

import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.domain.usecase.consentpermissionfirebase.SetHasAskedPermissionFirebaseUseCase
import com.branodor.sendegal.domain.usecase.consentpermissionfirebase.SetHasConsentedPermissionFirebaseUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConsentFirebasePermissionViewModel @Inject constructor(
    private val setHasAskedPermissionFirebaseUseCase: SetHasAskedPermissionFirebaseUseCase,
    private val setHasConsentedPermissionFirebaseUseCase: SetHasConsentedPermissionFirebaseUseCase,
) : BaseViewModel() {

    sealed class Event : EventObserver {
        data object GoToMain : Event()
        data object GoToProminentLocation : Event()
        data object CloseFirebaseConsent : Event()
        data object SetupUI : Event()
        data object CheckLocationPermission : Event()
        data class UpdateFirebaseState(val isAllowed: Boolean) : Event()
    }

    /**
     * Defaults to false, so a choice made before initFlow follows the non-settings path toward
     * CheckLocationPermission.
     */
    private var isFromSettings: Boolean = false

    private fun handleFirebaseConsent(isAllowed: Boolean) {
        // Inside one coroutine, the asked flag and the consent value are written in order before
        // any event is emitted, so the view's UpdateFirebaseState follows both writes.
        viewModelScope.launch {
            setHasAskedPermissionFirebaseUseCase(true)
            setHasConsentedPermissionFirebaseUseCase(isAllowed)
            doEvent(Event.UpdateFirebaseState(isAllowed))
            if (!isFromSettings) {
                doEvent(Event.CheckLocationPermission)
            } else {
                doEvent(Event.CloseFirebaseConsent)
            }
        }
    }

    fun initFlow(isFromSettings: Boolean) {
        this.isFromSettings = isFromSettings
        doEvent(Event.SetupUI)
    }

    fun didClickOnAccept() {
        handleFirebaseConsent(true)
    }

    fun didClickOnDeny() {
        handleFirebaseConsent(false)
    }

    /**
     * True emits only GoToMain; false emits only GoToProminentLocation.
     */
    fun hasLocationPermissions(isAvailable: Boolean) {
        if (isAvailable) {
            doEvent(Event.GoToMain)
            return
        }

        doEvent(Event.GoToProminentLocation)
    }
}
