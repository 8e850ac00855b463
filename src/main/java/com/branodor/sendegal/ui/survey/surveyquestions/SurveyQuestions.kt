/*
 * Shows a survey as pages of a ViewPager2, driven by events the view model emits. The view is
 * inflated into a binding, then event collection is started and initFlow is called. Events attach
 * the page indicator and page-change reports, or build the questions adapter whose callbacks send
 * answers and next or finish clicks back to the view model. Other events move the pager or
 * navigate away.
 */
package com.branodor.sendegal.ui.survey.surveyquestions

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.branodor.sendegal.databinding.FragmentSurveyQuestionsBinding
import com.branodor.sendegal.ui.survey.surveyquestions.SurveyQuestionsViewModel.Event
import com.branodor.sendegal.ui.survey.surveyquestions.adapters.QuestionsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SurveyQuestions : Hilt_SurveyQuestions() {

    val viewModel by viewModels<SurveyQuestionsViewModel>()

    lateinit var binding: FragmentSurveyQuestionsBinding
    var adapter: QuestionsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveyQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        viewModel.initFlow()
    }

    private fun observeEvents() = with(viewModel.eventsFlow) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and begins a fresh collect
            // each time it returns there, so handlers may run again for events delivered then.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collect {
                    Log.i("TAG: $owner", "Event: $it")
                    when (it) {
                        is Event.SetupUI -> {
                            binding.viewIndicator.setViewPager(binding.viewPager)
                            // Every selected page index, whether reached by swiping or by
                            // setCurrentItem, is reported so the view model can track the current
                            // page.
                            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    viewModel.didChangePage(position)
                                }
                            })
                        }
                        is Event.ShowQuestions -> {
                            // A new adapter is built on each ShowQuestions event; its first
                            // callback forwards question id, position and answer, the second a
                            // next or finish click.
                            adapter = QuestionsAdapter(
                                it.questions,
                                { questionId, pos, answer ->
                                    viewModel.didChangeAnswer(questionId, pos, answer)
                                },
                                {
                                    viewModel.didClickOnNextOrFinish()
                                }
                            )
                            binding.viewPager.adapter = adapter
                            // Attached again here, after the new adapter has replaced the previous
                            // one.
                            binding.viewIndicator.setViewPager(binding.viewPager)
                            // Keeps up to 90 pages on each side of the current one alive, so
                            // nearby pages are not recreated when the user moves between them.
                            binding.viewPager.offscreenPageLimit = 90
                        }
                        is Event.UpdatePage -> {
                            // Animated move; onPageSelected then reports this index back to the
                            // view model.
                            binding.viewPager.setCurrentItem(it.index, true)
                        }
                        is Event.GoToSurveyEnd -> findNavController().navigate(SurveyQuestionsDirections.toSurveyEnd())
                        is Event.GoBack -> findNavController().navigateUp()
                        else -> handleEvent(it)
                    }
                }
            }
        }
    }
}
