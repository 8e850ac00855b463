/*
 * Creates GetArFarMaxDrawnDistanceUseCase instances from a single ArFarMaxDrawnDistanceDataSource
 * provider. The provider is stored at construction and consulted each time Dagger calls get(),
 * which hands the result to newInstance.
 */
package com.branodor.sendegal.domain.usecase;

import com.branodor.sendegal.data.datasources.ArFarMaxDrawnDistanceDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetArFarMaxDrawnDistanceUseCase_Factory implements Factory<GetArFarMaxDrawnDistanceUseCase> {
  private final Provider<ArFarMaxDrawnDistanceDataSource> arFarMaxDrawnDistanceDataSourceProvider;

  public GetArFarMaxDrawnDistanceUseCase_Factory(
      Provider<ArFarMaxDrawnDistanceDataSource> arFarMaxDrawnDistanceDataSourceProvider) {
    this.arFarMaxDrawnDistanceDataSourceProvider = arFarMaxDrawnDistanceDataSourceProvider;
  }

  @Override
  public GetArFarMaxDrawnDistanceUseCase get() {
    // The data source is looked up on every call rather than once in the constructor, so a new use
    // case is built each time.
    return newInstance(arFarMaxDrawnDistanceDataSourceProvider.get());
  }

  public static GetArFarMaxDrawnDistanceUseCase_Factory create(
      Provider<ArFarMaxDrawnDistanceDataSource> arFarMaxDrawnDistanceDataSourceProvider) {
    return new GetArFarMaxDrawnDistanceUseCase_Factory(arFarMaxDrawnDistanceDataSourceProvider);
  }

  public static GetArFarMaxDrawnDistanceUseCase newInstance(
      ArFarMaxDrawnDistanceDataSource arFarMaxDrawnDistanceDataSource) {
    return new GetArFarMaxDrawnDistanceUseCase(arFarMaxDrawnDistanceDataSource);
  }
}
