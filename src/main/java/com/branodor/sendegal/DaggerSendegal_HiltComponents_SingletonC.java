/*
 * Builds the application's dependency graph as a tree of scoped components. At the root is one
 * application-wide component made from an ApplicationContextModule. Beneath it are child
 * components for retained activity state, activities, fragments, views, ViewModels and services,
 * each created through its own builder, and each builder holds references to every ancestor.
 * Application objects such as preferences, accessors, one shared OkHttpClient.Builder, four
 * Retrofit instances and their API clients are made lazily and cached once per application
 * component. The ViewModel component instead builds a fresh ViewModel, with fresh use cases and
 * data sources over those cached objects, on every request, keyed by class through two 22-entry
 * maps. Inject methods for activities, fragments, the application and the service are empty, while
 * each ViewModel gets its resources accessor right after construction.
 */
package com.branodor.sendegal;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.branodor.sendegal.common.di.AppModule_ProvideImageFileAccessorFactory;
import com.branodor.sendegal.common.di.AppModule_ProvideLanguagePreferencesFactory;
import com.branodor.sendegal.common.di.AppModule_ProvideLocationAccessorFactory;
import com.branodor.sendegal.common.di.AppModule_ProvideNetworkAccessorFactory;
import com.branodor.sendegal.common.di.AppModule_ProvideResourcesAccessorFactory;
import com.branodor.sendegal.common.di.AppModule_ProvideUserPreferencesFactory;
import com.branodor.sendegal.common.di.NetworkModule_ProvideDevApiClientFactory;
import com.branodor.sendegal.common.di.NetworkModule_ProvideHttpClientBuilderFactory;
import com.branodor.sendegal.common.di.NetworkModule_ProvideSendegalApiClientFactory;
import com.branodor.sendegal.common.di.NetworkModule_ProvideSendegalRetrofitFactory;
import com.branodor.sendegal.common.di.NetworkModule_ProvideServicesRetrofitFactory;
import com.branodor.sendegal.common.di.NetworkModule_ProvideSignalApiClientFactory;
import com.branodor.sendegal.common.di.NetworkModule_ProvideWarningRetrofitFactory;
import com.branodor.sendegal.common.di.NetworkModule_ProvideWeatherApiClientFactory;
import com.branodor.sendegal.common.di.NetworkModule_ProvideWeatherRetrofitFactory;
import com.branodor.sendegal.common.di.accessor.FileAccessor;
import com.branodor.sendegal.common.di.accessor.LocationAccessor;
import com.branodor.sendegal.common.di.accessor.NetworkAccessor;
import com.branodor.sendegal.common.di.accessor.ResourcesAccessor;
import com.branodor.sendegal.common.location.LocationService;
import com.branodor.sendegal.common.utils.AppPrefs;
import com.branodor.sendegal.common.utils.LanguagePrefs;
import com.branodor.sendegal.data.api.ApiClientRouteWarning;
import com.branodor.sendegal.data.api.ApiClientRoutes;
import com.branodor.sendegal.data.api.ApiClientServices;
import com.branodor.sendegal.data.api.ApiClientWeather;
import com.branodor.sendegal.data.datasources.ArFarMaxDrawnDistanceDataSource;
import com.branodor.sendegal.data.datasources.CompletedRoutesDataSource;
import com.branodor.sendegal.data.datasources.ConsentPermissionFirebaseDataSource;
import com.branodor.sendegal.data.datasources.FavouritesRoutesDataSource;
import com.branodor.sendegal.data.datasources.FileDataSource;
import com.branodor.sendegal.data.datasources.GetCurrentLocationDataSource;
import com.branodor.sendegal.data.datasources.GetLocationsRouteDataSource;
import com.branodor.sendegal.data.datasources.GetRouteWarningsDataSource;
import com.branodor.sendegal.data.datasources.GetRoutesDataSource;
import com.branodor.sendegal.data.datasources.GetWeatherDataDataSource;
import com.branodor.sendegal.data.datasources.LanguageDataSource;
import com.branodor.sendegal.data.datasources.MapTypeDataSource;
import com.branodor.sendegal.data.datasources.SurveyDataSource;
import com.branodor.sendegal.data.datasources.UserRoutesDataSource;
import com.branodor.sendegal.domain.usecase.CreateUserRouteKmlRouteUseCase;
import com.branodor.sendegal.domain.usecase.CreateUserRouteLocationsRouteUseCase;
import com.branodor.sendegal.domain.usecase.DeleteUserRouteUseCase;
import com.branodor.sendegal.domain.usecase.GetArFarMaxDrawnDistanceUseCase;
import com.branodor.sendegal.domain.usecase.GetAvailableLanguagesUseCase;
import com.branodor.sendegal.domain.usecase.GetCompletedRoutesUseCase;
import com.branodor.sendegal.domain.usecase.GetCurrentLocationUseCase;
import com.branodor.sendegal.domain.usecase.GetFavoriteRoutesUseCase;
import com.branodor.sendegal.domain.usecase.GetFavouritesRoutesIdsUseCase;
import com.branodor.sendegal.domain.usecase.GetLocaleLanguageUseCase;
import com.branodor.sendegal.domain.usecase.GetLocationsRouteUseCase;
import com.branodor.sendegal.domain.usecase.GetMapTypeUseCase;
import com.branodor.sendegal.domain.usecase.GetNewRoutesUseCase;
import com.branodor.sendegal.domain.usecase.GetRouteWarningsUseCase;
import com.branodor.sendegal.domain.usecase.GetUserRoutesUseCase;
import com.branodor.sendegal.domain.usecase.GetWeatherUseCase;
import com.branodor.sendegal.domain.usecase.IsRouteCompletedUseCase;
import com.branodor.sendegal.domain.usecase.IsRouteFavouriteUseCase;
import com.branodor.sendegal.domain.usecase.SetArFarMaxDrawnDistanceUseCase;
import com.branodor.sendegal.domain.usecase.SetCompletedRoutesIdsUseCase;
import com.branodor.sendegal.domain.usecase.SetFavouritesRoutesIdsUseCase;
import com.branodor.sendegal.domain.usecase.SetLocaleLanguageCodeUseCase;
import com.branodor.sendegal.domain.usecase.SetMapTypeUseCase;
import com.branodor.sendegal.domain.usecase.consentpermissionfirebase.HasConsentedPermissionFirebaseUseCase;
import com.branodor.sendegal.domain.usecase.consentpermissionfirebase.SetHasAskedPermissionFirebaseUseCase;
import com.branodor.sendegal.domain.usecase.consentpermissionfirebase.SetHasConsentedPermissionFirebaseUseCase;
import com.branodor.sendegal.domain.usecase.survey.GetSurveyQuestionsUseCase;
import com.branodor.sendegal.domain.usecase.survey.SendSurveyAnswersUseCase;
import com.branodor.sendegal.ui.about.about.AboutFragment;
import com.branodor.sendegal.ui.about.about.AboutViewModel;
import com.branodor.sendegal.ui.about.about.AboutViewModel_Factory;
import com.branodor.sendegal.ui.about.about.AboutViewModel_HiltModules;
import com.branodor.sendegal.ui.about.about.AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.about.about.AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.about.moreinfo.MoreInfoFragment;
import com.branodor.sendegal.ui.about.moreinfo.MoreInfoViewModel;
import com.branodor.sendegal.ui.about.moreinfo.MoreInfoViewModel_Factory;
import com.branodor.sendegal.ui.about.moreinfo.MoreInfoViewModel_HiltModules;
import com.branodor.sendegal.ui.about.moreinfo.MoreInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.about.moreinfo.MoreInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.base.BaseViewModel_MembersInjector;
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionActivity;
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionViewModel;
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionViewModel_Factory;
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionViewModel_HiltModules;
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.explore.explore.ExploreFragment;
import com.branodor.sendegal.ui.explore.explore.ExploreViewModel;
import com.branodor.sendegal.ui.explore.explore.ExploreViewModel_Factory;
import com.branodor.sendegal.ui.explore.explore.ExploreViewModel_HiltModules;
import com.branodor.sendegal.ui.explore.explore.ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.explore.explore.ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.explore.routes.RoutesFragment;
import com.branodor.sendegal.ui.explore.routes.RoutesViewModel;
import com.branodor.sendegal.ui.explore.routes.RoutesViewModel_Factory;
import com.branodor.sendegal.ui.explore.routes.RoutesViewModel_HiltModules;
import com.branodor.sendegal.ui.explore.routes.RoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.explore.routes.RoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.explore.routesmap.RoutesMapFragment;
import com.branodor.sendegal.ui.explore.routesmap.RoutesMapViewModel;
import com.branodor.sendegal.ui.explore.routesmap.RoutesMapViewModel_Factory;
import com.branodor.sendegal.ui.explore.routesmap.RoutesMapViewModel_HiltModules;
import com.branodor.sendegal.ui.explore.routesmap.RoutesMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.explore.routesmap.RoutesMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.filters.FiltersFragment;
import com.branodor.sendegal.ui.filters.FiltersViewModel;
import com.branodor.sendegal.ui.filters.FiltersViewModel_Factory;
import com.branodor.sendegal.ui.filters.FiltersViewModel_HiltModules;
import com.branodor.sendegal.ui.filters.FiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.filters.FiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.main.MainActivity;
import com.branodor.sendegal.ui.myroutes.completedroutes.CompletedRoutesFragment;
import com.branodor.sendegal.ui.myroutes.completedroutes.CompletedRoutesViewModel;
import com.branodor.sendegal.ui.myroutes.completedroutes.CompletedRoutesViewModel_Factory;
import com.branodor.sendegal.ui.myroutes.completedroutes.CompletedRoutesViewModel_HiltModules;
import com.branodor.sendegal.ui.myroutes.completedroutes.CompletedRoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.myroutes.completedroutes.CompletedRoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.myroutes.favourites.FavouriteRoutesFragment;
import com.branodor.sendegal.ui.myroutes.favourites.FavouritesRoutesViewModel;
import com.branodor.sendegal.ui.myroutes.favourites.FavouritesRoutesViewModel_Factory;
import com.branodor.sendegal.ui.myroutes.favourites.FavouritesRoutesViewModel_HiltModules;
import com.branodor.sendegal.ui.myroutes.favourites.FavouritesRoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.myroutes.favourites.FavouritesRoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.myroutes.myroutes.MyRoutesFragment;
import com.branodor.sendegal.ui.myroutes.myroutes.MyRoutesViewModel;
import com.branodor.sendegal.ui.myroutes.myroutes.MyRoutesViewModel_Factory;
import com.branodor.sendegal.ui.myroutes.myroutes.MyRoutesViewModel_HiltModules;
import com.branodor.sendegal.ui.myroutes.myroutes.MyRoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.myroutes.myroutes.MyRoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.myroutes.userroutes.createuserroute.CreateUserRouteFragment;
import com.branodor.sendegal.ui.myroutes.userroutes.createuserroute.CreateUserRouteViewModel;
import com.branodor.sendegal.ui.myroutes.userroutes.createuserroute.CreateUserRouteViewModel_Factory;
import com.branodor.sendegal.ui.myroutes.userroutes.createuserroute.CreateUserRouteViewModel_HiltModules;
import com.branodor.sendegal.ui.myroutes.userroutes.createuserroute.CreateUserRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.myroutes.userroutes.createuserroute.CreateUserRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.myroutes.userroutes.recordroute.RecordRouteActivity;
import com.branodor.sendegal.ui.myroutes.userroutes.recordroute.RecordRouteViewModel;
import com.branodor.sendegal.ui.myroutes.userroutes.recordroute.RecordRouteViewModel_Factory;
import com.branodor.sendegal.ui.myroutes.userroutes.recordroute.RecordRouteViewModel_HiltModules;
import com.branodor.sendegal.ui.myroutes.userroutes.recordroute.RecordRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.myroutes.userroutes.recordroute.RecordRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail.UserRouteDetailFragment;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail.UserRouteDetailViewModel;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail.UserRouteDetailViewModel_Factory;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail.UserRouteDetailViewModel_HiltModules;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail.UserRouteDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail.UserRouteDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutes.UserRoutesFragment;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutes.UserRoutesViewModel;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutes.UserRoutesViewModel_Factory;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutes.UserRoutesViewModel_HiltModules;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutes.UserRoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutes.UserRoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.prominent.ProminentLocationDisclosureActivity;
import com.branodor.sendegal.ui.routedetail.argeo.ArGeoActivity;
import com.branodor.sendegal.ui.routedetail.argeo.ArGeoViewModel;
import com.branodor.sendegal.ui.routedetail.argeo.ArGeoViewModel_Factory;
import com.branodor.sendegal.ui.routedetail.argeo.ArGeoViewModel_HiltModules;
import com.branodor.sendegal.ui.routedetail.argeo.ArGeoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.routedetail.argeo.ArGeoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadRouteFragment;
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadRouteViewModel;
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadRouteViewModel_Factory;
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadRouteViewModel_HiltModules;
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.routedetail.maproutedetail.DetailRouteMapFragment;
import com.branodor.sendegal.ui.routedetail.maproutedetail.DetailRouteMapViewModel;
import com.branodor.sendegal.ui.routedetail.maproutedetail.DetailRouteMapViewModel_Factory;
import com.branodor.sendegal.ui.routedetail.maproutedetail.DetailRouteMapViewModel_HiltModules;
import com.branodor.sendegal.ui.routedetail.maproutedetail.DetailRouteMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.routedetail.maproutedetail.DetailRouteMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.routedetail.navigationroutedetail.DetailRouteNavigationFragment;
import com.branodor.sendegal.ui.routedetail.navigationroutedetail.DetailRouteNavigationViewModel;
import com.branodor.sendegal.ui.routedetail.navigationroutedetail.DetailRouteNavigationViewModel_Factory;
import com.branodor.sendegal.ui.routedetail.navigationroutedetail.DetailRouteNavigationViewModel_HiltModules;
import com.branodor.sendegal.ui.routedetail.navigationroutedetail.DetailRouteNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.routedetail.navigationroutedetail.DetailRouteNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.routedetail.routedetail.DetailRouteFragment;
import com.branodor.sendegal.ui.routedetail.routedetail.DetailRouteViewModel;
import com.branodor.sendegal.ui.routedetail.routedetail.DetailRouteViewModel_Factory;
import com.branodor.sendegal.ui.routedetail.routedetail.DetailRouteViewModel_HiltModules;
import com.branodor.sendegal.ui.routedetail.routedetail.DetailRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.routedetail.routedetail.DetailRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.routedetail.weatherroute.RouteWeatherFragment;
import com.branodor.sendegal.ui.routedetail.weatherroute.RouteWeatherViewModel;
import com.branodor.sendegal.ui.routedetail.weatherroute.RouteWeatherViewModel_Factory;
import com.branodor.sendegal.ui.routedetail.weatherroute.RouteWeatherViewModel_HiltModules;
import com.branodor.sendegal.ui.routedetail.weatherroute.RouteWeatherViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.routedetail.weatherroute.RouteWeatherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.settings.settings.SettingsActivity;
import com.branodor.sendegal.ui.settings.settings.SettingsViewModel;
import com.branodor.sendegal.ui.settings.settings.SettingsViewModel_Factory;
import com.branodor.sendegal.ui.settings.settings.SettingsViewModel_HiltModules;
import com.branodor.sendegal.ui.settings.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.settings.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.branodor.sendegal.ui.survey.SurveyMainActivity;
import com.branodor.sendegal.ui.survey.surveyquestions.SurveyQuestions;
import com.branodor.sendegal.ui.survey.surveyquestions.SurveyQuestionsViewModel;
import com.branodor.sendegal.ui.survey.surveyquestions.SurveyQuestionsViewModel_Factory;
import com.branodor.sendegal.ui.survey.surveyquestions.SurveyQuestionsViewModel_HiltModules;
import com.branodor.sendegal.ui.survey.surveyquestions.SurveyQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.branodor.sendegal.ui.survey.surveyquestions.SurveyQuestionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Has no instances. Callers reach the application component only through builder(), and build()
 * then returns the component as its declared SingletonC type.
 */
