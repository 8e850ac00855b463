/*
 * Hook through which a Dagger component injects a SurveyQuestions object's members.
 */
package com.branodor.sendegal.ui.survey.surveyquestions;

public interface SurveyQuestions_GeneratedInjector {
  void injectSurveyQuestions(SurveyQuestions surveyQuestions);
}
