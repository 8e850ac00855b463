package com.branodor.sendegal.ui.survey.surveyquestions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.branodor.sendegal.R;

public class SurveyQuestionsDirections {
  private SurveyQuestionsDirections() {
  }

  /**
   * @return A {@link NavDirections} for the single action in
   * {@link com.branodor.sendegal.ui.survey.surveyquestions.SurveyQuestions}.
   */
  @NonNull
  public static NavDirections toSurveyEnd() {
    // Argument-free action to the survey end screen, so no Bundle is attached to the navigation.
    return new ActionOnlyNavDirections(R.id.to_survey_end);
  }
}
