/*
 * Runs the route-recording screen as a thin view over RecordRouteViewModel: clicks, permission
 * results, gallery picks and received locations go to the view model, and the view model answers
 * with events that this activity draws. SetupUI has to be the first event, because it builds the
 * broadcast receiver, the service intent, the click listeners and the map. Any later event that
 * uses those fields before then throws UninitializedPropertyAccessException. StartRecord registers
 * the receiver and starts LocationService, and StopRecord undoes both. The inner receiver passes
 * each broadcast LatLng back to the view model, which replies with map events.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.recordroute

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.R
import com.branodor.sendegal.common.extensions.areNotificationsEnabled
import com.branodor.sendegal.common.extensions.isAllLocationPermissionsEnabled
import com.branodor.sendegal.common.extensions.isGPSEnabled
import com.branodor.sendegal.common.extensions.isGranted
import com.branodor.sendegal.common.extensions.openAppDetailSettings
import com.branodor.sendegal.common.extensions.openLocationAppPermissions
import com.branodor.sendegal.common.extensions.openNotificationSettings
import com.branodor.sendegal.common.extensions.showAlert
import com.branodor.sendegal.common.location.LocationService
import com.branodor.sendegal.common.utils.PermissionsHelper
import com.branodor.sendegal.common.utils.RECORD_ROUTE_PERMISSIONS
import com.branodor.sendegal.common.utils.handleGalleryResult
import com.branodor.sendegal.databinding.ActivityRecordRouteBinding
import com.branodor.sendegal.ui.common.views.MapView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecordRouteActivity : Hilt_RecordRouteActivity() {
    /** Members */
    private lateinit var binding: ActivityRecordRouteBinding
    /**
     * viewModels() keeps the same view model across configuration changes, so recording state
     * survives a rotation even though this activity is recreated.
     */
    private val viewModel: RecordRouteViewModel by viewModels()
    /**
     * Set only inside the getMapAsync callback, so a map event that arrives before the map is
     * ready fails on this lateinit.
     */
    private lateinit var mapView: MapView
    private lateinit var locationBroadcastReceiver: LocationBroadcastReceiver
    private lateinit var locationServiceIntent: Intent

    /**
     * Launchers are field initializers because registerForActivityResult must run before the
     * activity reaches STARTED. The permission map is passed to the isGranted extension together
     * with the view model callback.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { it.isGranted(viewModel::didGrantedLocationPermissions) }

    /**
     * The gallery result goes to handleGalleryResult, which is given the view model's photo
     * callback.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleGalleryResult(it, viewModel::didTakePhotoFromGallery) }

    /**
     * The boolean is forwarded whether it is true or false, so the view model also learns about a
     * refusal.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.didGrantedNotificationPermission(isGranted)
        }


    companion object {
        /**
         * Other screens use this to open the activity without extras.
         */
        fun newIntent(context: Context) = Intent(context, RecordRouteActivity::class.java)
    }

    /** Activity lifecycle */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observation starts after binding is set, since nearly every event handler touches
        // binding.
        observeEvents()
    }

    /** On resume */
    override fun onResume() {
        super.onResume()
        // The view model is told about every resume, including the return from a settings screen
        // opened by one of the alerts.
        viewModel.didOnResume()
    }

    /** On destroy: a rotation keeps the recording, which the kept view model goes on receiving */
    override fun onDestroy() {
        // SetupUI creates the receiver and the service intent together.
        if (isFinishing && ::locationServiceIntent.isInitialized) {
            // If StartRecord never ran or StopRecord already ran, LocalBroadcastManager finds no
            // registration for this receiver and does nothing.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(locationBroadcastReceiver)
            stopService(locationServiceIntent)
        }
        super.onDestroy()
    }

    /** Event handling */
    private fun observeEvents() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and relaunched when it
            // starts again, so UI changes are only applied while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsFlow.collect { event ->
                    Log.i("TAG: ${this@RecordRouteActivity}", "Event: $event")
                    when (event) {
                        is RecordRouteViewModel.Event.SetupUI -> {
                            // The receiver and intent are created here rather than at
                            // construction, and a later SetupUI replaces them with new instances.
                            locationBroadcastReceiver = LocationBroadcastReceiver()
                            locationServiceIntent =
                                Intent(this@RecordRouteActivity, LocationService::class.java)
                            with(binding) {
                                ibtnClose.setOnClickListener { viewModel.didClickOnClose() }
                                btnMyLocation.setOnClickListener { viewModel.didClickOnMyLocation() }
                                btnRecord.setOnClickListener {
                                    // Permission, GPS and notification states are read at click
                                    // time and passed as flags, so the view model decides what to
                                    // ask for next.
                                    viewModel.didClickOnRecord(
                                        isAllLocationPermissionEnabled = isAllLocationPermissionsEnabled(),
                                        isGpsEnabled = isGPSEnabled(),
                                        areNotificationsEnabled = areNotificationsEnabled()
                                    )
                                }
                                btnPause.setOnClickListener { viewModel.didClickOnPause() }
                                btnFinish.setOnClickListener { viewModel.didClickOnFinish() }
                                btnUploadImage.setOnClickListener { viewModel.didClickOnUploadImage() }
                                btnDeleteImage.setOnClickListener { viewModel.didClickOnDeleteImage() }
                                btnCreateRecordRoute.setOnClickListener {
                                    viewModel.didClickOnCreateRoute(edtName.text)
                                }
                            }
                            // The cast throws if the map_record view is not a SupportMapFragment,
                            // and the map itself is only delivered asynchronously.
                            val mapFragment: SupportMapFragment =
                                supportFragmentManager.findFragmentById(R.id.map_record) as SupportMapFragment
                            mapFragment.getMapAsync { map ->
                                mapView = MapView(this@RecordRouteActivity, map, event.mapConfig)
                            }
                        }

                        is RecordRouteViewModel.Event.RequestLocationPermissions -> {
                            // Three paths: if everything is already granted, the view model is
                            // told directly. If a rationale is due, the view model handles it.
                            // Otherwise the system dialog opens and its answer comes back through
                            // locationPermissionLauncher.
                            if (PermissionsHelper.hasPermissions(
                                    this@RecordRouteActivity,
                                    RECORD_ROUTE_PERMISSIONS
                                )
                            ) {
                                viewModel.didGrantedLocationPermissions()
                            } else {
                                if (PermissionsHelper.shouldShowRequestPermissionRationale(
                                        this@RecordRouteActivity, RECORD_ROUTE_PERMISSIONS
                                    )
                                ) {
                                    viewModel.didShouldShowRequestPermissionRationale()
                                } else {
                                    locationPermissionLauncher.launch(RECORD_ROUTE_PERMISSIONS)
                                }
                            }
                        }

                        is RecordRouteViewModel.Event.RequestNotificationPermission -> {
                            // Before Android 13, POST_NOTIFICATIONS is not a runtime permission,
                            // so nothing is launched and didGrantedNotificationPermission is not
                            // called.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }

                        is RecordRouteViewModel.Event.ShowAlertLocationPermission ->
                            this@RecordRouteActivity.showAlert(event.message) { openAppDetailSettings() }

                        is RecordRouteViewModel.Event.ShowCurrentLocation ->
                            mapView.setMyLocation()

                        is RecordRouteViewModel.Event.ShowGoToActivateGPSDialog ->
                            showAlert(event.message) { openLocationAppPermissions() }

                        is RecordRouteViewModel.Event.ShowGoToNotifications ->
                            showAlert(event.message) { openNotificationSettings() }

                        is RecordRouteViewModel.Event.StartRecord -> {
                            // The receiver is registered before the service starts, because local
                            // broadcasts only reach receivers that are already registered. The
                            // filter admits only this one action.
                            LocalBroadcastManager.getInstance(this@RecordRouteActivity)
                                .registerReceiver(
                                    locationBroadcastReceiver,
                                    IntentFilter("com.branodor.sendegal.action.LOCATION_SERVICE_BROADCAST")
                                )
                            startService(locationServiceIntent)
                        }

                        is RecordRouteViewModel.Event.ShowPause ->
                            with(binding) {
                                // While recording, the record button is swapped for pause and
                                // finish.
                                btnRecord.visibility = View.GONE
                                btnPause.visibility = View.VISIBLE
                                btnFinish.visibility = View.VISIBLE
                            }

                        is RecordRouteViewModel.Event.StopRecord -> {
                            // Mirrors StartRecord: the location updates stop reaching the view
                            // model and the service is stopped.
                            LocalBroadcastManager.getInstance(this@RecordRouteActivity)
                                .unregisterReceiver(locationBroadcastReceiver)
                            stopService(locationServiceIntent)
                        }

                        is RecordRouteViewModel.Event.HideStop -> {
                            // Brings back the record button and hides pause. The finish button is
                            // left as ShowPause set it.
                            binding.btnRecord.visibility = View.VISIBLE
                            binding.btnPause.visibility = View.GONE
                        }

                        is RecordRouteViewModel.Event.MoveMapLocation ->
                            mapView.animateCamera(event.latLng)

                        is RecordRouteViewModel.Event.ShowMapRoute -> {
                            // Every ShowMapRoute carries the whole point list, so the old line is
                            // removed and the route is redrawn from scratch instead of being
                            // extended.
                            mapView.removePolyline()
                            mapView.drawPolyline(event.latLngList)
                        }

                        is RecordRouteViewModel.Event.ShowConfirmationNavigateBackDialog ->
                            this@RecordRouteActivity.showAlert(event.descriptionText) {
                                // The view model decides on leaving only after the user accepts;
                                // GoToBack then calls finish(), which makes onDestroy stop the
                                // service.
                                viewModel.didClickOnAcceptNavigateBack()
                            }

                        is RecordRouteViewModel.Event.GoToBack -> finish()
                        is RecordRouteViewModel.Event.ShowForm -> {
                            // Hides the recording panel so the name and image form is what
                            // remains.
                            binding.viewRecord.visibility = View.GONE
                        }

                        is RecordRouteViewModel.Event.ShowRequiredField -> {
                            // Shows the view model's message as the error on the name field.
                            binding.edtName.error = event.fieldError
                        }

                        is RecordRouteViewModel.Event.ShowImageDialogChooser ->
                            ImagePicker.with(this@RecordRouteActivity)
                                .createIntent { imagePickerLauncher.launch(it) }

                        is RecordRouteViewModel.Event.ShowImage ->
                            binding.apply {
                                // ShowImage shows the preview and hides the upload button, and
                                // HideImage reverses exactly those two views.
                                ivImage.setImageURI(event.imageUri)
                                viewImage.visibility = View.VISIBLE
                                btnUploadImage.visibility = View.GONE
                            }

                        is RecordRouteViewModel.Event.HideImage ->
                            binding.apply {
                                viewImage.visibility = View.GONE
                                btnUploadImage.visibility = View.VISIBLE
                            }

                        else -> this@RecordRouteActivity.handleEvent(event)
                    }
                }
            }
        }
    }

    /** Inner classes */
    inner class LocationBroadcastReceiver : BroadcastReceiver() {
        /**
         * Runs on the main thread for each local broadcast from the filter registered in
         * StartRecord.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val data =
                intent.extras?.let {
                    // API 33 and later use the type-checked getParcelable overload, and older
                    // versions use the untyped one. Both read the LatLng stored under
                    // Intent.EXTRA_INTENT.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getParcelable(Intent.EXTRA_INTENT, LatLng::class.java)
                    else it.getParcelable(Intent.EXTRA_INTENT)
                }
            // data is null when the intent has no extras or no LatLng under that key, and that
            // null is still forwarded for the view model to handle.
            viewModel.didReceive(data)
        }
    }
}
