/*
 * Builds CompletedRoutesViewModel instances for dependency injection, keeping one provider per
 * dependency. Each get() asks the two use case providers for values and passes them to the
 * constructor through newInstance. It then sets the ResourcesAccessor through the base view
 * model's member injector. Static create() wraps the three providers in a new factory. newInstance
 * lets a caller that already holds both use cases build the view model without providers.
 */
package com.branodor.sendegal.ui.myroutes.completedroutes;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.GetCompletedRoutesUseCase;
import com.branodor.sendegal.domain.usecase.GetFavouritesRoutesIdsUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletedRoutesViewModel_Factory implements Factory<CompletedRoutesViewModel> {
  private final Provider<GetCompletedRoutesUseCase> getCompletedRoutesUseCaseProvider;

  private final Provider<GetFavouritesRoutesIdsUseCase> getFavouritesRoutesIdsUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public CompletedRoutesViewModel_Factory(
      Provider<GetCompletedRoutesUseCase> getCompletedRoutesUseCaseProvider,
      Provider<GetFavouritesRoutesIdsUseCase> getFavouritesRoutesIdsUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.getCompletedRoutesUseCaseProvider = getCompletedRoutesUseCaseProvider;
    this.getFavouritesRoutesIdsUseCaseProvider = getFavouritesRoutesIdsUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public CompletedRoutesViewModel get() {
    // Arguments follow the constructor's order: the completed routes use case first, then the
    // favourite route ids use case.
    CompletedRoutesViewModel instance = newInstance(getCompletedRoutesUseCaseProvider.get(), getFavouritesRoutesIdsUseCaseProvider.get());
    // The accessor is set only after the constructor returns, so constructor code cannot reach it.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static CompletedRoutesViewModel_Factory create(
      Provider<GetCompletedRoutesUseCase> getCompletedRoutesUseCaseProvider,
      Provider<GetFavouritesRoutesIdsUseCase> getFavouritesRoutesIdsUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new CompletedRoutesViewModel_Factory(getCompletedRoutesUseCaseProvider, getFavouritesRoutesIdsUseCaseProvider, resourcesAccessorProvider);
  }

  // Only constructs the view model; the ResourcesAccessor is not set here, which get() does
  // separately.
  public static CompletedRoutesViewModel newInstance(
      GetCompletedRoutesUseCase getCompletedRoutesUseCase,
      GetFavouritesRoutesIdsUseCase getFavouritesRoutesIdsUseCase) {
    return new CompletedRoutesViewModel(getCompletedRoutesUseCase, getFavouritesRoutesIdsUseCase);
  }
}
