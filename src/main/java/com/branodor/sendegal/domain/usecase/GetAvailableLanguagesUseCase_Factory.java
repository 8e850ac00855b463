/*
 * Supplies GetAvailableLanguagesUseCase objects by resolving a LanguageDataSource provider on each
 * get() and passing the source to the use case constructor.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.LanguageDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAvailableLanguagesUseCase_Factory implements Factory<GetAvailableLanguagesUseCase> {
  private final Provider<LanguageDataSource> languageDataSourceProvider;

  public GetAvailableLanguagesUseCase_Factory(
      Provider<LanguageDataSource> languageDataSourceProvider) {
    this.languageDataSourceProvider = languageDataSourceProvider;
  }

  @Override
  public GetAvailableLanguagesUseCase get() {
    // Every call yields a distinct use case; whether the language source is shared depends on the
    // provider given to the constructor or create.
    return newInstance(languageDataSourceProvider.get());
  }

  public static GetAvailableLanguagesUseCase_Factory create(
      Provider<LanguageDataSource> languageDataSourceProvider) {
    return new GetAvailableLanguagesUseCase_Factory(languageDataSourceProvider);
  }

  /**
   * Bypasses the provider when a LanguageDataSource is already at hand.
   */
  public static GetAvailableLanguagesUseCase newInstance(LanguageDataSource languageDataSource) {
    return new GetAvailableLanguagesUseCase(languageDataSource);
  }
}
