/*
 * Shows five star buttons inflated from a layout and keeps a rating from 0 to 5. Each click
 * updates the stored rating, recolours and re-describes every star, and then notifies the optional
 * listener with the new value. The rating starts at 0 and changes only through clicks, since no
 * public member sets it.
 */
package com.branodor.sendegal.ui.common.components.starratingbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.branodor.sendegal.R
import com.branodor.sendegal.databinding.StarRatingButtonLayoutBinding

class StarRatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var onRatingChangeListener: ((Int) -> Unit)? = null
) : LinearLayout(context, attrs) {

    private lateinit var starButtons: List<ImageButton>

    private var rating = 0

    private var binding: StarRatingButtonLayoutBinding? = null

    fun onRatingChangeListener(onRatingChangeListener: (Int) -> Unit) {
        this.onRatingChangeListener = onRatingChangeListener
    }

    init {
        binding = StarRatingButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initControl()
    }

    private fun initControl() {
        binding?.apply {
            starButtons = listOf(star1, star2, star3, star4, star5)
            updateStars(0)

            starButtons.forEachIndexed { index, imageButton ->
                imageButton.setOnClickListener {
                    // Tapping the star that equals the current rating clears it: with rating 3,
                    // tapping the third star (index 2) gives 0, while tapping the fifth gives 5.
                    rating = if (rating == index + 1) 0 else index + 1
                    updateStars(rating)
                    onRatingChangeListener?.invoke(rating)
                }
            }
        }
    }

    /**
     * Stars whose index is below the rating are selected, so rating 3 highlights indices 0 to 2; a
     * null rating counts as 0.
     */
    private fun updateStars(rating: Int?) {
        starButtons.forEachIndexed { index, button ->
            val isSelected = index < (rating ?: 0)
            updateButtonColor(isSelected, button)
            updateButtonDescription(isSelected, button, index)
        }
    }

    private fun updateButtonColor(isSelected: Boolean, button: ImageButton) {
        button.backgroundTintList =
            ContextCompat.getColorStateList(
                context, if (isSelected) R.color.colorPrimary
                else R.color.grey_text
            )
    }

    private fun updateButtonDescription(isSelected: Boolean, button: ImageButton, index: Int) {
        val selectedText = if (isSelected) context.getString(R.string.survey_star_selected)
        else context.getString(R.string.survey_star_not_selected)
        // Uses the stored rating field, not the updateStars argument; in this class both hold the
        // same value on every call.
        val currentRating =
            context.getString(R.string.survey_rating_star_current_rating, index + 1, rating)
        button.contentDescription =
            "$selectedText. $currentRating"
    }
}