public final class DaggerSendegal_HiltComponents_SingletonC {
  /**
   * Private, so the static builder() factory is the only way in.
   */
  private DaggerSendegal_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on every call. An ApplicationContextModule must be set on it
   * before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the application component needs. Each build() call creates a separate
   * SingletonCImpl with its own provider caches, so building twice from one Builder yields two
   * independent sets of application singletons, not one shared set.
   */
  public static final class Builder {
    /**
     * Stays null until the setter is called; build() checks this field before it creates anything.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module, so that mistake
     * fails here rather than at build(). A second call overwrites the first module and returns the
     * same Builder for chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
     * the setter was never called. Otherwise the module goes to a new component, whose constructor
     * assigns every provider field before returning, though no object is built yet.
     */
    public Sendegal_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Application-wide component. It holds the context module and fifteen cached providers, one for
   * each application binding. Every child component keeps a reference back to it, so each object
   * it hands out is shared by all activities, fragments, ViewModels and services built beneath it
   * for as long as this instance lives.
   */
  private static final class SingletonCImpl extends Sendegal_HiltComponents.SingletonC {
    /**
     * Source of the application Context that each context-based case in SwitchingProvider.get
     * reads when its object is first built.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference, so this component can be passed as singletonCImpl to providers and child
     * builders in the same way the other components pass themselves.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field is assigned once in initialize and wraps a SwitchingProvider in
     * DoubleCheck, so the first get() builds the object and every later get() returns that same
     * instance. This LanguagePrefs instance feeds the resources accessor and the route-list,
     * language and survey data sources.
     */
    private Provider<LanguagePrefs> provideLanguagePreferencesProvider;

