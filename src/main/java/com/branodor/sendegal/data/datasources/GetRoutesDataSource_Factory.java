/*
 * Constructs GetRoutesDataSource instances from an ApiClientRoutes and a LanguagePrefs, keeping
 * one provider for each until get() is called.
 */
package com.branodor.sendegal.data.datasources;

import com.branodor.sendegal.common.utils.LanguagePrefs;
import com.branodor.sendegal.data.api.ApiClientRoutes;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRoutesDataSource_Factory implements Factory<GetRoutesDataSource> {
  private final Provider<ApiClientRoutes> apiClientRoutesProvider;

  private final Provider<LanguagePrefs> languagePrefsProvider;

  public GetRoutesDataSource_Factory(Provider<ApiClientRoutes> apiClientRoutesProvider,
      Provider<LanguagePrefs> languagePrefsProvider) {
    this.apiClientRoutesProvider = apiClientRoutesProvider;
    this.languagePrefsProvider = languagePrefsProvider;
  }

  @Override
  public GetRoutesDataSource get() {
    // Both providers are read on every call, API client first, and a new data source is built from
    // the pair.
    return newInstance(apiClientRoutesProvider.get(), languagePrefsProvider.get());
  }

  public static GetRoutesDataSource_Factory create(
      Provider<ApiClientRoutes> apiClientRoutesProvider,
      Provider<LanguagePrefs> languagePrefsProvider) {
    return new GetRoutesDataSource_Factory(apiClientRoutesProvider, languagePrefsProvider);
  }

  /**
   * The parameter order here mirrors the data source's constructor and the order used by create(),
   * so all three entry points must change together when a dependency is added.
   */
  public static GetRoutesDataSource newInstance(ApiClientRoutes apiClientRoutes,
      LanguagePrefs languagePrefs) {
    return new GetRoutesDataSource(apiClientRoutes, languagePrefs);
  }
}
