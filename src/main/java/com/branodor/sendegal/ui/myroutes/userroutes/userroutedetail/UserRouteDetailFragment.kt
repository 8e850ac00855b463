/*
 * Shows the detail screen for a route the user saved, acting as a thin view that forwards clicks
 * to UserRouteDetailViewModel and reacts to the events it emits. When the view is created it
 * registers a delete menu, hands the route from the navigation arguments and the ARCore support
 * check to initFlow, then starts collecting events. Each event fills the layout and wires the
 * click listeners, shows a delete confirmation, opens the map, navigation or weather screen,
 * launches the AR activity, or goes back. Any other event type goes to handleEvent.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.ar.core.ArCoreApk
import com.branodor.sendegal.R
import com.branodor.sendegal.common.utils.showAlertDialog
import com.branodor.sendegal.databinding.FragmentUserRouteDetailBinding
import com.branodor.sendegal.ui.base.BaseFragment
import com.branodor.sendegal.ui.routedetail.argeo.ArGeoActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserRouteDetailFragment : Hilt_UserRouteDetailFragment() {

    /**
     * Assigned in onCreateView and read by the event handlers, so using it before the view exists
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentUserRouteDetailBinding

    private val viewModel: UserRouteDetailViewModel by viewModels()
    private val args: UserRouteDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The single-argument inflate builds the layout with no parent, so nothing is attached
        // here; the fragment manager attaches the returned root.
        binding =
            FragmentUserRouteDetailBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the provider is tied to viewLifecycleOwner, the menu shows only while the
        // fragment is resumed and is removed when the view is destroyed, so recreating the view
        // does not stack duplicate menus.
        activity?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_user_route_detail, menu)
            }

            // The item id is not checked, so selecting any item in this menu asks the view model
            // to delete; returning false reports the selection as not consumed.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                viewModel.didClickOnDelete()
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        val inputUserRoute = args.inputUserRoute

        // ArCoreApk's isSupported is false while availability is still unknown or being checked,
        // so only a completed positive check counts as supported.
        viewModel.initFlow(
            inputUserRoute,
            ArCoreApk.getInstance().checkAvailability(activity).isSupported
        )

        observeEvents()
    }

    private fun observeEvents() {
        // Collects view model events while the fragment is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts when it starts again, so
            // navigation and binding updates never run against a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsFlow.collect { event ->
                    Log.i("TAG: ${this@UserRouteDetailFragment}", "Event: $event")
                    when (event) {
                        is UserRouteDetailViewModel.Event.SetupUI -> {
                            // The listeners only report clicks; the view model decides which
                            // navigation event follows. The photo is set only when imageUri is
                            // non-null, otherwise the layout's default image stays.
                            binding.apply {
                                tvDistance.text = event.routeLength
                                tvRouteName.text = event.userRoute.name
                                viewNavigateArcore.isVisible = event.isArCoreVisible
                                event.userRoute.imageUri?.let { ivPhoto.setImageURI(it) }
                                viewMap.setOnClickListener {
                                    viewModel.didClickOnViewMap()
                                }
                                viewNavigate.setOnClickListener {
                                    viewModel.didClickOnViewNavigate()
                                }
                                viewNavigateArcore.setOnClickListener {
                                    viewModel.didClickOnViewNavigateArCore()
                                }
                                viewRouteMeteorology.setOnClickListener {
                                    viewModel.didClickOnRouteMeteorology()
                                }
                            }
                        }
                        is UserRouteDetailViewModel.Event.AskForDelete -> {
                            // If the fragment is detached, context is null and no dialog is shown;
                            // the lambda runs the confirmed delete through didClickOnDeleteOption.
                            context?.showAlertDialog(event.title, event.message) {
                                viewModel.didClickOnDeleteOption()
                            }
                        }
                        is UserRouteDetailViewModel.Event.GoToMap -> {
                            // The map and navigation screens receive the same three values: the
                            // origin, the route detail and its locations.
                            findNavController().navigate(
                                UserRouteDetailFragmentDirections.actionNavigationUserRouteDetailFragmentToNavigationDetailRouteMapFragment(
                                    event.originNavigation,
                                    event.routeDetail,
                                    event.routeLocations
                                )
                            )
                        }
                        is UserRouteDetailViewModel.Event.GoToNavigation -> {
                            findNavController().navigate(
                                UserRouteDetailFragmentDirections.actionNavigationUserRouteDetailFragmentToNavigationDetailRouteNavigationFragment(
                                    event.originNavigation,
                                    event.routeDetail,
                                    event.routeLocations
                                )
                            )
                        }
                        is UserRouteDetailViewModel.Event.GoToArCore -> {
                            // AR navigation opens a separate activity with the coordinate list
                            // instead of a destination in the navigation graph, and is skipped
                            // when no context is available.
                            context?.let {
                                startActivity(ArGeoActivity.newIntent(it, event.latLngList))
                            }
                        }
                        is UserRouteDetailViewModel.Event.GoToMeteorology -> {
                            // The weather screen gets only the origin and the coordinate list, not
                            // the route detail.
                            findNavController().navigate(
                                UserRouteDetailFragmentDirections.actionNavigationUserRouteDetailFragmentToNavigationRouteWeatherFragment(
                                    event.originNavigation,
                                    event.latLngList
                                )
                            )
                        }
                        is UserRouteDetailViewModel.Event.GoToBack ->
                            activity?.onBackPressedDispatcher?.onBackPressed()
                        else -> handleEvent(event)
                    }
                }
            }
        }
    }

}
