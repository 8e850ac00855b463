/*
 * Shows a list of routes driven by RoutesViewModel. Once the view exists, the fragment subscribes
 * to the EventBus, starts collecting the view model's events and then calls initFlow. ShowRoutes
 * swaps in a new list adapter, ShowError shows the error view with a retry action, and
 * GoToRouteDetail logs analytics before navigating. Bus UpdateRoutesEvents are forwarded to the
 * view model.
 */
package com.branodor.sendegal.ui.explore.routes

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
import com.branodor.sendegal.databinding.FragmentRouteListBinding
import com.branodor.sendegal.ui.base.BaseFragment
import com.branodor.sendegal.ui.common.adapters.RoutesAdapter
import com.branodor.sendegal.ui.common.busevents.UpdateRoutesEvent
import com.branodor.sendegal.ui.explore.explore.ExploreFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class RoutesFragment : Hilt_RoutesFragment() {

    private lateinit var binding: FragmentRouteListBinding
    /**
     * The view model is scoped to this fragment, so it survives configuration changes while each
     * new view re-collects its events.
     */
    private val viewModel: RoutesViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRouteListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is tied to the view's lifetime and undone in onDestroyView, so bus events
        // only reach the fragment while the binding is valid.
        EventBus.getDefault().register(this)
        observeEvents()
        viewModel.initFlow()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * MAIN thread mode delivers the event on the UI thread whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRoutesEvent(event: UpdateRoutesEvent) {
        viewModel.didUpdateRoutes(event)
    }

    private fun observeEvents() {
        val eventsFlow = viewModel.eventsFlow
        val owner = viewLifecycleOwner
        // Collect events only while the view is at least STARTED
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // restarts it on return.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsFlow.collect { event ->
                    Log.i("TAG: $owner", "Event: $event")
                    when (event) {
                        is RoutesViewModel.Event.ShowRoutes -> {
                            // Each ShowRoutes builds a fresh adapter over the new list, and item
                            // clicks go to didClickOnRoute.
                            binding.rvRoutes.adapter = RoutesAdapter(event.routeList, viewModel::didClickOnRoute)
                            binding.errorView.visibility = View.GONE
                        }
                        is RoutesViewModel.Event.ShowError -> {
                            // The list adapter is left untouched, and retry clicks go to
                            // didClickOnRetry.
                            binding.errorView.showError(event.model, viewModel::didClickOnRetry)
                        }
                        is RoutesViewModel.Event.GoToRouteDetail -> {
                            // Analytics is sent only while the fragment has a context, but
                            // navigation happens either way.
                            context?.let {
                                AnalyticsEvents.sendAccessToRouteDetail(
                                    context = it,
                                    routeId = event.route.id.toString(),
                                    routeName = event.route.title
                                )
                            }
                            // Passes the origin and the route id to the route detail destination.
                            findNavController().navigate(
                                ExploreFragmentDirections.actionNavigationExploreToDetailRouteFragment(
                                    event.originNavigation,
                                    event.route.id
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
