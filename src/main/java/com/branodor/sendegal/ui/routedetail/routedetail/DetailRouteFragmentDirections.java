/*
 * Builds the navigation requests that leave the route detail screen, one holder type for each
 * destination reachable from it. Each static factory checks its required values and returns a
 * holder that keeps them in a private map keyed by argument name, and the holder's chaining
 * setters can still change them before use. When a holder is handed to the navigation library,
 * getActionId picks the action to follow and getArguments copies the map into a Bundle under the
 * same key names. Every holder carries the inputOriginNavigation integer, plus route text, an
 * offline flag, a coordinate array or a photo string, depending on the target.
 */
package com.branodor.sendegal.ui.routedetail.routedetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.gms.maps.model.LatLng;
import com.branodor.sendegal.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Serves only as a namespace for the seven static factories and their holder classes, because the
 * private constructor below keeps anyone from creating an instance of the outer class.
 */
public class DetailRouteFragmentDirections {
  private DetailRouteFragmentDirections() {
  }

  /**
   * Both strings are checked for null inside the holder constructor, so a null here throws
   * IllegalArgumentException at once; the int needs no check. The result can be refined before
   * navigating, for example actionNavigationRouteDetailToDetailRouteInfoFragment(1, detail,
   * locations).setInputOriginNavigation(2).
   */
  @NonNull
  public static ActionNavigationRouteDetailToDetailRouteInfoFragment actionNavigationRouteDetailToDetailRouteInfoFragment(
      int inputOriginNavigation, @NonNull String inputRouteDetail,
      @NonNull String inputRouteLocations) {
    // Forwards the three values in the same order the private constructor declares them; swapping
    // the two String arguments would still compile and would silently exchange detail and
    // locations.
    return new ActionNavigationRouteDetailToDetailRouteInfoFragment(inputOriginNavigation, inputRouteDetail, inputRouteLocations);
  }

  /**
   * Takes the same three values as the info action but returns a holder whose action id targets
   * the map destination, so holders built from identical inputs by these two factories are never
   * equal.
   */
  @NonNull
  public static ActionNavigationRouteDetailToDetailRouteMapFragment actionNavigationRouteDetailToDetailRouteMapFragment(
      int inputOriginNavigation, @NonNull String inputRouteDetail,
      @NonNull String inputRouteLocations) {
    return new ActionNavigationRouteDetailToDetailRouteMapFragment(inputOriginNavigation, inputRouteDetail, inputRouteLocations);
  }

  /**
   * Same argument set again, bound to the navigation destination's action; the two String
   * parameters share a type, so callers must keep detail before locations.
   */
  @NonNull
  public static ActionNavigationRouteDetailToDetailRouteNavigationFragment actionNavigationRouteDetailToDetailRouteNavigationFragment(
      int inputOriginNavigation, @NonNull String inputRouteDetail,
      @NonNull String inputRouteLocations) {
    return new ActionNavigationRouteDetailToDetailRouteNavigationFragment(inputOriginNavigation, inputRouteDetail, inputRouteLocations);
  }

  /**
   * Replaces the locations string with a boolean offline flag; the flag is a primitive and so is
   * always present, needing no null check.
   */
  @NonNull
  public static ActionNavigationRouteDetailToDetailRoutePathFragment actionNavigationRouteDetailToDetailRoutePathFragment(
      int inputOriginNavigation, @NonNull String inputRouteDetail, boolean inputOffline) {
    return new ActionNavigationRouteDetailToDetailRoutePathFragment(inputOriginNavigation, inputRouteDetail, inputOffline);
  }

  /**
   * Only two values go to this destination: the origin integer and the non-null route detail
   * string.
   */
  @NonNull
  public static ActionNavigationRouteDetailToDetailRouteMideFragment actionNavigationRouteDetailToDetailRouteMideFragment(
      int inputOriginNavigation, @NonNull String inputRouteDetail) {
    return new ActionNavigationRouteDetailToDetailRouteMideFragment(inputOriginNavigation, inputRouteDetail);
  }

