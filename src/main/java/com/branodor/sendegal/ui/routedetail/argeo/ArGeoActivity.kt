/*
 * Runs an AR geospatial screen that combines an ARCore camera session, a renderer and a map view,
 * all driven by ArGeoViewModel. onCreate builds the session manager, the renderer and the view,
 * and registers each one as a lifecycle observer. It then starts collecting view-model events and
 * passes the coordinates from the launching intent to the view model. Each event becomes UI work:
 * setting up the camera surface, drawing markers and models, requesting permissions, or showing an
 * error view whose action opens settings, a store URL or hides the error. The session manager gets
 * configureSession as its beforeSessionResume callback.
 */
package com.branodor.sendegal.ui.routedetail.argeo

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.model.LatLng
import com.google.ar.core.CameraConfig
import com.google.ar.core.CameraConfigFilter
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.branodor.sendegal.R
import com.branodor.sendegal.common.GALICIA_AR_LAT_LNG
import com.branodor.sendegal.common.extensions.isGranted
import com.branodor.sendegal.common.utils.AR_PERMISSIONS
import com.branodor.sendegal.common.utils.PermissionsHelper
import com.branodor.sendegal.common.utils.openLocationSettings
import com.branodor.sendegal.common.utils.openUrl
import com.branodor.sendegal.common.utils.showNavigationBar
import com.branodor.sendegal.ui.base.BaseActivity
import com.branodor.sendegal.ui.common.models.MapConfig
import com.branodor.sendegal.ui.routedetail.argeo.ar.ARCoreSessionLifecycleManager
import com.branodor.sendegal.ui.routedetail.argeo.ar.ArGeoRenderer
import com.branodor.sendegal.ui.routedetail.argeo.ar.ArGeoView
import com.branodor.sendegal.ui.routedetail.argeo.ar.arcore.Render
import com.branodor.sendegal.ui.routedetail.argeo.ar.helpers.FullScreenHelper
import dagger.hilt.android.AndroidEntryPoint
import gal.xunta.arqmob.views.AmErrorView
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArGeoActivity : Hilt_ArGeoActivity() {

    companion object {
        val TAG: String = ArGeoActivity::class.java.simpleName

        /**
         * Stores the list under Intent.EXTRA_INTENT. onCreate reads the same key with
         * getParcelableArrayList, so the two keys must stay the same.
         */
        fun newIntent(context: Context, latLngList: ArrayList<LatLng>): Intent =
            Intent(context, ArGeoActivity::class.java).apply {
                putExtra(Intent.EXTRA_INTENT, latLngList)
            }
    }

    internal val viewModel: ArGeoViewModel by viewModels()

    lateinit var arCoreSessionManager: ARCoreSessionLifecycleManager

    lateinit var view: ArGeoView

    internal lateinit var renderer: ArGeoRenderer

    /**
     * Registered in a property initializer so that registration happens before the activity
     * reaches STARTED. The Activity Result API rejects launchers registered after that point.
     */
    internal val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            it.isGranted(viewModel::didGrantedLocationPermissions)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initAr must run before observeEvents. The event handlers use the lateinit view and
        // renderer, and reading them before assignment throws
        // UninitializedPropertyAccessException.
        initAr()
        observeEvents()

        // A missing extra or a null extras bundle gives an empty list instead of null.
        val latLngList = intent.extras?.getParcelableArrayList<LatLng>(Intent.EXTRA_INTENT)?.toList().orEmpty()
        viewModel.initFlow(latLngList)
    }

    private fun initAr() {
        // Wires session outcomes to the view model: creation failures, the pre-resume
        // configuration step and AR initialisation.
        arCoreSessionManager = ARCoreSessionLifecycleManager(this).apply {
            exceptionCallback = viewModel::didFailCreateArSession
            beforeSessionResume = { session -> configureSession(session) }
            initAr = viewModel::didInitAr
        }

        // The manager, renderer and view are each added as observers, so each one receives this
        // activity's lifecycle callbacks.
        lifecycle.addObserver(arCoreSessionManager)

        renderer = ArGeoRenderer(this, this, viewModel::didReceiveAction).also {
            lifecycle.addObserver(it)
        }

        // The map starts centred on GALICIA_AR_LAT_LNG with a close zoom of 17. Marker clicks are
        // enabled, but the camera does not animate after a click.
        val mapConfig = MapConfig.Builder()
            .isMarkerClickEnabled(true)
            .isNavigationMarkerEnabled(true)
            .latLng(GALICIA_AR_LAT_LNG)
            .isAnimateCameraAfterMarkerClickEnabled(false)
            .closeZoom(17f)
            .setMarkerDimensions(R.dimen.side_marker, R.dimen.side_marker)
            .build()

        view = ArGeoView(
            activity = this@ArGeoActivity,
            mapConfig = mapConfig,
            listener = viewModel::didReceiveAction
        ).also {
            lifecycle.addObserver(it)
        }

        // The content view can only be set once ArGeoView exists, because its root is the layout
        // shown.
        setContentView(view.root)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Full-screen mode is reapplied each time focus changes, with hasFocus passed through to
        // the helper.
        FullScreenHelper.setFullScreenOnWindowFocusChanged(this, hasFocus)
    }

    private fun observeEvents() {
        val eventsFlow = viewModel.eventsFlow
        // Collect events only while the activity is at least started
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsFlow.collect { event ->
                    Log.i("TAG: ${this@ArGeoActivity}", "Event: $event")

                    when (event) {
                        is ArGeoViewModel.Event.SetupUI -> {
                            // Display-cutout modes exist only from API 28 (P), so older devices
                            // keep the default layout.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                window.attributes.layoutInDisplayCutoutMode =
                                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                            }

                            // Set up camera view
                            Render(view.getSurfaceView(), renderer, assets)
                            view.didClickOnBack { finish() }
                            view.didClickOnSurfaceView { runOnUiThread { showNavigationBar(this@ArGeoActivity) } }
                        }
                        is ArGeoViewModel.Event.ShowArMapView -> {
                            view.removeMarkers()
                            view.drawMarkers(event.markeableList)
                            renderer.updateModels(event.renderModelList)
                            renderer.setFarMaxDrawnDistance(event.arFarMaxDrawnDistance)
                        }
                        is ArGeoViewModel.Event.RequestLocationPermissions -> {
                            // There are three outcomes. If the permissions are already held, the
                            // view model is told directly. If a rationale should be shown, the
                            // view model decides what to display. Otherwise the system dialog
                            // opens, and its result returns through requestPermissionLauncher.
                            if (PermissionsHelper.hasPermissions(this@ArGeoActivity, AR_PERMISSIONS)) {
                                viewModel.didGrantedLocationPermissions()
                            } else if (PermissionsHelper.shouldShowRequestPermissionRationale(this@ArGeoActivity, AR_PERMISSIONS)) {
                                viewModel.didShouldShowRequestPermissionRationale()
                            } else {
                                requestPermissionLauncher.launch(AR_PERMISSIONS)
                            }
                        }
                        is ArGeoViewModel.Event.ShowRequestPermissionRationale -> {
                            view.showError(
                                event.rationaleMessage,
                                AmErrorView.ErrorType.UNKNOWN,
                                event.actionTitle,
                                true,
                            ) {
                                // The action opens this app's settings, where the user can grant
                                // the permissions by hand.
                                PermissionsHelper.launchAppSettings(this@ArGeoActivity)
                            }
                        }
                        is ArGeoViewModel.Event.ShowInstallationArServicesError -> {
                            view.showError(
                                event.description,
                                AmErrorView.ErrorType.UNKNOWN,
                                event.actionTitle,
                                true,
                            ) {
                                // The action opens the store URL carried by the event so the
                                // missing AR services can be installed.
                                openUrl(this@ArGeoActivity, event.playStoreUrl)
                            }
                        }
                        is ArGeoViewModel.Event.ShowNetworkError -> {
                            // Unlike the other errors, this call passes no fourth argument. Its
                            // action only hides the error view.
                            view.showError(
                                event.description,
                                AmErrorView.ErrorType.NETWORK,
                                event.actionTitle,
                            ) {
                                view.hideError()
                            }
                        }
                        is ArGeoViewModel.Event.ShowNoInteractionError -> {
                            // Only a description is given, so no action title or callback is
                            // attached.
                            view.showError(event.description)
                        }
                        is ArGeoViewModel.Event.ShowDisabledLocationError -> {
                            view.showError(
                                event.description,
                                AmErrorView.ErrorType.UNKNOWN,
                                event.actionTitle,
                                true,
                            ) { openLocationSettings(this@ArGeoActivity) }
                        }
                        else -> handleEvent(event)
                    }
                }
            }
        }
    }

    /**
     * Restricts the camera to 30 fps configurations that do not use a depth sensor. Geospatial
     * mode is enabled only when the device supports it. The chosen camera config is set on the
     * session before the updated Config is applied with configure.
     */
    internal fun configureSession(session: Session) {
        val cameraConfigFilter = CameraConfigFilter(session)
        cameraConfigFilter.targetFps = java.util.EnumSet.of(CameraConfig.TargetFps.TARGET_FPS_30)
        cameraConfigFilter.depthSensorUsage = java.util.EnumSet.of(
            CameraConfig.DepthSensorUsage.DO_NOT_USE
        )
        val geospatialMode =
            if (session.isGeospatialModeSupported(Config.GeospatialMode.ENABLED)) Config.GeospatialMode.ENABLED
            else Config.GeospatialMode.DISABLED
        // first() throws NoSuchElementException if no supported camera config matches the filter.
        val cameraConfig = session.getSupportedCameraConfigs(cameraConfigFilter).first()

        val config: Config = session.config
        config.geospatialMode = geospatialMode

        session.cameraConfig = cameraConfig
        session.configure(config)
    }
}
