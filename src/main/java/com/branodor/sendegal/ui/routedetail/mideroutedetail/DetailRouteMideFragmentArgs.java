/*
 * Holds the two navigation arguments, an int inputOriginNavigation and a non-null String
 * inputRouteDetail, in one raw HashMap keyed by argument name. Instances come from fromBundle or
 * fromSavedStateHandle, which both demand each key and reject a null route string, or from the
 * nested Builder. toBundle and toSavedStateHandle write the map back out under the same keys. The
 * getters cast straight from the map, so the key strings must match exactly across reading,
 * writing and the getters.
 */
package com.branodor.sendegal.ui.routedetail.mideroutedetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DetailRouteMideFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed, with the origin as an Integer. The map is filled only while an
   * instance is being made, and no method of this class changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private DetailRouteMideFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DetailRouteMideFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailRouteMideFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailRouteMideFragmentArgs __result = new DetailRouteMideFragmentArgs();
    // Sets the class loader before any read, so values of app classes can be unmarshalled from the
    // bundle.
    bundle.setClassLoader(DetailRouteMideFragmentArgs.class.getClassLoader());
    // Presence is checked first because getInt would quietly return 0 for a missing key; here a
    // missing key throws instead.
    if (bundle.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation;
      inputOriginNavigation = bundle.getInt("inputOriginNavigation");
      __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("inputRouteDetail")) {
      String inputRouteDetail;
      // String implements Serializable, so this test is always true, and the value is read with
      // bundle.get and cast. A non-String value under the key throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        inputRouteDetail = (String) bundle.get("inputRouteDetail");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected too, matching the @NonNull getter.
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputRouteDetail", inputRouteDetail);
    } else {
      throw new IllegalArgumentException("Required argument \"inputRouteDetail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailRouteMideFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DetailRouteMideFragmentArgs __result = new DetailRouteMideFragmentArgs();
    // Applies the same required-key checks as fromBundle, reading typed values from a
    // SavedStateHandle instead of a bundle.
    if (savedStateHandle.contains("inputOriginNavigation")) {
      int inputOriginNavigation;
      // The value is unboxed into an int, so it must have been stored as an Integer.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getInputOriginNavigation() {
    // Unboxes the stored Integer. Each instance holds this key, since the factories throw without
    // it and both Builder constructors start with it.
    return (int) arguments.get("inputOriginNavigation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInputRouteDetail() {
    return (String) arguments.get("inputRouteDetail");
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
    DetailRouteMideFragmentArgs that = (DetailRouteMideFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with multiplier 31 in int arithmetic that wraps on overflow. Origin 2
    // and a route string whose hash is h give 31 * (31 * 1 + 2) + h = 1023 + h. This agrees with
    // equals, because both use the same two values.
    int result = 1;
    result = 31 * result + getInputOriginNavigation();
    result = 31 * result + (getInputRouteDetail() != null ? getInputRouteDetail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the whole route JSON string, so the output grows with the route data.
    return "DetailRouteMideFragmentArgs{"
        + "inputOriginNavigation=" + getInputOriginNavigation()
        + ", inputRouteDetail=" + getInputRouteDetail()
        + "}";
  }

  /**
   * Collects arguments in its own map. build hands that map to the private constructor, which
   * copies it, so one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DetailRouteMideFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so changing the Builder leaves
      // original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int inputOriginNavigation, @NonNull String inputRouteDetail) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
    }

    @NonNull
    public DetailRouteMideFragmentArgs build() {
      DetailRouteMideFragmentArgs result = new DetailRouteMideFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInputOriginNavigation(int inputOriginNavigation) {
      // Overwrites any earlier origin value and returns this, so calls can be chained.
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInputRouteDetail(@NonNull String inputRouteDetail) {
      // Rejects null at set time, so build never sees a null route string.
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getInputOriginNavigation() {
      // Reads the Builder's current value, which reflects any earlier setter call.
      return (int) arguments.get("inputOriginNavigation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInputRouteDetail() {
      return (String) arguments.get("inputRouteDetail");
    }
  }
}
