/*
 * Sets the ResourcesAccessor on an AboutViewModel that already exists, for Dagger's
 * MembersInjector interface. It fetches an accessor from the held provider and hands it to
 * BaseViewModel_MembersInjector. That is the same step AboutViewModel_Factory.get performs right
 * after construction.
 */
package com.branodor.sendegal.ui.about.about;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AboutViewModel_MembersInjector implements MembersInjector<AboutViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public AboutViewModel_MembersInjector(Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<AboutViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new AboutViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(AboutViewModel instance) {
    // The provider is queried on every call, so injecting twice may assign a different accessor
    // unless the binding returns a shared one.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