    private Provider<ResourcesAccessor> provideResourcesAccessorProvider;

    /**
     * The one AppPrefs instance behind the completed, favourite, user-route, map-type, AR drawn
     * distance, Firebase consent and survey data sources that the ViewModel component builds.
     */
    private Provider<AppPrefs> provideUserPreferencesProvider;

    /**
     * A single OkHttpClient.Builder is cached here and handed to all four Retrofit factories, so
     * every Retrofit in this graph is given the same builder object rather than one each.
     */
    private Provider<OkHttpClient.Builder> provideHttpClientBuilderProvider;

    /**
     * Four fields share the type Retrofit (warnings, routes, weather, services), so they are told
     * apart only by field and by case id, and each feeds exactly one API client.
     */
    private Provider<Retrofit> provideWarningRetrofitProvider;

    /**
     * Built from the warning Retrofit; its only user in this graph is the route-warnings data
     * source.
     */
    private Provider<ApiClientRouteWarning> provideSignalApiClientProvider;

    private Provider<Retrofit> provideSendegalRetrofitProvider;

    /**
     * The routes client is shared by the route-list data source and the route-locations data
     * source.
     */
    private Provider<ApiClientRoutes> provideSendegalApiClientProvider;

    /**
     * The single FileAccessor wrapped by every FileDataSource, which the user-route KML, locations
     * and delete use cases all take.
     */
    private Provider<FileAccessor> provideImageFileAccessorProvider;

    /**
     * The location and network accessors are used only together, by GetCurrentLocationDataSource.
     */
    private Provider<LocationAccessor> provideLocationAccessorProvider;

    private Provider<NetworkAccessor> provideNetworkAccessorProvider;

    /**
     * The weather Retrofit and client feed only the weather data source.
     */
    private Provider<Retrofit> provideWeatherRetrofitProvider;

    private Provider<ApiClientWeather> provideWeatherApiClientProvider;

    /**
     * The services Retrofit and the ApiClientServices built from it by provideDevApiClient serve
     * only the survey data source.
     */
    private Provider<Retrofit> provideServicesRetrofitProvider;

    private Provider<ApiClientServices> provideDevApiClientProvider;

    /**
     * The module is stored before initialize runs because the provider cases read
     * applicationContextModule when they first build something. initialize creates providers but
     * calls none of them, so no preferences, client or accessor is built during construction.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Assigns all fifteen providers. Case ids do not follow field order: LanguagePrefs is id 1 yet
     * assigned first, ResourcesAccessor is id 0. Order is free because case bodies read sibling
     * fields only at get() time, and all fields are set before the component is returned, so any
     * field read by a case is already set when the case runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideLanguagePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<LanguagePrefs>(singletonCImpl, 1));
      this.provideResourcesAccessorProvider = DoubleCheck.provider(new SwitchingProvider<ResourcesAccessor>(singletonCImpl, 0));
      this.provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPrefs>(singletonCImpl, 2));
      this.provideHttpClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 5));
      // Trace of one chain: the first signalClient get() runs case 3, which asks the warning
      // Retrofit (case 4), which asks the builder (case 5). All three results are cached. A later
      // routes client request runs 6 then 7, and case 7 receives the builder cached by case 5
      // instead of making a new one.
      this.provideWarningRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
      this.provideSignalApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClientRouteWarning>(singletonCImpl, 3));
      this.provideSendegalRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.provideSendegalApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClientRoutes>(singletonCImpl, 6));
      this.provideImageFileAccessorProvider = DoubleCheck.provider(new SwitchingProvider<FileAccessor>(singletonCImpl, 8));
      this.provideLocationAccessorProvider = DoubleCheck.provider(new SwitchingProvider<LocationAccessor>(singletonCImpl, 9));
      this.provideNetworkAccessorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkAccessor>(singletonCImpl, 10));
      this.provideWeatherRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 12));
      this.provideWeatherApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClientWeather>(singletonCImpl, 11));
      this.provideServicesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 14));
      this.provideDevApiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClientServices>(singletonCImpl, 13));
    }

    /**
     * Empty, so the application object receives no member injection from this graph.
     */
    @Override
    public void injectSendegal(Sendegal sendegal) {
    }

