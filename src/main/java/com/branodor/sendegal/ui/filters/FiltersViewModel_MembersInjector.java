/*
 * Sets the ResourcesAccessor on a FiltersViewModel that already exists, using the base view
 * model's member injector. This is the same step the factory performs after construction, so
 * either path leaves the accessor set.
 */
package com.branodor.sendegal.ui.filters;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersViewModel_MembersInjector implements MembersInjector<FiltersViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public FiltersViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<FiltersViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new FiltersViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(FiltersViewModel instance) {
    // Each call asks the provider again; whether the same accessor object comes back depends on
    // how the provider is scoped.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
