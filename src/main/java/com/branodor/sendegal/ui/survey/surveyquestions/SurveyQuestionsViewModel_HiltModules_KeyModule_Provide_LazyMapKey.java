/*
 * Records SurveyQuestionsViewModel's class name as the string key for KeyModule's map entry.
 */
package com.branodor.sendegal.ui.survey.surveyquestions;

public final class SurveyQuestionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.branodor.sendegal.ui.survey.surveyquestions.SurveyQuestionsViewModel";

  static SurveyQuestionsViewModel keepFieldType;
}
