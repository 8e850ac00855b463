/*
 * Shows the signed-in user's routes list and turns view-model events into UI changes. The view
 * model sends events through eventsFlow, and this fragment collects them while its view is
 * started. Each event updates the list or error view, wires the create button, opens a choice
 * dialog, navigates, or starts the recording activity. Taps and resumes are sent back to the view
 * model.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutes

import android.content.Intent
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
import com.branodor.sendegal.common.extensions.showAlert
import com.branodor.sendegal.common.extensions.showError
import com.branodor.sendegal.databinding.FragmentUserRoutesBinding
import com.branodor.sendegal.ui.base.BaseFragment
import com.branodor.sendegal.ui.myroutes.myroutes.MyRoutesFragmentDirections
import com.branodor.sendegal.ui.myroutes.userroutes.recordroute.RecordRouteActivity
import com.branodor.sendegal.ui.myroutes.userroutes.userroutes.adapters.UserRoutesAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserRoutesFragment : Hilt_UserRoutesFragment() {

    lateinit var binding: FragmentUserRoutesBinding

    private val viewModel by viewModels<UserRoutesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set here because onViewCreated reads it through observeEvents.
        binding = FragmentUserRoutesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after the view exists, since every event handler touches binding views.
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from any screen this fragment opens, so the
        // view model hears about each return.
        viewModel.didOnResume()
    }

    private fun observeEvents() = with(binding) {
        val eventsFlow = viewModel.eventsFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return. Because
            // it is scoped to viewLifecycleOwner, it also ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsFlow.collect { event ->
                    Log.i("TAG: $viewLifecycleOwner", "Event: $event")
                    when (event) {
                        is UserRoutesViewModel.Event.SetupUI -> {
                            // The button does nothing until a SetupUI event arrives.
                            btnCreateRoute.setOnClickListener { viewModel.didClickOnCreateRoute() }
                        }

                        is UserRoutesViewModel.Event.ShowUserRoutes -> {
                            // Each list event builds a new adapter, and taps on a route go back to
                            // the view model.
                            rvUserRoutes.adapter =
                                UserRoutesAdapter(event.userRoutes, viewModel::didClickOnUserRoute)
                            viewError.visibility = View.GONE
                        }

                        is UserRoutesViewModel.Event.ShowNoResults -> {
                            // Only the error view changes here, so the last adapter stays set on
                            // the list.
                            viewError.showError(event.errorViewModel)
                        }

                        is UserRoutesViewModel.Event.ShowCreateRouteSelection -> {
                            // The user's choice goes back to the view model through
                            // didClickOnSelectRoute.
                            showAlert(
                                event.actionTexts,
                                viewModel::didClickOnSelectRoute
                            )
                        }

                        is UserRoutesViewModel.Event.GoToUserRouteDetail -> {
                            // These actions belong to the my-routes destination, so they only
                            // resolve while that destination is current in the nav graph.
                            findNavController().navigate(
                                MyRoutesFragmentDirections.actionNavigationMyRoutesToNavigationUserRouteDetailFragment(
                                    event.userRoute
                                )
                            )
                        }

                        is UserRoutesViewModel.Event.GoToCreateRoute -> {
                            findNavController().navigate(
                                MyRoutesFragmentDirections.actionNavigationMyRoutesToCreateUserRouteFragment()
                            )
                        }

                        is UserRoutesViewModel.Event.GoToRecordRoute -> {
                            // Recording uses a separate activity instead of a navigation action.
                            startActivity(Intent(context, RecordRouteActivity::class.java))
                        }

                        else -> handleEvent(event)
                    }
                }
            }
        }
    }

}
