package com.branodor.sendegal.ui.consentfirebasepermission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.branodor.sendegal.common.utils.LOCATION_PERMISSIONS
import com.branodor.sendegal.common.utils.PermissionsHelper
import com.branodor.sendegal.databinding.ActivityConsentFirebasePermissionBinding
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionViewModel.Event
import com.branodor.sendegal.ui.main.MainActivity
import com.branodor.sendegal.ui.prominent.ProminentLocationDisclosureActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Activity that manages user consent for Firebase services and permissions.
 * Provides UI components for displaying analytics consent options and handling user interactions.
 */
@AndroidEntryPoint
class ConsentFirebasePermissionActivity :
    Hilt_ConsentFirebasePermissionActivity() {

    private val viewModel by viewModels<ConsentFirebasePermissionViewModel>()
    private val isFromSettings by lazy {
        // Intent.EXTRA_INTENT serves only as the key for a boolean flag, and it must match
        // newIntent. When the extra is absent, the flag defaults to false. The value is read
        // lazily because the intent is not available until the activity is created.
        intent.getBooleanExtra(Intent.EXTRA_INTENT, false)
    }
    lateinit var binding: ActivityConsentFirebasePermissionBinding

    companion object {
        fun newIntent(context: Context, isFromSettings: Boolean): Intent {
            return Intent(context, ConsentFirebasePermissionActivity::class.java)
                .putExtra(Intent.EXTRA_INTENT, isFromSettings)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsentFirebasePermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs after binding is assigned, because a SetupUI event uses binding and lateinit
        // would throw if it were still unset.
        viewModel.initFlow(isFromSettings)
        observeEvents()
    }

    /**
     * Observes events from the ViewModel and handles them accordingly.
     * This method collects events from the ViewModel's event flow when the lifecycle
     * reaches at least the STARTED state and triggers the corresponding actions.
     */
    private fun observeEvents() {
        val eventsFlow = viewModel.eventsFlow
        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, so navigation and finish()
            // never run while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsFlow.collect { event ->
                    Log.i("TAG: ${this@ConsentFirebasePermissionActivity}", "Event: $event")
                    handleEvent(event)
                }
            }
        }
    }

    /**
     * Handles different types of events emitted by the ViewModel.
     * 
     * @param event The EventObserver to handle
     */
    private fun handleEvent(event: EventObserver) {
        // Events not listed here are ignored.
        when (event) {
            is Event.SetupUI -> setupUi()
            is Event.UpdateFirebaseState -> {
                togglePermissions(event.isAllowed)
            }
            is Event.CheckLocationPermission -> {
                // The activity does the permission check and hands the result back, and the view
                // model picks the next event from it.
                viewModel.hasLocationPermissions(
                    PermissionsHelper.hasPermissions(
                        this@ConsentFirebasePermissionActivity,
                        LOCATION_PERMISSIONS
                    )
                )
            }
            is Event.GoToMain -> {
                this@ConsentFirebasePermissionActivity.startActivity(MainActivity.newIntent(this@ConsentFirebasePermissionActivity))
                // This finishes after starting MainActivity, so Back does not return to the
                // consent screen.
                finish()
            }
            is Event.GoToProminentLocation -> {
                this@ConsentFirebasePermissionActivity.startActivity(
                    Intent(
                        this@ConsentFirebasePermissionActivity,
                        ProminentLocationDisclosureActivity::class.java
                    )
                )
                finish()
            }
            is Event.CloseFirebaseConsent -> {
                finish()
            }
            else -> {}
        }
    }

    /**
     * Updates Firebase services' collection state based on user consent.
     * 
     * @param isAllowed Whether the user has granted consent for Firebase analytics
     */
    private fun togglePermissions(isAllowed: Boolean) {
        // Both collectors get the same flag, so analytics and crash reporting are always switched
        // on or off together.
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(isAllowed)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isAllowed)
    }

    /**
     * Sets up the user interface components and their interactions.
     */
    private fun setupUi() {
        binding.btnAcceptAnalytics.setOnClickListener {
            viewModel.didClickOnAccept()
        }
        binding.btnDenyAnalytics.setOnClickListener {
            viewModel.didClickOnDeny()
        }
    }
}
