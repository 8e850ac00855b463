/*
 * Binds the item_survey_question layout, whose RelativeLayout root holds a Button, a
 * StarRatingButton, an EditText, a LinearLayout with the ID questionItem and four TextViews.
 * inflate inflates the layout unattached, adds it to the parent only when asked, and passes the
 * root to bind. bind checks the eight children in a fixed order and throws with the first missing
 * ID, so a returned binding has all eight set.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;
import com.branodor.sendegal.ui.common.components.starratingbutton.StarRatingButton;

public final class ItemSurveyQuestionBinding implements ViewBinding {
  /**
   * The root given to bind; unlike the eight children, it is not searched for, only cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNextFinish;

  @NonNull
  public final StarRatingButton buttonStarRating;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout questionItem;

  @NonNull
  public final TextView tvCommentCounter;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvQuestion;

  private ItemSurveyQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNextFinish, @NonNull StarRatingButton buttonStarRating,
      @NonNull EditText etComment, @NonNull LinearLayout questionItem,
      @NonNull TextView tvCommentCounter, @NonNull TextView tvDescription,
      @NonNull TextView tvInstructions, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnNextFinish = btnNextFinish;
    this.buttonStarRating = buttonStarRating;
    this.etComment = etComment;
    this.questionItem = questionItem;
    this.tvCommentCounter = tvCommentCounter;
    this.tvDescription = tvDescription;
    this.tvInstructions = tvInstructions;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no layout parameters derived from a parent; the three-argument
    // form takes a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item's root, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides the message. If both et_comment and tv_question are
      // absent, et_comment is reported, since it comes third and tv_question last.
      id = R.id.btn_next_finish;
      Button btnNextFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnNextFinish == null) {
        break missingId;
      }

      id = R.id.button_star_rating;
      StarRatingButton buttonStarRating = ViewBindings.findChildViewById(rootView, id);
      if (buttonStarRating == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // questionItem is a child found by ID like the others, so a layout without it fails here.
      id = R.id.questionItem;
      LinearLayout questionItem = ViewBindings.findChildViewById(rootView, id);
      if (questionItem == null) {
        break missingId;
      }

      id = R.id.tv_comment_counter;
      TextView tvCommentCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCounter == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemSurveyQuestionBinding((RelativeLayout) rootView, btnNextFinish,
          buttonStarRating, etComment, questionItem, tvCommentCounter, tvDescription,
          tvInstructions, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
