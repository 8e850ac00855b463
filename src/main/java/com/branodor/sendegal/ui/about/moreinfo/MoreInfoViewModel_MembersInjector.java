/*
 * Injects a ResourcesAccessor into a MoreInfoViewModel that already exists. It takes the accessor
 * from the stored provider and passes it to BaseViewModel_MembersInjector. This matches the second
 * step of MoreInfoViewModel_Factory.get.
 */
package com.branodor.sendegal.ui.about.moreinfo;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MoreInfoViewModel_MembersInjector implements MembersInjector<MoreInfoViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public MoreInfoViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<MoreInfoViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new MoreInfoViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(MoreInfoViewModel instance) {
    // A fresh provider lookup happens on each injection, so repeated calls can set different
    // accessors unless the binding yields a shared one.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
