/*
 * Factory that supplies KeyModule's true flag to Dagger. get() and provide() both delegate to
 * KeyModule.provide, and create() returns one shared instance.
 */
package com.branodor.sendegal.ui.survey.surveyquestions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SurveyQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SurveyQuestionsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating the shared instance until create() first reads it.
  private static final class InstanceHolder {
    static final SurveyQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
