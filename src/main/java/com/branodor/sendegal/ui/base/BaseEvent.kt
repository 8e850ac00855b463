/*
 * Closed set of UI events a view model can send, each an EventObserver.
 */
package com.branodor.sendegal.ui.base

sealed class BaseEvent: EventObserver {

    data class ShowMessage(val message: Int) : BaseEvent()
    data class ShowLoading(val visibility: Boolean) : BaseEvent()
    data class ShowEnableLocationAlert(
        val message: String
    ): BaseEvent()
}
