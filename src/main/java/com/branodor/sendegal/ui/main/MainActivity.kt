/*
 * Hosts the app's main navigation screen, driven by events from MainViewModel. onCreate reads a
 * start destination id from the launching intent and passes it to initFlow. The activity then
 * collects the view model's eventsFlow while started. A SetupUI event builds the navigation graph
 * and wires the toolbar, action bar, bottom navigation and a locked end drawer holding
 * FiltersFragment. Drawer requests arrive on EventBus, are relayed to the view model, and come
 * back as OpenDrawer or CloseDrawer events. GoToSettings opens SettingsActivity with no
 * transition.
 */
package com.branodor.sendegal.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.branodor.sendegal.R
import com.branodor.sendegal.common.extensions.replaceFragment
import com.branodor.sendegal.common.utils.ContextLanguageWrapper
import com.branodor.sendegal.databinding.ActivityMainBinding
import com.branodor.sendegal.ui.common.busevents.CloseDrawerEvent
import com.branodor.sendegal.ui.common.busevents.OpenDrawerEvent
import com.branodor.sendegal.ui.filters.FiltersFragment
import com.branodor.sendegal.ui.settings.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import gal.xunta.arqmob.views.AmBottomNavigationView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding

    /**
     * Destinations that have no bottom-navigation item, mapped to the item that stays checked
     * while they show; for example the signaling, trails and mide system screens all keep the info
     * item selected.
     */
    private val childToParentsMap = mapOf(
        R.id.navigation_moreInfoFragment to R.id.navigation_about,
        R.id.navigation_signalingFragment to R.id.navigation_info,
        R.id.navigation_trailsFragment to R.id.navigation_info,
        R.id.navigation_mideSystemFragment to R.id.navigation_info,
    )

    companion object {
        // CLEAR_TASK with NEW_TASK removes whatever task is running and makes this activity the
        // new root. The start destination travels under EXTRA_INITIAL_INTENTS, which onCreate
        // reads back.
        fun newIntent(context: Context, navigationStart: Int? = DEFAULT_NAVIGATION_ID): Intent =
            Intent(context, MainActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(Intent.EXTRA_INITIAL_INTENTS, navigationStart)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContextLanguageWrapper.setConfiguredLanguage(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeEvents()
        // If the extra is absent, DEFAULT_NAVIGATION_ID (0) is used.
        val destinationId = intent.getIntExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            DEFAULT_NAVIGATION_ID
        )
        viewModel.initFlow(destinationId)
    }

    /**
     * Registration is tied to onStart and onStop, the same window in which eventsFlow is
     * collected. Drawer events are therefore only handled while the activity is visible. Keeping
     * the calls paired also stops EventBus from seeing a double registration.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread and only informs the view model; the drawer moves when the resulting
     * event comes back through eventsFlow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenDrawerEvent(event: OpenDrawerEvent) {
        viewModel.didOpenDrawer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDrawerEvent(event: CloseDrawerEvent) {
        viewModel.didCloseDrawer()
    }

    private fun observeEvents() {
        val flow = viewModel.eventsFlow
        lifecycleScope.launch {
            // Collection is cancelled when the activity falls below STARTED. It starts again on
            // the next start, so events are only handled while the UI is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { observer ->
                    Log.i("TAG: " + this@MainActivity, "Event: $observer")
                    when (observer) {
                        is MainViewModel.Event.SetupUI -> {
                            val navHostFragment =
                                findNavController(R.id.nav_host_fragment_activity_main)
                            // These destinations count as top level, so the toolbar shows no up
                            // arrow on them.
                            val appBarConfiguration = AppBarConfiguration(
                                setOf(
                                    R.id.navigation_explore,
                                    R.id.navigation_downloads,
                                    R.id.navigation_my_routes,
                                    R.id.navigation_info,
                                    R.id.navigation_about,
                                )
                            )
                            val navInflater = navHostFragment.navInflater
                            val navGraph = navInflater.inflate(R.navigation.mobile_navigation)
                            // The start destination is set before the graph is assigned, because
                            // assigning the graph navigates straight to its start destination.
                            navGraph.setStartDestination(observer.startDestinationId)
                            navHostFragment.graph = navGraph
                            // The support action bar must exist before
                            // setupActionBarWithNavController, which updates it.
                            setSupportActionBar(binding.toolbar)

                            binding.toolbar.setupWithNavController(
                                navController = navHostFragment,
                                configuration = appBarConfiguration
                            )
                            setupActionBarWithNavController(navHostFragment, appBarConfiguration)
                            val navView: AmBottomNavigationView = binding.navView
                            navView.setupWithNavController(navHostFragment)
                            binding.drawerContainer.apply {
                                // Locking closed stops the user from swiping the drawer open. The
                                // openDrawer call in the OpenDrawer branch can still open it.
                                setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                            }
                            replaceFragment(
                                FiltersFragment(),
                                R.id.content_filters
                            )
                            // The item named by the "inputOriginNavigation" argument is checked
                            // first, then any parent from childToParentsMap, so a mapped parent
                            // wins when both apply. When arguments lack that key, getInt yields 0
                            // and findItem normally finds nothing.
                            navHostFragment.addOnDestinationChangedListener { _, destination, arguments ->
                                arguments?.getInt("inputOriginNavigation")?.let { navViewItem ->
                                    binding.navView.menu.findItem(navViewItem)?.isChecked = true
                                }
                                childToParentsMap[destination.id]?.let { navViewItem ->
                                    binding.navView.menu.findItem(navViewItem)?.isChecked = true
                                }
                            }
                        }
                        is MainViewModel.Event.OpenDrawer -> binding.drawerContainer.openDrawer(GravityCompat.END)
                        is MainViewModel.Event.CloseDrawer -> binding.drawerContainer.closeDrawer(GravityCompat.END)
                        is MainViewModel.Event.GoToSettings -> {
                            startActivity(
                                SettingsActivity.newIntent(
                                    this@MainActivity,
                                    observer.navigationId
                                )
                            )
                            // Passing 0 for both animations shows SettingsActivity with no enter
                            // or exit transition.
                            overridePendingTransition(
                                0,
                                0
                            )
                        }
                    }
                }
            }
        }
    }
}
