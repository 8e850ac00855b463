/*
 * Turns About-screen actions into Event values passed to doEvent. initFlow builds the version
 * label from a string resource plus a fixed suffix, and each click method maps to exactly one
 * event.
 */
package com.branodor.sendegal.ui.about.about

import com.branodor.sendegal.R
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AboutViewModel @Inject constructor(
) : BaseViewModel() {

    fun initFlow() {
        doEvent(Event.SetupUI(getString(R.string.about_version) + " 2.9.1"))
    }

    fun didClickOnSettings() {
        doEvent(Event.GoToSettings)
    }

    fun didClickOnMoreInfo() {
        doEvent(Event.GoToMoreInfo)
    }

    /**
     * The accessibility and privacy links both become GoToWeb, which carries the page address, so
     * one handler opens either page.
     */
    fun didClickOnAccessibility() {
        doEvent(Event.GoToWeb("https://www.tourism-portal.example/app-accessibility"))
    }

    fun didClickOnPrivacyPolicy() {
        doEvent(Event.GoToWeb("https://www.tourism-portal.example/app-privacy-policy"))
    }

    /**
     * Every case implements EventObserver, so whatever collects these events needs a branch for
     * each of the four cases.
     */
    sealed class Event : EventObserver {
        data class SetupUI(val versionText: String) : Event()
        object GoToSettings : Event()
        object GoToMoreInfo : Event()
        data class GoToWeb(val url: String) : Event()
    }
}
