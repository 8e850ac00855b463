/*
 * Builds the navigation requests that leave the user route detail screen for three destinations. A
 * route weather screen takes an origin id and an array of LatLng points, and a route map screen
 * and a route navigation screen each take an origin id plus two strings. Each static method only
 * calls the matching private constructor, which stores the arguments in a per-action HashMap and
 * throws on a null required value. Navigation reads getActionId to pick the action from the graph
 * and getArguments for the Bundle handed to the destination. Setters return the same object, so
 * calls can be chained before navigating.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.gms.maps.model.LatLng;
import com.branodor.sendegal.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("unused")
public class UserRouteDetailFragmentDirections {
  private UserRouteDetailFragmentDirections() {
  }

  /**
   * Both arguments are required; a null array throws before any object is returned.
   */
  @NonNull
  public static ActionNavigationUserRouteDetailFragmentToNavigationRouteWeatherFragment actionNavigationUserRouteDetailFragmentToNavigationRouteWeatherFragment(
      int inputOriginNavigation, @NonNull LatLng[] inputLatLngList) {
    return new ActionNavigationUserRouteDetailFragmentToNavigationRouteWeatherFragment(inputOriginNavigation, inputLatLngList);
  }

  /**
   * The arguments run origin id, route detail, route locations; both strings have the same type,
   * so swapping them compiles but stores each under the other's key.
   */
  @NonNull
  public static ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteMapFragment actionNavigationUserRouteDetailFragmentToNavigationDetailRouteMapFragment(
      int inputOriginNavigation, @NonNull String inputRouteDetail,
      @NonNull String inputRouteLocations) {
    return new ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteMapFragment(inputOriginNavigation, inputRouteDetail, inputRouteLocations);
  }

  /**
   * Takes the same inputs as the map action but yields a different action id, so only the
   * destination differs.
   */
  @NonNull
  public static ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteNavigationFragment actionNavigationUserRouteDetailFragmentToNavigationDetailRouteNavigationFragment(
      int inputOriginNavigation, @NonNull String inputRouteDetail,
      @NonNull String inputRouteLocations) {
    return new ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteNavigationFragment(inputOriginNavigation, inputRouteDetail, inputRouteLocations);
  }

  /**
   * Request for the weather destination; its map holds a boxed Integer under
   * "inputOriginNavigation" and the LatLng array under "inputLatLngList".
   */
  public static class ActionNavigationUserRouteDetailFragmentToNavigationRouteWeatherFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationUserRouteDetailFragmentToNavigationRouteWeatherFragment(
        int inputOriginNavigation, @NonNull LatLng[] inputLatLngList) {
      // Stored before the array is checked, but when that check throws the object is never
      // returned, so this partial entry is never seen.
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      if (inputLatLngList == null) {
        throw new IllegalArgumentException("Argument \"inputLatLngList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputLatLngList", inputLatLngList);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavigationUserRouteDetailFragmentToNavigationRouteWeatherFragment setInputOriginNavigation(
        int inputOriginNavigation) {
      // Overwrites the value in place and returns this, so the same instance is changed rather
      // than copied.
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavigationUserRouteDetailFragmentToNavigationRouteWeatherFragment setInputLatLngList(
        @NonNull LatLng[] inputLatLngList) {
      if (inputLatLngList == null) {
        throw new IllegalArgumentException("Argument \"inputLatLngList\" is marked as non-null but was passed a null value.");
      }
      // The array is stored by reference, so changing its elements before getArguments runs
      // changes what goes into the Bundle.
      this.arguments.put("inputLatLngList", inputLatLngList);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is written only when present; the constructor stores both and nothing removes
      // them, so in practice both appear.
      if (arguments.containsKey("inputOriginNavigation")) {
        // Stored as a boxed Integer and cast back here; a missing key would be skipped rather than
        // written as 0.
        int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
        __result.putInt("inputOriginNavigation", inputOriginNavigation);
      }
      if (arguments.containsKey("inputLatLngList")) {
        LatLng[] inputLatLngList = (LatLng[]) arguments.get("inputLatLngList");
        // LatLng is Parcelable, so the whole array goes in as a parcelable array under the same
        // key name used in the map.
        __result.putParcelableArray("inputLatLngList", inputLatLngList);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for this class: the graph action that moves from the detail screen to the weather
      // screen.
      return R.id.action_navigation_userRouteDetailFragment_to_navigation_routeWeatherFragment;
    }

    @SuppressWarnings("unchecked")
    public int getInputOriginNavigation() {
      // Unboxes the stored Integer; the constructor always stores this key, so the value is never
      // null here.
      return (int) arguments.get("inputOriginNavigation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LatLng[] getInputLatLngList() {
      return (LatLng[]) arguments.get("inputLatLngList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationUserRouteDetailFragmentToNavigationRouteWeatherFragment that = (ActionNavigationUserRouteDetailFragmentToNavigationRouteWeatherFragment) object;
      if (arguments.containsKey("inputOriginNavigation") != that.arguments.containsKey("inputOriginNavigation")) {
        return false;
      }
      if (getInputOriginNavigation() != that.getInputOriginNavigation()) {
        return false;
      }
      if (arguments.containsKey("inputLatLngList") != that.arguments.containsKey("inputLatLngList")) {
        return false;
      }
      // Arrays do not override equals, so this compares references: two requests are equal only
      // when they share the same LatLng array instance, even if another array holds the same
      // points.
      if (getInputLatLngList() != null ? !getInputLatLngList().equals(that.getInputLatLngList()) : that.getInputLatLngList() != null) {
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
      // Folds each field in with the multiplier 31 in int arithmetic, which wraps on overflow; for
      // example, origin 2 gives 31 * 1 + 2 = 33.
      result = 31 * result + getInputOriginNavigation();
      // Arrays.hashCode hashes the elements and gives 1 for an empty array, so origin 2 with an
      // empty array gives 33 * 31 + 1 = 1024, then 1024 * 31 plus the action id.
      result = 31 * result + Arrays.hashCode(getInputLatLngList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationUserRouteDetailFragmentToNavigationRouteWeatherFragment(actionId=" + getActionId() + "){"
          + "inputOriginNavigation=" + getInputOriginNavigation()
          + ", inputLatLngList=" + getInputLatLngList()
          + "}";
    }
  }

  /**
   * Request for the route navigation destination, holding the origin id and two required strings;
   * it matches the map action field for field but carries its own action id.
   */
  public static class ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteNavigationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteNavigationFragment(
        int inputOriginNavigation, @NonNull String inputRouteDetail,
        @NonNull String inputRouteLocations) {
      // The origin id needs no null check because an int cannot be null; each string is checked
      // before it is stored, so a null detail throws before the locations are looked at.
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      if (inputRouteLocations == null) {
        throw new IllegalArgumentException("Argument \"inputRouteLocations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteLocations", inputRouteLocations);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteNavigationFragment setInputOriginNavigation(
        int inputOriginNavigation) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteNavigationFragment setInputRouteDetail(
        @NonNull String inputRouteDetail) {
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored detail; a null value throws first and leaves the previous value in
      // place.
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteNavigationFragment setInputRouteLocations(
        @NonNull String inputRouteLocations) {
      if (inputRouteLocations == null) {
        throw new IllegalArgumentException("Argument \"inputRouteLocations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteLocations", inputRouteLocations);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputOriginNavigation")) {
        int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
        __result.putInt("inputOriginNavigation", inputOriginNavigation);
      }
      if (arguments.containsKey("inputRouteDetail")) {
        String inputRouteDetail = (String) arguments.get("inputRouteDetail");
        // String is not Parcelable, and the constructor and setters reject null, so the stored
        // detail always takes the putSerializable branch.
        if (Parcelable.class.isAssignableFrom(String.class) || inputRouteDetail == null) {
          __result.putParcelable("inputRouteDetail", (Parcelable) Parcelable.class.cast(inputRouteDetail));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("inputRouteDetail", (Serializable) Serializable.class.cast(inputRouteDetail));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("inputRouteLocations")) {
        String inputRouteLocations = (String) arguments.get("inputRouteLocations");
        // Follows the same path as the detail and is written with putSerializable under
        // "inputRouteLocations".
        if (Parcelable.class.isAssignableFrom(String.class) || inputRouteLocations == null) {
          __result.putParcelable("inputRouteLocations", (Parcelable) Parcelable.class.cast(inputRouteLocations));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("inputRouteLocations", (Serializable) Serializable.class.cast(inputRouteLocations));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Differs from the map action's id, which lets the graph send the same three arguments to a
      // different screen.
      return R.id.action_navigation_userRouteDetailFragment_to_navigation_detailRouteNavigationFragment;
    }

    @SuppressWarnings("unchecked")
    public int getInputOriginNavigation() {
      return (int) arguments.get("inputOriginNavigation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInputRouteDetail() {
      // Cast back from the map; never null, since every write path checks for null first.
      return (String) arguments.get("inputRouteDetail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInputRouteLocations() {
      return (String) arguments.get("inputRouteLocations");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteNavigationFragment that = (ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteNavigationFragment) object;
      if (arguments.containsKey("inputOriginNavigation") != that.arguments.containsKey("inputOriginNavigation")) {
        return false;
      }
      if (getInputOriginNavigation() != that.getInputOriginNavigation()) {
        return false;
      }
      if (arguments.containsKey("inputRouteDetail") != that.arguments.containsKey("inputRouteDetail")) {
        return false;
      }
      // Strings compare by content, so two separately built requests with the same text are equal.
      if (getInputRouteDetail() != null ? !getInputRouteDetail().equals(that.getInputRouteDetail()) : that.getInputRouteDetail() != null) {
        return false;
      }
      if (arguments.containsKey("inputRouteLocations") != that.arguments.containsKey("inputRouteLocations")) {
        return false;
      }
      if (getInputRouteLocations() != null ? !getInputRouteLocations().equals(that.getInputRouteLocations()) : that.getInputRouteLocations() != null) {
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
      // A string adds its String.hashCode at its step; for example, origin 0 and detail "a" give
      // 31 * 1 + 0 = 31, then 31 * 31 + 97 = 1058, before the locations and action id are folded
      // in the same way.
      result = 31 * result + getInputOriginNavigation();
      result = 31 * result + (getInputRouteDetail() != null ? getInputRouteDetail().hashCode() : 0);
      result = 31 * result + (getInputRouteLocations() != null ? getInputRouteLocations().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteNavigationFragment(actionId=" + getActionId() + "){"
          + "inputOriginNavigation=" + getInputOriginNavigation()
          + ", inputRouteDetail=" + getInputRouteDetail()
          + ", inputRouteLocations=" + getInputRouteLocations()
          + "}";
    }
  }

  /**
   * Request for the route map destination; it has the same three arguments and null checks as the
   * route navigation action, with its own action id.
   */
  public static class ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteMapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteMapFragment(
        int inputOriginNavigation, @NonNull String inputRouteDetail,
        @NonNull String inputRouteLocations) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      if (inputRouteLocations == null) {
        throw new IllegalArgumentException("Argument \"inputRouteLocations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteLocations", inputRouteLocations);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteMapFragment setInputOriginNavigation(
        int inputOriginNavigation) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteMapFragment setInputRouteDetail(
        @NonNull String inputRouteDetail) {
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteMapFragment setInputRouteLocations(
        @NonNull String inputRouteLocations) {
      if (inputRouteLocations == null) {
        throw new IllegalArgumentException("Argument \"inputRouteLocations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteLocations", inputRouteLocations);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputOriginNavigation")) {
        int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
        __result.putInt("inputOriginNavigation", inputOriginNavigation);
      }
      // Written with putSerializable, as in the navigation action, because String is Serializable
      // but not Parcelable and null never reaches this point.
      if (arguments.containsKey("inputRouteDetail")) {
        String inputRouteDetail = (String) arguments.get("inputRouteDetail");
        if (Parcelable.class.isAssignableFrom(String.class) || inputRouteDetail == null) {
          __result.putParcelable("inputRouteDetail", (Parcelable) Parcelable.class.cast(inputRouteDetail));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("inputRouteDetail", (Serializable) Serializable.class.cast(inputRouteDetail));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("inputRouteLocations")) {
        String inputRouteLocations = (String) arguments.get("inputRouteLocations");
        if (Parcelable.class.isAssignableFrom(String.class) || inputRouteLocations == null) {
          __result.putParcelable("inputRouteLocations", (Parcelable) Parcelable.class.cast(inputRouteLocations));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("inputRouteLocations", (Serializable) Serializable.class.cast(inputRouteLocations));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Graph action from the detail screen to the route map screen.
      return R.id.action_navigation_userRouteDetailFragment_to_navigation_detailRouteMapFragment;
    }

    @SuppressWarnings("unchecked")
    public int getInputOriginNavigation() {
      return (int) arguments.get("inputOriginNavigation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInputRouteDetail() {
      return (String) arguments.get("inputRouteDetail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInputRouteLocations() {
      return (String) arguments.get("inputRouteLocations");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The getClass check keeps a map action from equalling a navigation action, even when both
      // hold identical arguments.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteMapFragment that = (ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteMapFragment) object;
      if (arguments.containsKey("inputOriginNavigation") != that.arguments.containsKey("inputOriginNavigation")) {
        return false;
      }
      if (getInputOriginNavigation() != that.getInputOriginNavigation()) {
        return false;
      }
      if (arguments.containsKey("inputRouteDetail") != that.arguments.containsKey("inputRouteDetail")) {
        return false;
      }
      if (getInputRouteDetail() != null ? !getInputRouteDetail().equals(that.getInputRouteDetail()) : that.getInputRouteDetail() != null) {
        return false;
      }
      if (arguments.containsKey("inputRouteLocations") != that.arguments.containsKey("inputRouteLocations")) {
        return false;
      }
      if (getInputRouteLocations() != null ? !getInputRouteLocations().equals(that.getInputRouteLocations()) : that.getInputRouteLocations() != null) {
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
      result = 31 * result + getInputOriginNavigation();
      result = 31 * result + (getInputRouteDetail() != null ? getInputRouteDetail().hashCode() : 0);
      result = 31 * result + (getInputRouteLocations() != null ? getInputRouteLocations().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id first, then each argument, so printed map and navigation requests can
      // be told apart.
      return "ActionNavigationUserRouteDetailFragmentToNavigationDetailRouteMapFragment(actionId=" + getActionId() + "){"
          + "inputOriginNavigation=" + getInputOriginNavigation()
          + ", inputRouteDetail=" + getInputRouteDetail()
          + ", inputRouteLocations=" + getInputRouteLocations()
          + "}";
    }
  }
}
