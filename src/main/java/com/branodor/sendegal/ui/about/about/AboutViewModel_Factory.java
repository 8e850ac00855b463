/*
 * Creates AboutViewModel instances for Dagger in two steps. It first constructs the view model
 * with no arguments. It then sets the ResourcesAccessor declared on the base view model through
 * BaseViewModel_MembersInjector.
 */
package com.branodor.sendegal.ui.about.about;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public AboutViewModel_Factory(Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public AboutViewModel get() {
    AboutViewModel instance = newInstance();
    // The accessor is assigned only after the constructor returns, so code running inside the
    // AboutViewModel constructor cannot use it yet.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static AboutViewModel_Factory create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new AboutViewModel_Factory(resourcesAccessorProvider);
  }

  /**
   * newInstance alone skips the accessor injection; a caller that uses it directly must inject
   * members itself.
   */
  public static AboutViewModel newInstance() {
    return new AboutViewModel();
  }
}
