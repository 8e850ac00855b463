/*
 * Shows a list of recommended apps loaded by Utils. Tapping a row opens that app's url in
 * whichever activity handles a view intent. The action bar gets an up arrow and a title through a
 * menu provider tied to this activity's lifecycle.
 */
package com.branodor.sendegal.ui.settings.recommendedapps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.branodor.sendegal.R
import com.branodor.sendegal.common.utils.Utils
import com.branodor.sendegal.databinding.ActivityRecommendedAppsBinding
import com.branodor.sendegal.ui.base.BaseActivity

class RecommendedAppsActivity : BaseActivity() {

    private lateinit var binding: ActivityRecommendedAppsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecommendedAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered at the CREATED state, so the provider stays attached until the activity is
        // destroyed.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.title = getString(R.string.recommended_apps)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        finish()
                        true
                    }
                    else -> {
                        // Any other item is reported as handled as well, so no other menu handler
                        // receives it.
                        true
                    }
                }
        }, this, Lifecycle.State.CREATED)

        // Initialize the RecommendedApp list adapter and specify a click event
        if (!isFinishing) {
            // Each tapped row's url is parsed as it stands and sent as an ACTION_VIEW intent.
            val adapter = RecommendedAppsAdapter(Utils.loadRecommendedApps()) { recommendedApp ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(recommendedApp.url)))
            }
            binding.fragmentRecommendedListview.adapter = adapter
        }
    }

}
