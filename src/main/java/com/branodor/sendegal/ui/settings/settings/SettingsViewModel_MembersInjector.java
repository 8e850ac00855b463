/*
 * Fills the fields of a SettingsViewModel that is already built. The only member it sets is the
 * ResourcesAccessor declared in the base view model, which it passes to
 * BaseViewModel_MembersInjector. This is the same step SettingsViewModel_Factory.get() runs after
 * construction.
 */
package com.branodor.sendegal.ui.settings.settings;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public SettingsViewModel_MembersInjector(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new SettingsViewModel_MembersInjector(resourcesAccessorProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // Calls the provider on each injection instead of keeping one accessor in this class.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
  }
}
