/*
 * Shows a route on a Google map and lets the user pick a date and time to get weather markers
 * along it. When the view is created, the route points from the navigation arguments go to the
 * view model. The fragment then collects the view model's event flow while the view is started and
 * turns each event into UI work. SetupUI builds the picker, click listeners and map. Later events
 * open pickers, update labels, redraw markers or switch between the map and error views. User
 * actions go back to the view model through its click and picker callbacks, and unmatched events
 * go to handleEvent.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.SupportMapFragment
import com.branodor.sendegal.R
import com.branodor.sendegal.common.utils.DateTimePicker
import com.branodor.sendegal.common.utils.DateTimePickerListener
import com.branodor.sendegal.databinding.FragmentRouteWeatherBinding
import com.branodor.sendegal.ui.base.BaseFragment
import com.branodor.sendegal.ui.common.views.MapView
import com.branodor.sendegal.ui.routedetail.weatherroute.adapters.WeatherInfoWindowAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RouteWeatherFragment : Hilt_RouteWeatherFragment() {

    internal val viewModel: RouteWeatherViewModel by viewModels()
    private val args: RouteWeatherFragmentArgs by navArgs()
    /**
     * Stays null until a SetupUI event arrives, so picker events before then do nothing because of
     * the safe calls.
     */
    internal var dateTimePicker: DateTimePicker? = null
    /**
     * Stays null until the map loads asynchronously after SetupUI, so marker events that come
     * earlier draw nothing.
     */
    internal var mapView: MapView? = null
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentRouteWeatherBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, not the inflater and
        // container passed in.
        binding = FragmentRouteWeatherBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a view rebuilt from the back stack passes the route to
        // the view model again.
        viewModel.initFlow(args.inputLatLngList.toList())
        observeEvents()
    }

    private fun observeEvents() {
        val eventObserver = viewModel.eventsFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts a new collect each
            // time it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventObserver.collect { value ->
                    Log.i("TAG: ${viewLifecycleOwner}", "Event: $value")

                    when (value) {
                        is RouteWeatherViewModel.Event.SetupUI -> {
                            // Each SetupUI makes a new picker that replaces any earlier one. Its
                            // listener forwards the chosen date and time strings to the view
                            // model.
                            dateTimePicker =
                                DateTimePicker(this@RouteWeatherFragment.context, object : DateTimePickerListener {
                                    override fun onDatePickerSelected(date: String) {
                                        viewModel.onDatePickerSelected(date)
                                    }

                                    override fun onTimePickerSelected(time: String) {
                                        viewModel.onTimePickerSelected(time)
                                    }
                                })
                            // Fills the labels from the picker's current values, so they show
                            // something before the user picks.
                            binding.tvHourResult.text = dateTimePicker?.getCurrentTimeText()
                            binding.tvDayResult.text = dateTimePicker?.getCurrentDateText()
                            binding.viewDay.setOnClickListener {
                                viewModel.didClickOnDatePicker()
                            }
                            binding.viewHour.setOnClickListener {
                                viewModel.didClickOnTimePicker()
                            }
                            binding.viewCalculate.setOnClickListener {
                                // Passes null to the view model if no picker has been built yet.
                                viewModel.didClickOnCalculate(dateTimePicker?.getDateTime())
                            }
                            val fragmentActivity = activity
                            // If the fragment has no activity, map setup is skipped and mapView
                            // stays null.
                            if (fragmentActivity != null) {
                                val supportMapFragment =
                                    childFragmentManager.findFragmentById(R.id.meteorology_map) as SupportMapFragment

                                // The map arrives in a callback. Camera bounds, the polyline and
                                // the info-window adapter all use the route points carried in this
                                // SetupUI event.
                                supportMapFragment.getMapAsync { googleMap ->
                                    mapView = MapView(fragmentActivity, googleMap, value.mapConfig)
                                    mapView?.moveCameraToBounds(value.latLngList)
                                    mapView?.drawPolyline(value.latLngList, R.color.colorPrimary)
                                    mapView?.setInfoWindowAdapter(WeatherInfoWindowAdapter(fragmentActivity))
                                }
                            }
                        }
                        is RouteWeatherViewModel.Event.ShowDatePicker ->
                            dateTimePicker?.showDatePicker(value.maxDaysFromToday)

                        is RouteWeatherViewModel.Event.ShowTimePicker -> dateTimePicker?.showTimePicker()

                        is RouteWeatherViewModel.Event.ShowDate -> {
                            binding.tvDayResult.text = value.date
                            binding.tvDayResult.contentDescription = value.date
                        }
                        is RouteWeatherViewModel.Event.ShowTime -> {
                            binding.tvHourResult.text = value.time
                            binding.tvHourResult.contentDescription = value.time
                        }
                        is RouteWeatherViewModel.Event.ShowWeatherData -> {
                            // Removes the old markers first so that repeated calculations do not
                            // stack markers on the map.
                            mapView?.deleteAllMarkers()
                            mapView?.drawMarkers(value.weatherMarkerModelList)
                        }
                        is RouteWeatherViewModel.Event.ShowError -> {
                            // The retry listener is set again for each error and reads the
                            // picker's date and time when tapped, not when the error was shown.
                            binding.viewError.setOnActionClickListener {
                                viewModel.didClickOnRetry(dateTimePicker?.getDateTime())
                            }
                            with(binding.viewError) {
                                setErrorType(value.errorViewModel.type)
                                setTitle(value.errorViewModel.title)
                                setDescription(value.errorViewModel.description)
                                setActionText(value.errorViewModel.actionTitle)
                                contentDescription = value.errorViewModel.description
                            }
                            // The map container and the error view are never visible together.
                            // ShowError and HideError flip both.
                            binding.llViewMap.visibility = View.GONE
                            binding.viewError.visibility = View.VISIBLE
                        }

                        is RouteWeatherViewModel.Event.HideError -> {
                            binding.llViewMap.visibility = View.VISIBLE
                            binding.viewError.visibility = View.GONE
                        }
                        else -> {
                            // Events not handled above go to handleEvent.
                            handleEvent(value)
                        }
                    }
                }
            }
        }
    }
}
