/*
 * Creates MoreInfoViewModel instances for Dagger. It builds the view model with its no-argument
 * constructor, then fills the ResourcesAccessor held by the base view model through
 * BaseViewModel_MembersInjector. The static create and newInstance methods expose the factory and
 * the bare construction step separately.
 */
package com.branodor.sendegal.ui.about.moreinfo;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreInfoViewModel_Factory implements Factory<MoreInfoViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public MoreInfoViewModel_Factory(Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public MoreInfoViewModel get() {
    MoreInfoViewModel instance = newInstance();
    // The injection follows construction, so the accessor is still unset while the
    // MoreInfoViewModel constructor runs.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  public static MoreInfoViewModel_Factory create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new MoreInfoViewModel_Factory(resourcesAccessorProvider);
  }

  /**
   * Returns an instance without the accessor; only get() performs both steps.
   */
  public static MoreInfoViewModel newInstance() {
    return new MoreInfoViewModel();
  }
}
