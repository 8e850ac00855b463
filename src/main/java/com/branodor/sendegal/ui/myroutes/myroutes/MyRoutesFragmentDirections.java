/*
 * Builds the navigation requests that leave the my-routes screen: one to a route detail with an
 * origin code and a route id, one to a screen for creating a user route, and one to a user route
 * detail carrying a UserRoute. Each action class keeps its arguments in a private map that its
 * constructor and setters fill. getArguments copies that map into a Bundle under the same string
 * keys, so the receiving screen must read exactly those keys. Non-null arguments are checked on
 * every write, so a null fails at once with IllegalArgumentException instead of reaching the
 * Bundle.
 */
package com.branodor.sendegal.ui.myroutes.myroutes;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.branodor.sendegal.R;
import com.branodor.sendegal.domain.models.UserRoute;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The private constructor leaves the static methods as the only way to use this class.
 */
public class MyRoutesFragmentDirections {
  private MyRoutesFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationMyRoutesToNavigationRouteDetail actionNavigationMyRoutesToNavigationRouteDetail(
      int inputOriginNavigation, @NonNull Long inputIdRoute) {
    return new ActionNavigationMyRoutesToNavigationRouteDetail(inputOriginNavigation, inputIdRoute);
  }

  /**
   * This action takes no arguments, so an ActionOnlyNavDirections holding just the action id is
   * enough.
   */
  @NonNull
  public static NavDirections actionNavigationMyRoutesToCreateUserRouteFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_my_routes_to_createUserRouteFragment);
  }

  @NonNull
  public static ActionNavigationMyRoutesToNavigationUserRouteDetailFragment actionNavigationMyRoutesToNavigationUserRouteDetailFragment(
      @NonNull UserRoute inputUserRoute) {
    return new ActionNavigationMyRoutesToNavigationUserRouteDetailFragment(inputUserRoute);
  }

  public static class ActionNavigationMyRoutesToNavigationRouteDetail implements NavDirections {
    /**
     * Keys here are the same strings written into the Bundle; the map is raw, so each getter casts
     * its value back on read.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationMyRoutesToNavigationRouteDetail(int inputOriginNavigation,
        @NonNull Long inputIdRoute) {
      // The origin code is stored before the null check, but if the check throws, the half-built
      // object is never returned to anyone.
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      if (inputIdRoute == null) {
        throw new IllegalArgumentException("Argument \"inputIdRoute\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputIdRoute", inputIdRoute);
    }

    @NonNull
    public ActionNavigationMyRoutesToNavigationRouteDetail setInputOriginNavigation(
        int inputOriginNavigation) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    /**
     * Uses the same null check as the constructor, so the id stays non-null for the life of the
     * action.
     */
    @NonNull
    public ActionNavigationMyRoutesToNavigationRouteDetail setInputIdRoute(
        @NonNull Long inputIdRoute) {
      if (inputIdRoute == null) {
        throw new IllegalArgumentException("Argument \"inputIdRoute\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputIdRoute", inputIdRoute);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Only keys present in the map are written; in this class the constructor sets both keys, so
      // both always appear.
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputOriginNavigation")) {
        int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
        __result.putInt("inputOriginNavigation", inputOriginNavigation);
      }
      if (arguments.containsKey("inputIdRoute")) {
        Long inputIdRoute = (Long) arguments.get("inputIdRoute");
        // Long does not implement Parcelable and null ids are rejected on every write, so this
        // test is false and the id goes to putSerializable, which Long satisfies through Number.
        if (Parcelable.class.isAssignableFrom(Long.class) || inputIdRoute == null) {
          __result.putParcelable("inputIdRoute", Parcelable.class.cast(inputIdRoute));
        } else if (Serializable.class.isAssignableFrom(Long.class)) {
          __result.putSerializable("inputIdRoute", Serializable.class.cast(inputIdRoute));
        } else {
          throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Unboxes the stored Integer; this cannot meet null because the constructor always stores the
     * origin code.
     */
    @SuppressWarnings("unchecked")
    public int getInputOriginNavigation() {
      return (int) arguments.get("inputOriginNavigation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Long getInputIdRoute() {
      return (Long) arguments.get("inputIdRoute");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationMyRoutesToNavigationRouteDetail that = (ActionNavigationMyRoutesToNavigationRouteDetail) object;
      // Checks key presence, then values, then action id, so two actions are equal only when both
      // arguments and the action match.
      if (arguments.containsKey("inputOriginNavigation") != that.arguments.containsKey("inputOriginNavigation")) {
        return false;
      }
      if (getInputOriginNavigation() != that.getInputOriginNavigation()) {
        return false;
      }
      if (arguments.containsKey("inputIdRoute") != that.arguments.containsKey("inputIdRoute")) {
        return false;
      }
      // Long.equals compares numeric values, so two separate boxed ids holding the same number
      // count as equal, which == would not guarantee.
      if (getInputIdRoute() != null ? !getInputIdRoute().equals(that.getInputIdRoute()) : that.getInputIdRoute() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds origin code, id hash and action id with the multiply-by-31 scheme; with origin 2 and
     * id 5L the result is 31 * (31 * (31 + 2) + 5) + actionId = 31868 + actionId, wrapping on int
     * overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getInputOriginNavigation();
      result = 31 * result + (getInputIdRoute() != null ? getInputIdRoute().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationMyRoutesToNavigationRouteDetail(actionId=" + getActionId() + "){"
          + "inputOriginNavigation=" + getInputOriginNavigation()
          + ", inputIdRoute=" + getInputIdRoute()
          + "}";
    }

    /**
     * Returns the fixed resource id of this action in the navigation graph; equals, hashCode and
     * toString all include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_navigation_my_routes_to_navigation_route_detail;
    }
  }

  /**
   * Carries one non-null UserRoute to the user route detail destination, using the same
   * map-to-Bundle flow as the class above.
   */
  public static class ActionNavigationMyRoutesToNavigationUserRouteDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationMyRoutesToNavigationUserRouteDetailFragment(
        @NonNull UserRoute inputUserRoute) {
      if (inputUserRoute == null) {
        throw new IllegalArgumentException("Argument \"inputUserRoute\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputUserRoute", inputUserRoute);
    }

    @NonNull
    public ActionNavigationMyRoutesToNavigationUserRouteDetailFragment setInputUserRoute(
        @NonNull UserRoute inputUserRoute) {
      if (inputUserRoute == null) {
        throw new IllegalArgumentException("Argument \"inputUserRoute\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputUserRoute", inputUserRoute);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputUserRoute")) {
        UserRoute inputUserRoute = (UserRoute) arguments.get("inputUserRoute");
        // Uses putParcelable when UserRoute implements Parcelable and otherwise putSerializable,
        // and throws UnsupportedOperationException if it is neither, so the type of UserRoute
        // decides the branch at run time.
        if (Parcelable.class.isAssignableFrom(UserRoute.class) || inputUserRoute == null) {
          __result.putParcelable("inputUserRoute", Parcelable.class.cast(inputUserRoute));
        } else if (Serializable.class.isAssignableFrom(UserRoute.class)) {
          __result.putSerializable("inputUserRoute", Serializable.class.cast(inputUserRoute));
        } else {
          throw new UnsupportedOperationException(UserRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserRoute getInputUserRoute() {
      return (UserRoute) arguments.get("inputUserRoute");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationMyRoutesToNavigationUserRouteDetailFragment that = (ActionNavigationMyRoutesToNavigationUserRouteDetailFragment) object;
      if (arguments.containsKey("inputUserRoute") != that.arguments.containsKey("inputUserRoute")) {
        return false;
      }
      // Equality rests on UserRoute.equals; if UserRoute does not override it, two actions match
      // only when they hold the same instance.
      if (getInputUserRoute() != null ? !getInputUserRoute().equals(that.getInputUserRoute()) : that.getInputUserRoute() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the UserRoute hash and the action id with the same 31-based scheme as the route
      // detail action.
      result = 31 * result + (getInputUserRoute() != null ? getInputUserRoute().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationMyRoutesToNavigationUserRouteDetailFragment(actionId=" + getActionId() + "){"
          + "inputUserRoute=" + getInputUserRoute()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_my_routes_to_navigation_userRouteDetailFragment;
    }
  }
}