  /**
   * Passes an array of map coordinates instead of text; the holder stores the array reference
   * itself, not a copy, so later changes to its elements show through getInputLatLngList.
   */
  @NonNull
  public static ActionNavigationRouteDetailToRouteWeatherFragment actionNavigationRouteDetailToRouteWeatherFragment(
      int inputOriginNavigation, @NonNull LatLng[] inputLatLngList) {
    return new ActionNavigationRouteDetailToRouteWeatherFragment(inputOriginNavigation, inputLatLngList);
  }

  /**
   * Only the origin integer and a non-null photo string go to the image destination.
   */
  @NonNull
  public static ActionNavigationRouteDetailToImageFragment actionNavigationRouteDetailToImageFragment(
      int inputOriginNavigation, @NonNull String inputPhoto) {
    return new ActionNavigationRouteDetailToImageFragment(inputOriginNavigation, inputPhoto);
  }

  /**
   * Holds the three values for the route info action. The map below is its only state; the
   * constructor fills every key and no method removes one, so each getter always finds its key
   * present.
   */
  public static class ActionNavigationRouteDetailToDetailRouteInfoFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value: the int is stored as an Integer and read back
     * through an (int) cast, and the strings are stored unchanged. Each key must be spelled the
     * same in the constructor, setters, getters and getArguments.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the outer factory is the only way to get an instance. The int is stored before
     * the string checks run, but an object whose constructor throws is never handed out.
     */
    private ActionNavigationRouteDetailToDetailRouteInfoFragment(int inputOriginNavigation,
        @NonNull String inputRouteDetail, @NonNull String inputRouteLocations) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      // Rejecting null here is what lets the getter below promise a non-null String.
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
    public ActionNavigationRouteDetailToDetailRouteInfoFragment setInputOriginNavigation(int inputOriginNavigation) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    public ActionNavigationRouteDetailToDetailRouteInfoFragment setInputRouteDetail(@NonNull String inputRouteDetail) {
      // Same null rule as the constructor, so no path can ever put a null into the map.
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      return this;
    }

