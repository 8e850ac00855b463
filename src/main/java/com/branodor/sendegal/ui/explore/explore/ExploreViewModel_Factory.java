/*
 * Creates ExploreViewModel instances for Dagger. Each get() builds a new view model from the use
 * case provider, then sets its resourcesAccessor field through BaseViewModel's members injector.
 * The static helpers let callers build the factory or the bare instance without injecting members.
 */
package com.branodor.sendegal.ui.explore.explore;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.GetNewRoutesUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<GetNewRoutesUseCase> getNewRoutesUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public ExploreViewModel_Factory(Provider<GetNewRoutesUseCase> getNewRoutesUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.getNewRoutesUseCaseProvider = getNewRoutesUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public ExploreViewModel get() {
    // The constructor dependency comes first, because the field can only be set once the instance
    // exists.
    ExploreViewModel instance = newInstance(getNewRoutesUseCaseProvider.get());
    // Skipping this step would leave the resourcesAccessor field in BaseViewModel unset.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static ExploreViewModel_Factory create(
      Provider<GetNewRoutesUseCase> getNewRoutesUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new ExploreViewModel_Factory(getNewRoutesUseCaseProvider, resourcesAccessorProvider);
  }

  public static ExploreViewModel newInstance(GetNewRoutesUseCase getNewRoutesUseCase) {
    return new ExploreViewModel(getNewRoutesUseCase);
  }
}
