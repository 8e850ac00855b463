/*
 * Supplies GetLocaleLanguageUseCase objects backed by a LanguageDataSource that is resolved from a
 * provider on each get() call.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.LanguageDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLocaleLanguageUseCase_Factory implements Factory<GetLocaleLanguageUseCase> {
  private final Provider<LanguageDataSource> languageDataSourceProvider;

  public GetLocaleLanguageUseCase_Factory(
      Provider<LanguageDataSource> languageDataSourceProvider) {
    this.languageDataSourceProvider = languageDataSourceProvider;
  }

  @Override
  public GetLocaleLanguageUseCase get() {
    // One provider lookup and one new use case per call.
    return newInstance(languageDataSourceProvider.get());
  }

  public static GetLocaleLanguageUseCase_Factory create(
      Provider<LanguageDataSource> languageDataSourceProvider) {
    return new GetLocaleLanguageUseCase_Factory(languageDataSourceProvider);
  }

  /**
   * Same constructor path that get() uses, open to callers already holding a LanguageDataSource.
   */
  public static GetLocaleLanguageUseCase newInstance(LanguageDataSource languageDataSource) {
    return new GetLocaleLanguageUseCase(languageDataSource);
  }
}
