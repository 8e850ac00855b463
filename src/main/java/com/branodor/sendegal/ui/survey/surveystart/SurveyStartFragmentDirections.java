package com.branodor.sendegal.ui.survey.surveystart;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.branodor.sendegal.R;

public class SurveyStartFragmentDirections {
  private SurveyStartFragmentDirections() {
  }

  /**
   * @return A {@link NavDirections} for the single action in
   * {@link com.branodor.sendegal.ui.survey.surveystart.SurveyStartFragment}.
   */
  @NonNull
  public static NavDirections toSurveyQuestions() {
    // Argument-free action from the survey start screen to the questions screen; no Bundle is
    // attached.
    return new ActionOnlyNavDirections(R.id.to_survey_questions);
  }
}
