/*
 * Builds SurveyDataSource instances from three dependencies, an ApiClientServices, an AppPrefs and
 * a LanguagePrefs, each supplied through its own provider and resolved only when get() runs.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.common.utils.AppPrefs;
import com.branodor.sendegal.common.utils.LanguagePrefs;
import com.branodor.sendegal.data.api.ApiClientServices;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SurveyDataSource_Factory implements Factory<SurveyDataSource> {
  private final Provider<ApiClientServices> apiClientProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<LanguagePrefs> languagePrefsProvider;

  public SurveyDataSource_Factory(Provider<ApiClientServices> apiClientProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<LanguagePrefs> languagePrefsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.languagePrefsProvider = languagePrefsProvider;
  }

  @Override
  public SurveyDataSource get() {
    // The three providers are read left to right on every call, and each call produces a new data
    // source.
    return newInstance(apiClientProvider.get(), appPrefsProvider.get(), languagePrefsProvider.get());
  }

  public static SurveyDataSource_Factory create(Provider<ApiClientServices> apiClientProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<LanguagePrefs> languagePrefsProvider) {
    return new SurveyDataSource_Factory(apiClientProvider, appPrefsProvider, languagePrefsProvider);
  }

  /**
   * Constructor, create() and newInstance all take the dependencies in the order API client, app
   * prefs, language prefs, so adding a dependency means updating all three together.
   */
  public static SurveyDataSource newInstance(ApiClientServices apiClient, AppPrefs appPrefs,
      LanguagePrefs languagePrefs) {
    return new SurveyDataSource(apiClient, appPrefs, languagePrefs);
  }
}