    /**
     * An empty set: no binding in this graph adds a value to this flag set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a fresh builder on every call. Every retained component it makes shares the
     * singletons cached here.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a fresh builder per call; the service component it makes has this component as its
     * only parent.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One Provider class covers all fifteen application bindings, with the int id choosing which
     * factory call get() makes. It keeps the component instead of copies of its providers, so
     * dependencies are looked up on the component when get() runs, which is what lets initialize
     * assign fields in any order.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Valid ids are 0 to 14, as listed in the cases below; any other id makes get() throw
       * AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds a new object on each call. Caching comes only from the DoubleCheck wrapper set up
       * in initialize, so calling get() on a bare SwitchingProvider would repeat the work and
       * break sharing.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.branodor.sendegal.common.di.accessor.ResourcesAccessor 
          // Needs LanguagePrefs as well as the context, so the first resources accessor request
          // also creates and caches LanguagePrefs if nothing had asked for it before.
          return (T) AppModule_ProvideResourcesAccessorFactory.provideResourcesAccessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLanguagePreferencesProvider.get());

          case 1: // com.branodor.sendegal.common.utils.LanguagePrefs 
          // Takes only the context, so LanguagePrefs can be built without any other binding.
          return (T) AppModule_ProvideLanguagePreferencesFactory.provideLanguagePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.branodor.sendegal.common.utils.AppPrefs 
          // AppPrefs also needs only the context; every preference-based data source later shares
          // this one result.
          return (T) AppModule_ProvideUserPreferencesFactory.provideUserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.branodor.sendegal.data.api.ApiClientRouteWarning 
          // The warnings client asks for the warning Retrofit, which in turn pulls the shared
          // builder on first use.
          return (T) NetworkModule_ProvideSignalApiClientFactory.provideSignalApiClient(singletonCImpl.provideWarningRetrofitProvider.get());

          case 4: // retrofit2.Retrofit 
          // Each Retrofit case receives the cached builder, not a new one, because case 5 runs at
          // most once per component through its DoubleCheck.
          return (T) NetworkModule_ProvideWarningRetrofitFactory.provideWarningRetrofit(singletonCImpl.provideHttpClientBuilderProvider.get());

          case 5: // okhttp3.OkHttpClient.Builder 
          // No arguments, so the HTTP builder depends on nothing else in the graph.
          return (T) NetworkModule_ProvideHttpClientBuilderFactory.provideHttpClientBuilder();

          case 6: // com.branodor.sendegal.data.api.ApiClientRoutes 
          // The routes client comes from the Retrofit of case 7 and is then shared by the
          // route-list and route-locations data sources.
          return (T) NetworkModule_ProvideSendegalApiClientFactory.provideSendegalApiClient(singletonCImpl.provideSendegalRetrofitProvider.get());

          case 7: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideSendegalRetrofitFactory.provideSendegalRetrofit(singletonCImpl.provideHttpClientBuilderProvider.get());

          case 8: // com.branodor.sendegal.common.di.accessor.FileAccessor 
          // Gets only the context; provideImageFileAccessor supplies the FileAccessor behind all
          // FileDataSource objects.
          return (T) AppModule_ProvideImageFileAccessorFactory.provideImageFileAccessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.branodor.sendegal.common.di.accessor.LocationAccessor 
          return (T) AppModule_ProvideLocationAccessorFactory.provideLocationAccessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.branodor.sendegal.common.di.accessor.NetworkAccessor 
          // The network accessor is created independently of the location accessor, though the
          // only user in this graph takes both.
          return (T) AppModule_ProvideNetworkAccessorFactory.provideNetworkAccessor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.branodor.sendegal.data.api.ApiClientWeather 
          // The weather client is built from the Retrofit of case 12, which again reuses the
          // cached builder.
          return (T) NetworkModule_ProvideWeatherApiClientFactory.provideWeatherApiClient(singletonCImpl.provideWeatherRetrofitProvider.get());

          case 12: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideWeatherRetrofitFactory.provideWeatherRetrofit(singletonCImpl.provideHttpClientBuilderProvider.get());

          case 13: // com.branodor.sendegal.data.api.ApiClientServices 
          // provideDevApiClient turns the services Retrofit of case 14 into the ApiClientServices
          // the survey data source reads.
          return (T) NetworkModule_ProvideDevApiClientFactory.provideDevApiClient(singletonCImpl.provideServicesRetrofitProvider.get());

          case 14: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideServicesRetrofitFactory.provideServicesRetrofit(singletonCImpl.provideHttpClientBuilderProvider.get());

          // Reached only for an id outside 0 to 14; the id becomes the error's message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the component that keeps state for one activity across its recreation. A
   * SavedStateHandleHolder must be supplied before build().
   */
  private static final class ActivityRetainedCBuilder implements Sendegal_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException here, while a holder never set throws
      // IllegalStateException from build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public Sendegal_HiltComponents.ActivityRetainedC build() {
      // Checks the holder before the component exists, so a component is never created without
      // one.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Retained per-activity component. It holds one cached ActivityRetainedLifecycle and spawns
   * activity components that reference it as their parent.
   */
  private static final class ActivityRetainedCImpl extends Sendegal_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize; DoubleCheck-wrapped so one lifecycle object serves this component's
     * whole life.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Only the lifecycle provider is created here, and as in the application component nothing
      // is built until first get().
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only case in this component's SwitchingProvider.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built here gets both this retained component and the application
      // component as parents.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call creates it through case 0.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the application provider, limited to the retained lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle factory takes no arguments; the single-instance behavior comes from the
          // DoubleCheck in initialize.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError with the id as its message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Activity for one activity component and carries the application and retained
   * components that become its parents.
   */
  private static final class ActivityCBuilder implements Sendegal_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null with NullPointerException; build() later throws IllegalStateException if this
      // was never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Sendegal_HiltComponents.ActivityC build() {
      // The activity must be set before an ActivityCImpl is created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. It injects nothing into activities but hands out the ViewModel factory
   * support, the ViewModel key map, and builders for fragment and view components.
   */
  private static final class ActivityCImpl extends Sendegal_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * This and every other activity inject method here is empty, so these activities receive no
     * fields from the graph.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectArGeoActivity(ArGeoActivity arGeoActivity) {
    }

