/*
 * Builds the explore screen, a ViewPager2 linked to a tab bar, and lets the view model drive it
 * through events. onViewCreated starts the view model's flow and then collects eventsFlow while
 * the view is at least STARTED. Each event either changes the binding, shows a popup or starts the
 * settings activity, and any event not matched is passed to handleEvent. User actions and EventBus
 * messages received between onStart and onStop go back to the view model as did… calls. The
 * page-change callback is stored in a field so that UnbindUI can remove the same instance that
 * SetupUI registered.
 */
package com.branodor.sendegal.ui.explore.explore

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.MenuProvider
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.branodor.sendegal.R
import com.branodor.sendegal.common.firebaseanalytics.AnalyticsEvents
import com.branodor.sendegal.databinding.FragmentExploreBinding
import com.branodor.sendegal.ui.base.BaseFragment
import com.branodor.sendegal.ui.common.busevents.FilterRoutesEvent
import com.branodor.sendegal.ui.common.busevents.RequestRoutesEvent
import com.branodor.sendegal.ui.explore.explore.ExploreViewModel.Event
import com.branodor.sendegal.ui.explore.explore.adapters.ExplorePagerAdapter
import com.branodor.sendegal.ui.settings.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment() {

    private val viewModel: ExploreViewModel by viewModels()

    private lateinit var binding: FragmentExploreBinding
    /**
     * Null until the first SetupUI event, and UnbindUI unregisters only when it is set.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExploreBinding.inflate(inflater, container, false)
        // Tied to viewLifecycleOwner with RESUMED, so the settings menu is present only while the
        // view is resumed and is removed with the view.
        activity?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_settings, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.navigation_settings) {
                    viewModel.didClickOnSettings()
                }
                // Reports every item as handled, including ids other than navigation_settings.
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is started before collection is set up, and the collector only begins
        // once the view lifecycle reaches STARTED.
        viewModel.initFlow()
        observeEvents()
    }

    override fun onDestroyView() {
        // The view model is told before super tears down the view.
        viewModel.didOnDestroyView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Bus registration follows onStart/onStop, so events posted while the fragment is stopped
        // are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode means the view model is called on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterRoutesEvent(event: FilterRoutesEvent) {
        viewModel.didFilterRoutes(event.filterRoutes)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestRoutesEvent(event: RequestRoutesEvent) {
        viewModel.didRequestRoutesFromChild()
    }

    // Collects view model events while the view lifecycle is at least STARTED
    private fun observeEvents() {
        val eventsFlow = viewModel.eventsFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarts from a
            // new collect when it returns.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsFlow.collect { event ->
                    Log.i("TAG: $owner", "Event: $event")
                    when (event) {
                        is Event.SetupUI -> {
                            binding.ivSort.setOnClickListener { viewModel.didClickOnSort() }
                            binding.ivFilter.setOnClickListener { viewModel.didClickOnFilter() }
                            // Swiping is turned off, so pages change only through the tabs.
                            binding.pager.isUserInputEnabled = false
                            // Keeps PRECACHE_PAGES pages on each side of the current one alive
                            // instead of recreating them.
                            binding.pager.offscreenPageLimit = ExplorePagerAdapter.PRECACHE_PAGES
                            binding.pager.adapter =
                                ExplorePagerAdapter(this@ExploreFragment, viewModel::didFragmentsReady)
                            // Tab labels are taken from event.titles by position, so titles needs
                            // at least as many entries as the adapter has pages, or indexing
                            // throws.
                            TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
                                tab.text = event.titles[position]
                            }.attach()
                            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    // Every selection, including tab taps, is reported with its
                                    // page index.
                                    viewModel.didClickOnPage(position)
                                }
                            }
                            pageChangeCallback?.let { binding.pager.registerOnPageChangeCallback(it) }
                        }

                        is Event.UnbindUI -> {
                            pageChangeCallback?.let {
                                binding.pager.unregisterOnPageChangeCallback(it)
                            }
                        }

                        is Event.ShowSort -> {
                            binding.ivSort.isVisible = true
                            // Showing the sort icon is treated as entering the list view for
                            // analytics.
                            AnalyticsEvents.sendAnalyticsAccessToExploreList(context)
                        }

                        is Event.HideSort -> {
                            // isInvisible keeps the icon's layout space, so nearby views do not
                            // shift, unlike GONE.
                            binding.ivSort.isInvisible = true
                            // Hiding sort is logged as entering the map view.
                            AnalyticsEvents.sendAnalyticsAccessToExploreMap(context)
                        }

                        is Event.ShowFilterBadge -> {
                            binding.filterBadge.isVisible = event.isVisible
                        }

                        is Event.ShowPopUpSortMenu -> {
                            // A new popup anchored to the sort icon is built for each event.
                            val popUpMenu = PopupMenu(context, binding.ivSort)
                            val menuInflater = popUpMenu.menuInflater
                            menuInflater.inflate(R.menu.menu_routes, popUpMenu.menu)
                            popUpMenu.setOnMenuItemClickListener {
                                when (it.itemId) {
                                    R.id.filter_alpha -> viewModel.didSelectAlphabetically()
                                    R.id.filter_distance -> viewModel.didSelectDistance()
                                    R.id.filter_duration -> viewModel.didSelectDuration()
                                    R.id.filter_difficulty -> viewModel.didSelectDifficulty()
                                }
                                // The click is consumed for any item, and ids not listed above do
                                // nothing.
                                true
                            }
                            popUpMenu.show()
                        }

                        is Event.GoToSettings -> {
                            // Skipped when the fragment has no activity, and the intent carries
                            // navigation_explore as its origin.
                            activity?.let { activity ->
                                startActivity(
                                    SettingsActivity.newIntent(
                                        activity,
                                        R.id.navigation_explore
                                    )
                                )
                            }
                        }

                        else -> handleEvent(event)
                    }
                }
            }
        }
    }
}
