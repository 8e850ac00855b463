/*
 * Shows the user's favourite routes in a list and reacts to events that the view model emits. The
 * fragment inflates its binding, begins collecting the view model's event flow once the view
 * exists, and notifies the view model on every resume. The view model answers through that flow
 * with routes, an error or a route to open. Row clicks go back to the view model, which then emits
 * the navigation event handled here.
 */
package com.branodor.sendegal.ui.myroutes.favourites

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.branodor.sendegal.common.extensions.showError
import com.branodor.sendegal.common.firebaseanalytics.AnalyticsEvents
import com.branodor.sendegal.databinding.FragmentFavouritesRoutesBinding
import com.branodor.sendegal.ui.common.adapters.RoutesAdapter
import com.branodor.sendegal.ui.myroutes.myroutes.MyRoutesFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavouriteRoutesFragment : Hilt_FavouriteRoutesFragment() {

    /**
     * Assigned in onCreateView and read only by the event collector, which starts after the view
     * is created.
     */
    private lateinit var binding: FragmentFavouritesRoutesBinding
    private val viewModel: FavouritesRoutesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to the container and becomes the fragment's view.
        binding = FragmentFavouritesRoutesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from route detail.
        viewModel.didOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view's lifecycle, not the fragment's.
        observeEvents()
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so the binding is only touched while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsFlow.collect { event ->
                    Log.i("TAG: $viewLifecycleOwner", "Event: $event")
                    when (event) {
                        is FavouritesRoutesViewModel.Event.ShowRoutesFavourites -> {
                            // Each ShowRoutesFavourites event replaces the whole adapter; row
                            // clicks are forwarded to didClickOnRouteDetail.
                            binding.rvRoutesFavourites.adapter = RoutesAdapter(
                                event.routes, viewModel::didClickOnRouteDetail
                            )
                            binding.viewError.visibility = View.GONE
                        }
                        is FavouritesRoutesViewModel.Event.ShowError -> {
                            // The retry action calls back into the view model.
                            binding.viewError.showError(
                                event.errorViewModel,
                                viewModel::didTapOnRetry
                            )
                        }
                        is FavouritesRoutesViewModel.Event.GoToRouteDetail -> {
                            // Context is null when the fragment is detached; analytics is then
                            // skipped but navigation still runs.
                            context?.let {
                                AnalyticsEvents.sendAccessToRouteDetail(
                                    it,
                                    event.route.id.toString(),
                                    event.route.title
                                )
                            }
                            findNavController().navigate(
                                MyRoutesFragmentDirections.actionNavigationMyRoutesToNavigationRouteDetail(
                                    event.originNavigation,
                                    event.route.id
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
