/*
 * Shows the about screen and turns its view model's events into UI work. onCreateView inflates the
 * binding and adds a settings menu item, and onViewCreated starts collecting eventsFlow before
 * calling initFlow. Each collected event does one of these: fills in the version text and wires
 * the click listeners, opens settings, navigates to more info, opens a URL, or goes to
 * handleEvent. Taps and menu picks go back to the view model as method calls.
 */
package com.branodor.sendegal.ui.about.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.branodor.sendegal.R
import com.branodor.sendegal.databinding.FragmentAboutBinding
import com.branodor.sendegal.ui.about.about.AboutViewModel.Event
import com.branodor.sendegal.ui.settings.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Needed with the Hilt_AboutFragment base, whose onAttach hooks inject this fragment.
 */
@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    /**
     * Set in onCreateView and read only by event handling that runs while the view is at least
     * STARTED, so it is always set by then.
     */
    private lateinit var binding: FragmentAboutBinding
    /**
     * by viewModels() takes its factory from getDefaultViewModelProviderFactory, which the Hilt
     * base overrides, and scopes the instance to this fragment.
     */
    private val viewModel: AboutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root to container.
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        // Tied to the view lifecycle, so the settings item is shown only while this tab is resumed.
        activity?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_settings, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.navigation_settings) {
                    viewModel.didClickOnSettings()
                }
                // Returns true for any item, so every menu selection is consumed while this
                // provider is active, not just the settings item.
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents()
        // Runs after the collector has been launched, but collection itself starts only once the
        // view reaches STARTED, after onViewCreated returns.
        viewModel.initFlow()
    }

    private fun observeEvents() {
        val eventsFlow = viewModel.eventsFlow
        // Captured once, so the collector and the log tag both use the view lifecycle of this
        // view.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and begins again with a new collect call
            // each time the view starts.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsFlow.collect { event ->
                    Log.i("TAG: $owner", "Event: $event")
                    when (event) {
                        is Event.SetupUI -> {
                            binding.tvVersionApp.text = event.versionText
                            binding.tvVersionApp.contentDescription = event.versionText
                            // The listeners are set only when SetupUI arrives, so taps before that
                            // event do nothing.
                            binding.llMoreInfo.setOnClickListener { viewModel.didClickOnMoreInfo() }
                            binding.btnAccessibility.setOnClickListener { viewModel.didClickOnAccessibility() }
                            binding.btnPrivacyPolicy.setOnClickListener { viewModel.didClickOnPrivacyPolicy() }
                        }

                        is Event.GoToSettings -> {
                            activity?.let {
                                // activity is null once the fragment is detached, and then no
                                // activity is started.
                                startActivity(SettingsActivity.newIntent(it, R.id.navigation_about))
                            }
                        }

                        is Event.GoToMoreInfo -> {
                            // navigate() throws IllegalArgumentException when the action is not
                            // available from the current destination, as on a second fast tap
                            // after leaving; that case is ignored, as in TipsFragment.
                            try {
                                findNavController().navigate(AboutFragmentDirections.actionNavigationAboutToMoreInfoFragment())
                            } catch (ignored: IllegalArgumentException) {
                            }
                        }

                        is Event.GoToWeb -> {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                        }

                        else -> handleEvent(event)
                    }
                }
            }
        }
    }
}
