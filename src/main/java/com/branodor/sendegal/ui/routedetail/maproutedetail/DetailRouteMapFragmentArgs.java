/*
 * Carries the three navigation arguments of the route-map screen, an int and two non-null strings,
 * in a private map keyed by argument name, and converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle throw when any key is absent or a string
 * is null, and the Builder takes all three values up front or copies another instance, so every
 * instance holds all three entries. toBundle and toSavedStateHandle write each entry back under
 * the same name, so reading the result with the matching from-method gives an equal instance.
 */
package com.branodor.sendegal.ui.routedetail.maproutedetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DetailRouteMapFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Integer or a String; the getters, equals, hashCode,
   * toString and both conversion methods all read this one map.
   */
  private final HashMap arguments = new HashMap();

  private DetailRouteMapFragmentArgs() {
  }

  /**
   * putAll copies the entries, so calling setters on the Builder after build does not change an
   * instance that was already built.
   */
  private DetailRouteMapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailRouteMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailRouteMapFragmentArgs __result = new DetailRouteMapFragmentArgs();
    // Sets the class loader before any value is read, so that Parcelable or Serializable values
    // are unmarshalled with the app's classes.
    bundle.setClassLoader(DetailRouteMapFragmentArgs.class.getClassLoader());
    // The int has no default, so a missing key is an error. Bundle.getInt returns 0 when the key
    // holds a value of another type, so such a value reads as 0 and is not rejected.
    if (bundle.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation;
      inputOriginNavigation = bundle.getInt("inputOriginNavigation");
      __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("inputRouteDetail")) {
      String inputRouteDetail;
      // String implements Serializable, so this test always passes and the else branch never runs.
      // The untyped get plus cast means a non-String value under this key throws
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        inputRouteDetail = (String) bundle.get("inputRouteDetail");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // containsKey is true even when the key maps to null, so a present but null value needs this
      // separate check.
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputRouteDetail", inputRouteDetail);
    } else {
      throw new IllegalArgumentException("Required argument \"inputRouteDetail\" is missing and does not have an android:defaultValue");
    }
    // Same rules as inputRouteDetail: the key is required, the value must be a String, and null is
    // rejected.
    if (bundle.containsKey("inputRouteLocations")) {
      String inputRouteLocations;
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        inputRouteLocations = (String) bundle.get("inputRouteLocations");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (inputRouteLocations == null) {
        throw new IllegalArgumentException("Argument \"inputRouteLocations\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputRouteLocations", inputRouteLocations);
    } else {
      throw new IllegalArgumentException("Required argument \"inputRouteLocations\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DetailRouteMapFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DetailRouteMapFragmentArgs __result = new DetailRouteMapFragmentArgs();
    // Unlike the Bundle path, no class loader is set here; values come back as the objects that
    // were stored.
    if (savedStateHandle.contains("inputOriginNavigation")) {
      int inputOriginNavigation;
      // get returns a boxed Integer that is unboxed on assignment, so a key present with a null
      // value throws NullPointerException here rather than the IllegalArgumentException used for
      // the strings.
      inputOriginNavigation = savedStateHandle.get("inputOriginNavigation");
      __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("inputRouteDetail")) {
      String inputRouteDetail;
      // The generic get is checked only at this assignment, so an entry of another type fails with
      // ClassCastException.
      inputRouteDetail = savedStateHandle.get("inputRouteDetail");
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputRouteDetail", inputRouteDetail);
    } else {
      throw new IllegalArgumentException("Required argument \"inputRouteDetail\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("inputRouteLocations")) {
      String inputRouteLocations;
      inputRouteLocations = savedStateHandle.get("inputRouteLocations");
      if (inputRouteLocations == null) {
        throw new IllegalArgumentException("Argument \"inputRouteLocations\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputRouteLocations", inputRouteLocations);
    } else {
      throw new IllegalArgumentException("Required argument \"inputRouteLocations\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getInputOriginNavigation() {
    // The cast unboxes the stored Integer. Every construction path puts this key, so the lookup
    // finds a value.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each key is written only if present, with the same names fromBundle reads, so the two
    // methods form a round trip.
    Bundle __result = new Bundle();
    if (arguments.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
      __result.putInt("inputOriginNavigation", inputOriginNavigation);
    }
    if (arguments.containsKey("inputRouteDetail")) {
      String inputRouteDetail = (String) arguments.get("inputRouteDetail");
      // String is not Parcelable, so this branch is taken only for a null value, which no
      // construction path stores. A value such as "abc" goes through putSerializable, and
      // fromBundle reads it back with the untyped get.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle: each present key is set under the same name that fromSavedStateHandle
    // later reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
      __result.set("inputOriginNavigation", inputOriginNavigation);
    }
    if (arguments.containsKey("inputRouteDetail")) {
      String inputRouteDetail = (String) arguments.get("inputRouteDetail");
      // As in toBundle, a non-null String takes the Serializable branch, so set receives the
      // String itself.
      if (Parcelable.class.isAssignableFrom(String.class) || inputRouteDetail == null) {
        __result.set("inputRouteDetail", (Parcelable) Parcelable.class.cast(inputRouteDetail));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("inputRouteDetail", (Serializable) Serializable.class.cast(inputRouteDetail));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("inputRouteLocations")) {
      String inputRouteLocations = (String) arguments.get("inputRouteLocations");
      if (Parcelable.class.isAssignableFrom(String.class) || inputRouteLocations == null) {
        __result.set("inputRouteLocations", (Parcelable) Parcelable.class.cast(inputRouteLocations));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("inputRouteLocations", (Serializable) Serializable.class.cast(inputRouteLocations));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DetailRouteMapFragmentArgs that = (DetailRouteMapFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getInputOriginNavigation();
    result = 31 * result + (getInputRouteDetail() != null ? getInputRouteDetail().hashCode() : 0);
    result = 31 * result + (getInputRouteLocations() != null ? getInputRouteLocations().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DetailRouteMapFragmentArgs{"
        + "inputOriginNavigation=" + getInputOriginNavigation()
        + ", inputRouteDetail=" + getInputRouteDetail()
        + ", inputRouteLocations=" + getInputRouteLocations()
        + "}";
  }

  /**
   * Holds its own map: one constructor fills all three keys at once, the other copies an existing
   * instance, and each setter replaces a single value after the same null check that the
   * constructor uses.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int inputOriginNavigation, @NonNull String inputRouteDetail,
        @NonNull String inputRouteLocations) {
      // The int is boxed into the map. The two strings are checked for null before they are
      // stored, so a null leaves a map that is never handed to an instance.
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

    /**
     * Copies the entries of the original, so later setter calls change only this builder and leave
     * the original unchanged.
     */
    public Builder(@NonNull DetailRouteMapFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DetailRouteMapFragmentArgs build() {
      // The constructor copies the map, so build can be called again after further setter calls,
      // and each result is independent.
      DetailRouteMapFragmentArgs result = new DetailRouteMapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInputOriginNavigation(int inputOriginNavigation) {
      // Replaces any earlier value; the int needs no null check.
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    public Builder setInputRouteDetail(@NonNull String inputRouteDetail) {
      // Rejects null here so that a later build cannot produce an instance with a null string.
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      return this;
    }

    @NonNull
    public Builder setInputRouteLocations(@NonNull String inputRouteLocations) {
      if (inputRouteLocations == null) {
        throw new IllegalArgumentException("Argument \"inputRouteLocations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteLocations", inputRouteLocations);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getInputOriginNavigation() {
      // Reads the builder's own map, so it reflects the constructor and any later setter calls.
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
  }
}
