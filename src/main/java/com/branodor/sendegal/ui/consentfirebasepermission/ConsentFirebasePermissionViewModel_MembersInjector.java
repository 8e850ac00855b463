/*
 * Fills the injected members of an existing ConsentFirebasePermissionViewModel. It holds only a
 * ResourcesAccessor provider and delegates to
 * BaseViewModel_MembersInjector.injectResourcesAccessor, so the one field it sets is the one
 * declared on BaseViewModel.
 */
package com.branodor.sendegal.ui.consentfirebasepermission;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConsentFirebasePermissionViewModel_MembersInjector implements MembersInjector<ConsentFirebasePermissionViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public ConsentFirebasePermissionViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<ConsentFirebasePermissionViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new ConsentFirebasePermissionViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(ConsentFirebasePermissionViewModel instance) {
    // This is the same call the factory's get() makes after construction, so a view model built by
    // the factory and one injected here receive the field the same way.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
