/*
 * Builds ConsentFirebasePermissionViewModel instances for the dependency graph. The public
 * constructor and create only store providers, and nothing is resolved until get() runs. get()
 * draws one value from each of the three providers. The two use cases go into the constructor
 * through newInstance, and the ResourcesAccessor is then set on the finished object through
 * BaseViewModel_MembersInjector, the same path the standalone members injector uses.
 */
package com.branodor.sendegal.ui.consentfirebasepermission;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.consentpermissionfirebase.SetHasAskedPermissionFirebaseUseCase;
import com.branodor.sendegal.domain.usecase.consentpermissionfirebase.SetHasConsentedPermissionFirebaseUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentFirebasePermissionViewModel_Factory implements Factory<ConsentFirebasePermissionViewModel> {
  private final Provider<SetHasAskedPermissionFirebaseUseCase> setHasAskedPermissionFirebaseUseCaseProvider;

  private final Provider<SetHasConsentedPermissionFirebaseUseCase> setHasConsentedPermissionFirebaseUseCaseProvider;

  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  public ConsentFirebasePermissionViewModel_Factory(
      Provider<SetHasAskedPermissionFirebaseUseCase> setHasAskedPermissionFirebaseUseCaseProvider,
      Provider<SetHasConsentedPermissionFirebaseUseCase> setHasConsentedPermissionFirebaseUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.setHasAskedPermissionFirebaseUseCaseProvider = setHasAskedPermissionFirebaseUseCaseProvider;
    this.setHasConsentedPermissionFirebaseUseCaseProvider = setHasConsentedPermissionFirebaseUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public ConsentFirebasePermissionViewModel get() {
    // Each call builds a new view model; whether the use cases are shared across calls depends on
    // how their providers are bound.
    ConsentFirebasePermissionViewModel instance = newInstance(setHasAskedPermissionFirebaseUseCaseProvider.get(), setHasConsentedPermissionFirebaseUseCaseProvider.get());
    // Field injection has to follow construction because the field belongs to the created object,
    // so resourcesAccessor is not yet set while the constructor runs.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  /**
   * Returns a new factory holding the given providers, just as the constructor does.
   */
  public static ConsentFirebasePermissionViewModel_Factory create(
      Provider<SetHasAskedPermissionFirebaseUseCase> setHasAskedPermissionFirebaseUseCaseProvider,
      Provider<SetHasConsentedPermissionFirebaseUseCase> setHasConsentedPermissionFirebaseUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new ConsentFirebasePermissionViewModel_Factory(setHasAskedPermissionFirebaseUseCaseProvider, setHasConsentedPermissionFirebaseUseCaseProvider, resourcesAccessorProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved and leaves resourcesAccessor
   * unset, so a caller that uses this alone must inject that field separately.
   */
  public static ConsentFirebasePermissionViewModel newInstance(
      SetHasAskedPermissionFirebaseUseCase setHasAskedPermissionFirebaseUseCase,
      SetHasConsentedPermissionFirebaseUseCase setHasConsentedPermissionFirebaseUseCase) {
    return new ConsentFirebasePermissionViewModel(setHasAskedPermissionFirebaseUseCase, setHasConsentedPermissionFirebaseUseCase);
  }
}
