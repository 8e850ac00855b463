/*
 * Carries three navigation arguments for a screen, an int origin, a non-null String route detail
 * and a boolean offline flag, in one map keyed by their names. The static readers fromBundle and
 * fromSavedStateHandle check that every key is present and that the String is non-null, throwing
 * IllegalArgumentException otherwise, and then fill a fresh instance. toBundle and
 * toSavedStateHandle write the same keys back. Builder collects the values from code, and build()
 * copies its map into a new instance. These methods agree only through the literal key strings, so
 * renaming a key in one place breaks the round trip.
 */
package com.branodor.sendegal.ui.routedetail.pathroutedetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DetailRoutePathFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value. Every construction path shown fills all three keys
   * before any getter runs, so the getters' unboxing casts always find a value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty so that the two static readers can put their checked values straight into the map.
   */
  private DetailRoutePathFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DetailRoutePathFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailRoutePathFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailRoutePathFragmentArgs __result = new DetailRoutePathFragmentArgs();
    // Points the bundle at this class's loader before reading, so that bundle.get can unmarshal
    // stored objects whose classes come from the app.
    bundle.setClassLoader(DetailRoutePathFragmentArgs.class.getClassLoader());
    // Each required key is checked in turn, and the first one missing stops the read with
    // IllegalArgumentException, since none of them has a default value.
    if (bundle.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation;
      inputOriginNavigation = bundle.getInt("inputOriginNavigation");
      __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("inputRouteDetail")) {
      String inputRouteDetail;
      // String implements Serializable, so this condition holds and the value is read with the
      // untyped get and then cast.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        inputRouteDetail = (String) bundle.get("inputRouteDetail");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null, for example after putString("inputRouteDetail",
      // null), passes containsKey but is rejected here.
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputRouteDetail", inputRouteDetail);
    } else {
      throw new IllegalArgumentException("Required argument \"inputRouteDetail\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("inputOffline")) {
      boolean inputOffline;
      inputOffline = bundle.getBoolean("inputOffline");
      __result.arguments.put("inputOffline", inputOffline);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOffline\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DetailRoutePathFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DetailRoutePathFragmentArgs __result = new DetailRoutePathFragmentArgs();
    // Applies the same required-key and non-null checks as fromBundle, reading the values as plain
    // objects from the handle with no class loader step.
    if (savedStateHandle.contains("inputOriginNavigation")) {
      int inputOriginNavigation;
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
    if (savedStateHandle.contains("inputOffline")) {
      boolean inputOffline;
      inputOffline = savedStateHandle.get("inputOffline");
      __result.arguments.put("inputOffline", inputOffline);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOffline\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getInputOriginNavigation() {
    // Unboxes the Integer stored under this key by one of the readers or by the Builder.
    return (int) arguments.get("inputOriginNavigation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInputRouteDetail() {
    return (String) arguments.get("inputRouteDetail");
  }

  @SuppressWarnings("unchecked")
  public boolean getInputOffline() {
    return (boolean) arguments.get("inputOffline");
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
      // String is not Parcelable, so a non-null value goes to putSerializable. Only null takes the
      // putParcelable branch, where casting null succeeds.
      if (Parcelable.class.isAssignableFrom(String.class) || inputRouteDetail == null) {
        __result.putParcelable("inputRouteDetail", (Parcelable) Parcelable.class.cast(inputRouteDetail));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("inputRouteDetail", (Serializable) Serializable.class.cast(inputRouteDetail));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("inputOffline")) {
      boolean inputOffline = (boolean) arguments.get("inputOffline");
      __result.putBoolean("inputOffline", inputOffline);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    if (arguments.containsKey("inputOffline")) {
      boolean inputOffline = (boolean) arguments.get("inputOffline");
      __result.set("inputOffline", inputOffline);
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
    DetailRoutePathFragmentArgs that = (DetailRoutePathFragmentArgs) object;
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
    if (getInputOffline() != that.getInputOffline()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with the multiplier 31, in key order. For origin 2, detail "a" (hash 97)
    // and offline true: 1 gives 31+2=33, then 33*31+97=1120, then 1120*31+1=34721.
    int result = 1;
    result = 31 * result + getInputOriginNavigation();
    result = 31 * result + (getInputRouteDetail() != null ? getInputRouteDetail().hashCode() : 0);
    result = 31 * result + (getInputOffline() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DetailRoutePathFragmentArgs{"
        + "inputOriginNavigation=" + getInputOriginNavigation()
        + ", inputRouteDetail=" + getInputRouteDetail()
        + ", inputOffline=" + getInputOffline()
        + "}";
  }

  /**
   * Mutable collector for the three arguments. Its first constructor sets all three, so build()
   * gives a complete instance, and each setter overwrites one entry and returns this Builder for
   * chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int inputOriginNavigation, @NonNull String inputRouteDetail, boolean inputOffline) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      this.arguments.put("inputOffline", inputOffline);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DetailRoutePathFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DetailRoutePathFragmentArgs build() {
      DetailRoutePathFragmentArgs result = new DetailRoutePathFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInputOriginNavigation(int inputOriginNavigation) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    public Builder setInputRouteDetail(@NonNull String inputRouteDetail) {
      // @NonNull is not checked at run time, so a null is rejected here explicitly before it
      // reaches the map.
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputRouteDetail", inputRouteDetail);
      return this;
    }

    @NonNull
    public Builder setInputOffline(boolean inputOffline) {
      this.arguments.put("inputOffline", inputOffline);
      return this;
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
    public boolean getInputOffline() {
      return (boolean) arguments.get("inputOffline");
    }
  }
}
