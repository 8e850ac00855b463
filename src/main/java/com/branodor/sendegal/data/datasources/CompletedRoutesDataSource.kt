/*
 * Keeps the list of completed route ids in AppPrefs. set toggles one id in or out of that list,
 * and the readers check or return it, all on the IO dispatcher.
 */
package com.branodor.sendegal.data.datasources

import com.branodor.sendegal.common.utils.AppPrefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompletedRoutesDataSource @Inject constructor(private val userPrefs: AppPrefs) {
    /**
     * Toggles membership: with [3, 7] stored, set(7) saves [3] and set(5) saves [3, 7, 5].
     */
    suspend fun set(routeId: Long) = withContext(Dispatchers.IO) {
        val storedIds = getRouteIds()
        val completedRoutesList = arrayListOf<Long>()
        if (storedIds.isNotEmpty()) {
            completedRoutesList.addAll(storedIds)
            if(completedRoutesList.none { it == routeId }) {
                completedRoutesList.add(routeId)
            } else {
                completedRoutesList.remove(routeId)
            }
        } else {
            completedRoutesList.add(routeId)
        }

        // The whole list is written back in one assignment, replacing the stored one.
        userPrefs.completedRoutesIds = completedRoutesList
    }

    suspend fun getRouteIds(): List<Long> = withContext(Dispatchers.IO) { userPrefs.completedRoutesIds }

    suspend fun isRouteCompleted(routeId: Long): Boolean = withContext(Dispatchers.IO) { userPrefs.completedRoutesIds.any { it == routeId } }
}
