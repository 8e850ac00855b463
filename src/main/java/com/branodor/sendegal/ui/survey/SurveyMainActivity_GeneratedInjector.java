/*
 * Hook through which a Dagger component injects a SurveyMainActivity's members.
 */
package com.branodor.sendegal.ui.survey;

public interface SurveyMainActivity_GeneratedInjector {
  void injectSurveyMainActivity(SurveyMainActivity surveyMainActivity);
}
