/*
 * Persists two consent flags in AppPrefs: whether the user was asked and whether they consented.
 * It also keeps a version string that is written whenever the asked flag is set. Each read and
 * write runs on the IO dispatcher.
 */
package com.branodor.sendegal.data.datasources

import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.data.base.BaseDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsentPermissionFirebaseDataSource @Inject constructor(private val userPrefs: AppPrefs): BaseDataSource() {
    suspend fun setHasAskedFirebasePermission(value: Boolean) {
        withContext(Dispatchers.IO) {
            userPrefs.hasAskedFirebasePermission = value
            // Stamping happens on every call, whether value is true or false, so the stored
            // version always follows the latest ask.
            updateLastVersionNameAskedConsentFirebase()
        }
    }

    suspend fun hasAskedFirebasePermission(): Boolean = withContext(Dispatchers.IO) { userPrefs.hasAskedFirebasePermission }

    suspend fun setHasConsentPermissionFirebase(value: Boolean) {
        withContext(Dispatchers.IO) { userPrefs.hasConsentPermissionFirebase = value }
    }

    suspend fun hasConsentPermissionFirebase(): Boolean = withContext(Dispatchers.IO) { userPrefs.hasConsentPermissionFirebase }

    private suspend fun updateLastVersionNameAskedConsentFirebase() {
        withContext(Dispatchers.IO) {
            userPrefs.lastVersionNameAskedConsentFirebase = "2.9.1"
        }
    }

    suspend fun getLastVersionNameAskedConsentFirebase(): String = withContext(Dispatchers.IO) {
        userPrefs.lastVersionNameAskedConsentFirebase
    }
}
