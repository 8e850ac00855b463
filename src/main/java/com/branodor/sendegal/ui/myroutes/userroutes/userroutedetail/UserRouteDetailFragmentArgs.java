/*
 * Carries the one required UserRoute argument for the route detail screen and converts it between
 * a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle read the
 * "inputUserRoute" key, reject a missing or null value and store the route in the private map. The
 * Builder fills the same kind of map, either from a route or by copying existing args. toBundle
 * and toSavedStateHandle write the value back under that same key, so a round trip through either
 * form keeps the key name in step. Every instance built through these paths holds a non-null
 * route.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutedetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.branodor.sendegal.domain.models.UserRoute;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class UserRouteDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; it holds at most the one "inputUserRoute" entry, and only the
   * factories or the Builder fill it.
   */
  private final HashMap arguments = new HashMap();

  private UserRouteDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UserRouteDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map, so later Builder setters do not change an instance that is already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserRouteDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserRouteDetailFragmentArgs __result = new UserRouteDetailFragmentArgs();
    // Sets this class's loader before any read so the Bundle can find the app's own UserRoute
    // class when it unparcels the value.
    bundle.setClassLoader(UserRouteDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("inputUserRoute")) {
      // The check is made on the UserRoute class, not on the value, so if the type is neither
      // Parcelable nor Serializable the read throws even when the key is present.
      if (Parcelable.class.isAssignableFrom(UserRoute.class) || Serializable.class.isAssignableFrom(UserRoute.class)) {
        UserRoute inputUserRoute = (UserRoute) bundle.get("inputUserRoute");
        if (inputUserRoute == null) {
          throw new IllegalArgumentException("Argument \"inputUserRoute\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("inputUserRoute", inputUserRoute);
      } else {
        throw new UnsupportedOperationException(UserRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"inputUserRoute\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserRouteDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UserRouteDetailFragmentArgs __result = new UserRouteDetailFragmentArgs();
    if (savedStateHandle.contains("inputUserRoute")) {
      // Unlike fromBundle, no Parcelable or Serializable check runs here; a stored value of
      // another type fails at this cast with ClassCastException.
      UserRoute inputUserRoute = (UserRoute) savedStateHandle.get("inputUserRoute");
      if (inputUserRoute == null) {
        throw new IllegalArgumentException("Argument \"inputUserRoute\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("inputUserRoute", inputUserRoute);
    } else {
      throw new IllegalArgumentException("Required argument \"inputUserRoute\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UserRoute getInputUserRoute() {
    // Never null for instances built here, because every path that creates one stores a non-null
    // route or throws.
    return (UserRoute) arguments.get("inputUserRoute");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("inputUserRoute")) {
      UserRoute inputUserRoute = (UserRoute) arguments.get("inputUserRoute");
      // The branch depends on the interfaces UserRoute implements, not on the value; Parcelable is
      // chosen when both apply, and a type with neither throws.
      if (Parcelable.class.isAssignableFrom(UserRoute.class) || inputUserRoute == null) {
        __result.putParcelable("inputUserRoute", (Parcelable) Parcelable.class.cast(inputUserRoute));
      } else if (Serializable.class.isAssignableFrom(UserRoute.class)) {
        __result.putSerializable("inputUserRoute", (Serializable) Serializable.class.cast(inputUserRoute));
      } else {
        throw new UnsupportedOperationException(UserRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("inputUserRoute")) {
      UserRoute inputUserRoute = (UserRoute) arguments.get("inputUserRoute");
      if (Parcelable.class.isAssignableFrom(UserRoute.class) || inputUserRoute == null) {
        // Uses the same type-based choice as toBundle, so both forms store the route under the
        // same key.
        __result.set("inputUserRoute", (Parcelable) Parcelable.class.cast(inputUserRoute));
      } else if (Serializable.class.isAssignableFrom(UserRoute.class)) {
        __result.set("inputUserRoute", (Serializable) Serializable.class.cast(inputUserRoute));
      } else {
        throw new UnsupportedOperationException(UserRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    UserRouteDetailFragmentArgs that = (UserRouteDetailFragmentArgs) object;
    // Presence of the key is compared first, then the routes by UserRoute.equals, so equality
    // rests on that class's equals.
    if (arguments.containsKey("inputUserRoute") != that.arguments.containsKey("inputUserRoute")) {
      return false;
    }
    if (getInputUserRoute() != null ? !getInputUserRoute().equals(that.getInputUserRoute()) : that.getInputUserRoute() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field this is 31 plus the route's hash; for example, a route hash of 5 gives 31 * 1
    // + 5 = 36.
    result = 31 * result + (getInputUserRoute() != null ? getInputUserRoute().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserRouteDetailFragmentArgs{"
        + "inputUserRoute=" + getInputUserRoute()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map of existing args, so an altered copy can be built without changing the
     * original.
     */
    public Builder(@NonNull UserRouteDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UserRoute inputUserRoute) {
      // Rejects null here so build() never produces args without a route.
      if (inputUserRoute == null) {
        throw new IllegalArgumentException("Argument \"inputUserRoute\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputUserRoute", inputUserRoute);
    }

    @NonNull
    public UserRouteDetailFragmentArgs build() {
      UserRouteDetailFragmentArgs result = new UserRouteDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInputUserRoute(@NonNull UserRoute inputUserRoute) {
      if (inputUserRoute == null) {
        throw new IllegalArgumentException("Argument \"inputUserRoute\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputUserRoute", inputUserRoute);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserRoute getInputUserRoute() {
      return (UserRoute) arguments.get("inputUserRoute");
    }
  }
}
