/*
 * Shows the More Info screen. It inflates its binding, asks MoreInfoViewModel to emit its setup
 * event, then collects that view model's events for as long as the view lifecycle allows. A
 * SetupUI event fills tvVersionApp, and any other event goes to handleEvent.
 */
package com.branodor.sendegal.ui.about.moreinfo

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branodor.sendegal.databinding.FragmentMoreInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoreInfoFragment : Hilt_MoreInfoFragment() {

    lateinit var binding: FragmentMoreInfoBinding
    private val viewModel by viewModels<MoreInfoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned only here, so reading it before onCreateView runs
        // throws.
        binding = FragmentMoreInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initFlow runs before observeEvents, so SetupUI is emitted before the collector is
        // launched.
        viewModel.initFlow()

        observeEvents()
    }

    private fun observeEvents() {
        val eventsFlow = viewModel.eventsFlow
        // Using viewLifecycleOwner rather than the fragment ties collection to the view, so it
        // stops when the view is destroyed even if the fragment stays alive.
        val owner = viewLifecycleOwner
        // Collect events only while the view is at least started
        owner.lifecycleScope.launch {
            // The block is cancelled whenever the view drops below STARTED and is relaunched when
            // it returns.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsFlow.collect { event ->
                    Log.i("TAG: $owner", "Event: $event")
                    when (event) {
                        is MoreInfoViewModel.Event.SetupUI -> {
                            binding.tvVersionApp.text = event.versionText
                            // Copies the text just set, so screen readers announce the same
                            // version string.
                            binding.tvVersionApp.contentDescription = binding.tvVersionApp.text
                        }
                        else -> handleEvent(event)
                    }
                }
            }
        }
    }
}
