/*
 * Stores the user's Firebase consent choice through the consent data source and returns nothing.
 */
package com.branodor.sendegal.domain.usecase.consentpermissionfirebase

import com.branodor.sendegal.data.datasources.ConsentPermissionFirebaseDataSource
import javax.inject.Inject

class SetHasConsentedPermissionFirebaseUseCase @Inject constructor(
    private val consentPermissionFirebaseDataSource: ConsentPermissionFirebaseDataSource
) {
    /**
     * HasToShowConsentPermissionFirebaseUseCase hides the prompt whenever this flag reads true,
     * whatever the asked flag holds.
     */
    suspend operator fun invoke(value: Boolean) {
        consentPermissionFirebaseDataSource.setHasConsentPermissionFirebase(value)
    }
}
