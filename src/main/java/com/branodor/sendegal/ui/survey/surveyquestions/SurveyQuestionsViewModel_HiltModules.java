/*
 * Registers SurveyQuestionsViewModel in Hilt's view-model maps. BindsModule puts the instance into
 * a ViewModel map under a lazy class key, and KeyModule puts a true flag under that same key.
 */
package com.branodor.sendegal.ui.survey.surveyquestions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SurveyQuestionsViewModel_HiltModules {
  private SurveyQuestionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(SurveyQuestionsViewModel.class)
    @IntoMap
    public abstract ViewModel binds(SurveyQuestionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Uses the same lazy class key as BindsModule.binds.
     */
    @Provides
    @LazyClassKey(SurveyQuestionsViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
