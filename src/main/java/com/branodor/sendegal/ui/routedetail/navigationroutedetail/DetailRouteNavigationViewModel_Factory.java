package com.branodor.sendegal.ui.routedetail.navigationroutedetail;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.GetLocationsRouteUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailRouteNavigationViewModel_Factory implements Factory<DetailRouteNavigationViewModel> {
  private final Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public DetailRouteNavigationViewModel_Factory(
      Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.getLocationsRouteUseCaseProvider = getLocationsRouteUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public DetailRouteNavigationViewModel get() {
    DetailRouteNavigationViewModel instance = newInstance(getLocationsRouteUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static DetailRouteNavigationViewModel_Factory create(
      Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new DetailRouteNavigationViewModel_Factory(getLocationsRouteUseCaseProvider, resourcesAccessorProvider);
  }

  public static DetailRouteNavigationViewModel newInstance(
      GetLocationsRouteUseCase getLocationsRouteUseCase) {
    return new DetailRouteNavigationViewModel(getLocationsRouteUseCase);
  }
}