    @Override
    public void injectRecordRouteActivity(RecordRouteActivity recordRouteActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectSurveyMainActivity(SurveyMainActivity surveyMainActivity) {
    }

    @Override
    public void injectConsentFirebasePermissionActivity(
        ConsentFirebasePermissionActivity consentFirebasePermissionActivity) {
    }

    @Override
    public void injectProminentLocationDisclosureActivity(
        ProminentLocationDisclosureActivity prominentLocationDisclosureActivity) {
    }

    /**
     * Builds a new factory object on each call. It pairs the key map, which lists the ViewModel
     * classes this graph knows, with a fresh ViewModelCBuilder that creates the component for each
     * ViewModel.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Maps the class-name key of each of the 22 ViewModels to the Boolean its
      // KeyModule.provide() returns. LazyClassKeyMap keys the map by name string and matches a
      // Class by its name on lookup. A duplicate key would make ImmutableMap's build() throw. A
      // new ViewModel needs an entry here and a matching one in getHiltViewModelMap.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(22).put(AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AboutViewModel_HiltModules.KeyModule.provide()).put(ArGeoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ArGeoViewModel_HiltModules.KeyModule.provide()).put(CompletedRoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CompletedRoutesViewModel_HiltModules.KeyModule.provide()).put(ConsentFirebasePermissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConsentFirebasePermissionViewModel_HiltModules.KeyModule.provide()).put(CreateUserRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateUserRouteViewModel_HiltModules.KeyModule.provide()).put(DetailRouteMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailRouteMapViewModel_HiltModules.KeyModule.provide()).put(DetailRouteNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailRouteNavigationViewModel_HiltModules.KeyModule.provide()).put(DetailRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailRouteViewModel_HiltModules.KeyModule.provide()).put(DownloadRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DownloadRouteViewModel_HiltModules.KeyModule.provide()).put(ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExploreViewModel_HiltModules.KeyModule.provide()).put(FavouritesRoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavouritesRoutesViewModel_HiltModules.KeyModule.provide()).put(FiltersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FiltersViewModel_HiltModules.KeyModule.provide()).put(MoreInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MoreInfoViewModel_HiltModules.KeyModule.provide()).put(MyRoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyRoutesViewModel_HiltModules.KeyModule.provide()).put(RecordRouteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecordRouteViewModel_HiltModules.KeyModule.provide()).put(RouteWeatherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RouteWeatherViewModel_HiltModules.KeyModule.provide()).put(RoutesMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RoutesMapViewModel_HiltModules.KeyModule.provide()).put(RoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RoutesViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(SurveyQuestionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SurveyQuestionsViewModel_HiltModules.KeyModule.provide()).put(UserRouteDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserRouteDetailViewModel_HiltModules.KeyModule.provide()).put(UserRoutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserRoutesViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Fresh builder per call, parented to the retained component and not to this activity
      // component, so a ViewModel component never references the activity component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Every fragment component built here references this activity component and its two
      // ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // For views attached directly under the activity; their component has no fragment parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Collects the Fragment for one fragment component; the three ancestor components are fixed when
   * the builder is made.
   */
  private static final class FragmentCBuilder implements Sendegal_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null with NullPointerException; an unset fragment fails later in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Sendegal_HiltComponents.FragmentC build() {
      // Requires the fragment before the component is created.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment component. It injects nothing into fragments, gets its ViewModel support from the
   * activity component, and can build view components that know their fragment.
   */
  private static final class FragmentCImpl extends Sendegal_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * This and every other fragment inject method here is empty, so these fragments receive no
     * fields from the graph.
     */
    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
    }

    @Override
    public void injectMoreInfoFragment(MoreInfoFragment moreInfoFragment) {
    }

    @Override
    public void injectRoutesFragment(RoutesFragment routesFragment) {
    }

    @Override
    public void injectFiltersFragment(FiltersFragment filtersFragment) {
    }

    @Override
    public void injectExploreFragment(ExploreFragment exploreFragment) {
    }

    @Override
    public void injectRoutesMapFragment(RoutesMapFragment routesMapFragment) {
    }

    @Override
    public void injectDetailRouteFragment(DetailRouteFragment detailRouteFragment) {
    }

    @Override
    public void injectUserRoutesFragment(UserRoutesFragment userRoutesFragment) {
    }

    @Override
    public void injectFavouriteRoutesFragment(FavouriteRoutesFragment favouriteRoutesFragment) {
    }

    @Override
    public void injectSurveyQuestions(SurveyQuestions surveyQuestions) {
    }

    @Override
    public void injectCreateUserRouteFragment(CreateUserRouteFragment createUserRouteFragment) {
    }

    @Override
    public void injectUserRouteDetailFragment(UserRouteDetailFragment userRouteDetailFragment) {
    }

    @Override
    public void injectMyRoutesFragment(MyRoutesFragment myRoutesFragment) {
    }

    @Override
    public void injectDetailRouteNavigationFragment(
        DetailRouteNavigationFragment detailRouteNavigationFragment) {
    }

    @Override
    public void injectCompletedRoutesFragment(CompletedRoutesFragment completedRoutesFragment) {
    }

    @Override
    public void injectDownloadRouteFragment(DownloadRouteFragment downloadRouteFragment) {
    }

    @Override
    public void injectRouteWeatherFragment(RouteWeatherFragment routeWeatherFragment) {
    }

    @Override
    public void injectDetailRouteMapFragment(DetailRouteMapFragment detailRouteMapFragment) {
    }

    /**
     * Delegates to the enclosing activity component, so a fragment's ViewModels come from the same
     * key map and retained component as the activity's; each call still yields a new factory
     * object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The builder carries this fragment component as an extra parent beyond those of an
      // activity-level view.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Builder for views created inside a fragment; it needs the View before build().
   */
  private static final class ViewWithFragmentCBuilder implements Sendegal_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Sendegal_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException when no view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for one view inside a fragment; it keeps references to all four ancestor components
   * and declares no bindings or inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends Sendegal_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for views attached to an activity without a fragment; the View must be set before
   * build().
   */
  private static final class ViewCBuilder implements Sendegal_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view throws NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Sendegal_HiltComponents.ViewC build() {
      // An unset view makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Component for one activity-level view; it references its three ancestors and adds no bindings
   * of its own.
   */
  private static final class ViewCImpl extends Sendegal_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle. build() checks them in that order, so
   * when both are missing the error names SavedStateHandle.
   */
  private static final class ViewModelCBuilder implements Sendegal_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null throws NullPointerException at once instead of at build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as the handle; the last value set wins.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Sendegal_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Both checks pass before the component is created, so a ViewModel component always gets
      // both values.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Per-ViewModel component. Its 22 providers are not wrapped in DoubleCheck, so each get()
   * constructs a new ViewModel together with new use cases and data sources. Only the
   * application-level objects underneath are shared.
   */
  private static final class ViewModelCImpl extends Sendegal_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider field per ViewModel, set in initialize with ids 0 to 21 that must match the
     * cases in SwitchingProvider.get.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<ArGeoViewModel> arGeoViewModelProvider;

    private Provider<CompletedRoutesViewModel> completedRoutesViewModelProvider;

    private Provider<ConsentFirebasePermissionViewModel> consentFirebasePermissionViewModelProvider;

    private Provider<CreateUserRouteViewModel> createUserRouteViewModelProvider;

    private Provider<DetailRouteMapViewModel> detailRouteMapViewModelProvider;

    private Provider<DetailRouteNavigationViewModel> detailRouteNavigationViewModelProvider;

    private Provider<DetailRouteViewModel> detailRouteViewModelProvider;

    private Provider<DownloadRouteViewModel> downloadRouteViewModelProvider;

    private Provider<ExploreViewModel> exploreViewModelProvider;

    private Provider<FavouritesRoutesViewModel> favouritesRoutesViewModelProvider;

    private Provider<FiltersViewModel> filtersViewModelProvider;

    private Provider<MoreInfoViewModel> moreInfoViewModelProvider;

    private Provider<MyRoutesViewModel> myRoutesViewModelProvider;

    private Provider<RecordRouteViewModel> recordRouteViewModelProvider;

    private Provider<RouteWeatherViewModel> routeWeatherViewModelProvider;

    private Provider<RoutesMapViewModel> routesMapViewModelProvider;

    private Provider<RoutesViewModel> routesViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SurveyQuestionsViewModel> surveyQuestionsViewModelProvider;

    private Provider<UserRouteDetailViewModel> userRouteDetailViewModelProvider;

    private Provider<UserRoutesViewModel> userRoutesViewModelProvider;

    /**
     * Providers are created during construction, but no ViewModel is built until the map from
     * getHiltViewModelMap is used.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * From here on, each helper constructs a new object per call with no caching. Data sources
     * wrap application objects fetched from singletonCImpl, and use cases wrap data sources built
     * by sibling helpers.
     */
    private GetArFarMaxDrawnDistanceUseCase getArFarMaxDrawnDistanceUseCase() {
      return new GetArFarMaxDrawnDistanceUseCase(arFarMaxDrawnDistanceDataSource());
    }

    /**
     * The get and set use cases for this distance each get their own data source instance, both
     * over the same AppPrefs.
     */
    private ArFarMaxDrawnDistanceDataSource arFarMaxDrawnDistanceDataSource() {
      return new ArFarMaxDrawnDistanceDataSource(singletonCImpl.provideUserPreferencesProvider.get());
    }

    /**
     * Depends only on the warnings data source, which in turn depends only on the warnings client.
     */
    private GetRouteWarningsUseCase getRouteWarningsUseCase() {
      return new GetRouteWarningsUseCase(getRouteWarningsDataSource());
    }

    private GetRouteWarningsDataSource getRouteWarningsDataSource() {
      // The first use pulls the warnings client, its Retrofit and the shared HTTP builder into the
      // application cache.
      return new GetRouteWarningsDataSource(singletonCImpl.provideSignalApiClientProvider.get());
    }

    /**
     * Takes two data sources: one over the routes client and LanguagePrefs, and one over AppPrefs.
     */
    private GetCompletedRoutesUseCase getCompletedRoutesUseCase() {
      return new GetCompletedRoutesUseCase(getRoutesDataSource(), completedRoutesDataSource());
    }

    private GetRoutesDataSource getRoutesDataSource() {
      // Pairs the routes client with LanguagePrefs; this same pair backs the new, completed and
      // favourite route use cases.
      return new GetRoutesDataSource(singletonCImpl.provideSendegalApiClientProvider.get(), singletonCImpl.provideLanguagePreferencesProvider.get());
    }

    private CompletedRoutesDataSource completedRoutesDataSource() {
      // Created anew each call, so the completed-routes getter, setter and checker each hold their
      // own instance over one AppPrefs.
      return new CompletedRoutesDataSource(singletonCImpl.provideUserPreferencesProvider.get());
    }

    private GetFavouritesRoutesIdsUseCase getFavouritesRoutesIdsUseCase() {
      // Used by both CompletedRoutesViewModel and RoutesViewModel, each time with a fresh data
      // source.
      return new GetFavouritesRoutesIdsUseCase(favouritesRoutesDataSource());
    }

    private FavouritesRoutesDataSource favouritesRoutesDataSource() {
      // Favourite-route data sources all wrap the one AppPrefs, whichever use case asks for them.
      return new FavouritesRoutesDataSource(singletonCImpl.provideUserPreferencesProvider.get());
    }

    private SetHasAskedPermissionFirebaseUseCase setHasAskedPermissionFirebaseUseCase() {
      // The asked and consented setters call consentPermissionFirebaseDataSource separately, so
      // ConsentFirebasePermissionViewModel ends up holding two data source objects over the one
      // AppPrefs.
      return new SetHasAskedPermissionFirebaseUseCase(consentPermissionFirebaseDataSource());
    }

    private ConsentPermissionFirebaseDataSource consentPermissionFirebaseDataSource() {
      return new ConsentPermissionFirebaseDataSource(singletonCImpl.provideUserPreferencesProvider.get());
    }

    private SetHasConsentedPermissionFirebaseUseCase setHasConsentedPermissionFirebaseUseCase() {
      return new SetHasConsentedPermissionFirebaseUseCase(consentPermissionFirebaseDataSource());
    }

    private CreateUserRouteKmlRouteUseCase createUserRouteKmlRouteUseCase() {
      // Needs both the user-route data source and the file data source; the same pair is built for
      // locations-based creation and for deletion.
      return new CreateUserRouteKmlRouteUseCase(userRoutesDataSource(), fileDataSource());
    }

    private UserRoutesDataSource userRoutesDataSource() {
      return new UserRoutesDataSource(singletonCImpl.provideUserPreferencesProvider.get());
    }

    private FileDataSource fileDataSource() {
      // Wraps the single FileAccessor, so every file data source shares its underlying accessor.
      return new FileDataSource(singletonCImpl.provideImageFileAccessorProvider.get());
    }

    private GetMapTypeUseCase getMapTypeUseCase() {
      // Map type is read here and in three ViewModels, each time through a new MapTypeDataSource.
      return new GetMapTypeUseCase(mapTypeDataSource());
    }

    private MapTypeDataSource mapTypeDataSource() {
      return new MapTypeDataSource(singletonCImpl.provideUserPreferencesProvider.get());
    }

    private GetLocationsRouteUseCase getLocationsRouteUseCase() {
      // Used by four ViewModels: detail map, navigation, detail and download.
      return new GetLocationsRouteUseCase(getLocationsRouteDataSource());
    }

    private GetLocationsRouteDataSource getLocationsRouteDataSource() {
      // Takes only the routes client, without the LanguagePrefs that getRoutesDataSource adds.
      return new GetLocationsRouteDataSource(singletonCImpl.provideSendegalApiClientProvider.get());
    }

    private SetCompletedRoutesIdsUseCase setCompletedRoutesIdsUseCase() {
      // Paired in DetailRouteViewModel with isRouteCompletedUseCase, which gets a separate data
      // source instance.
      return new SetCompletedRoutesIdsUseCase(completedRoutesDataSource());
    }

    private SetFavouritesRoutesIdsUseCase setFavouritesRoutesIdsUseCase() {
      return new SetFavouritesRoutesIdsUseCase(favouritesRoutesDataSource());
    }

    private IsRouteFavouriteUseCase isRouteFavouriteUseCase() {
      // Shared by the detail and routes map ViewModels, each receiving its own instance.
      return new IsRouteFavouriteUseCase(favouritesRoutesDataSource());
    }

    private IsRouteCompletedUseCase isRouteCompletedUseCase() {
      return new IsRouteCompletedUseCase(completedRoutesDataSource());
    }

    private GetNewRoutesUseCase getNewRoutesUseCase() {
      // Takes only the route-list data source, with no local completed or favourite ids.
      return new GetNewRoutesUseCase(getRoutesDataSource());
    }

    private GetFavoriteRoutesUseCase getFavoriteRoutesUseCase() {
      // Like the completed-routes use case, this combines the route-list data source with a
      // preference-based one, here the favourites.
      return new GetFavoriteRoutesUseCase(getRoutesDataSource(), favouritesRoutesDataSource());
    }

    private GetCurrentLocationUseCase getCurrentLocationUseCase() {
      return new GetCurrentLocationUseCase(getCurrentLocationDataSource());
    }

    private GetCurrentLocationDataSource getCurrentLocationDataSource() {
      // Takes the location and network accessors; the first call brings both into the application
      // cache.
      return new GetCurrentLocationDataSource(singletonCImpl.provideLocationAccessorProvider.get(), singletonCImpl.provideNetworkAccessorProvider.get());
    }

    private CreateUserRouteLocationsRouteUseCase createUserRouteLocationsRouteUseCase() {
      // RecordRouteViewModel uses this creator, while CreateUserRouteViewModel uses the KML one;
      // both write through the same two kinds of data source.
      return new CreateUserRouteLocationsRouteUseCase(userRoutesDataSource(), fileDataSource());
    }

    private GetWeatherUseCase getWeatherUseCase() {
      return new GetWeatherUseCase(getWeatherDataDataSource());
    }

    private GetWeatherDataDataSource getWeatherDataDataSource() {
      // Wraps the weather client, whose first use builds the weather Retrofit over the shared HTTP
      // builder.
      return new GetWeatherDataDataSource(singletonCImpl.provideWeatherApiClientProvider.get());
    }

    private SetLocaleLanguageCodeUseCase setLocaleLanguageCodeUseCase() {
      return new SetLocaleLanguageCodeUseCase(languageDataSource());
    }

    private LanguageDataSource languageDataSource() {
      // Wraps the same LanguagePrefs instance the application's ResourcesAccessor was built with.
      return new LanguageDataSource(singletonCImpl.provideLanguagePreferencesProvider.get());
    }

    private GetLocaleLanguageUseCase getLocaleLanguageUseCase() {
      // The setter, getter and language list each receive their own LanguageDataSource, all over
      // one LanguagePrefs.
      return new GetLocaleLanguageUseCase(languageDataSource());
    }

    private GetAvailableLanguagesUseCase getAvailableLanguagesUseCase() {
      return new GetAvailableLanguagesUseCase(languageDataSource());
    }

    private SetMapTypeUseCase setMapTypeUseCase() {
      // Pairs with getMapTypeUseCase in SettingsViewModel, each with its own MapTypeDataSource.
      return new SetMapTypeUseCase(mapTypeDataSource());
    }

    private SetArFarMaxDrawnDistanceUseCase setArFarMaxDrawnDistanceUseCase() {
      // The setter counterpart of getArFarMaxDrawnDistanceUseCase, built on a new data source of
      // the same kind.
      return new SetArFarMaxDrawnDistanceUseCase(arFarMaxDrawnDistanceDataSource());
    }

    private HasConsentedPermissionFirebaseUseCase hasConsentedPermissionFirebaseUseCase() {
      // Settings gets only this check, while the consent screen gets the two setters, all backed
      // by the consent data source type.
      return new HasConsentedPermissionFirebaseUseCase(consentPermissionFirebaseDataSource());
    }

    private GetSurveyQuestionsUseCase getSurveyQuestionsUseCase() {
      // Survey question loading and answer sending each build their own SurveyDataSource, so
      // SurveyQuestionsViewModel holds two.
      return new GetSurveyQuestionsUseCase(surveyDataSource());
    }

    private SurveyDataSource surveyDataSource() {
      // The only data source with three dependencies: the services client, AppPrefs and
      // LanguagePrefs.
      return new SurveyDataSource(singletonCImpl.provideDevApiClientProvider.get(), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.provideLanguagePreferencesProvider.get());
    }

    private SendSurveyAnswersUseCase sendSurveyAnswersUseCase() {
      return new SendSurveyAnswersUseCase(surveyDataSource());
    }

    private DeleteUserRouteUseCase deleteUserRouteUseCase() {
      // Gets new UserRoutesDataSource and FileDataSource objects, over the same AppPrefs and
      // FileAccessor used when routes were created.
      return new DeleteUserRouteUseCase(userRoutesDataSource(), fileDataSource());
    }

    private GetUserRoutesUseCase getUserRoutesUseCase() {
      // Needs only the user-route data source, not the file data source.
      return new GetUserRoutesUseCase(userRoutesDataSource());
    }

    /**
     * Creates one SwitchingProvider per ViewModel, ids 0 to 21 in the same alphabetical order as
     * both maps. Unlike the application providers they are not DoubleCheck-wrapped, so each get()
     * makes a new ViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.aboutViewModelProvider = new SwitchingProvider<AboutViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.arGeoViewModelProvider = new SwitchingProvider<ArGeoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.completedRoutesViewModelProvider = new SwitchingProvider<CompletedRoutesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.consentFirebasePermissionViewModelProvider = new SwitchingProvider<ConsentFirebasePermissionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.createUserRouteViewModelProvider = new SwitchingProvider<CreateUserRouteViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.detailRouteMapViewModelProvider = new SwitchingProvider<DetailRouteMapViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.detailRouteNavigationViewModelProvider = new SwitchingProvider<DetailRouteNavigationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.detailRouteViewModelProvider = new SwitchingProvider<DetailRouteViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.downloadRouteViewModelProvider = new SwitchingProvider<DownloadRouteViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.exploreViewModelProvider = new SwitchingProvider<ExploreViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.favouritesRoutesViewModelProvider = new SwitchingProvider<FavouritesRoutesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.filtersViewModelProvider = new SwitchingProvider<FiltersViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.moreInfoViewModelProvider = new SwitchingProvider<MoreInfoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.myRoutesViewModelProvider = new SwitchingProvider<MyRoutesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.recordRouteViewModelProvider = new SwitchingProvider<RecordRouteViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.routeWeatherViewModelProvider = new SwitchingProvider<RouteWeatherViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.routesMapViewModelProvider = new SwitchingProvider<RoutesMapViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.routesViewModelProvider = new SwitchingProvider<RoutesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.surveyQuestionsViewModelProvider = new SwitchingProvider<SurveyQuestionsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.userRouteDetailViewModelProvider = new SwitchingProvider<UserRouteDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.userRoutesViewModelProvider = new SwitchingProvider<UserRoutesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each ViewModel's class-name key to its provider, cast to the raw Provider type so it
      // fits the javax.inject.Provider<ViewModel> value type. The map is rebuilt on every call,
      // but the providers inside are the fields from initialize. Keys come from the BindsModule
      // names, and the key map uses the KeyModule names.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(22).put(AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) aboutViewModelProvider)).put(ArGeoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) arGeoViewModelProvider)).put(CompletedRoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) completedRoutesViewModelProvider)).put(ConsentFirebasePermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) consentFirebasePermissionViewModelProvider)).put(CreateUserRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) createUserRouteViewModelProvider)).put(DetailRouteMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) detailRouteMapViewModelProvider)).put(DetailRouteNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) detailRouteNavigationViewModelProvider)).put(DetailRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) detailRouteViewModelProvider)).put(DownloadRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) downloadRouteViewModelProvider)).put(ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) exploreViewModelProvider)).put(FavouritesRoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) favouritesRoutesViewModelProvider)).put(FiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) filtersViewModelProvider)).put(MoreInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) moreInfoViewModelProvider)).put(MyRoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myRoutesViewModelProvider)).put(RecordRouteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recordRouteViewModelProvider)).put(RouteWeatherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) routeWeatherViewModelProvider)).put(RoutesMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) routesMapViewModelProvider)).put(RoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) routesViewModelProvider)).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider)).put(SurveyQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) surveyQuestionsViewModelProvider)).put(UserRouteDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userRouteDetailViewModelProvider)).put(UserRoutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userRoutesViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No ViewModel here is registered for assisted creation, so this map is always empty.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Runs after construction: the factory's instance gets the application's single
     * ResourcesAccessor set on its BaseViewModel part, so that value is not yet set while the
     * ViewModel's constructor runs. Each inject method below does the same for its own type.
     */
    private AboutViewModel injectAboutViewModel(AboutViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private ArGeoViewModel injectArGeoViewModel(ArGeoViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private CompletedRoutesViewModel injectCompletedRoutesViewModel(
        CompletedRoutesViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private ConsentFirebasePermissionViewModel injectConsentFirebasePermissionViewModel(
        ConsentFirebasePermissionViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private CreateUserRouteViewModel injectCreateUserRouteViewModel(
        CreateUserRouteViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private DetailRouteMapViewModel injectDetailRouteMapViewModel(
        DetailRouteMapViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private DetailRouteNavigationViewModel injectDetailRouteNavigationViewModel(
        DetailRouteNavigationViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private DetailRouteViewModel injectDetailRouteViewModel(DetailRouteViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private DownloadRouteViewModel injectDownloadRouteViewModel(DownloadRouteViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private ExploreViewModel injectExploreViewModel(ExploreViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private FavouritesRoutesViewModel injectFavouritesRoutesViewModel(
        FavouritesRoutesViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private FiltersViewModel injectFiltersViewModel(FiltersViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private MoreInfoViewModel injectMoreInfoViewModel(MoreInfoViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private MyRoutesViewModel injectMyRoutesViewModel(MyRoutesViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private RecordRouteViewModel injectRecordRouteViewModel(RecordRouteViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private RouteWeatherViewModel injectRouteWeatherViewModel(RouteWeatherViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private RoutesMapViewModel injectRoutesMapViewModel(RoutesMapViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private RoutesViewModel injectRoutesViewModel(RoutesViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private SurveyQuestionsViewModel injectSurveyQuestionsViewModel(
        SurveyQuestionsViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private UserRouteDetailViewModel injectUserRouteDetailViewModel(
        UserRouteDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    private UserRoutesViewModel injectUserRoutesViewModel(UserRoutesViewModel instance) {
      BaseViewModel_MembersInjector.injectResourcesAccessor(instance, singletonCImpl.provideResourcesAccessorProvider.get());
      return instance;
    }

    /**
     * Switches on id to build one ViewModel; it keeps the ViewModel component so the helper
     * methods supply fresh dependencies on every get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.branodor.sendegal.ui.about.about.AboutViewModel 
          // No-argument ViewModels (About, Filters, MoreInfo, MyRoutes) still pass through their
          // inject method, so they also receive the resources accessor.
          return (T) viewModelCImpl.injectAboutViewModel(AboutViewModel_Factory.newInstance());

          case 1: // com.branodor.sendegal.ui.routedetail.argeo.ArGeoViewModel 
          // Receives the AR drawn-distance getter and the route warnings; the first ArGeo
          // ViewModel pulls the warnings client chain into the application cache.
          return (T) viewModelCImpl.injectArGeoViewModel(ArGeoViewModel_Factory.newInstance(viewModelCImpl.getArFarMaxDrawnDistanceUseCase(), viewModelCImpl.getRouteWarningsUseCase()));

          case 2: // com.branodor.sendegal.ui.myroutes.completedroutes.CompletedRoutesViewModel 
          // Gets the completed-routes use case, built from two data sources, plus the favourite
          // ids.
          return (T) viewModelCImpl.injectCompletedRoutesViewModel(CompletedRoutesViewModel_Factory.newInstance(viewModelCImpl.getCompletedRoutesUseCase(), viewModelCImpl.getFavouritesRoutesIdsUseCase()));

          case 3: // com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionViewModel 
          // Both setters are built on separate ConsentPermissionFirebaseDataSource objects over
          // one AppPrefs.
          return (T) viewModelCImpl.injectConsentFirebasePermissionViewModel(ConsentFirebasePermissionViewModel_Factory.newInstance(viewModelCImpl.setHasAskedPermissionFirebaseUseCase(), viewModelCImpl.setHasConsentedPermissionFirebaseUseCase()));

          case 4: // com.branodor.sendegal.ui.myroutes.userroutes.createuserroute.CreateUserRouteViewModel 
          return (T) viewModelCImpl.injectCreateUserRouteViewModel(CreateUserRouteViewModel_Factory.newInstance(viewModelCImpl.createUserRouteKmlRouteUseCase()));

          case 5: // com.branodor.sendegal.ui.routedetail.maproutedetail.DetailRouteMapViewModel 
          // Map type and route locations each come through a fresh use case and data source.
          return (T) viewModelCImpl.injectDetailRouteMapViewModel(DetailRouteMapViewModel_Factory.newInstance(viewModelCImpl.getMapTypeUseCase(), viewModelCImpl.getLocationsRouteUseCase()));

          case 6: // com.branodor.sendegal.ui.routedetail.navigationroutedetail.DetailRouteNavigationViewModel 
          return (T) viewModelCImpl.injectDetailRouteNavigationViewModel(DetailRouteNavigationViewModel_Factory.newInstance(viewModelCImpl.getLocationsRouteUseCase()));

          case 7: // com.branodor.sendegal.ui.routedetail.routedetail.DetailRouteViewModel 
          // Five use cases give this ViewModel five new data sources: two completed-routes, two
          // favourites and one route-locations, resting on just two application objects, AppPrefs
          // and the routes client.
          return (T) viewModelCImpl.injectDetailRouteViewModel(DetailRouteViewModel_Factory.newInstance(viewModelCImpl.setCompletedRoutesIdsUseCase(), viewModelCImpl.setFavouritesRoutesIdsUseCase(), viewModelCImpl.isRouteFavouriteUseCase(), viewModelCImpl.isRouteCompletedUseCase(), viewModelCImpl.getLocationsRouteUseCase()));

          case 8: // com.branodor.sendegal.ui.routedetail.downloadroute.DownloadRouteViewModel 
          return (T) viewModelCImpl.injectDownloadRouteViewModel(DownloadRouteViewModel_Factory.newInstance(viewModelCImpl.getLocationsRouteUseCase()));

          case 9: // com.branodor.sendegal.ui.explore.explore.ExploreViewModel 
          // Only the new-routes use case is passed; it reads through the routes client and
          // LanguagePrefs.
          return (T) viewModelCImpl.injectExploreViewModel(ExploreViewModel_Factory.newInstance(viewModelCImpl.getNewRoutesUseCase()));

          case 10: // com.branodor.sendegal.ui.myroutes.favourites.FavouritesRoutesViewModel 
          // The favourite-routes use case brings its own route-list and favourites data sources.
          return (T) viewModelCImpl.injectFavouritesRoutesViewModel(FavouritesRoutesViewModel_Factory.newInstance(viewModelCImpl.getFavoriteRoutesUseCase()));

          case 11: // com.branodor.sendegal.ui.filters.FiltersViewModel 
          return (T) viewModelCImpl.injectFiltersViewModel(FiltersViewModel_Factory.newInstance());

          case 12: // com.branodor.sendegal.ui.about.moreinfo.MoreInfoViewModel 
          return (T) viewModelCImpl.injectMoreInfoViewModel(MoreInfoViewModel_Factory.newInstance());

          case 13: // com.branodor.sendegal.ui.myroutes.myroutes.MyRoutesViewModel 
          return (T) viewModelCImpl.injectMyRoutesViewModel(MyRoutesViewModel_Factory.newInstance());

          case 14: // com.branodor.sendegal.ui.myroutes.userroutes.recordroute.RecordRouteViewModel 
          // Combines the current-location use case with the locations-based route creator, which
          // needs the user-route and file data sources.
          return (T) viewModelCImpl.injectRecordRouteViewModel(RecordRouteViewModel_Factory.newInstance(viewModelCImpl.getCurrentLocationUseCase(), viewModelCImpl.createUserRouteLocationsRouteUseCase()));

          case 15: // com.branodor.sendegal.ui.routedetail.weatherroute.RouteWeatherViewModel 
          return (T) viewModelCImpl.injectRouteWeatherViewModel(RouteWeatherViewModel_Factory.newInstance(viewModelCImpl.getWeatherUseCase()));

          case 16: // com.branodor.sendegal.ui.explore.routesmap.RoutesMapViewModel 
          // Four use cases: map type, current location, route locations and the favourite check.
          // The current-location one brings in the location and network accessors on first use.
          return (T) viewModelCImpl.injectRoutesMapViewModel(RoutesMapViewModel_Factory.newInstance(viewModelCImpl.getMapTypeUseCase(), viewModelCImpl.getCurrentLocationUseCase(), viewModelCImpl.getLocationsRouteUseCase(), viewModelCImpl.isRouteFavouriteUseCase()));

          case 17: // com.branodor.sendegal.ui.explore.routes.RoutesViewModel 
          return (T) viewModelCImpl.injectRoutesViewModel(RoutesViewModel_Factory.newInstance(viewModelCImpl.getFavouritesRoutesIdsUseCase()));

          case 18: // com.branodor.sendegal.ui.settings.settings.SettingsViewModel 
          // Eight use cases create eight data sources: three over LanguagePrefs, two for map type,
          // two for the AR distance and one for consent. They all rest on just LanguagePrefs and
          // AppPrefs.
          return (T) viewModelCImpl.injectSettingsViewModel(SettingsViewModel_Factory.newInstance(viewModelCImpl.setLocaleLanguageCodeUseCase(), viewModelCImpl.getLocaleLanguageUseCase(), viewModelCImpl.getAvailableLanguagesUseCase(), viewModelCImpl.getMapTypeUseCase(), viewModelCImpl.setMapTypeUseCase(), viewModelCImpl.getArFarMaxDrawnDistanceUseCase(), viewModelCImpl.setArFarMaxDrawnDistanceUseCase(), viewModelCImpl.hasConsentedPermissionFirebaseUseCase()));

          case 19: // com.branodor.sendegal.ui.survey.surveyquestions.SurveyQuestionsViewModel 
          // The two survey use cases each get their own SurveyDataSource, both over the same
          // client and preferences.
          return (T) viewModelCImpl.injectSurveyQuestionsViewModel(SurveyQuestionsViewModel_Factory.newInstance(viewModelCImpl.getSurveyQuestionsUseCase(), viewModelCImpl.sendSurveyAnswersUseCase()));

          case 20: // com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail.UserRouteDetailViewModel 
          // Only the delete use case is passed; its data sources are created fresh for this
          // ViewModel.
          return (T) viewModelCImpl.injectUserRouteDetailViewModel(UserRouteDetailViewModel_Factory.newInstance(viewModelCImpl.deleteUserRouteUseCase()));

          case 21: // com.branodor.sendegal.ui.myroutes.userroutes.userroutes.UserRoutesViewModel 
          return (T) viewModelCImpl.injectUserRoutesViewModel(UserRoutesViewModel_Factory.newInstance(viewModelCImpl.getUserRoutesUseCase()));

          // Any id outside 0 to 21 throws AssertionError with the id as its message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a service component; the Service must be set before build().
   */
  private static final class ServiceCBuilder implements Sendegal_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Sendegal_HiltComponents.ServiceC build() {
      // An unset service makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-service component whose only parent is the application component; it adds no bindings of
   * its own.
   */
  private static final class ServiceCImpl extends Sendegal_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Empty, so the location service receives no fields from this graph.
     */
    @Override
    public void injectLocationService(LocationService locationService) {
    }
  }
}
