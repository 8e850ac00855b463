/*
 * Base activity that wraps its context through ContextLanguageWrapper and owns a progress overlay,
 * created in onCreate and removed in onDestroy. It turns BaseEvent values, such as those a
 * BaseViewModel sends, into a toast, the overlay's visibility or a location-settings alert.
 */
package com.branodor.sendegal.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.branodor.sendegal.R
import com.branodor.sendegal.common.extensions.showAlert
import com.branodor.sendegal.common.utils.ContextLanguageWrapper

open class BaseActivity : AppCompatActivity() {

    private var baseProgressBar: BaseProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per activity instance with the accent color; the spinner starts hidden until
        // a ShowLoading(true) event arrives.
        baseProgressBar = BaseProgressBar(
            activity = this,
            colorId = R.color.colorAccent
        )
    }

    override fun attachBaseContext(newBase: Context) {
        // Every context the activity uses passes through the wrapper before the base class stores
        // it.
        super.attachBaseContext(ContextLanguageWrapper.getContextWrapper(newBase))
    }

    override fun onDestroy() {
        // Detaches the overlay before teardown; removeView does nothing if the overlay was never
        // attached.
        baseProgressBar?.removeView()
        super.onDestroy()
    }

    fun handleEvent(event: EventObserver) {
        // Only the three BaseEvent cases act; any other EventObserver passes through with no
        // effect.
        when (event) {
            is BaseEvent.ShowMessage -> {
                Toast.makeText(this, event.message, Toast.LENGTH_LONG).show()
            }
            is BaseEvent.ShowLoading -> {
                baseProgressBar?.isShowing = event.visibility
            }
            is BaseEvent.ShowEnableLocationAlert -> {
                showAlert(
                    event.message
                ) {
                    // Runs from the lambda given to showAlert and opens the system location
                    // settings screen.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        }
    }
}
