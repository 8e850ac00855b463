/*
 * Injects the fields of an existing ExploreViewModel. injectMembers asks the provider for a
 * ResourcesAccessor on every call and hands it to BaseViewModel's injector. This does the same
 * field step that ExploreViewModel_Factory.get performs after constructing a view model.
 */
package com.branodor.sendegal.ui.explore.explore;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ExploreViewModel_MembersInjector implements MembersInjector<ExploreViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public ExploreViewModel_MembersInjector(Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<ExploreViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new ExploreViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(ExploreViewModel instance) {
    // Delegates because the injected field is declared in BaseViewModel, not in ExploreViewModel.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
