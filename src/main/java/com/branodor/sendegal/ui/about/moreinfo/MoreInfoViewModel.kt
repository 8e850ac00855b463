/*
 * Emits one SetupUI event for the More Info screen. Its text is the about_version string resource
 * followed by a fixed version suffix.
 */
package com.branodor.sendegal.ui.about.moreinfo

import com.branodor.sendegal.R
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MoreInfoViewModel @Inject constructor(
) : BaseViewModel() {

    fun initFlow() {
        doEvent(Event.SetupUI(getString(R.string.about_version) + " 2.9.1"))
    }

    /**
     * SetupUI is the only case, and the fragment handles it directly.
     */
    sealed class Event : EventObserver {
        data class SetupUI(val versionText: String) : Event()
    }
}
