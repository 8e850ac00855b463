/*
 * Renders each survey question as a list item and passes user input back through two callbacks.
 * onBindViewHolder gives ViewHolder.bind the question, a flag for whether it is the last one, and
 * both callbacks. bind then chooses which input widgets to show by question type and wires up the
 * star rating, the comment field and the next button. Rating and comment changes both report the
 * question id, the latest rating and the comment through the same callback, so the caller gets
 * them together whichever widget changed. Moving to another question is left to the caller through
 * onNextClick.
 */
package com.branodor.sendegal.ui.survey.surveyquestions.adapters

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branodor.sendegal.R
import com.branodor.sendegal.common.COMMENT_BOX_MAX_CHARACTERS
import com.branodor.sendegal.databinding.ItemSurveyQuestionBinding
import com.branodor.sendegal.domain.models.QuestionType
import com.branodor.sendegal.domain.models.SurveyQuestion

class QuestionsAdapter(private val questions: List<SurveyQuestion>, private val onRatingChange: (questionId: Long, rating: Int, comment: String?) -> Unit, private val onNextClick: () -> Unit) :
    RecyclerView.Adapter<QuestionsAdapter.ViewHolder>() {
    class ViewHolder(private val binding: ItemSurveyQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the watcher added by the previous bind so that a recycled holder can remove it
         * first. Without that, the old watcher would keep reporting edits under the previous
         * question's id.
         */
        private var commentWatcher: TextWatcher? = null
        fun bind(
            question: SurveyQuestion, isLastQuestion: Boolean, onRatingChange: (questionId: Long, rating: Int, comment: String?) -> Unit, onNextClick: () -> Unit
        ) {
            with(binding) {
                tvQuestion.text = question.question
                // Local to this bind and captured by both listeners below. It starts at 0, so a
                // comment typed before any star is chosen is reported with rating 0.
                var currentRating = 0
                tvInstructions.text = question.description
                // Shows the length of whatever text the field holds at bind time; later updates
                // come from the watcher.
                tvCommentCounter.text = itemView.context.getString(R.string.survey_comment_box_limiter, etComment.length())
                etComment.filters =
                    arrayOf(InputFilter.LengthFilter(COMMENT_BOX_MAX_CHARACTERS))
                buttonStarRating.onRatingChangeListener { given ->
                    currentRating = given
                    // An empty comment is reported as null
                    val comment = etComment.text.toString().ifEmpty { null }
                    onRatingChange(question.id, given, comment)
                }
                when (question.type) {
                    QuestionType.SELECTOR -> {
                        buttonStarRating.visibility = View.VISIBLE
                        etComment.visibility = View.GONE
                        tvCommentCounter.visibility = View.GONE
                    }

                    QuestionType.COMMENT -> {
                        buttonStarRating.visibility = View.GONE
                        etComment.visibility = View.VISIBLE
                        tvCommentCounter.visibility = View.VISIBLE
                    }

                    QuestionType.BOTH -> {
                        buttonStarRating.visibility = View.VISIBLE
                        etComment.visibility = View.VISIBLE
                        tvCommentCounter.visibility = View.VISIBLE
                    }
                    // NONE shows the same widgets as BOTH.
                    QuestionType.NONE -> {
                        buttonStarRating.visibility = View.VISIBLE
                        etComment.visibility = View.VISIBLE
                        tvCommentCounter.visibility = View.VISIBLE
                    }
                }
                // Must run before the new watcher is added, so each holder has one active watcher
                // tied to the question it currently shows.
                commentWatcher?.let { etComment.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        if (s != null) {
                            // Text longer than the limit is ignored: neither the counter nor the
                            // callback is updated.
                            if (s.length > COMMENT_BOX_MAX_CHARACTERS) return
                            tvCommentCounter.text = itemView.context.getString(R.string.survey_comment_box_limiter, s.length)
                            // Sends the rating last captured by this bind's star listener together
                            // with the full comment text.
                            onRatingChange(question.id, currentRating, s.toString())
                        }
                    }
                }
                commentWatcher = watcher
                etComment.addTextChangedListener(watcher)
                btnNextFinish.text = if (isLastQuestion) itemView.context.getString(R.string.common_send)
                else itemView.context.getString(R.string.common_next)

                btnNextFinish.setOnClickListener {
                    onNextClick()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSurveyQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = questions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The last-question flag is true only at the final position: with 5 questions, position 4
        // gives 4 + 1 == 5, so that item gets the send label instead of next.
        holder.bind(questions[position], questions.size == position + 1, onRatingChange, onNextClick)
    }
}
