/*
 * Builds SurveyQuestionsViewModel instances for Dagger from three stored providers. On each get(),
 * two providers supply the constructor's use cases and the third supplies the ResourcesAccessor,
 * which is set afterwards through the base view model's member injector. create() is the static
 * entry point a component calls, while newInstance() performs only the constructor call.
 */
package com.branodor.sendegal.ui.survey.surveyquestions;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.survey.GetSurveyQuestionsUseCase;
import com.branodor.sendegal.domain.usecase.survey.SendSurveyAnswersUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyQuestionsViewModel_Factory implements Factory<SurveyQuestionsViewModel> {
  private final Provider<GetSurveyQuestionsUseCase> getSurveyQuestionsUseCaseProvider;

  private final Provider<SendSurveyAnswersUseCase> sendSurveyAnswersUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public SurveyQuestionsViewModel_Factory(
      Provider<GetSurveyQuestionsUseCase> getSurveyQuestionsUseCaseProvider,
      Provider<SendSurveyAnswersUseCase> sendSurveyAnswersUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.getSurveyQuestionsUseCaseProvider = getSurveyQuestionsUseCaseProvider;
    this.sendSurveyAnswersUseCaseProvider = sendSurveyAnswersUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public SurveyQuestionsViewModel get() {
    // Nothing is cached here, so every get() constructs a new view model from whatever the two
    // use-case providers return.
    SurveyQuestionsViewModel instance = newInstance(getSurveyQuestionsUseCaseProvider.get(), sendSurveyAnswersUseCaseProvider.get());
    // This must follow construction, because newInstance alone does not set the ResourcesAccessor.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static SurveyQuestionsViewModel_Factory create(
      Provider<GetSurveyQuestionsUseCase> getSurveyQuestionsUseCaseProvider,
      Provider<SendSurveyAnswersUseCase> sendSurveyAnswersUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new SurveyQuestionsViewModel_Factory(getSurveyQuestionsUseCaseProvider, sendSurveyAnswersUseCaseProvider, resourcesAccessorProvider);
  }

  // Skips member injection, so any caller other than get() must inject ResourcesAccessor itself.
  public static SurveyQuestionsViewModel newInstance(
      GetSurveyQuestionsUseCase getSurveyQuestionsUseCase,
      SendSurveyAnswersUseCase sendSurveyAnswersUseCase) {
    return new SurveyQuestionsViewModel(getSurveyQuestionsUseCase, sendSurveyAnswersUseCase);
  }
}
