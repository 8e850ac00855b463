/*
 * Builds the tab labels and icons for the route pager and turns user actions into events for the
 * fragment through the base class's doEvent.
 */
package com.branodor.sendegal.ui.myroutes.myroutes

import android.graphics.drawable.Drawable
import com.branodor.sendegal.R
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import javax.inject.Inject

class MyRoutesViewModel @Inject constructor(
) : BaseViewModel() {

    /**
     * Index i of both lists describes tab i, so titles and icons must stay in the same order; the
     * action bar text is sent too but the fragment never reads it.
     */
    fun initFlow() {
        val titlesList = listOf(
            getString(R.string.Favorites),
            getString(R.string.completed_routes_title),
            getString(R.string.my_routes_title)
        )
        val iconsList = listOf(
            getDrawable(R.drawable.ic_star_selected),
            getDrawable(R.drawable.ic_completed_route),
            getDrawable(R.drawable.ic_user_route)
        )
        doEvent(Event.SetupUI(getString(R.string.my_routes_title), titlesList, iconsList))
    }

    fun didClickOnSettings() {
        doEvent(Event.GoToSettings)
    }

    /**
     * Being sealed, the fragment's when can cover both events without an else branch.
     */
    sealed class Event : EventObserver {
        data class SetupUI(
            val textActionBar: String,
            val titles: List<String>,
            val icons: List<Drawable?>
        ) : Event()

        object GoToSettings : Event()
    }
}
