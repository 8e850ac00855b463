/*
 * Reads the stored Firebase consent flag from its data source and wraps it in a success result.
 */
package com.branodor.sendegal.domain.usecase.consentpermissionfirebase

import com.branodor.sendegal.data.datasources.ConsentPermissionFirebaseDataSource
import com.branodor.sendegal.domain.base.Resource
import javax.inject.Inject

class HasConsentedPermissionFirebaseUseCase @Inject constructor(
    private val consentPermissionFirebaseDataSource: ConsentPermissionFirebaseDataSource
) {
    /**
     * The return type allows only Success, so a data source failure escapes as an exception rather
     * than an error Resource.
     */
    suspend operator fun invoke(): Resource.Success<Boolean> {
        return Resource.Success(consentPermissionFirebaseDataSource.hasConsentPermissionFirebase())
    }
}
