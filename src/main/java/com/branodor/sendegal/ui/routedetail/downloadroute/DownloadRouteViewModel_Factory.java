/*
 * Builds DownloadRouteViewModel for Dagger in two steps: constructor injection of
 * GetLocationsRouteUseCase, then setting the ResourcesAccessor inherited from the base view model.
 * Each get() asks both providers again and returns a new instance.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.GetLocationsRouteUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DownloadRouteViewModel_Factory implements Factory<DownloadRouteViewModel> {
  private final Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  // Keeps providers rather than instances, so each dependency is fetched only when get() runs.
  public DownloadRouteViewModel_Factory(
      Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.getLocationsRouteUseCaseProvider = getLocationsRouteUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public DownloadRouteViewModel get() {
    DownloadRouteViewModel instance = newInstance(getLocationsRouteUseCaseProvider.get());
    // The accessor is set after construction because the constructor does not take it; an instance
    // from newInstance alone lacks it.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static DownloadRouteViewModel_Factory create(
      Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new DownloadRouteViewModel_Factory(getLocationsRouteUseCaseProvider, resourcesAccessorProvider);
  }

  // Only calls the constructor; callers that use it directly must inject the ResourcesAccessor
  // themselves, as DownloadRouteViewModel_MembersInjector does.
  public static DownloadRouteViewModel newInstance(
      GetLocationsRouteUseCase getLocationsRouteUseCase) {
    return new DownloadRouteViewModel(getLocationsRouteUseCase);
  }
}
