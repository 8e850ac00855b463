/*
 * Base view model that sends one-off UI events through a buffered channel exposed as eventsFlow
 * and maps domain failures to those events. Subclasses call handleError, showLoading or
 * showMessage, and each ends in doEvent. A screen can collect the flow and pass each event to
 * handleEvent in BaseActivity or BaseFragment. String and drawable lookups use the injected
 * resourcesAccessor, which must be set before use.
 */
package com.branodor.sendegal.ui.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.R
import com.branodor.sendegal.common.di.accessor.ResourcesAccessor
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.ui.common.models.ErrorViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    @Inject
    internal lateinit var resourcesAccessor: ResourcesAccessor

    /**
     * Buffered, so a send finishes without waiting while no one collects, until the buffer fills;
     * receiveAsFlow gives each event to only one collector.
     */
    private val eventChannel = Channel<EventObserver>(Channel.BUFFERED)
    val eventsFlow: Flow<EventObserver> = eventChannel.receiveAsFlow()

    protected fun handleError(failure: Resource.Failure) {
        when (failure.type) {
            FailureError.Mapping -> {
                showMessage(R.string.error_mapping)
            }
            FailureError.Timeout -> {
                showMessage(R.string.error_timeout)
            }
            FailureError.Network -> {
                showMessage(R.string.error_no_internet_title)
            }
            FailureError.NotFound -> {
                showMessage(R.string.error_not_found)
            }
            FailureError.LocationNotFound -> {
                // Unlike the other cases, this sends an already resolved string, so it needs
                // resourcesAccessor.
                doEvent(BaseEvent.ShowEnableLocationAlert(getString(R.string.common_request_location_permission)))
            }
            else -> {
                showMessage(R.string.error_generic)
            }
        }
    }

    protected fun getString(@StringRes resId: Int) = resourcesAccessor.getString(resId)

    protected fun getDrawable(@DrawableRes drawableResId: Int) = resourcesAccessor.getDrawable(drawableResId)

    protected fun getErrorViewModel(failureError: FailureError, @StringRes defaultDescriptionResId: Int? = null) = ErrorViewModel.Builder(failureError, resourcesAccessor, defaultDescriptionResId).build()

    protected fun showLoading(visibility: Boolean) {
        doEvent(BaseEvent.ShowLoading(visibility))
    }

    @Suppress("unused")
    fun showMessage(@StringRes resId: Int) {
        doEvent(BaseEvent.ShowMessage(resId))
    }

    fun doEvent(event: EventObserver) {
        // Launched in viewModelScope, so a send that suspends on a full buffer never blocks the
        // caller; pending sends are cancelled when the view model is cleared.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
}
