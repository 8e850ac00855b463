/*
 * Backs the user routes screen by turning data loads and clicks into events. It emits a setup
 * event on creation and refetches routes on each resume. Loading is switched on around a coroutine
 * call to the use case. Success emits the routes reversed, and failure emits an error model built
 * with an empty-list message. Create-route options are built from SelectRouteCreation values, and
 * a picked index is mapped back by ordinal.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutes

import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.R
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.UserRoute
import com.branodor.sendegal.domain.usecase.GetUserRoutesUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.common.models.ErrorViewModel
import com.branodor.sendegal.ui.myroutes.userroutes.userroutes.models.SelectRouteCreation
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserRoutesViewModel @Inject constructor(
    private val getUserRoutesUseCase: GetUserRoutesUseCase
) : BaseViewModel() {

    init {
        // SetupUI is emitted once per view model instance, before any route load starts.
        doEvent(Event.SetupUI)
    }

    sealed class Event : EventObserver {
        object SetupUI : Event()
        data class ShowUserRoutes(val userRoutes: List<UserRoute>) : Event()
        data class ShowNoResults(val errorViewModel: ErrorViewModel) : Event()
        data class GoToUserRouteDetail(val userRoute: UserRoute) : Event()
        data class ShowCreateRouteSelection(val actionTexts: List<String>) : Event()
        object GoToCreateRoute : Event()
        object GoToRecordRoute : Event()
    }

    private fun retrieveUserRoutes() {
        showLoading(true)
        viewModelScope.launch {
            when (val resource = getUserRoutesUseCase()) {
                is Resource.Success -> {
                    // Reversing flips the use case order, so [A, B, C] is shown as [C, B, A].
                    doEvent(Event.ShowUserRoutes(resource.value.reversed()))
                }
                is Resource.Failure -> {
                    doEvent(
                        Event.ShowNoResults(getErrorViewModel(
                        resource.type,
                        R.string.user_routes_empty
                    )))
                }
            }
            // Runs after either branch, so loading is turned off on both success and failure.
            showLoading(false)
        }
    }

    fun didOnResume() {
        // Each resume triggers a fresh fetch, so returning to the screen reloads the list.
        retrieveUserRoutes()
    }

    fun didClickOnUserRoute(userRoute: UserRoute) {
        doEvent(Event.GoToUserRouteDetail(userRoute))
    }

    /**
     * The index is a position in the list from didClickOnCreateRoute; an index matching no ordinal
     * does nothing.
     */
    fun didClickOnSelectRoute(index: Int) {
        when (index) {
            SelectRouteCreation.KML.ordinal -> {
                doEvent(Event.GoToCreateRoute)
            }
            SelectRouteCreation.RECORD.ordinal -> {
                doEvent(Event.GoToRecordRoute)
            }
            SelectRouteCreation.CANCEL.ordinal -> {
                // No action
            }
        }
    }

    fun didClickOnCreateRoute() {
        // Texts follow enum declaration order, so position i matches the ordinal i checked in
        // didClickOnSelectRoute.
        doEvent(Event.ShowCreateRouteSelection(SelectRouteCreation.values().map {
            getString(it.actionTextResId)
        }))
    }
}
