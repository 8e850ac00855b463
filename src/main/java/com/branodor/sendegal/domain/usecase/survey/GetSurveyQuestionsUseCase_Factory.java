/*
 * Builds GetSurveyQuestionsUseCase objects for Dagger. An instance of this factory holds a
 * SurveyDataSource provider and asks it for a data source on each get(). The static newInstance
 * lets a caller that already holds a data source construct the use case directly.
 */
package com.branodor.sendegal.domain.usecase.survey;

import com.branodor.sendegal.data.datasources.SurveyDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSurveyQuestionsUseCase_Factory implements Factory<GetSurveyQuestionsUseCase> {
  private final Provider<SurveyDataSource> surveyDataSourceProvider;

  public GetSurveyQuestionsUseCase_Factory(Provider<SurveyDataSource> surveyDataSourceProvider) {
    this.surveyDataSourceProvider = surveyDataSourceProvider;
  }

  @Override
  public GetSurveyQuestionsUseCase get() {
    // Each call constructs a new use case, and the data source comes fresh from the provider, so
    // whether instances share one data source depends on how that provider is bound.
    return newInstance(surveyDataSourceProvider.get());
  }

  public static GetSurveyQuestionsUseCase_Factory create(
      Provider<SurveyDataSource> surveyDataSourceProvider) {
    return new GetSurveyQuestionsUseCase_Factory(surveyDataSourceProvider);
  }

  /**
   * Performs only the constructor call, with no member injection afterwards.
   */
  public static GetSurveyQuestionsUseCase newInstance(SurveyDataSource surveyDataSource) {
    return new GetSurveyQuestionsUseCase(surveyDataSource);
  }
}
