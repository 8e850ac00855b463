/*
 * Declares the component tree Hilt walks at run time. The singleton component is the root, and the
 * activity-retained component sits under it. Activity, fragment and view components follow below
 * that, with the view-model and service components alongside. Each abstract class lists, as
 * interfaces it implements, the injectors of the Android classes it serves and the builder entry
 * points that let Hilt's managers create the next component down. The Hilt_ base classes cast the
 * component they obtain to their own injector interface, so an injected class missing from the
 * right list fails there with a ClassCastException.
 */
package com.branodor.sendegal;

import com.branodor.sendegal.common.location.LocationService_GeneratedInjector;
import com.branodor.sendegal.ui.about.about.AboutFragment_GeneratedInjector;
import com.branodor.sendegal.ui.about.moreinfo.MoreInfoFragment_GeneratedInjector;
import com.branodor.sendegal.ui.consentfirebasepermission.ConsentFirebasePermissionActivity_GeneratedInjector;
import com.branodor.sendegal.ui.explore.explore.ExploreFragment_GeneratedInjector;
import com.branodor.sendegal.ui.explore.routes.RoutesFragment_GeneratedInjector;
import com.branodor.sendegal.ui.explore.routesmap.RoutesMapFragment_GeneratedInjector;
import com.branodor.sendegal.ui.filters.FiltersFragment_GeneratedInjector;
import com.branodor.sendegal.ui.main.MainActivity_GeneratedInjector;
import com.branodor.sendegal.ui.myroutes.completedroutes.CompletedRoutesFragment_GeneratedInjector;
import com.branodor.sendegal.ui.myroutes.favourites.FavouriteRoutesFragment_GeneratedInjector;
import com.branodor.sendegal.ui.myroutes.myroutes.MyRoutesFragment_GeneratedInjector;
import com.branodor.sendegal.ui.myroutes.userroutes.createuserroute.CreateUserRouteFragment_GeneratedInjector;
import com.branodor.sendegal.ui.myroutes.userroutes.recordroute.RecordRouteActivity_GeneratedInjector;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail.UserRouteDetailFragment_GeneratedInjector;
import com.branodor.sendegal.ui.myroutes.userroutes.userroutes.UserRoutesFragment_GeneratedInjector;
import com.branodor.sendegal.ui.prominent.ProminentLocationDisclosureActivity_GeneratedInjector;
import com.branodor.sendegal.ui.routedetail.argeo.ArGeoActivity_GeneratedInjector;
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadRouteFragment_GeneratedInjector;
import com.branodor.sendegal.ui.routedetail.maproutedetail.DetailRouteMapFragment_GeneratedInjector;
import com.branodor.sendegal.ui.routedetail.navigationroutedetail.DetailRouteNavigationFragment_GeneratedInjector;
import com.branodor.sendegal.ui.routedetail.routedetail.DetailRouteFragment_GeneratedInjector;
import com.branodor.sendegal.ui.routedetail.weatherroute.RouteWeatherFragment_GeneratedInjector;
import com.branodor.sendegal.ui.settings.settings.SettingsActivity_GeneratedInjector;
import com.branodor.sendegal.ui.survey.SurveyMainActivity_GeneratedInjector;
import com.branodor.sendegal.ui.survey.surveyquestions.SurveyQuestions_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The Hilt component hierarchy of the app, written by hand in the form Hilt's processor gives it
 * (no annotation processor runs in this build); DaggerSendegal_HiltComponents_SingletonC implements
 * each component and builder declared here.
 */
public final class Sendegal_HiltComponents {
  /**
   * The class only groups the nested component types and is never instantiated.
   */
  private Sendegal_HiltComponents() {
  }

  /**
   * Root component, alive as long as the application. Through the
   * ActivityRetainedComponentBuilderEntryPoint and ServiceComponentBuilderEntryPoint, the
   * retained-activity and service managers get builders for their child components from it.
   * Sendegal_GeneratedInjector lets Hilt_Sendegal inject the application.
   */
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      Sendegal_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent {
    /**
     * Public no-argument constructor so the Dagger implementation class can extend it.
     */
    public SingletonC() {
    }
  }

  /**
   * Outlives configuration changes of an activity. The activity component manager asks it for
   * ActivityC builders, and the lifecycle entry point gives Hilt's retained manager the retained
   * lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    public ActivityRetainedC() {
    }

    /**
     * Builder type the Dagger implementation supplies; the retained component manager reaches it
     * through the singleton's entry point.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance. Every injected activity must be listed here, because its Hilt base
   * casts this component to its own injector. The view-model factory entry points let Hilt build
   * the default ViewModel factory for these activities. The fragment and view builder entry points
   * open the child components.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ArGeoActivity_GeneratedInjector,
      RecordRouteActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SurveyMainActivity_GeneratedInjector,
      ConsentFirebasePermissionActivity_GeneratedInjector,
      ProminentLocationDisclosureActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    public ActivityC() {
    }

    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per fragment instance, under the same rule: every injected fragment's injector must appear
   * in this list. The ViewWithFragment entry point lets views inflated inside a fragment get a
   * component that also sees the fragment's bindings.
   */
  public abstract static class FragmentC implements AboutFragment_GeneratedInjector,
      MoreInfoFragment_GeneratedInjector,
      RoutesFragment_GeneratedInjector,
      FiltersFragment_GeneratedInjector,
      ExploreFragment_GeneratedInjector,
      RoutesMapFragment_GeneratedInjector,
      DetailRouteFragment_GeneratedInjector,
      UserRoutesFragment_GeneratedInjector,
      FavouriteRoutesFragment_GeneratedInjector,
      SurveyQuestions_GeneratedInjector,
      CreateUserRouteFragment_GeneratedInjector,
      UserRouteDetailFragment_GeneratedInjector,
      MyRoutesFragment_GeneratedInjector,
      DetailRouteNavigationFragment_GeneratedInjector,
      CompletedRoutesFragment_GeneratedInjector,
      DownloadRouteFragment_GeneratedInjector,
      RouteWeatherFragment_GeneratedInjector,
      DetailRouteMapFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    public FragmentC() {
    }

    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views created with a fragment's context; as a child of FragmentC, its bindings include the
   * fragment's.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public ViewWithFragmentC() {
    }

    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * For views created with an activity context; a child of ActivityC, so it sees activity bindings
   * but no fragment ones.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public ViewC() {
    }

    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Scope of one Hilt ViewModel; HiltViewModelFactory uses the ViewModelFactoriesEntryPoint to get
   * the ViewModel providers from it.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    public ViewModelC() {
    }

    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One per service; LocationService is the only service injected, through the injector its Hilt
   * base casts to.
   */
  public abstract static class ServiceC implements LocationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    public ServiceC() {
    }

    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
