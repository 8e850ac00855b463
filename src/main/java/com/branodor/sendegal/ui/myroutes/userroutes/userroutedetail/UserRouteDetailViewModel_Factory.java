/*
 * Creates UserRouteDetailViewModel instances for Dagger. The constructor gets a
 * DeleteUserRouteUseCase from one provider, and a ResourcesAccessor from another provider is set
 * on the instance after it is built.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.DeleteUserRouteUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRouteDetailViewModel_Factory implements Factory<UserRouteDetailViewModel> {
  private final Provider<DeleteUserRouteUseCase> deleteUserRouteUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public UserRouteDetailViewModel_Factory(
      Provider<DeleteUserRouteUseCase> deleteUserRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.deleteUserRouteUseCaseProvider = deleteUserRouteUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public UserRouteDetailViewModel get() {
    // Each get() builds a new view model; the accessor is injected only after construction, so it
    // is not yet set while the constructor runs.
    UserRouteDetailViewModel instance = newInstance(deleteUserRouteUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers; neither provider is read until get() is called.
   */
  public static UserRouteDetailViewModel_Factory create(
      Provider<DeleteUserRouteUseCase> deleteUserRouteUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new UserRouteDetailViewModel_Factory(deleteUserRouteUseCaseProvider, resourcesAccessorProvider);
  }

  /**
   * Constructs with the use case alone, so a caller using this directly must inject the
   * ResourcesAccessor itself, as get() does.
   */
  public static UserRouteDetailViewModel newInstance(DeleteUserRouteUseCase deleteUserRouteUseCase) {
    return new UserRouteDetailViewModel(deleteUserRouteUseCase);
  }
}
