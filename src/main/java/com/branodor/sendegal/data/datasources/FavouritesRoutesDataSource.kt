/*
 * Keeps the favourite route ids in app preferences and toggles one id at a time. set reads the
 * stored list through getRouteIds, adds or removes the id, and writes the whole list back.
 * isRouteFavourite reads the same list. All preference access runs on the IO dispatcher.
 */
package com.branodor.sendegal.data.datasources

import com.branodor.sendegal.common.utils.AppPrefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavouritesRoutesDataSource @Inject constructor(private val  userPrefs: AppPrefs) {

    suspend fun set(routeId: Long){
        withContext(Dispatchers.IO){
            val list = getRouteIds()
            val newList = mutableListOf<Long>()

            // This acts as a toggle: an id already present is removed and a missing one is
            // appended. Starting from [3], calling set(5) twice gives [3, 5] and then [3].
            if (list.isNotEmpty()){
                newList.addAll(list)
                if (newList.any { it == routeId }) {
                    newList.remove(routeId)
                } else {
                    newList.add(routeId)
                }
            }
            else
                newList.add(routeId)

            userPrefs.favouritesRoutesIds = newList
        }
    }

    suspend fun getRouteIds(): List<Long>{
        return withContext(Dispatchers.IO){
            userPrefs.favouritesRoutesIds
        }
    }

    suspend fun isRouteFavourite(routeId: Long): Boolean {
        return withContext(Dispatchers.IO) {
            getRouteIds().any { it == routeId }
        }
    }
}
