/*
 * Stores the user's saved routes as one list in AppPrefs. Each operation reads the whole list on
 * the IO dispatcher, and add and delete write the full changed list back.
 */
package com.branodor.sendegal.data.datasources

import com.branodor.sendegal.common.utils.AppPrefs
import com.branodor.sendegal.domain.models.UserRoute
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRoutesDataSource @Inject constructor(
    private val userPrefs: AppPrefs
) {

    suspend fun getUserRoutes(): List<UserRoute> = withContext(Dispatchers.IO) {
        userPrefs.userRoutes
    }

    suspend fun addUserRoute(userRoute: UserRoute) = withContext(Dispatchers.IO) {
        // No duplicate check happens here; existUserRoute offers a name-based check.
        val userRoutes = getUserRoutes().toMutableList()
        userRoutes.add(userRoute)
        userPrefs.userRoutes = userRoutes
    }

    suspend fun deleteUserRoute(userRoute: UserRoute) = withContext(Dispatchers.IO) {
        val userRoutes = getUserRoutes().toMutableList()
        // remove drops only the first route equal to the argument; if none matches, the unchanged
        // list is still written back.
        userRoutes.remove(userRoute)
        userPrefs.userRoutes = userRoutes
    }

    suspend fun existUserRoute(name: String): Boolean = withContext(Dispatchers.IO) {
        val userRoutes = getUserRoutes()
        // Matches on name alone, so any route sharing the name counts.
        userRoutes.any { it.name == name }
    }
}
