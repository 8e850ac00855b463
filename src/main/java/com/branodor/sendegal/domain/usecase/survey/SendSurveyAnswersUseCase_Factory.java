/*
 * Builds SendSurveyAnswersUseCase objects for Dagger. The factory keeps a SurveyDataSource
 * provider and, on each get(), passes the data source it returns into the constructor. Static
 * create and newInstance offer the same two steps without an existing factory instance.
 */
package com.branodor.sendegal.domain.usecase.survey;

import com.branodor.sendegal.data.datasources.SurveyDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendSurveyAnswersUseCase_Factory implements Factory<SendSurveyAnswersUseCase> {
  private final Provider<SurveyDataSource> surveyDataSourceProvider;

  public SendSurveyAnswersUseCase_Factory(Provider<SurveyDataSource> surveyDataSourceProvider) {
    this.surveyDataSourceProvider = surveyDataSourceProvider;
  }

  @Override
  public SendSurveyAnswersUseCase get() {
    // Every get() yields a new use case; the provider decides whether the data source is shared.
    return newInstance(surveyDataSourceProvider.get());
  }

  public static SendSurveyAnswersUseCase_Factory create(
      Provider<SurveyDataSource> surveyDataSourceProvider) {
    return new SendSurveyAnswersUseCase_Factory(surveyDataSourceProvider);
  }

  public static SendSurveyAnswersUseCase newInstance(SurveyDataSource surveyDataSource) {
    return new SendSurveyAnswersUseCase(surveyDataSource);
  }
}
