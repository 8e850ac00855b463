/*
 * Drives a route filter drawer: it builds the initial distance and duration ranges, sends UI
 * events through doEvent, and reports the chosen filter to other screens over the default
 * EventBus. initFlow must run first, because it sets the two lateinit ranges that didClickOnClear
 * reuses. A search turns the raw field values into a FilterRoutes, posts it as a FilterRoutesEvent
 * (or null when it equals the defaults) and then posts a CloseDrawerEvent. Clearing resets the UI
 * to the initial ranges, posts a null filter and closes the drawer.
 */
package com.branodor.sendegal.ui.filters

import android.view.animation.Animation
import com.branodor.sendegal.R
import com.branodor.sendegal.common.DEFAULT_FILTER_DISTANCE_RADIUS
import com.branodor.sendegal.common.DEFAULT_FILTER_DURATION_RADIUS
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.common.busevents.CloseDrawerEvent
import com.branodor.sendegal.ui.common.busevents.FilterRoutesEvent
import com.branodor.sendegal.ui.filters.models.FilterRoutes
import com.branodor.sendegal.ui.filters.models.Range
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class FiltersViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Set by initFlow; reading either before that throws UninitializedPropertyAccessException, so
     * didClickOnClear depends on initFlow having run.
     */
    private lateinit var distanceRange: Range
    private lateinit var durationRange: Range

    sealed class Event : EventObserver {
        data class SetupUI(
            val distanceRange: Range,
            val durationRange: Range,
            val titleRouteNameEnterAnimationId: Int
        ) : Event()

        data class ClearFilter(
            val distanceRange: Range,
            val durationRange: Range
        ) : Event()

        data class ShowTitleRouteName(val animation: Animation) : Event()
        data class ChangeTitleRouteNameTextColor(
            val colorId: Int
        ) : Event()

        object HideShowTitleRouteName : Event()
        object HideKeyboard : Event()
    }

    /**
     * A null filter tells subscribers that no filter applies; both a clear and an unchanged search
     * send it.
     */
    private fun notifyFilterRoutesEvent(filterRoutes: FilterRoutes?) {
        EventBus.getDefault().post(FilterRoutesEvent(filterRoutes))
    }

    private fun notifyCloseDrawerEvent() {
        EventBus.getDefault().post(CloseDrawerEvent())
    }

    fun initFlow() {
        distanceRange = Range(0, DEFAULT_FILTER_DISTANCE_RADIUS)
        durationRange = Range(0, DEFAULT_FILTER_DURATION_RADIUS)

        doEvent(Event.SetupUI(distanceRange, durationRange, R.anim.slide_up))
    }

    /**
     * Only a loss of focus hides the keyboard; gaining focus does nothing.
     */
    fun didNameFieldLostFocus(hasFocus: Boolean) {
        when {
            !hasFocus -> {
                doEvent(Event.HideKeyboard)
            }
        }
    }

    fun didClickOnBack() {
        notifyCloseDrawerEvent()
        doEvent(Event.HideKeyboard)
    }

    fun didClickOnSearch(
        nameOrCode: String,
        minDistance: CharSequence,
        maxDistance: CharSequence,
        minDuration: CharSequence,
        maxDuration: CharSequence,
        isCheckedTypeGr: Boolean,
        isCheckedTypePr: Boolean,
        isCheckedDifficultyHigh: Boolean,
        isCheckedDifficultyMedium: Boolean,
        isCheckedDifficultyLow: Boolean
    ) {
        val filterRoutes = FilterRoutes.newInstance(
            nameOrCode,
            minDistance,
            maxDistance,
            minDuration,
            maxDuration,
            isCheckedTypeGr,
            isCheckedTypePr,
            isCheckedDifficultyHigh,
            isCheckedDifficultyMedium,
            isCheckedDifficultyLow
        )
        // If every value equals the defaults this posts null, the same as didClickOnClear; for
        // example, a max distance of 40 instead of 50 posts the filter itself.
        notifyFilterRoutesEvent(filterRoutes.getFilterIfModifyDefaultValues())

        notifyCloseDrawerEvent()
    }

    fun didClickOnClear() {
        doEvent(Event.ClearFilter(distanceRange, durationRange))

        notifyFilterRoutesEvent(null)
        notifyCloseDrawerEvent()
    }
}
