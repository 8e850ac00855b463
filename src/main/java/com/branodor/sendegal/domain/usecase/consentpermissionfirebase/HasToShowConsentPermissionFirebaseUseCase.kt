package com.branodor.sendegal.domain.usecase.consentpermissionfirebase

import com.branodor.sendegal.data.datasources.ConsentPermissionFirebaseDataSource
import com.branodor.sendegal.domain.base.Resource
import javax.inject.Inject

/**
 * Checks whether the consent prompt for sending data to external services has to be shown.
 *
 * The asked flag is reset when the prompt was last shown for a different app version.
 */
class HasToShowConsentPermissionFirebaseUseCase @Inject constructor(
    private val consentPermissionFirebaseDataSource: ConsentPermissionFirebaseDataSource
) {
    suspend operator fun invoke(): Resource.Success<Boolean> {
        val hasAsked = consentPermissionFirebaseDataSource.hasAskedFirebasePermission()
        val lastAskedVersionName = consentPermissionFirebaseDataSource.getLastVersionNameAskedConsentFirebase()
        // Version name the stored one is compared with; any mismatch makes the prompt due.
        val appVersionName = "2.9.1"

        val hasToShowConsentFirebasePrompt: Boolean = if (lastAskedVersionName == appVersionName) {
            !hasAsked
        } else {
            // Side effect: a mismatch also clears the stored asked flag.
            consentPermissionFirebaseDataSource.setHasAskedFirebasePermission(false)
            true
        }

        val hasUserConsentedSendExternal = consentPermissionFirebaseDataSource.hasConsentPermissionFirebase()
        // Consent already given always hides the prompt, even when it is due.
        val result = hasToShowConsentFirebasePrompt && !hasUserConsentedSendExternal

        return Resource.Success(result)
    }
}
