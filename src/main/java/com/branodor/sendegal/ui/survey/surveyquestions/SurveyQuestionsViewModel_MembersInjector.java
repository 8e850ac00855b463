/*
 * Injects the base view model's ResourcesAccessor into an existing SurveyQuestionsViewModel,
 * calling the stored provider on each injectMembers call. create() only wraps the provider, and
 * the actual write is delegated to BaseViewModel_MembersInjector.
 */
package com.branodor.sendegal.ui.survey.surveyquestions;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyQuestionsViewModel_MembersInjector implements MembersInjector<SurveyQuestionsViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public SurveyQuestionsViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<SurveyQuestionsViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new SurveyQuestionsViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(SurveyQuestionsViewModel instance) {
    // This is the same step the factory's get() performs right after construction.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
