package com.branodor.sendegal.ui.survey.surveyquestions

import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.R
import com.branodor.sendegal.data.models.Answer
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.SurveyQuestion
import com.branodor.sendegal.domain.usecase.survey.GetSurveyQuestionsUseCase
import com.branodor.sendegal.domain.usecase.survey.SendSurveyAnswersUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View Model for survey questions screen, taking care of business logic, and communication with the view.
 *
 * @property getSurveyQuestionsUseCase use case to get survey questions.
 * @property sendSurveyAnswersUseCase use case to send survey answers to remote.
 */
class SurveyQuestionsViewModel @Inject constructor(
    private val getSurveyQuestionsUseCase: GetSurveyQuestionsUseCase,
    private val sendSurveyAnswersUseCase: SendSurveyAnswersUseCase,
) : BaseViewModel() {

    // region Variables

    private val answers: MutableList<Answer> = mutableListOf()
    private var currentPageIndex = 0
    private var questionsPages: List<SurveyQuestion> = emptyList()

    // endregion


    // region Private functions

    private fun retrieveSurveyQuestions() {
        viewModelScope.launch {
            showLoading(true)
            when (val result = getSurveyQuestionsUseCase()) {
                is Resource.Success -> {
                    questionsPages = result.value
                    // Seed one empty answer per question so every question is sent, even if never
                    // rated; later edits replace these entries rather than adding new ones.
                    questionsPages.forEach { question ->
                        if (answers.none { it.questionId == question.id }) {
                            didChangeAnswer(question.id, null, null)
                        }
                    }
                    doEvent(Event.ShowQuestions(questionsPages, currentPageIndex))
                }

                is Resource.Failure -> {
                    // A failed load leaves the screen, so sendAnswers is never reached with no
                    // questions loaded.
                    showMessage(R.string.survey_error_no_survey)
                    doEvent(Event.GoBack)
                }
            }
            // Runs after either branch, so loading is hidden on both success and failure.
            showLoading(false)
        }
    }

    private fun sendAnswers() {
        viewModelScope.launch {
            showLoading(true)
            // Sends every entry, including seeded answers whose rating and comment are still null.
            when (val result = sendSurveyAnswersUseCase(answers)) {
                is Resource.Success -> {
                    doEvent(Event.GoToSurveyEnd)
                }

                is Resource.Failure -> {
                    showMessage(
                        when (result.type) {
                            FailureError.Network -> R.string.error_no_internet_title
                            FailureError.NotFound -> R.string.error_not_found
                            FailureError.Timeout -> R.string.error_timeout
                            FailureError.EmptyResult -> R.string.No_results
                            else -> R.string.error_unknown
                        }
                    )
                }
            }
            showLoading(false)
        }
    }

    // endregion


    // region Public functions

    /**
     * Initialize the flow of the view model.
     */
    fun initFlow() {
        retrieveSurveyQuestions()
        // launch returns without waiting for the questions, so SetupUI can reach the view before
        // ShowQuestions or GoBack.
        doEvent(Event.SetupUI)
    }

    /**
     * Called when user changes the answer to a question.
     *
     * @param questionId The answered question id.
     * @param rating The new rating value.
     * @param comment The new comment if any.
     */
    fun didChangeAnswer(questionId: Long, rating: Int?, comment: String?) {
        // Keeps at most one answer per question id; a replaced answer stays at its old position in
        // the list.
        val indexAnswer = answers.indexOfFirst { it.questionId == questionId }
        val newAnswer = Answer(questionId, rating, comment)
        if (indexAnswer != -1) {
            answers[indexAnswer] = newAnswer
        } else {
            answers.add(newAnswer)
        }
    }

    /**
     * Called when user changes pager page.
     *
     * @param position New index of the selected page.
     */
    fun didChangePage(position: Int) {
        currentPageIndex = position
    }

    /**
     * Called when user clicks on next button.
     */
    fun didClickOnNextOrFinish() {
        // With no questions lastIndex is -1, so this never matches and the index just keeps
        // growing. On the last page a second click sends the answers again.
        if (currentPageIndex == questionsPages.lastIndex) {
            sendAnswers()
        } else {
            // Moves the index before the pager scrolls; didChangePage then sets the same value
            // when the page changes.
            currentPageIndex++
            doEvent(Event.UpdatePage(currentPageIndex))
        }
    }

    // endregion


    // region Events

    /**
     * Events to transfer information to Fragment.
     */
    sealed class Event : EventObserver {
        /**
         * Event to configure the UI.
         */
        data object SetupUI : Event()
        /**
         * Event to show questions to user.
         *
         * @property questions New survey questions list.
         * @property currentIndex Index of the page to display as current.
         */
        data class ShowQuestions(
            val questions: List<SurveyQuestion>,
            val currentIndex: Int,
        ) : Event()
        /**
         * Event to update the current pager page.
         *
         * @property index New index of the current page.
         */
        data class UpdatePage(val index: Int) : Event()
        /**
         * Event to navigate to the survey end screen.
         */
        data object GoToSurveyEnd : Event()

        /**
         * Event to navigate back.
         */
        data object GoBack : Event()
    }

    // endregion
}
