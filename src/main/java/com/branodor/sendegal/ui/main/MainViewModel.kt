/*
 * Turns the screen's start request and drawer callbacks into Event values handed to doEvent for
 * the UI to act on.
 */
package com.branodor.sendegal.ui.main

import androidx.annotation.IdRes
import com.branodor.sendegal.R
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver

class MainViewModel : BaseViewModel() {


    // Flow
    fun initFlow(openFromNavigationId: Int) {
        // With the default id, the UI starts on the explore destination and no settings event is
        // sent.
        if (openFromNavigationId == DEFAULT_NAVIGATION_ID) {
            doEvent(Event.SetupUI(R.id.navigation_explore))
            return
        }
        // Otherwise GoToSettings goes out before SetupUI, both with the given id.
        doEvent(Event.GoToSettings(openFromNavigationId))
        doEvent(Event.SetupUI(openFromNavigationId))
    }

    fun didOpenDrawer() {
        doEvent(Event.OpenDrawer)
    }

    fun didCloseDrawer() {
        doEvent(Event.CloseDrawer)
    }

    /**
     * Sealed, so handlers can match every case exhaustively.
     */
    sealed class Event : EventObserver {
        data class SetupUI(@IdRes val startDestinationId: Int) : Event()
        data class GoToSettings(@IdRes val navigationId: Int) : Event()
        object OpenDrawer : Event()
        object CloseDrawer : Event()
    }

}
