/*
 * Shows the user's completed routes and reacts to events sent by CompletedRoutesViewModel. The
 * view model is told on every resume, and events are collected only while the view is at least
 * STARTED. A route list replaces the adapter and hides the error view, while an empty result shows
 * an error view with a retry action. Tapping a route logs an analytics event and opens route
 * detail. Any other event is passed to handleEvent.
 */
package com.branodor.sendegal.ui.myroutes.completedroutes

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
import com.branodor.sendegal.databinding.FragmentCompletedRoutesBinding
import com.branodor.sendegal.ui.base.BaseFragment
import com.branodor.sendegal.ui.common.adapters.RoutesAdapter
import com.branodor.sendegal.ui.myroutes.myroutes.MyRoutesFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompletedRoutesFragment : Hilt_CompletedRoutesFragment() {
    private val viewModel: CompletedRoutesViewModel by viewModels()
    /**
     * Set in onCreateView, so reading it before that throws.
     */
    lateinit var binding: FragmentCompletedRoutesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses the fragment's own layoutInflater and does not attach to container.
        binding = FragmentCompletedRoutesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from route detail, not only on first
        // display.
        viewModel.didOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    private fun observeEvents() {
        // Tied to the view lifecycle, so collection ends with the view and never touches a
        // destroyed binding.
        val owner = viewLifecycleOwner
        // Collect events only while the view lifecycle is at least STARTED
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsFlow.collect { event ->
                    Log.i("TAG: $owner", "Event: $event")
                    when (event) {
                        is CompletedRoutesViewModel.Event.ShowCompletedRoutes -> {
                            // Each event builds a new adapter that replaces the old list, and taps
                            // on rows go to didClickOnRouteDetail.
                            binding.rvRoutesCompleted.adapter = RoutesAdapter(
                                event.routes,
                                viewModel::didClickOnRouteDetail
                            )
                            binding.viewError.visibility = View.GONE
                        }

                        is CompletedRoutesViewModel.Event.ShowNoResultsError -> {
                            binding.viewError.showError(event.errorViewModel, viewModel::didTapOnRetry)
                        }

                        is CompletedRoutesViewModel.Event.GoToRouteDetail -> {
                            // The analytics call is skipped when the fragment is not attached to a
                            // context.
                            context?.let {
                                AnalyticsEvents.sendAccessToRouteDetail(
                                    it,
                                    event.route.id.toString(),
                                    event.route.title
                                )
                            }

                            // Uses an action from the My Routes directions, so the current
                            // destination must be able to perform it.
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
