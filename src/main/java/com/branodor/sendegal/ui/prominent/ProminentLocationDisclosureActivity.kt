/*
 * Shows a location-permission disclosure screen and turns the view model's events into screen
 * actions. On each resume the activity reads the permission state and passes it to the view model,
 * and each button click is forwarded there too. The view model answers through eventsFlow, and the
 * activity acts on each event: wire the buttons, launch the permission request, swap Turn on for
 * Go to settings, open app settings or start the main screen.
 */
package com.branodor.sendegal.ui.prominent

import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branodor.sendegal.common.extensions.isGranted
import com.branodor.sendegal.common.extensions.openAppDetailSettings
import com.branodor.sendegal.common.utils.LOCATION_PERMISSIONS
import com.branodor.sendegal.common.utils.PermissionsHelper
import com.branodor.sendegal.databinding.ActivityProminentLocationDisclosureBinding
import com.branodor.sendegal.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProminentLocationDisclosureActivity :
    Hilt_ProminentLocationDisclosureActivity() {
    private val viewModel: ProminentLocationDisclosureViewModel by viewModels()
    lateinit var binding: ActivityProminentLocationDisclosureBinding

    /**
     * Registering in a property initializer happens before the activity starts, which the Activity
     * Result API requires. The result map is handed to the isGranted extension together with the
     * view model's callback.
     */
    val locationPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { it.isGranted(viewModel::didGrantedLocationPermissions) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProminentLocationDisclosureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after binding is assigned, because the event handlers touch binding.
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        // Permission state is read again on every resume, so a return from the system dialog or
        // from app settings is seen. For example, a grant made in settings leads to GoToMain.
        viewModel.didOnResume(
            isLocationPermissionsGranted = PermissionsHelper.hasPermissions(this, LOCATION_PERMISSIONS),
            isShouldShowLocationPermissionRationale = PermissionsHelper.shouldShowRequestPermissionRationale(
                this,
                LOCATION_PERMISSIONS,
            ),
        )
    }

    private fun observeEvents() = lifecycleScope.launch {
        // Collection is cancelled when the activity drops below STARTED and restarts when it is
        // started again, so events are not handled while it is stopped.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.eventsFlow.collect {
                Log.i("TAG: ${this@ProminentLocationDisclosureActivity}", "Event: $it")
                when (it) {
                    ProminentLocationDisclosureViewModel.Event.SetupUI -> {
                        // The listeners only forward clicks, and the view model decides what
                        // happens next.
                        binding.btnDeny.setOnClickListener { viewModel.didClickOnDeny() }
                        binding.btnTurnOn.setOnClickListener { viewModel.didClickOnTurnOn() }
                        binding.btnGoSettings.setOnClickListener { viewModel.didClickOnGoToSettings() }
                    }

                    ProminentLocationDisclosureViewModel.Event.RequestLocationPermissions -> {
                        locationPermissionLauncher.launch(LOCATION_PERMISSIONS)
                    }

                    ProminentLocationDisclosureViewModel.Event.ShowGoToSettingsUi -> {
                        // Once a rationale is due, Turn on is replaced by a button that opens app
                        // settings.
                        binding.btnTurnOn.isVisible = false
                        binding.btnGoSettings.isVisible = true
                    }

                    ProminentLocationDisclosureViewModel.Event.GoToAppSettings -> {
                        openAppDetailSettings()
                    }

                    ProminentLocationDisclosureViewModel.Event.GoToMain -> {
                        startActivity(MainActivity.newIntent(this@ProminentLocationDisclosureActivity))
                    }
                }
            }
        }
    }
}
