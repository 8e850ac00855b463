/*
 * Builds FiltersViewModel instances for dependency injection. get() creates the view model through
 * its no-argument constructor, then passes a ResourcesAccessor to the base view model's member
 * injector. That accessor comes from the stored provider, which is asked again on every call.
 */
package com.branodor.sendegal.ui.filters;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public FiltersViewModel_Factory(Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public FiltersViewModel get() {
    FiltersViewModel instance = newInstance();
    // The accessor is handed over only after the constructor returns, so it is not yet available
    // while the constructor runs.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static FiltersViewModel_Factory create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new FiltersViewModel_Factory(resourcesAccessorProvider);
  }

  public static FiltersViewModel newInstance() {
    return new FiltersViewModel();
  }
}
