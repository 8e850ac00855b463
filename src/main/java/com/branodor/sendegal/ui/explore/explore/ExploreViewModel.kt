/*
 * Drives the explore screen: it fetches routes through the use case with the current filter, keeps
 * the last result in memory, sorts it by the chosen sort type and posts it on the default EventBus
 * for other screens. Loading state goes both to the base view model and out as a sticky bus event,
 * while UI-only actions are sent as Event values through doEvent. The first fetch waits for
 * didFragmentsReady. Later fetches follow filter changes or child requests, and sort choices
 * re-sort the cached list without fetching again.
 */
package com.branodor.sendegal.ui.explore.explore

import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.R
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.Difficulty
import com.branodor.sendegal.domain.models.NewRoute
import com.branodor.sendegal.domain.usecase.GetNewRoutesUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.common.busevents.OpenDrawerEvent
import com.branodor.sendegal.ui.common.busevents.RoutesLoadingEvent
import com.branodor.sendegal.ui.common.busevents.UpdateRoutesEvent
import com.branodor.sendegal.ui.explore.explore.models.SortedType
import com.branodor.sendegal.ui.filters.models.FilterRoutes
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ExploreViewModel @Inject constructor(
    private val getNewRoutesUseCase: GetNewRoutesUseCase,
) : BaseViewModel() {

    /**
     * Null means no filter. It is passed to the use case as is and also decides whether the filter
     * badge shows.
     */
    private var filterRoutes: FilterRoutes? = null
    /**
     * Kept across fetches, so every new result is sorted the same way until another sort is
     * chosen.
     */
    private var sortedType: SortedType = SortedType.NONE
    /**
     * Lets repeated ready callbacks trigger only the first fetch.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Holds the last successful result, already sorted. A failed fetch leaves it unchanged.
     */
    private var routes: List<NewRoute> = emptyList()

    private fun retrieveRoutes() {
        viewModelScope.launch {
            updateLoadingState(isLoading = true)

            when (val response = getNewRoutesUseCase.invoke(filterRoutes)) {
                is Resource.Success -> {
                    routes = response.value
                    sortRoutes()
                    notifyUpdateRoutesEvent()
                }
                is Resource.Failure -> {
                    // On failure the error type is posted in place of routes, so listeners get a
                    // result either way.
                    handleError(response)
                    EventBus.getDefault()
                        .post(UpdateRoutesEvent(failureError = response.type))
                }
            }

            // Runs after either branch, so the loading state is always cleared once a response
            // arrives.
            updateLoadingState(isLoading = false)
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        showLoading(isLoading)

        EventBus.getDefault().apply {
            // Removing the old sticky event first leaves only the newest loading state for
            // subscribers that register later.
            removeStickyEvent(RoutesLoadingEvent::class.java)
            postSticky(RoutesLoadingEvent(isLoading))
        }
    }

    private fun sortRoutes() {
        when (sortedType) {
            SortedType.ALPHABETICALLY -> routes = routes.sortedBy { it.title }
            SortedType.DIFFICULTY -> routes = routes.sortedBy {
                // Ranks difficulties from lowest to highest; unknown ones go last
                when (it.difficulty) {
                    Difficulty.LOW -> 0
                    Difficulty.MEDIUM -> 1
                    Difficulty.HIGH -> 2
                    else -> 3
                }
            }
            SortedType.DURATION -> routes = routes.sortedBy { it.duration }
            SortedType.DISTANCE -> routes = routes.sortedBy { it.distance }
            // Keeps the order returned by the use case.
            SortedType.NONE -> {}
        }
    }

    private fun notifyUpdateRoutesEvent() {
        EventBus.getDefault().post(UpdateRoutesEvent.newInstance(routes))
    }

    /* Lifecycle events */

    fun initFlow() {
        // The first title is the map one. didClickOnPage treats index 0 as the page without
        // sorting.
        doEvent(Event.SetupUI(listOf(getString(R.string.map), getString(R.string.list))))
    }

    fun didFragmentsReady() {
        if (isFirstLoad) {
            isFirstLoad = false
            retrieveRoutes()
        }
    }

    fun didOnDestroyView() {
        doEvent(Event.UnbindUI)
    }

    /* Lifecycle events */

    /* Action Events */

    fun didFilterRoutes(filterRoutes: FilterRoutes?) {
        // Stored before fetching because retrieveRoutes reads the field rather than taking a
        // parameter.
        this.filterRoutes = filterRoutes
        retrieveRoutes()
        doEvent(Event.ShowFilterBadge(isVisible = filterRoutes != null))
    }

    fun didRequestRoutesFromChild() {
        retrieveRoutes()
    }

    /**
     * Only index 0 hides the sort control. Every other index shows it, including out-of-range
     * ones.
     */
    fun didClickOnPage(index: Int) {
        if (index == 0) {
            doEvent(Event.HideSort)
        } else {
            doEvent(Event.ShowSort)
        }
    }

    fun didClickOnSort() {
        doEvent(Event.ShowPopUpSortMenu)
    }

    fun didClickOnFilter() {
        EventBus.getDefault().post(OpenDrawerEvent())
    }

    /**
     * Re-sorts and reposts the cached routes without a new fetch. Before the first success this
     * posts an empty list.
     */
    fun didSelectAlphabetically() {
        sortedType = SortedType.ALPHABETICALLY
        sortRoutes()
        notifyUpdateRoutesEvent()
    }

    fun didSelectDifficulty() {
        sortedType = SortedType.DIFFICULTY
        sortRoutes()
        notifyUpdateRoutesEvent()
    }

    fun didSelectDuration() {
        sortedType = SortedType.DURATION
        sortRoutes()
        notifyUpdateRoutesEvent()
    }

    fun didSelectDistance() {
        sortedType = SortedType.DISTANCE
        sortRoutes()
        notifyUpdateRoutesEvent()
    }

    fun didClickOnSettings() {
        doEvent(Event.GoToSettings)
    }

    /* Action Events */

    /* UI Events */

    sealed class Event : EventObserver {
        data object HideSort : Event()
        data object ShowSort : Event()
        data object ShowPopUpSortMenu : Event()
        data class SetupUI(val titles: List<String>) : Event()
        data object UnbindUI : Event()
        data object GoToSettings : Event()
        data class ShowFilterBadge(val isVisible: Boolean) : Event()
    }

    /* UI Events */
}
