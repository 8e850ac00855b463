/*
 * Stores and reads one integer preference through AppPrefs, running each access on the IO
 * dispatcher.
 */
package com.branodor.sendegal.data.datasources

import com.branodor.sendegal.common.utils.AppPrefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArFarMaxDrawnDistanceDataSource @Inject constructor(private val userPrefs: AppPrefs) {
    suspend fun set(value: Int) {
        withContext(Dispatchers.IO) { userPrefs.arFarMaxDrawnDistance = value }
    }

    /**
     * Suspends until the preference value has been read on the IO dispatcher.
     */
    suspend fun get(): Int = withContext(Dispatchers.IO) { userPrefs.arFarMaxDrawnDistance }
}
