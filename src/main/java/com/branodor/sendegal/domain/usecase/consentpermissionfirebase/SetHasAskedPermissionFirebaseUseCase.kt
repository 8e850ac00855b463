/*
 * Stores whether the Firebase consent prompt has been asked by forwarding the flag to the consent
 * data source.
 */
package com.branodor.sendegal.domain.usecase.consentpermissionfirebase

import com.branodor.sendegal.data.datasources.ConsentPermissionFirebaseDataSource
import javax.inject.Inject

class SetHasAskedPermissionFirebaseUseCase @Inject constructor(
    private val consentPermissionFirebaseDataSource: ConsentPermissionFirebaseDataSource
) {
    /**
     * HasToShowConsentPermissionFirebaseUseCase reads this flag, and while the version name is
     * unchanged, true here keeps the prompt hidden.
     */
    suspend operator fun invoke(value: Boolean) {
        consentPermissionFirebaseDataSource.setHasAskedFirebasePermission(value)
    }
}
