/*
 * Shows the survey layout inside a Hilt-injected activity whose close button finishes the
 * activity.
 */
package com.branodor.sendegal.ui.survey

import android.os.Bundle
import com.branodor.sendegal.databinding.ActivitySurveyMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurveyMainActivity : Hilt_SurveyMainActivity() {

    private lateinit var binding: ActivitySurveyMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySurveyMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Buttons
        binding.ibClose.setOnClickListener {
            // Closing only finishes the activity; nothing from the survey is saved here.
            finish()
        }
    }
}
