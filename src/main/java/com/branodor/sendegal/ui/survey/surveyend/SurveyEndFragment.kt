/*
 * Inflates the end-of-survey layout and wires its end button to close the hosting activity.
 */
package com.branodor.sendegal.ui.survey.surveyend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.branodor.sendegal.databinding.FragmentSurveyEndBinding

class SurveyEndFragment : Fragment() {

    private lateinit var binding: FragmentSurveyEndBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent set to false, because the fragment manager adds the
        // returned root to the container itself.
        binding = FragmentSurveyEndBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Buttons
        binding.btnEnd.setOnClickListener {
            // Does nothing if the fragment has no activity when the button is clicked.
            activity?.finish()
        }
    }
}
