/*
 * Builds DetailRouteViewModel instances for the dependency graph. get() pulls one value from each
 * of the five use case providers and passes them to the constructor through newInstance. Only then
 * does it set the ResourcesAccessor field through BaseViewModel_MembersInjector, since that field
 * can be written only on an existing object. create() wraps the providers without resolving any of
 * them, so dependencies are obtained at each get() call.
 */
package com.branodor.sendegal.ui.routedetail.routedetail;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.GetLocationsRouteUseCase;
import com.branodor.sendegal.domain.usecase.IsRouteCompletedUseCase;
import com.branodor.sendegal.domain.usecase.IsRouteFavouriteUseCase;
import com.branodor.sendegal.domain.usecase.SetCompletedRoutesIdsUseCase;
import com.branodor.sendegal.domain.usecase.SetFavouritesRoutesIdsUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailRouteViewModel_Factory implements Factory<DetailRouteViewModel> {
  // Each provider is stored unresolved and asked for a value on every get(), so whatever scope the
  // provider applies decides whether view models share a use case.
  private final Provider<SetCompletedRoutesIdsUseCase> setCompletedRoutesIdsUseCaseProvider;

  private final Provider<SetFavouritesRoutesIdsUseCase> setFavouritesRoutesIdsUseCaseProvider;

  private final Provider<IsRouteFavouriteUseCase> isRouteFavouriteUseCaseProvider;

  private final Provider<IsRouteCompletedUseCase> isRouteCompletedUseCaseProvider;

  private final Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public DetailRouteViewModel_Factory(
      Provider<SetCompletedRoutesIdsUseCase> setCompletedRoutesIdsUseCaseProvider,
      Provider<SetFavouritesRoutesIdsUseCase> setFavouritesRoutesIdsUseCaseProvider,
      Provider<IsRouteFavouriteUseCase> isRouteFavouriteUseCaseProvider,
      Provider<IsRouteCompletedUseCase> isRouteCompletedUseCaseProvider,
      Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.setCompletedRoutesIdsUseCaseProvider = setCompletedRoutesIdsUseCaseProvider;
    this.setFavouritesRoutesIdsUseCaseProvider = setFavouritesRoutesIdsUseCaseProvider;
    this.isRouteFavouriteUseCaseProvider = isRouteFavouriteUseCaseProvider;
    this.isRouteCompletedUseCaseProvider = isRouteCompletedUseCaseProvider;
    this.getLocationsRouteUseCaseProvider = getLocationsRouteUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public DetailRouteViewModel get() {
    // Every call constructs a new view model. The provider order here must match the order of the
    // constructor's five parameters.
    DetailRouteViewModel instance = newInstance(setCompletedRoutesIdsUseCaseProvider.get(), setFavouritesRoutesIdsUseCaseProvider.get(), isRouteFavouriteUseCaseProvider.get(), isRouteCompletedUseCaseProvider.get(), getLocationsRouteUseCaseProvider.get());
    // Field injection runs after construction, so a view model made by newInstance alone has no
    // ResourcesAccessor set.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  // Static entry point that only stores the providers. Nothing is resolved until get() is called.
  public static DetailRouteViewModel_Factory create(
      Provider<SetCompletedRoutesIdsUseCase> setCompletedRoutesIdsUseCaseProvider,
      Provider<SetFavouritesRoutesIdsUseCase> setFavouritesRoutesIdsUseCaseProvider,
      Provider<IsRouteFavouriteUseCase> isRouteFavouriteUseCaseProvider,
      Provider<IsRouteCompletedUseCase> isRouteCompletedUseCaseProvider,
      Provider<GetLocationsRouteUseCase> getLocationsRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new DetailRouteViewModel_Factory(setCompletedRoutesIdsUseCaseProvider, setFavouritesRoutesIdsUseCaseProvider, isRouteFavouriteUseCaseProvider, isRouteCompletedUseCaseProvider, getLocationsRouteUseCaseProvider, resourcesAccessorProvider);
  }

  // Constructs the view model directly from resolved use cases and skips member injection, so a
  // caller that uses this alone must set the ResourcesAccessor itself.
  public static DetailRouteViewModel newInstance(
      SetCompletedRoutesIdsUseCase setCompletedRoutesIdsUseCase,
      SetFavouritesRoutesIdsUseCase setFavouritesRoutesIdsUseCase,
      IsRouteFavouriteUseCase isRouteFavouriteUseCase,
      IsRouteCompletedUseCase isRouteCompletedUseCase,
      GetLocationsRouteUseCase getLocationsRouteUseCase) {
    return new DetailRouteViewModel(setCompletedRoutesIdsUseCase, setFavouritesRoutesIdsUseCase, isRouteFavouriteUseCase, isRouteCompletedUseCase, getLocationsRouteUseCase);
  }
}