    @NonNull
    public ActionNavigationRouteDetailToDetailRouteInfoFragment setInputRouteLocations(
        @NonNull String inputRouteLocations) {
      // Guards the locations string like the detail string; a failed check leaves the earlier
      // value in place because the put below is skipped.
      if (inputRouteLocations == null) {
        throw new IllegalArgumentException("Argument \"inputRouteLocations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteLocations", inputRouteLocations);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call from the current map contents, so setter calls made
      // after an earlier getArguments call are reflected in the next one.
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputOriginNavigation")) {
        // Unboxes the stored Integer and writes it as a primitive int under the same key name.
        int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
        __result.putInt("inputOriginNavigation", inputOriginNavigation);
      }
      if (arguments.containsKey("inputRouteDetail")) {
        String inputRouteDetail = (String) arguments.get("inputRouteDetail");
        // String implements Serializable and not Parcelable, and the stored value is never null,
        // so this test is false and the next branch stores the text with putSerializable.
        if (Parcelable.class.isAssignableFrom(String.class) || inputRouteDetail == null) {
          __result.putParcelable("inputRouteDetail", Parcelable.class.cast(inputRouteDetail));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("inputRouteDetail", Serializable.class.cast(inputRouteDetail));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("inputRouteLocations")) {
        String inputRouteLocations = (String) arguments.get("inputRouteLocations");
        // The locations string follows the same path as the detail string: the first test fails,
        // the Serializable test holds, and the text is written with putSerializable.
        if (Parcelable.class.isAssignableFrom(String.class) || inputRouteLocations == null) {
          __result.putParcelable("inputRouteLocations", Parcelable.class.cast(inputRouteLocations));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("inputRouteLocations", Serializable.class.cast(inputRouteLocations));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    public int getInputOriginNavigation() {
      // Unboxes the stored Integer; the constructor always sets this key, so the cast never meets
      // a missing value.
      return (int) arguments.get("inputOriginNavigation");
    }

    @NonNull
    public String getInputRouteDetail() {
      // Returns the stored reference; it is non-null because both the constructor and the setter
      // reject null.
      return (String) arguments.get("inputRouteDetail");
    }

    @NonNull
    public String getInputRouteLocations() {
      return (String) arguments.get("inputRouteLocations");
    }

    /**
     * Two holders match only if they are the same class, hold the same keys, carry equal values
     * and share an action id. Strings are compared with equals, so two separately built holders
     * with the same text are equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing exact classes keeps holders for different destinations apart even when their
      // argument values are identical.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationRouteDetailToDetailRouteInfoFragment that = (ActionNavigationRouteDetailToDetailRouteInfoFragment) object;
      if (arguments.containsKey("inputOriginNavigation") != that.arguments.containsKey("inputOriginNavigation")) {
        return false;
      }
      // Plain int comparison for the origin value, which cannot be null after unboxing.
      if (getInputOriginNavigation() != that.getInputOriginNavigation()) {
        return false;
      }
      if (arguments.containsKey("inputRouteDetail") != that.arguments.containsKey("inputRouteDetail")) {
        return false;
      }
      // Null-tolerant string comparison: equal when both are null or when equals holds, though the
      // null rules above keep both sides non-null.
      if (getInputRouteDetail() != null ? !getInputRouteDetail().equals(that.getInputRouteDetail()) : that.getInputRouteDetail() != null) {
        return false;
      }
      if (arguments.containsKey("inputRouteLocations") != that.arguments.containsKey("inputRouteLocations")) {
        return false;
      }
      if (getInputRouteLocations() != null ? !getInputRouteLocations().equals(that.getInputRouteLocations()) : that.getInputRouteLocations() != null) {
        return false;
      }
      // The action id is checked last; for two holders of this class it is the same constant, so
      // this test does not change the outcome here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the values into a running 31-based sum in the same order equals checks them, so
      // equal holders give equal hashes. Example with origin 2: 31*1+2 = 33, then 31*33 plus the
      // detail hash, and so on; int overflow simply wraps.
      int result = 1;
      result = 31 * result + getInputOriginNavigation();
      result = 31 * result + (getInputRouteDetail() != null ? getInputRouteDetail().hashCode() : 0);
      result = 31 * result + (getInputRouteLocations() != null ? getInputRouteLocations().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text for logs and debugging: the action id first, then each argument in declaration order.
      return "ActionNavigationRouteDetailToDetailRouteInfoFragment(actionId=" + getActionId() + "){"
          + "inputOriginNavigation=" + getInputOriginNavigation()
          + ", inputRouteDetail=" + getInputRouteDetail()
          + ", inputRouteLocations=" + getInputRouteLocations()
          + "}";
    }

    @Override
    public int getActionId() {
      // Names the navigation action the library runs for this holder; the equals, hashCode and
      // toString methods all include it.
      return R.id.action_navigation_route_detail_to_detailRouteInfoFragment;
    }
  }

  /**
   * Same shape and keys as the info holder; only the class name and the action id returned by
   * getActionId differ.
   */
  public static class ActionNavigationRouteDetailToDetailRouteMapFragment implements NavDirections {
    /**
     * Keyed by the same three names as in the info holder: inputOriginNavigation, inputRouteDetail
     * and inputRouteLocations.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private constructor reached only through the outer map factory; null strings throw before
     * they can be stored.
     */
    private ActionNavigationRouteDetailToDetailRouteMapFragment(int inputOriginNavigation,
        @NonNull String inputRouteDetail, @NonNull String inputRouteLocations) {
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
    public ActionNavigationRouteDetailToDetailRouteMapFragment setInputOriginNavigation(
        int inputOriginNavigation) {
      // Replaces the origin value and returns this for chaining.
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    public ActionNavigationRouteDetailToDetailRouteMapFragment setInputRouteDetail(
        @NonNull String inputRouteDetail) {
      // A null detail throws here and leaves the map unchanged.
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      return this;
    }

    @NonNull
    public ActionNavigationRouteDetailToDetailRouteMapFragment setInputRouteLocations(
        @NonNull String inputRouteLocations) {
      // A null locations string throws here and leaves the map unchanged.
      if (inputRouteLocations == null) {
        throw new IllegalArgumentException("Argument \"inputRouteLocations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteLocations", inputRouteLocations);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Fresh Bundle each call: the int via putInt, then the two strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputOriginNavigation")) {
        int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
        __result.putInt("inputOriginNavigation", inputOriginNavigation);
      }
      if (arguments.containsKey("inputRouteDetail")) {
        String inputRouteDetail = (String) arguments.get("inputRouteDetail");
        // String is Serializable but not Parcelable, and the value is never null, so
        // putSerializable is the branch that runs.
        if (Parcelable.class.isAssignableFrom(String.class) || inputRouteDetail == null) {
          __result.putParcelable("inputRouteDetail", Parcelable.class.cast(inputRouteDetail));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("inputRouteDetail", Serializable.class.cast(inputRouteDetail));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("inputRouteLocations")) {
        String inputRouteLocations = (String) arguments.get("inputRouteLocations");
        // The locations string also ends up in the putSerializable branch for the same reasons.
        if (Parcelable.class.isAssignableFrom(String.class) || inputRouteLocations == null) {
          __result.putParcelable("inputRouteLocations", Parcelable.class.cast(inputRouteLocations));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("inputRouteLocations", Serializable.class.cast(inputRouteLocations));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    public int getInputOriginNavigation() {
      // The key is set in the constructor, so unboxing never sees null.
      return (int) arguments.get("inputOriginNavigation");
    }

    @NonNull
    public String getInputRouteDetail() {
      return (String) arguments.get("inputRouteDetail");
    }

    @NonNull
    public String getInputRouteLocations() {
      return (String) arguments.get("inputRouteLocations");
    }

    /**
     * Equal only to another map holder with the same origin, detail, locations and action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationRouteDetailToDetailRouteMapFragment that = (ActionNavigationRouteDetailToDetailRouteMapFragment) object;
      if (arguments.containsKey("inputOriginNavigation") != that.arguments.containsKey("inputOriginNavigation")) {
        return false;
      }
      if (getInputOriginNavigation() != that.getInputOriginNavigation()) {
        return false;
      }
      if (arguments.containsKey("inputRouteDetail") != that.arguments.containsKey("inputRouteDetail")) {
        return false;
      }
      // Strings compared by content rather than by reference.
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
      // Same 31-based hash steps as the info holder; because the action id enters last, equal
      // arguments under different actions usually hash apart.
      result = 31 * result + getInputOriginNavigation();
      result = 31 * result + (getInputRouteDetail() != null ? getInputRouteDetail().hashCode() : 0);
      result = 31 * result + (getInputRouteLocations() != null ? getInputRouteLocations().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text listing the action id and the three arguments.
      return "ActionNavigationRouteDetailToDetailRouteMapFragment(actionId=" + getActionId() + "){"
          + "inputOriginNavigation=" + getInputOriginNavigation()
          + ", inputRouteDetail=" + getInputRouteDetail()
          + ", inputRouteLocations=" + getInputRouteLocations()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the map destination, used by the navigation library and by equals.
      return R.id.action_navigation_route_detail_to_detailRouteMapFragment;
    }
  }

  /**
   * Third holder with the detail and locations strings; it differs from the two above only in its
   * name and action id.
   */
  public static class ActionNavigationRouteDetailToDetailRouteNavigationFragment implements NavDirections {
    /**
     * Same three keys; values are boxed, so the int comes back through an (int) cast.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private constructor fed by the outer navigation factory; each string is rejected if null
     * before it is stored.
     */
    private ActionNavigationRouteDetailToDetailRouteNavigationFragment(int inputOriginNavigation,
        @NonNull String inputRouteDetail, @NonNull String inputRouteLocations) {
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
    public ActionNavigationRouteDetailToDetailRouteNavigationFragment setInputOriginNavigation(
        int inputOriginNavigation) {
      // Setter for the origin value; returns this so calls can be chained.
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    public ActionNavigationRouteDetailToDetailRouteNavigationFragment setInputRouteDetail(
        @NonNull String inputRouteDetail) {
      // Keeps the non-null rule for detail after construction.
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      return this;
    }

    @NonNull
    public ActionNavigationRouteDetailToDetailRouteNavigationFragment setInputRouteLocations(
        @NonNull String inputRouteLocations) {
      // Keeps the non-null rule for locations after construction.
      if (inputRouteLocations == null) {
        throw new IllegalArgumentException("Argument \"inputRouteLocations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteLocations", inputRouteLocations);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies the current map into a new Bundle; nothing is cached between calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputOriginNavigation")) {
        int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
        __result.putInt("inputOriginNavigation", inputOriginNavigation);
      }
      if (arguments.containsKey("inputRouteDetail")) {
        String inputRouteDetail = (String) arguments.get("inputRouteDetail");
        // With a non-null String this test is false, so the value is written by putSerializable
        // below.
        if (Parcelable.class.isAssignableFrom(String.class) || inputRouteDetail == null) {
          __result.putParcelable("inputRouteDetail", Parcelable.class.cast(inputRouteDetail));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("inputRouteDetail", Serializable.class.cast(inputRouteDetail));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("inputRouteLocations")) {
        String inputRouteLocations = (String) arguments.get("inputRouteLocations");
        // Same outcome for locations: written with putSerializable.
        if (Parcelable.class.isAssignableFrom(String.class) || inputRouteLocations == null) {
          __result.putParcelable("inputRouteLocations", Parcelable.class.cast(inputRouteLocations));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("inputRouteLocations", Serializable.class.cast(inputRouteLocations));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    public int getInputOriginNavigation() {
      // Always present because the constructor stores it.
      return (int) arguments.get("inputOriginNavigation");
    }

    @NonNull
    public String getInputRouteDetail() {
      return (String) arguments.get("inputRouteDetail");
    }

    @NonNull
    public String getInputRouteLocations() {
      return (String) arguments.get("inputRouteLocations");
    }

    @Override
    public boolean equals(Object object) {
      // A holder always equals itself, whatever its contents.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationRouteDetailToDetailRouteNavigationFragment that = (ActionNavigationRouteDetailToDetailRouteNavigationFragment) object;
      if (arguments.containsKey("inputOriginNavigation") != that.arguments.containsKey("inputOriginNavigation")) {
        return false;
      }
      if (getInputOriginNavigation() != that.getInputOriginNavigation()) {
        return false;
      }
      if (arguments.containsKey("inputRouteDetail") != that.arguments.containsKey("inputRouteDetail")) {
        return false;
      }
      // Content comparison of the detail text.
      if (getInputRouteDetail() != null ? !getInputRouteDetail().equals(that.getInputRouteDetail()) : that.getInputRouteDetail() != null) {
        return false;
      }
      if (arguments.containsKey("inputRouteLocations") != that.arguments.containsKey("inputRouteLocations")) {
        return false;
      }
      // Content comparison of the locations text.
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
      // Hash built in the same field order as equals; for example origin 0 gives 31*1+0 = 31
      // before the string terms are added.
      result = 31 * result + getInputOriginNavigation();
      result = 31 * result + (getInputRouteDetail() != null ? getInputRouteDetail().hashCode() : 0);
      result = 31 * result + (getInputRouteLocations() != null ? getInputRouteLocations().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text with the action id and all three arguments.
      return "ActionNavigationRouteDetailToDetailRouteNavigationFragment(actionId=" + getActionId() + "){"
          + "inputOriginNavigation=" + getInputOriginNavigation()
          + ", inputRouteDetail=" + getInputRouteDetail()
          + ", inputRouteLocations=" + getInputRouteLocations()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the navigation destination.
      return R.id.action_navigation_route_detail_to_detailRouteNavigationFragment;
    }
  }

  /**
   * Differs from the three holders above by swapping the locations string for a boolean offline
   * flag.
   */
  public static class ActionNavigationRouteDetailToDetailRoutePathFragment implements NavDirections {
    /**
     * Holds three keys: inputOriginNavigation, inputRouteDetail and inputOffline.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The boolean needs no check; only the detail string can be rejected.
     */
    private ActionNavigationRouteDetailToDetailRoutePathFragment(int inputOriginNavigation,
        @NonNull String inputRouteDetail, boolean inputOffline) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      // The boolean is boxed to a Boolean; getInputOffline unboxes it with a (boolean) cast.
      this.arguments.put("inputOffline", inputOffline);
    }

    @NonNull
    public ActionNavigationRouteDetailToDetailRoutePathFragment setInputOriginNavigation(
        int inputOriginNavigation) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    public ActionNavigationRouteDetailToDetailRoutePathFragment setInputRouteDetail(
        @NonNull String inputRouteDetail) {
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the null check passes.
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      return this;
    }

    @NonNull
    public ActionNavigationRouteDetailToDetailRoutePathFragment setInputOffline(
        boolean inputOffline) {
      // Overwrites the flag and returns this, for example ...PathFragment(0, detail,
      // false).setInputOffline(true).
      this.arguments.put("inputOffline", inputOffline);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Writes the int, then the detail string, then the flag, each only if its key is present,
      // which the constructor guarantees for all three.
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputOriginNavigation")) {
        int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
        __result.putInt("inputOriginNavigation", inputOriginNavigation);
      }
      if (arguments.containsKey("inputRouteDetail")) {
        String inputRouteDetail = (String) arguments.get("inputRouteDetail");
        // The detail text takes the putSerializable branch because String is Serializable and the
        // value is non-null.
        if (Parcelable.class.isAssignableFrom(String.class) || inputRouteDetail == null) {
          __result.putParcelable("inputRouteDetail", Parcelable.class.cast(inputRouteDetail));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("inputRouteDetail", Serializable.class.cast(inputRouteDetail));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("inputOffline")) {
        boolean inputOffline = (boolean) arguments.get("inputOffline");
        // Written with putBoolean, so the flag arrives as a primitive boolean under the key
        // inputOffline.
        __result.putBoolean("inputOffline", inputOffline);
      }
      return __result;
    }

    public int getInputOriginNavigation() {
      return (int) arguments.get("inputOriginNavigation");
    }

    @NonNull
    public String getInputRouteDetail() {
      return (String) arguments.get("inputRouteDetail");
    }

    public boolean getInputOffline() {
      // Unboxes the stored Boolean; the constructor always sets it.
      return (boolean) arguments.get("inputOffline");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Equal holders must agree on origin, detail, offline flag and action id.
      ActionNavigationRouteDetailToDetailRoutePathFragment that = (ActionNavigationRouteDetailToDetailRoutePathFragment) object;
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
      if (arguments.containsKey("inputOffline") != that.arguments.containsKey("inputOffline")) {
        return false;
      }
      // Primitive comparison, so holders differing only in the offline flag are unequal.
      if (getInputOffline() != that.getInputOffline()) {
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
      // The flag adds 1 for true and 0 for false; for example origin 0, detail hash h and offline
      // true give 31*(31*31+h)+1 before the action id term.
      result = 31 * result + (getInputOffline() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text showing the action id, origin, detail and offline flag.
      return "ActionNavigationRouteDetailToDetailRoutePathFragment(actionId=" + getActionId() + "){"
          + "inputOriginNavigation=" + getInputOriginNavigation()
          + ", inputRouteDetail=" + getInputRouteDetail()
          + ", inputOffline=" + getInputOffline()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the path destination.
      return R.id.action_navigation_route_detail_to_detailRoutePathFragment;
    }
  }

  /**
   * Lightest holder that carries route text: just the origin integer and the detail string.
   */
  public static class ActionNavigationRouteDetailToDetailRouteMideFragment implements NavDirections {
    /**
     * Only two keys live here: inputOriginNavigation and inputRouteDetail.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private; a null detail throws before it is stored.
     */
    private ActionNavigationRouteDetailToDetailRouteMideFragment(int inputOriginNavigation,
        @NonNull String inputRouteDetail) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
    }

    @NonNull
    public ActionNavigationRouteDetailToDetailRouteMideFragment setInputOriginNavigation(
        int inputOriginNavigation) {
      // Replaces the origin value and returns this for chaining.
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    public ActionNavigationRouteDetailToDetailRouteMideFragment setInputRouteDetail(
        @NonNull String inputRouteDetail) {
      // A setter cannot clear the detail string, because null throws.
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Bundle holds only two entries: an int and the Serializable detail string.
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputOriginNavigation")) {
        int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
        __result.putInt("inputOriginNavigation", inputOriginNavigation);
      }
      if (arguments.containsKey("inputRouteDetail")) {
        String inputRouteDetail = (String) arguments.get("inputRouteDetail");
        // False for a non-null String, so putSerializable below stores it.
        if (Parcelable.class.isAssignableFrom(String.class) || inputRouteDetail == null) {
          __result.putParcelable("inputRouteDetail", Parcelable.class.cast(inputRouteDetail));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("inputRouteDetail", Serializable.class.cast(inputRouteDetail));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    public int getInputOriginNavigation() {
      // Unboxes the origin value, which the constructor always stores.
      return (int) arguments.get("inputOriginNavigation");
    }

    @NonNull
    public String getInputRouteDetail() {
      return (String) arguments.get("inputRouteDetail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // After the class check, the cast cannot fail.
      ActionNavigationRouteDetailToDetailRouteMideFragment that = (ActionNavigationRouteDetailToDetailRouteMideFragment) object;
      if (arguments.containsKey("inputOriginNavigation") != that.arguments.containsKey("inputOriginNavigation")) {
        return false;
      }
      if (getInputOriginNavigation() != that.getInputOriginNavigation()) {
        return false;
      }
      if (arguments.containsKey("inputRouteDetail") != that.arguments.containsKey("inputRouteDetail")) {
        return false;
      }
      // Content comparison of the detail text.
      if (getInputRouteDetail() != null ? !getInputRouteDetail().equals(that.getInputRouteDetail()) : that.getInputRouteDetail() != null) {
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
      // Two argument terms plus the action id; for example origin 1 gives 31*1+1 = 32 as the first
      // step.
      result = 31 * result + getInputOriginNavigation();
      result = 31 * result + (getInputRouteDetail() != null ? getInputRouteDetail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text with the action id and both arguments.
      return "ActionNavigationRouteDetailToDetailRouteMideFragment(actionId=" + getActionId() + "){"
          + "inputOriginNavigation=" + getInputOriginNavigation()
          + ", inputRouteDetail=" + getInputRouteDetail()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the Mide destination.
      return R.id.action_navigation_route_detail_to_detailRouteMideFragment;
    }
  }

  /**
   * Carries a coordinate array instead of text, alongside the origin integer.
   */
  public static class ActionNavigationRouteDetailToRouteWeatherFragment implements NavDirections {
    /**
     * The array is stored by reference under inputLatLngList.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private; a null array throws, while an empty array is accepted.
     */
    private ActionNavigationRouteDetailToRouteWeatherFragment(int inputOriginNavigation,
        @NonNull LatLng[] inputLatLngList) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      if (inputLatLngList == null) {
        throw new IllegalArgumentException("Argument \"inputLatLngList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputLatLngList", inputLatLngList);
    }

    @NonNull
    public ActionNavigationRouteDetailToRouteWeatherFragment setInputOriginNavigation(
        int inputOriginNavigation) {
      // Replaces the origin value and returns this.
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    public ActionNavigationRouteDetailToRouteWeatherFragment setInputLatLngList(
        @NonNull LatLng[] inputLatLngList) {
      // A null array throws; the previous array stays in place.
      if (inputLatLngList == null) {
        throw new IllegalArgumentException("Argument \"inputLatLngList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputLatLngList", inputLatLngList);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Writes the int, then the coordinate array.
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputOriginNavigation")) {
        int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
        __result.putInt("inputOriginNavigation", inputOriginNavigation);
      }
      if (arguments.containsKey("inputLatLngList")) {
        LatLng[] inputLatLngList = (LatLng[]) arguments.get("inputLatLngList");
        // LatLng is Parcelable, so the whole array goes in with putParcelableArray under
        // inputLatLngList.
        __result.putParcelableArray("inputLatLngList", inputLatLngList);
      }
      return __result;
    }

    public int getInputOriginNavigation() {
      return (int) arguments.get("inputOriginNavigation");
    }

    @NonNull
    public LatLng[] getInputLatLngList() {
      // Returns the same array object that was stored, not a copy.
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
      // The class check above makes this cast safe to perform.
      ActionNavigationRouteDetailToRouteWeatherFragment that = (ActionNavigationRouteDetailToRouteWeatherFragment) object;
      if (arguments.containsKey("inputOriginNavigation") != that.arguments.containsKey("inputOriginNavigation")) {
        return false;
      }
      if (getInputOriginNavigation() != that.getInputOriginNavigation()) {
        return false;
      }
      if (arguments.containsKey("inputLatLngList") != that.arguments.containsKey("inputLatLngList")) {
        return false;
      }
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
      result = 31 * result + getInputOriginNavigation();
      // Arrays.hashCode combines the element hashes in order, so the value depends on the
      // coordinates held; an empty array contributes 1.
      result = 31 * result + Arrays.hashCode(getInputLatLngList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating an array uses Object.toString, so this text shows the array's type and
      // identity hash rather than the coordinates.
      return "ActionNavigationRouteDetailToRouteWeatherFragment(actionId=" + getActionId() + "){"
          + "inputOriginNavigation=" + getInputOriginNavigation()
          + ", inputLatLngList=" + getInputLatLngList()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the weather destination.
      return R.id.action_navigation_route_detail_to_routeWeatherFragment;
    }
  }

  /**
   * Carries the origin integer and a photo string to the image destination.
   */
  public static class ActionNavigationRouteDetailToImageFragment implements NavDirections {
    /**
     * Two keys: inputOriginNavigation and inputPhoto.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private; a null photo string throws before it is stored.
     */
    private ActionNavigationRouteDetailToImageFragment(int inputOriginNavigation,
        @NonNull String inputPhoto) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      if (inputPhoto == null) {
        throw new IllegalArgumentException("Argument \"inputPhoto\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputPhoto", inputPhoto);
    }

    @NonNull
    public ActionNavigationRouteDetailToImageFragment setInputOriginNavigation(
        int inputOriginNavigation) {
      // Replaces the origin value and returns this for chaining.
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    public ActionNavigationRouteDetailToImageFragment setInputPhoto(@NonNull String inputPhoto) {
      // Keeps the photo string non-null after construction.
      if (inputPhoto == null) {
        throw new IllegalArgumentException("Argument \"inputPhoto\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputPhoto", inputPhoto);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Fresh Bundle with the int and the photo string.
      Bundle __result = new Bundle();
      if (arguments.containsKey("inputOriginNavigation")) {
        int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
        __result.putInt("inputOriginNavigation", inputOriginNavigation);
      }
      if (arguments.containsKey("inputPhoto")) {
        String inputPhoto = (String) arguments.get("inputPhoto");
        // A non-null String is not Parcelable, so the photo is written with putSerializable below.
        if (Parcelable.class.isAssignableFrom(String.class) || inputPhoto == null) {
          __result.putParcelable("inputPhoto", Parcelable.class.cast(inputPhoto));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("inputPhoto", Serializable.class.cast(inputPhoto));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    public int getInputOriginNavigation() {
      // Unboxes the origin value; the key is always present.
      return (int) arguments.get("inputOriginNavigation");
    }

    @NonNull
    public String getInputPhoto() {
      return (String) arguments.get("inputPhoto");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Cast follows the exact-class check.
      ActionNavigationRouteDetailToImageFragment that = (ActionNavigationRouteDetailToImageFragment) object;
      if (arguments.containsKey("inputOriginNavigation") != that.arguments.containsKey("inputOriginNavigation")) {
        return false;
      }
      if (getInputOriginNavigation() != that.getInputOriginNavigation()) {
        return false;
      }
      if (arguments.containsKey("inputPhoto") != that.arguments.containsKey("inputPhoto")) {
        return false;
      }
      // Photo strings compared by content.
      if (getInputPhoto() != null ? !getInputPhoto().equals(that.getInputPhoto()) : that.getInputPhoto() != null) {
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
      // Two argument terms, then the action id, using the same 31-based steps as the other
      // holders.
      result = 31 * result + getInputOriginNavigation();
      result = 31 * result + (getInputPhoto() != null ? getInputPhoto().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text with the action id, origin and photo.
      return "ActionNavigationRouteDetailToImageFragment(actionId=" + getActionId() + "){"
          + "inputOriginNavigation=" + getInputOriginNavigation()
          + ", inputPhoto=" + getInputPhoto()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id for the image destination.
      return R.id.action_navigation_route_detail_to_imageFragment;
    }
  }
}
