/*
 * Shows a swiping-disabled tab pager for the route lists plus a settings menu entry, and turns the
 * view model's events into UI setup or navigation. onCreateView inflates the binding and hooks the
 * settings menu to the view lifecycle. onViewCreated asks the view model to emit its setup event,
 * then starts collecting events. Menu clicks go to the view model first and come back as
 * GoToSettings before any activity starts.
 */
package com.branodor.sendegal.ui.myroutes.myroutes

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
import com.google.android.material.tabs.TabLayoutMediator
import com.branodor.sendegal.R
import com.branodor.sendegal.databinding.FragmentMyRoutesBinding
import com.branodor.sendegal.ui.myroutes.myroutes.adapters.MyRoutesPagerAdapter
import com.branodor.sendegal.ui.settings.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyRoutesFragment : Hilt_MyRoutesFragment() {

    internal lateinit var binding: FragmentMyRoutesBinding
    private val viewModel : MyRoutesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyRoutesBinding.inflate(inflater, container, false)

        // Binding the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicate settings items; the item is shown only while
        // RESUMED.
        activity?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_settings, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Nothing opens here; navigation happens only once GoToSettings reaches the
                // collector below.
                viewModel.didClickOnSettings()
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initFlow()
        observeEvents()
    }

    private fun observeEvents() {
        val flow = viewModel.eventsFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarts when it
            // returns, so events are not applied to a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    Log.i("TAG: $viewLifecycleOwner", "Event: $it")
                    when (it) {
                        is MyRoutesViewModel.Event.SetupUI -> {
                            // With swiping off, pages change only through tab taps.
                            binding.viewPager.isUserInputEnabled = false
                            // Keeps this many pages on each side of the current one alive, so
                            // switching tabs does not rebuild them.
                            binding.viewPager.offscreenPageLimit = MyRoutesPagerAdapter.PRECACHE_PAGES
                            binding.viewPager.adapter = MyRoutesPagerAdapter(this@MyRoutesFragment)
                            // The tab callback indexes titles and icons by position, so both lists
                            // need at least as many entries as the adapter has pages.
                            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                                tab.text = it.titles[position]
                                tab.icon = it.icons[position]
                            }.attach()
                        }
                        is MyRoutesViewModel.Event.GoToSettings -> {
                            // When the fragment is detached, context is null and the settings
                            // request is dropped.
                            context?.let { ctx ->
                                startActivity(
                                    SettingsActivity.newIntent(
                                        ctx, R.id.navigation_my_routes
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
