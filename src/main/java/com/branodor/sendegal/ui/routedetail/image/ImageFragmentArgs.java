/*
 * Typed holder for the image screen's two navigation arguments: an int inputOriginNavigation and a
 * non-null String inputPhoto, which ImageFragment decodes as JSON. Both values live in one untyped
 * map keyed by argument name. fromBundle and fromSavedStateHandle fill that map from incoming
 * state and reject missing or null values, toBundle and toSavedStateHandle write it back out, and
 * the nested Builder assembles it before navigation. Every public path that creates an instance
 * stores both keys, which lets the getters cast and unbox without checks.
 */
package com.branodor.sendegal.ui.routedetail.image;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ImageFragmentArgs implements NavArgs {
  /**
   * The map uses a raw type, so each value is cast on read.
   */
  private final HashMap arguments = new HashMap();

  private ImageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ImageFragmentArgs(HashMap argumentsMap) {
    // The map is copied, so later changes to a Builder do not alter an instance it has already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ImageFragmentArgs __result = new ImageFragmentArgs();
    // The class loader is set before values are read, so that stored objects can be deserialized.
    bundle.setClassLoader(ImageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation;
      inputOriginNavigation = bundle.getInt("inputOriginNavigation");
      __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("inputPhoto")) {
      String inputPhoto;
      inputPhoto = (String) bundle.get("inputPhoto");
      // String implements Serializable, so this branch always stores the value and the else branch
      // cannot be reached.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        __result.arguments.put("inputPhoto", (String) Serializable.class.cast(inputPhoto));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The null check comes after the put, but it still throws, so no instance is returned with a
      // null photo.
      if (inputPhoto == null) {
        throw new IllegalArgumentException("Argument \"inputPhoto\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"inputPhoto\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ImageFragmentArgs __result = new ImageFragmentArgs();
    if (savedStateHandle.contains("inputOriginNavigation")) {
      int inputOriginNavigation;
      // The Integer read from the handle is unboxed into an int on assignment.
      inputOriginNavigation = savedStateHandle.<Integer>get("inputOriginNavigation");
      __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
    } else {
      throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("inputPhoto")) {
      String inputPhoto;
      inputPhoto = savedStateHandle.<String>get("inputPhoto");
      if (inputPhoto != null) {
        __result.arguments.put("inputPhoto", inputPhoto);
      } else {
        throw new IllegalArgumentException("Argument \"inputPhoto\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"inputPhoto\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getInputOriginNavigation() {
    // The cast unboxes the stored Integer; this relies on the key being present, which every
    // public creation path ensures.
    return (int) arguments.get("inputOriginNavigation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInputPhoto() {
    return (String) arguments.get("inputPhoto");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("inputOriginNavigation")) {
      int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
      __result.putInt("inputOriginNavigation", inputOriginNavigation);
    }
    if (arguments.containsKey("inputPhoto")) {
      String inputPhoto = (String) arguments.get("inputPhoto");
      // String is not Parcelable, so a non-null photo is written with putSerializable; only a null
      // value takes the putParcelable branch.
      if (Parcelable.class.isAssignableFrom(String.class) || inputPhoto == null) {
        __result.putParcelable("inputPhoto", (Parcelable) Parcelable.class.cast(inputPhoto));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("inputPhoto", (Serializable) Serializable.class.cast(inputPhoto));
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
    if (arguments.containsKey("inputPhoto")) {
      String inputPhoto = (String) arguments.get("inputPhoto");
      // This uses the same branch logic as toBundle, so a non-null photo is stored as a
      // Serializable.
      if (Parcelable.class.isAssignableFrom(String.class) || inputPhoto == null) {
        __result.set("inputPhoto", (Parcelable) Parcelable.class.cast(inputPhoto));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("inputPhoto", (Serializable) Serializable.class.cast(inputPhoto));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ImageFragmentArgs that = (ImageFragmentArgs) object;
    // Equality requires both instances to hold the same keys with equal values, and the photo is
    // compared by string content.
    if (arguments.containsKey("inputOriginNavigation") != that.arguments.containsKey("inputOriginNavigation")) {
      return false;
    }
    if (getInputOriginNavigation() != that.getInputOriginNavigation()) {
      return false;
    }
    if (arguments.containsKey("inputPhoto") != that.arguments.containsKey("inputPhoto")) {
      return false;
    }
    if (getInputPhoto() != null ? !getInputPhoto().equals(that.getInputPhoto()) : that.getInputPhoto() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, origin 2 and a photo hash h give 31*(31*1+2)+h = 1023+h.
    result = 31 * result + getInputOriginNavigation();
    result = 31 * result + (getInputPhoto() != null ? getInputPhoto().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImageFragmentArgs{"
        + "inputOriginNavigation=" + getInputOriginNavigation()
        + ", inputPhoto=" + getInputPhoto()
        + "}";
  }

  /**
   * Assembles arguments before navigation, either from both values or from a copy of an existing
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ImageFragmentArgs original) {
      // The map is copied, so setters on this builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int inputOriginNavigation, @NonNull String inputPhoto) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      // This runtime check backs the @NonNull annotation and rejects a null photo before it is
      // stored.
      if (inputPhoto == null) {
        throw new IllegalArgumentException("Argument \"inputPhoto\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputPhoto", inputPhoto);
    }

    @NonNull
    public ImageFragmentArgs build() {
      // build hands over the map for the private constructor to copy, so the builder can be
      // changed and reused afterwards.
      ImageFragmentArgs result = new ImageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInputOriginNavigation(int inputOriginNavigation) {
      this.arguments.put("inputOriginNavigation", inputOriginNavigation);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setInputPhoto(@NonNull String inputPhoto) {
      if (inputPhoto == null) {
        throw new IllegalArgumentException("Argument \"inputPhoto\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inputPhoto", inputPhoto);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getInputOriginNavigation() {
      return (int) arguments.get("inputOriginNavigation");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getInputPhoto() {
      return (String) arguments.get("inputPhoto");
    }
  }
}
