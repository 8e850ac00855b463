/*
 * Carries three navigation arguments, an int inputOriginNavigation and two non-null Strings,
 * inputRouteDetail and inputRouteLocations, all kept boxed in one raw HashMap keyed by argument
 * name. fromBundle and fromSavedStateHandle accept only a source that holds all three keys with
 * non-null strings, and the Builder takes all three in its constructor, so each instance holds
 * each key. toBundle and toSavedStateHandle write the same keys back, and the getters cast from
 * the map by those same names. A key spelled differently in one place would break the round trip.
 */
package com.branodor.sendegal.ui.routedetail.navigationroutedetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DetailRouteNavigationFragmentArgs implements NavArgs {
  /**
   * Filled only while an instance is being made; no method of this class adds to or removes from
   * it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private DetailRouteNavigationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DetailRouteNavigationFragmentArgs(HashMap argumentsMap) {
    // Takes its own copy of the Builder's entries, so the Builder can keep changing without
    // affecting this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailRouteNavigationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailRouteNavigationFragmentArgs __result = new DetailRouteNavigationFragmentArgs();
    // Sets the class loader first, so the Bundle can unparcel values of app classes when they are
    // read below.
    bundle.setClassLoader(DetailRouteNavigationFragmentArgs.class.getClassLoader());
    // Uses containsKey before getInt, because getInt alone would yield 0 for an absent key and
    // hide a missing origin.
    if (bundle.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation;
      inputOriginNavigation = bundle.getInt("inputOriginNavigation");
      __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("inputRouteDetail")) {
      String inputRouteDetail;
      // String is Serializable, so this branch is always taken. bundle.get returns the stored
      // object, and the cast throws ClassCastException if something other than a String was put
      // under this key.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        inputRouteDetail = (String) bundle.get("inputRouteDetail");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but null is rejected as firmly as an absent one.
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputRouteDetail", inputRouteDetail);
    } else {
      throw new IllegalArgumentException("Required argument \"inputRouteDetail\" is missing and does not have an android:defaultValue");
    }
    // The locations string gets exactly the same checks. The three keys are validated in order, so
    // the first missing one decides which message is thrown.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailRouteNavigationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DetailRouteNavigationFragmentArgs __result = new DetailRouteNavigationFragmentArgs();
    // Reads from a SavedStateHandle with the same three required keys and the same error messages
    // as fromBundle.
    if (savedStateHandle.contains("inputOriginNavigation")) {
      int inputOriginNavigation;
      // The object is unboxed into an int, so the handle must hold an Integer here.
      inputOriginNavigation = savedStateHandle.get("inputOriginNavigation");
      __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("inputRouteDetail")) {
      String inputRouteDetail;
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
      // Assigned straight to a String, so a value of another type fails with ClassCastException.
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
    // Returns the origin by unboxing the map entry.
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
    // Returns the locations string exactly as it was received.
    return (String) arguments.get("inputRouteLocations");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
      __result.putInt("inputOriginNavigation", inputOriginNavigation);
    }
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
    // Follows the same branch order as for the route detail: Parcelable first, then Serializable.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
      __result.set("inputOriginNavigation", inputOriginNavigation);
    }
    if (arguments.containsKey("inputRouteDetail")) {
      String inputRouteDetail = (String) arguments.get("inputRouteDetail");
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DetailRouteNavigationFragmentArgs that = (DetailRouteNavigationFragmentArgs) object;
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
    // Folds the three values with multiplier 31, starting at 1. For origin 1 and string hashes a
    // and b the result is 31 * (31 * (31 + 1) + a) + b = 30752 + 31a + b, with int overflow
    // wrapping.
    int result = 1;
    result = 31 * result + getInputOriginNavigation();
    result = 31 * result + (getInputRouteDetail() != null ? getInputRouteDetail().hashCode() : 0);
    result = 31 * result + (getInputRouteLocations() != null ? getInputRouteLocations().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes both full strings, so the text grows with the size of the route data.
    return "DetailRouteNavigationFragmentArgs{"
        + "inputOriginNavigation=" + getInputOriginNavigation()
        + ", inputRouteDetail=" + getInputRouteDetail()
        + ", inputRouteLocations=" + getInputRouteLocations()
        + "}";
  }

  /**
   * Gathers arguments in a map of its own; build copies that map into a new instance through the
   * private constructor.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DetailRouteNavigationFragmentArgs original) {
      // Seeds the Builder with each entry of an existing instance; the entries are copied, so
      // later setters do not affect original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int inputOriginNavigation, @NonNull String inputRouteDetail,
        @NonNull String inputRouteLocations) {
      // The origin goes in first, then each string is null-checked before it is stored. A null in
      // either aborts with IllegalArgumentException, so a Builder made here always holds all three
      // values.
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
    public DetailRouteNavigationFragmentArgs build() {
      // Each call returns a new instance, and later setter calls on this Builder do not alter
      // instances already built.
      DetailRouteNavigationFragmentArgs result = new DetailRouteNavigationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInputOriginNavigation(int inputOriginNavigation) {
      // Replaces the origin value and returns this for chaining.
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInputRouteDetail(@NonNull String inputRouteDetail) {
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInputRouteLocations(@NonNull String inputRouteLocations) {
      // Refuses null here as the constructor does, which keeps the locations entry non-null.
      if (inputRouteLocations == null) {
        throw new IllegalArgumentException("Argument \"inputRouteLocations\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteLocations", inputRouteLocations);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getInputOriginNavigation() {
      // Reflects the latest value stored in this Builder, not that of any built instance.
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
