/*
 * Fragment counterpart of BaseActivity: it ties the progress overlay to the view lifecycle,
 * creating it in onViewCreated and removing it in onDestroyView, and handles the same BaseEvent
 * cases.
 */
package com.branodor.sendegal.ui.base

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.branodor.sendegal.R
import com.branodor.sendegal.common.extensions.showAlert

open class BaseFragment : Fragment() {

    private var baseProgressBar: BaseProgressBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity may be null here; BaseProgressBar then builds nothing, and later calls on it do
        // nothing.
        baseProgressBar = BaseProgressBar(
            activity = activity,
            colorId = R.color.colorAccent
        )
    }

    override fun onDestroyView() {
        // Removing with the view, not in onDestroy, lets a fresh overlay be built when the view is
        // recreated.
        baseProgressBar?.removeView()
        super.onDestroyView()
    }

    fun handleEvent(event: EventObserver) {
        when (event) {
            is BaseEvent.ShowMessage -> {
                // A toast needs a context, so it is skipped when the fragment has no host
                // activity.
                activity?.let {
                    Toast.makeText(it, event.message, Toast.LENGTH_LONG).show()
                }
            }
            is BaseEvent.ShowLoading -> {
                baseProgressBar?.isShowing = event.visibility
            }
            is BaseEvent.ShowEnableLocationAlert -> {
                showAlert(
                    event.message
                ) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        }
    }
}
