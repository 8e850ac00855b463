/*
 * Shows the settings screen and acts as a thin renderer for SettingsViewModel. onCreate inflates
 * the layout, reads the navigation id from the launching intent, starts collecting the view
 * model's events, and then calls initFlow with ARCore availability and that id. Each collected
 * Event either fills views, opens a picker dialog, or starts another activity. Picker dialogs and
 * row clicks report straight back to view model methods, which then emit further events. The
 * consent screen is opened through a result launcher, so the view model learns when the user comes
 * back from it.
 */
package com.branodor.sendegal.ui.settings.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.NumberPicker
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branodor.sendegal.ui.main.DEFAULT_NAVIGATION_ID
import com.google.ar.core.ArCoreApk
import com.branodor.sendegal.common.extensions.setTextAndContentDescription
import com.branodor.sendegal.common.extensions.setUp
import com.branodor.sendegal.common.extensions.showNumberPickerAlert
import com.branodor.sendegal.common.extensions.showSelectOptionAlert
import com.branodor.sendegal.databinding.ActivitySettingsBinding
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionActivity
import com.branodor.sendegal.ui.main.MainActivity
import com.branodor.sendegal.ui.settings.recommendedapps.RecommendedAppsActivity
import com.branodor.sendegal.ui.settings.settings.SettingsViewModel.Event
import com.branodor.sendegal.ui.survey.SurveyMainActivity
import com.branodor.sendegal.ui.tutorial.TutorialActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_SettingsActivity base class, which lets the viewModels() delegate below
 * get its injected SettingsViewModel.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * CompanionObject
     */
    companion object {
        /**
         * Key for the navigation id Int that newIntent writes and onCreate reads back with
         * DEFAULT_NAVIGATION_ID as the fallback.
         */
        private const val INT_EXTRA_NAVIGATION_START = "android.intent.extra.INITIAL_INTENTS"
        /**
         * Callers pass the navigation id they came from; it reaches initFlow and comes back in
         * ReloadSettings as navigationStart for MainActivity.
         */
        fun newIntent(context: Context, openFromNavigationId: Int) =
            Intent(context, SettingsActivity::class.java).apply {
                putExtra(INT_EXTRA_NAVIGATION_START, openFromNavigationId)
            }
    }

    // lateinit var
    private lateinit var binding: ActivitySettingsBinding

    // injections
    private val viewModel: SettingsViewModel by viewModels()

    // view
    val consentPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launcher is registered as a field initializer because registration must happen
            // before the activity is started. The result code and data are ignored, so any return
            // from the consent screen, including a cancel, notifies the view model.
            viewModel.didComebackFromFirebaseConsent()
        }

    //region ACTIVITY METHODS**************************************************************************
    //*************************************************************************************************
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before events are collected, because every event branch writes to
        // it.
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // onCreateMenu inflates nothing; only the toolbar home arrow, enabled in SetupUI, is acted
        // on, and it closes the screen. Returning true marks every item as handled. The provider
        // is tied to this activity's lifecycle at CREATED.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        finish()
                    }
                }
                return true
            }
        }, this, Lifecycle.State.CREATED)

        // Observation is set up before initFlow is called. Collection itself only begins once the
        // activity reaches STARTED, after onCreate returns.
        val navigationStartId = intent.getIntExtra(INT_EXTRA_NAVIGATION_START, DEFAULT_NAVIGATION_ID)

        // 1 set events observer
        observeEvents()
        // 2 init
        viewModel.initFlow(
            ArCoreApk.getInstance().checkAvailability(this).isSupported,
            navigationStartId
        )
    }


    //endregion ACTIVITY METHODS***********************************************************************
    //*************************************************************************************************

    //region EVENTS CONTROLLER *************************************************************************
    //*************************************************************************************************
    private fun observeEvents() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts from a fresh collect on
            // each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventsFlow.collect {
                    // Every event is logged at info level, tagged with this activity instance.
                    Log.i("TAG: ${this@SettingsActivity}", "Event: $it")
                    when (it) {
                        // 1 init
                        is Event.SetupUI -> {
                            // The up arrow turns on the home button that the menu provider handles
                            // by calling finish().
                            supportActionBar?.setDisplayHomeAsUpEnabled(true)
                            supportActionBar?.title = it.settingsModelUI.toolbarTitle
                            // The AR row, its title and vArMap share one flag. For example,
                            // isArCoreSupported false sets all three to GONE, so the AR distance
                            // picker cannot be reached.
                            binding.llArMap.visibility =
                                if (it.settingsModelUI.isArCoreSupported) View.VISIBLE else View.GONE
                            binding.tvArMapTitle.visibility =
                                if (it.settingsModelUI.isArCoreSupported) View.VISIBLE else View.GONE
                            binding.vArMap.visibility =
                                if (it.settingsModelUI.isArCoreSupported) View.VISIBLE else View.GONE
                            binding.tvFirebaseState.text = it.settingsModelUI.firebaseState
                            binding.tvLang.setTextAndContentDescription(it.settingsModelUI.languageName)
                            binding.tvLayer.setTextAndContentDescription(it.settingsModelUI.mapTypeName)
                            binding.tvArMap.setTextAndContentDescription(it.settingsModelUI.arFarMaxDrawDistance)

                            // set click listeners
                            binding.llLang.setOnClickListener { viewModel.didClickOnLanguage() }
                            // The listeners are set again on every SetupUI. setOnClickListener
                            // replaces any earlier listener, so repeated setups do not stack
                            // handlers.
                            binding.llLayer.setOnClickListener { viewModel.didClickOnMapType() }
                            binding.llArMap.setOnClickListener { viewModel.didClickOnChangeArDistance() }
                            binding.tvHelp.setOnClickListener { viewModel.didClickOnHelp() }
                            binding.llApps.setOnClickListener { viewModel.didClickOnRecommendedApps() }
                            binding.viewFirebaseConsent.setOnClickListener { viewModel.didClickOnFirebaseConsent() }
                            binding.tvSurvey.setOnClickListener { viewModel.didClickOnSurvey() }
                        }

                        // 2 show language selector
                        is Event.OpenLanguageSelector -> {
                            // The dialog is given the current index through selectedOption. The
                            // chosen position goes back through the method reference, so the view
                            // model decides what changes.
                            showSelectOptionAlert(
                                title = it.title,
                                items = it.languageNameArray,
                                selectedOption = it.languageSelected,
                                action = viewModel::didSelectLanguagePosition
                            )
                        }

                        // 3 show map type selector
                        is Event.OpenMapTypeSelector -> {
                            // This uses the same dialog pattern as the language selector, but with
                            // map type names and the map type callback.
                            showSelectOptionAlert(
                                title = it.title,
                                items = it.mapTypeNameArray,
                                selectedOption = it.mapTypeSelected,
                                action = viewModel::didSelectMapTypePosition
                            )
                        }

                        // 4 show ar max distance seleccionator
                        is Event.OpenArMaxDrawnDistanceSelector -> {
                            // A new NumberPicker is built for each event from the event's display
                            // strings and start position, so nothing carries over from an earlier
                            // dialog.
                            val picker =
                                NumberPicker(this@SettingsActivity).setUp(
                                    it.displayValueAtPosition,
                                    it.distanceStrings
                                )
                            // The picker's chosen position is handed to
                            // didSelectArFarMaxDrawDistancePosition when the dialog action fires.
                            showNumberPickerAlert(
                                title = it.title,
                                numberPicker = picker,
                                action = viewModel::didSelectArFarMaxDrawDistancePosition
                            )
                        }

                        // 5 update map type
                        is Event.UpdateMapType -> {
                            // These update events change only the text, while SetupUI also sets
                            // the content description through setTextAndContentDescription.
                            binding.tvLayer.text = it.text
                        }

                        // 6 update ar far max draw distance
                        is Event.UpdateArFarMaxDistance -> {
                            binding.tvArMap.text = it.text
                        }

                        // 7 update firebase consent state
                        is Event.UpdateFirebaseConsentState -> {
                            binding.tvFirebaseState.text = it.firebaseState
                        }

                        // 9 reload settings
                        is Event.ReloadSettings -> {
                            // MainActivity is started with the navigation id from the event.
                            // Passing 0, 0 to overridePendingTransition removes the enter and exit
                            // animations, and this activity is not finished here.
                            startActivity(MainActivity.newIntent(this@SettingsActivity, it.navigationStart))
                            overridePendingTransition(0, 0)
                        }

                        // 10 go to tutorial
                        is Event.GoToTutorial -> {
                            // The tutorial opens with the default transition, unlike the other
                            // screens launched from here.
                            startActivity(Intent(this@SettingsActivity, TutorialActivity::class.java))
                        }

                        // 11 go to recommended apps
                        is Event.GoToRecommendedApps -> {
                            startActivity(Intent(this@SettingsActivity, RecommendedAppsActivity::class.java))
                            overridePendingTransition(0, 0)
                        }

                        // 12 go to firebase consent
                        is Event.GoToFirebaseConsent -> {
                            // The consent screen is launched through consentPermissionLauncher,
                            // not startActivity, so its return runs
                            // didComebackFromFirebaseConsent.
                            consentPermissionLauncher.launch(ConsentFirebasePermissionActivity.newIntent(this@SettingsActivity, true))
                        }

                        // 13 go to survey
                        is Event.GoToSurvey -> {
                            // The survey opens with animations turned off, as with recommended
                            // apps.
                            startActivity(Intent(this@SettingsActivity, SurveyMainActivity::class.java))
                            overridePendingTransition(0, 0)
                        }
                    }
                }
            }
        }
    }


}
