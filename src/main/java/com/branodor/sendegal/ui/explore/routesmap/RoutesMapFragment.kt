/*
 * Shows routes on a Google map and turns the view model's events into map and screen changes.
 * onViewCreated registers with EventBus, starts collecting the view model's event flow and calls
 * initFlow. The view model then asks for UI setup and map setup. Once getMapAsync delivers the
 * map, a MapView wrapper is built and didMapReady is reported. Later events draw or remove markers
 * and a polyline, change map type or camera, show the route info panel, ask for location
 * permission or open route detail, while clicks, map actions and bus events flow back to the view
 * model.
 */
package com.branodor.sendegal.ui.explore.routesmap

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.maps.SupportMapFragment
import com.branodor.sendegal.R
import com.branodor.sendegal.common.extensions.isGranted
import com.branodor.sendegal.common.extensions.showAlert
import com.branodor.sendegal.common.extensions.showError
import com.branodor.sendegal.common.extensions.showSelectOptionAlert
import com.branodor.sendegal.common.firebaseanalytics.AnalyticsEvents
import com.branodor.sendegal.common.utils.LOCATION_PERMISSIONS
import com.branodor.sendegal.common.utils.PermissionsHelper
import com.branodor.sendegal.databinding.FragmentRoutesMapBinding
import com.branodor.sendegal.ui.base.BaseEvent
import com.branodor.sendegal.ui.common.busevents.RoutesLoadingEvent
import com.branodor.sendegal.ui.common.busevents.UpdateRoutesEvent
import com.branodor.sendegal.ui.common.views.MapView
import com.branodor.sendegal.ui.explore.explore.ExploreFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class RoutesMapFragment : Hilt_RoutesMapFragment() {

    /**
     * Assigned in onCreateView, so any access before the view is inflated throws because the
     * property is lateinit.
     */
    lateinit var binding: FragmentRoutesMapBinding

    private val viewModel: RoutesMapViewModel by viewModels()

    /**
     * Stays null until the getMapAsync callback builds it, so the map events below use safe calls
     * and are ignored until then; it is not cleared in onDestroyView, so it outlives a recreated
     * view.
     */
    private var mapView: MapView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the fragment attaches the returned root itself.
        binding = FragmentRoutesMapBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView so bus callbacks touch binding only while a view
        // exists; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
        observeEvents()
        // Passes true on the first view creation and false when the view is recreated after a
        // MapView was already built, letting the view model decide whether to set up the map
        // again.
        viewModel.initFlow(mapView == null)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED.
     */
    val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The per-permission result map goes to the isGranted extension with
        // didGrantedLocationPermissions as its callback.
        it.isGranted(viewModel::didGrantedLocationPermissions)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRoutesEvent(event: UpdateRoutesEvent) {
        viewModel.didUpdateRoutes(event)
    }

    /**
     * Sticky, so the most recent RoutesLoadingEvent is delivered right on registration and a
     * loading state posted before this view existed is still shown.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRoutesLoadingEvent(event: RoutesLoadingEvent) {
        handleEvent(BaseEvent.ShowLoading(event.isLoading))
    }

    // Collects view model events while the view lifecycle is at least STARTED
    private fun observeEvents() {
        val eventsFlow = viewModel.eventsFlow
        // The view lifecycle owner is captured once; repeatOnLifecycle cancels collection when the
        // view drops below STARTED and restarts it on return, so UI updates never run while
        // stopped.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsFlow.collect { event ->
                    Log.i("TAG: $owner", "Event: $event")
                    when (event) {
                        is RoutesMapViewModel.Event.SetupUI -> {
                            // Click listeners are attached only when the view model sends SetupUI,
                            // so the buttons do nothing before that event.
                            binding.btnLayers.setOnClickListener {
                                viewModel.didClickOnMapTypes()
                            }
                            binding.btnLocation.setOnClickListener {
                                viewModel.didClickOnInitialLocation()
                            }
                            binding.btnMyLocation.setOnClickListener {
                                viewModel.didClickOnMyLocation()
                            }
                        }

                        is RoutesMapViewModel.Event.SetupMap -> {
                            (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { googleMap ->
                                activity?.let { activity ->
                                    mapView = MapView(
                                        activity,
                                        googleMap,
                                        event.mapConfig,
                                        viewModel::didReceiveMapAction
                                    )
                                    // Reported only after the MapView exists and only if the
                                    // fragment still has an activity; otherwise the map stays
                                    // unset and the view model is not told.
                                    viewModel.didMapReady()
                                }
                            }
                        }

                        is RoutesMapViewModel.Event.ShowMarkeables -> {
                            mapView?.drawMarkers(event.markeables)
                            // A successful marker load hides any earlier error view.
                            binding.errorView.visibility = View.GONE
                        }

                        is RoutesMapViewModel.Event.DeleteMarkeables -> mapView?.deleteAllMarkers()

                        is RoutesMapViewModel.Event.ShowMarkeable -> mapView?.drawMarker(
                            event.markeable, event.scale
                        )

                        is RoutesMapViewModel.Event.DeleteMarkeable -> mapView?.deleteMarker(event.markeable)

                        is RoutesMapViewModel.Event.ShowRoute -> mapView?.drawPolyline(event.latLngList)

                        is RoutesMapViewModel.Event.DeleteRoute -> mapView?.removePolyline()

                        is RoutesMapViewModel.Event.OpenMapTypeSelector -> {
                            activity?.showSelectOptionAlert(
                                event.title,
                                event.mapTypeNames,
                                event.mapTypeSelected
                            ) { position ->
                                viewModel.didSelectMapTypePosition(position)
                            }
                        }

                        is RoutesMapViewModel.Event.ChangeMapType -> mapView?.setMapType(
                            event.googleMapType,
                            event.tileProvider
                        )

                        is RoutesMapViewModel.Event.ChangeCurrentLocation -> {
                            // My-location display is enabled before the camera moves to the new
                            // position.
                            mapView?.setMyLocation()
                            mapView?.animateCamera(event.latLng)
                        }

                        is RoutesMapViewModel.Event.ChangeToInitialLocation -> {
                            mapView?.setInitialCameraPosition()
                        }

                        is RoutesMapViewModel.Event.RequestLocationPermission -> activity?.let {
                            // If permission is already held it is reported straight away; if a
                            // rationale is due, the view model decides what to show; otherwise the
                            // system dialog is launched and its result returns through
                            // requestPermissionLauncher.
                            when {
                                PermissionsHelper.hasPermissions(it, LOCATION_PERMISSIONS) -> {
                                    viewModel.didGrantedLocationPermissions()
                                }

                                PermissionsHelper.shouldShowRequestPermissionRationale(
                                    it, LOCATION_PERMISSIONS
                                ) -> {
                                    viewModel.didShouldShowRequestPermissionRationale()
                                }

                                else -> requestPermissionLauncher.launch(LOCATION_PERMISSIONS)
                            }
                        }

                        is RoutesMapViewModel.Event.ShowRequestPermissionRationale -> {
                            activity?.let { activity ->
                                this@RoutesMapFragment.showAlert(event.rationaleMessage) {
                                    // Confirming the rationale alert opens the app's system
                                    // settings, where the user can grant location access by hand.
                                    PermissionsHelper.launchAppSettings(activity)
                                }
                            }
                        }

                        is RoutesMapViewModel.Event.ShowInfoView -> {
                            with(binding) {
                                llDetailRoute.visibility = View.VISIBLE
                                // The click listener is set again on every ShowInfoView, so the
                                // panel always opens detail for the route the view model currently
                                // holds.
                                llDetailRoute.setOnClickListener { viewModel.didClickOnInfoView() }
                                // Glide is tied to the activity's lifecycle; if the image URL
                                // fails, the route's placeholder drawable is shown, with a centre
                                // crop and 16 px rounded corners.
                                activity?.let { activity ->
                                    Glide.with(activity)
                                        .load(event.routeModelUI.urlImage)
                                        .transform(CenterCrop(), RoundedCorners(16))
                                        .error(event.routeModelUI.placeHolderImageDrawableId)
                                        .into(ivRoute)
                                }
                                ivFavourite.setImageDrawable(event.routeModelUI.iconFavouriteRoute)
                                ivType.setImageDrawable(event.routeModelUI.drawableTravelType)
                                tvRouteTitle.text = event.routeModelUI.title
                                tvDifficult.text = event.routeModelUI.difficulty
                                tvDistance.text = event.routeModelUI.distance
                                tvTime.text = event.routeModelUI.duration
                                tvRouteGroup.text = event.routeModelUI.travelType
                            }
                        }

                        is RoutesMapViewModel.Event.HideInfoView -> {
                            // Only hides the panel; its contents and click listener stay until the
                            // next ShowInfoView replaces them.
                            binding.llDetailRoute.visibility = View.GONE
                        }

                        is RoutesMapViewModel.Event.ShowError -> {
                            // The error view's retry action calls back into didClickOnRetry.
                            binding.errorView.showError(event.model, viewModel::didClickOnRetry)
                        }

                        is RoutesMapViewModel.Event.GoToRouteDetail -> {
                            // Analytics is sent only while a context is attached, but navigation
                            // below still runs without it.
                            context?.let { context ->
                                AnalyticsEvents.sendAccessToRouteDetail(
                                    context,
                                    event.route.id.toString(),
                                    event.route.title
                                )
                            }
                            // The action comes from the explore screen's directions, so the nav
                            // controller's current destination must be the explore screen or
                            // navigate throws.
                            findNavController().navigate(
                                ExploreFragmentDirections.actionNavigationExploreToDetailRouteFragment(
                                    event.originNavigation,
                                    event.route.id,
                                )
                            )
                        }

                        else -> handleEvent(event)
                    }
                }
            }
        }
    }
}
