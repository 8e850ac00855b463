/*
 * Shows the survey intro screen and, when its start button is pressed, navigates to the survey
 * questions using the generated navigation direction.
 */
package com.branodor.sendegal.ui.survey.surveystart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.branodor.sendegal.databinding.FragmentSurveyStartBinding

class SurveyStartFragment : Fragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the binding is already set
     * when the listener is attached.
     */
    private lateinit var binding: FragmentSurveyStartBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSurveyStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnStart.setOnClickListener {
                findNavController().navigate(SurveyStartFragmentDirections.toSurveyQuestions())
            }
        }
    }
}
