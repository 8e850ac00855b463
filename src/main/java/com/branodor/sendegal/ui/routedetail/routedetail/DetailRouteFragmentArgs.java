/*
 * Carries two navigation arguments, an int origin and a non-null Long route id, in a map keyed by
 * their names. fromBundle and fromSavedStateHandle require both keys and reject a null id with
 * IllegalArgumentException before returning a filled instance. toBundle and toSavedStateHandle
 * write the same keys back out. Builder gathers the values in code, and build() copies its map
 * into a new instance. The reader, writer and getter methods stay consistent only while they share
 * the same literal keys.
 */
package com.branodor.sendegal.ui.routedetail.routedetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DetailRouteFragmentArgs implements NavArgs {
  /**
   * Holds the boxed Integer and Long by key name. Every construction path shown sets both keys.
   */
  private final HashMap arguments = new HashMap();

  private DetailRouteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DetailRouteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DetailRouteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DetailRouteFragmentArgs __result = new DetailRouteFragmentArgs();
    // Sets this class's loader on the bundle so that stored objects can be unmarshalled before any
    // key is read.
    bundle.setClassLoader(DetailRouteFragmentArgs.class.getClassLoader());
    // A missing key throws at once, since neither argument has a default. The origin is read with
    // getInt, which returns a primitive.
    if (bundle.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation;
      inputOriginNavigation = bundle.getInt("inputOriginNavigation");
      __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("inputIdRoute")) {
      Long inputIdRoute;
      // Long implements Serializable, so the value is read with the untyped get. A long stored by
      // putLong comes back boxed, and the cast succeeds.
      if (Parcelable.class.isAssignableFrom(Long.class) || Serializable.class.isAssignableFrom(Long.class)) {
        inputIdRoute = (Long) bundle.get("inputIdRoute");
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Rejects a key that is present but maps to null, which the containsKey check alone would
      // let through.
      if (inputIdRoute == null) {
        throw new IllegalArgumentException("Argument \"inputIdRoute\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputIdRoute", inputIdRoute);
    } else {
      throw new IllegalArgumentException("Required argument \"inputIdRoute\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DetailRouteFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DetailRouteFragmentArgs __result = new DetailRouteFragmentArgs();
    // Applies the same presence and null checks as fromBundle, with the values taken as objects
    // from the handle.
    if (savedStateHandle.contains("inputOriginNavigation")) {
      int inputOriginNavigation;
      inputOriginNavigation = savedStateHandle.get("inputOriginNavigation");
      __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("inputIdRoute")) {
      Long inputIdRoute;
      inputIdRoute = savedStateHandle.get("inputIdRoute");
      if (inputIdRoute == null) {
        throw new IllegalArgumentException("Argument \"inputIdRoute\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputIdRoute", inputIdRoute);
    } else {
      throw new IllegalArgumentException("Required argument \"inputIdRoute\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getInputOriginNavigation() {
    return (int) arguments.get("inputOriginNavigation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Long getInputIdRoute() {
    // Returns the boxed Long as stored, so callers comparing ids should use equals rather than ==.
    return (Long) arguments.get("inputIdRoute");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
      __result.putInt("inputOriginNavigation", inputOriginNavigation);
    }
    if (arguments.containsKey("inputIdRoute")) {
      Long inputIdRoute = (Long) arguments.get("inputIdRoute");
      // Long is not Parcelable, so a non-null id is stored with putSerializable. The putParcelable
      // branch is reached only for null.
      if (Parcelable.class.isAssignableFrom(Long.class) || inputIdRoute == null) {
        __result.putParcelable("inputIdRoute", (Parcelable) Parcelable.class.cast(inputIdRoute));
      } else if (Serializable.class.isAssignableFrom(Long.class)) {
        __result.putSerializable("inputIdRoute", (Serializable) Serializable.class.cast(inputIdRoute));
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    if (arguments.containsKey("inputIdRoute")) {
      Long inputIdRoute = (Long) arguments.get("inputIdRoute");
      if (Parcelable.class.isAssignableFrom(Long.class) || inputIdRoute == null) {
        __result.set("inputIdRoute", (Parcelable) Parcelable.class.cast(inputIdRoute));
      } else if (Serializable.class.isAssignableFrom(Long.class)) {
        __result.set("inputIdRoute", (Serializable) Serializable.class.cast(inputIdRoute));
      } else {
        throw new UnsupportedOperationException(Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    DetailRouteFragmentArgs that = (DetailRouteFragmentArgs) object;
    if (arguments.containsKey("inputOriginNavigation") != that.arguments.containsKey("inputOriginNavigation")) {
      return false;
    }
    if (getInputOriginNavigation() != that.getInputOriginNavigation()) {
      return false;
    }
    if (arguments.containsKey("inputIdRoute") != that.arguments.containsKey("inputIdRoute")) {
      return false;
    }
    if (getInputIdRoute() != null ? !getInputIdRoute().equals(that.getInputIdRoute()) : that.getInputIdRoute() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For origin 1 and id 5, Long.hashCode(5) is 5, so 1 becomes 31+1=32, then 32*31+5=997.
    int result = 1;
    result = 31 * result + getInputOriginNavigation();
    result = 31 * result + (getInputIdRoute() != null ? getInputIdRoute().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DetailRouteFragmentArgs{"
        + "inputOriginNavigation=" + getInputOriginNavigation()
        + ", inputIdRoute=" + getInputIdRoute()
        + "}";
  }

  /**
   * Mutable collector whose two-argument constructor sets both keys, so build() yields a complete
   * instance. Each setter replaces one entry and returns this Builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int inputOriginNavigation, @NonNull Long inputIdRoute) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      if (inputIdRoute == null) {
        throw new IllegalArgumentException("Argument \"inputIdRoute\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputIdRoute", inputIdRoute);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DetailRouteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DetailRouteFragmentArgs build() {
      // The constructor copies this map, so one Builder can build several independent instances.
      DetailRouteFragmentArgs result = new DetailRouteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInputOriginNavigation(int inputOriginNavigation) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    public Builder setInputIdRoute(@NonNull Long inputIdRoute) {
      // @NonNull is only an annotation, so null is rejected here before it enters the map.
      if (inputIdRoute == null) {
        throw new IllegalArgumentException("Argument \"inputIdRoute\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputIdRoute", inputIdRoute);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getInputOriginNavigation() {
      return (int) arguments.get("inputOriginNavigation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Long getInputIdRoute() {
      return (Long) arguments.get("inputIdRoute");
    }
  }
}
