/*
 * Holds the three navigation arguments of the route info screen (an int and two JSON strings) in
 * one untyped HashMap keyed by argument name, and converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle require all three keys and reject null
 * strings, throwing IllegalArgumentException otherwise. The Builder applies the same non-null rule
 * when arguments are set by hand. The getters cast the stored objects back to their types, and
 * equals, hashCode and toString all read through them.
 */
package com.branodor.sendegal.ui.routedetail.inforoutedetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DetailRouteInfoFragmentArgs implements NavArgs {
  /**
   * Untyped map whose values are a boxed Integer and two Strings; the getters cast them back.
   */
  private final HashMap arguments = new HashMap();
  private DetailRouteInfoFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later builder changes do not affect an instance already
   * built.
   */
  private DetailRouteInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailRouteInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailRouteInfoFragmentArgs __result = new DetailRouteInfoFragmentArgs();
    // Sets the class loader before any read so that parcelable values in the bundle can be
    // unmarshalled with this app's classes.
    bundle.setClassLoader(DetailRouteInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation;
      inputOriginNavigation = bundle.getInt("inputOriginNavigation");
      __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("inputRouteDetail")) {
      String inputRouteDetail;
      // String implements Serializable, so this test is true and the value is read with bundle.get
      // and cast to String.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        inputRouteDetail = (String) bundle.get("inputRouteDetail");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected just like a missing key.
      if (inputRouteDetail == null) {
        throw new IllegalArgumentException("Argument \"inputRouteDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputRouteDetail", inputRouteDetail);
    } else {
      throw new IllegalArgumentException("Required argument \"inputRouteDetail\" is missing and does not have an android:defaultValue");
    }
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
  public static DetailRouteInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DetailRouteInfoFragmentArgs __result = new DetailRouteInfoFragmentArgs();
    if (savedStateHandle.contains("inputOriginNavigation")) {
      int inputOriginNavigation;
      inputOriginNavigation = savedStateHandle.get("inputOriginNavigation");
      __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("inputRouteDetail")) {
      String inputRouteDetail;
      // Unlike fromBundle, there is no Parcelable or Serializable test here; the value is taken
      // straight from the handle's generic get.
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

  public int getInputOriginNavigation() {
    // Unboxes the stored Integer to return a plain int.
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
      // For a non-null String the first test is false because String is not Parcelable, so the
      // value goes through putSerializable. Only a null value would take the putParcelable branch,
      // where casting null succeeds.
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
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
      __result.set("inputOriginNavigation", inputOriginNavigation);
    }
    if (arguments.containsKey("inputRouteDetail")) {
      String inputRouteDetail = (String) arguments.get("inputRouteDetail");
      // Same branch choice as in toBundle: a non-null String is stored through the Serializable
      // cast.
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
    DetailRouteInfoFragmentArgs that = (DetailRouteInfoFragmentArgs) object;
    // For each argument, presence in both maps is compared first and then the value. The int is
    // compared with != and the strings with null-aware equals.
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
    // Standard 31-multiplier combination. For example, inputOriginNavigation 2 with both strings
    // null gives 1, then 31*1+2 = 33, then 31*33 = 1023, then 31*1023 = 31713.
    result = 31 * result + getInputOriginNavigation();
    result = 31 * result + (getInputRouteDetail() != null ? getInputRouteDetail().hashCode() : 0);
    result = 31 * result + (getInputRouteLocations() != null ? getInputRouteLocations().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes both JSON strings in full, so the output can be as long as the route data itself.
    return "DetailRouteInfoFragmentArgs{"
        + "inputOriginNavigation=" + getInputOriginNavigation()
        + ", inputRouteDetail=" + getInputRouteDetail()
        + ", inputRouteLocations=" + getInputRouteLocations()
        + "}";
  }

  /**
   * Keeps its own map; build copies it, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DetailRouteInfoFragmentArgs original) {
      // Starts from an existing instance's entries, so setter calls change only the builder's
      // copy.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int inputOriginNavigation, @NonNull String inputRouteDetail,
        @NonNull String inputRouteLocations) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      // The int is stored first, but a null string throws before the constructor returns, so no
      // builder exists with a null string.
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
    public DetailRouteInfoFragmentArgs build() {
      // build does no checks of its own; validity comes from the constructors and setters, which
      // already reject null strings.
      DetailRouteInfoFragmentArgs result = new DetailRouteInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInputOriginNavigation(int inputOriginNavigation) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    public Builder setInputRouteDetail(@NonNull String inputRouteDetail) {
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

    public int getInputOriginNavigation() {
      // Builder getters read the builder's current map, so they reflect every setter call made so
      // far.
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
  }
}
