/*
 * Sets the resourcesAccessor field of a BaseViewModel from a held provider. injectMembers takes
 * one value from the provider on each call and passes it to the static injectResourcesAccessor,
 * which factories for subclasses also call directly after construction.
 */
package com.branodor.sendegal.ui.base;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public BaseViewModel_MembersInjector(Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new BaseViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }

  public static void injectResourcesAccessor(BaseViewModel instance,
      ResourcesAccessor resourcesAccessor) {
    // A direct field write, so the field must stay visible to this package and not become private.
    instance.resourcesAccessor = resourcesAccessor;
  }
}
