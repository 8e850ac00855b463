/*
 * Builds SettingsViewModel instances for Dagger. It holds one Provider per dependency, and each
 * get() call asks every provider for a value, constructs the view model with the eight use cases,
 * then sets the ResourcesAccessor through the base view model's members injector. create() is the
 * static way to wrap the nine providers. newInstance() only runs the constructor, so an object
 * built through it alone lacks the ResourcesAccessor. Construction has to come before member
 * injection because the accessor is set on an object that already exists.
 */
package com.branodor.sendegal.ui.settings.settings;

import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.domain.usecase.GetArFarMaxDrawnDistanceUseCase;
import com.branodor.sendegal.domain.usecase.GetAvailableLanguagesUseCase;
import com.branodor.sendegal.domain.usecase.GetLocaleLanguageUseCase;
import com.branodor.sendegal.domain.usecase.GetMapTypeUseCase;
import com.branodor.sendegal.domain.usecase.SetArFarMaxDrawnDistanceUseCase;
import com.branodor.sendegal.domain.usecase.SetLocaleLanguageCodeUseCase;
import com.branodor.sendegal.domain.usecase.SetMapTypeUseCase;
import com.branodor.sendegal.domain.usecase.consentpermissionfirebase.HasConsentedPermissionFirebaseUseCase;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Providers are held rather than resolved values, so each get() asks every provider again.
  private final Provider<SetLocaleLanguageCodeUseCase> setLocaleLanguageUseCaseProvider;

  private final Provider<GetLocaleLanguageUseCase> getLocaleLanguageServiceProvider;

  private final Provider<GetAvailableLanguagesUseCase> getAvailableLanguagesServiceProvider;

  private final Provider<GetMapTypeUseCase> getMapTypeUseCaseProvider;

  private final Provider<SetMapTypeUseCase> setMapTypeUseCaseProvider;

  private final Provider<GetArFarMaxDrawnDistanceUseCase> getArFarMaxDrawnDistanceUseCaseProvider;

  private final Provider<SetArFarMaxDrawnDistanceUseCase> setArFarMaxDrawnDistanceUseCaseProvider;

  private final Provider<HasConsentedPermissionFirebaseUseCase> hasConsentedPermissionFirebaseUseCaseProvider;

  // Used only for member injection after construction, never passed to the constructor.
  private final Provider<ResourcesAccessor> resourcesAccessorProvider;

  // Stores the nine providers without calling them, so no dependency is built until get() runs.
  public SettingsViewModel_Factory(
      Provider<SetLocaleLanguageCodeUseCase> setLocaleLanguageUseCaseProvider,
      Provider<GetLocaleLanguageUseCase> getLocaleLanguageServiceProvider,
      Provider<GetAvailableLanguagesUseCase> getAvailableLanguagesServiceProvider,
      Provider<GetMapTypeUseCase> getMapTypeUseCaseProvider,
      Provider<SetMapTypeUseCase> setMapTypeUseCaseProvider,
      Provider<GetArFarMaxDrawnDistanceUseCase> getArFarMaxDrawnDistanceUseCaseProvider,
      Provider<SetArFarMaxDrawnDistanceUseCase> setArFarMaxDrawnDistanceUseCaseProvider,
      Provider<HasConsentedPermissionFirebaseUseCase> hasConsentedPermissionFirebaseUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    this.setLocaleLanguageUseCaseProvider = setLocaleLanguageUseCaseProvider;
    this.getLocaleLanguageServiceProvider = getLocaleLanguageServiceProvider;
    this.getAvailableLanguagesServiceProvider = getAvailableLanguagesServiceProvider;
    this.getMapTypeUseCaseProvider = getMapTypeUseCaseProvider;
    this.setMapTypeUseCaseProvider = setMapTypeUseCaseProvider;
    this.getArFarMaxDrawnDistanceUseCaseProvider = getArFarMaxDrawnDistanceUseCaseProvider;
    this.setArFarMaxDrawnDistanceUseCaseProvider = setArFarMaxDrawnDistanceUseCaseProvider;
    this.hasConsentedPermissionFirebaseUseCaseProvider = hasConsentedPermissionFirebaseUseCaseProvider;
    this.resourcesAccessorProvider = resourcesAccessorProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Argument order must match the SettingsViewModel constructor, and the ResourcesAccessor
    // provider is not among the arguments.
    SettingsViewModel instance = newInstance(setLocaleLanguageUseCaseProvider.get(), getLocaleLanguageServiceProvider.get(), getAvailableLanguagesServiceProvider.get(), getMapTypeUseCaseProvider.get(), setMapTypeUseCaseProvider.get(), getArFarMaxDrawnDistanceUseCaseProvider.get(), setArFarMaxDrawnDistanceUseCaseProvider.get(), hasConsentedPermissionFirebaseUseCaseProvider.get());
    // Field injection runs after construction, so the accessor is not yet set while the
    // constructor body runs.
    BaseViewModel_MembersInjector.injectResourcesAccessor(instance, resourcesAccessorProvider.get());
    return instance;
  }

  // Static entry point that wraps the providers and gives the same result as calling the
  // constructor.
  public static SettingsViewModel_Factory create(
      Provider<SetLocaleLanguageCodeUseCase> setLocaleLanguageUseCaseProvider,
      Provider<GetLocaleLanguageUseCase> getLocaleLanguageServiceProvider,
      Provider<GetAvailableLanguagesUseCase> getAvailableLanguagesServiceProvider,
      Provider<GetMapTypeUseCase> getMapTypeUseCaseProvider,
      Provider<SetMapTypeUseCase> setMapTypeUseCaseProvider,
      Provider<GetArFarMaxDrawnDistanceUseCase> getArFarMaxDrawnDistanceUseCaseProvider,
      Provider<SetArFarMaxDrawnDistanceUseCase> setArFarMaxDrawnDistanceUseCaseProvider,
      Provider<HasConsentedPermissionFirebaseUseCase> hasConsentedPermissionFirebaseUseCaseProvider,
      Provider<ResourcesAccessor> resourcesAccessorProvider) {
    return new SettingsViewModel_Factory(setLocaleLanguageUseCaseProvider, getLocaleLanguageServiceProvider, getAvailableLanguagesServiceProvider, getMapTypeUseCaseProvider, setMapTypeUseCaseProvider, getArFarMaxDrawnDistanceUseCaseProvider, setArFarMaxDrawnDistanceUseCaseProvider, hasConsentedPermissionFirebaseUseCaseProvider, resourcesAccessorProvider);
  }

  // Runs only the constructor with dependencies that are already resolved, and leaves the
  // ResourcesAccessor unset unless a members injector is applied afterwards.
  public static SettingsViewModel newInstance(SetLocaleLanguageCodeUseCase setLocaleLanguageCodeUseCase,
      GetLocaleLanguageUseCase getLocaleLanguageCodeUseCase,
      GetAvailableLanguagesUseCase getAvailableLanguagesUseCase,
      GetMapTypeUseCase getMapTypeUseCase, SetMapTypeUseCase setMapTypeUseCase,
      GetArFarMaxDrawnDistanceUseCase getArFarMaxDrawnDistanceUseCase,
      SetArFarMaxDrawnDistanceUseCase setArFarMaxDrawnDistanceUseCase,
      HasConsentedPermissionFirebaseUseCase hasConsentedPermissionFirebaseUseCase) {
    return new SettingsViewModel(setLocaleLanguageCodeUseCase, getLocaleLanguageCodeUseCase, getAvailableLanguagesUseCase, getMapTypeUseCase, setMapTypeUseCase, getArFarMaxDrawnDistanceUseCase, setArFarMaxDrawnDistanceUseCase, hasConsentedPermissionFirebaseUseCase);
  }
}
