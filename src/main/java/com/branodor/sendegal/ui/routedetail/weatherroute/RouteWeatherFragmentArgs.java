/*
 * Holds the two navigation arguments of the route weather screen, an int origin code and a
 * non-null LatLng array, in a raw HashMap keyed by argument name. Instances come from a Bundle,
 * from a SavedStateHandle or from the nested Builder, and they convert back to either container.
 * Both readers throw IllegalArgumentException if either argument is missing or the array is null.
 * The getters cast the map values back, so the map must hold only these types under these keys.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

public class RouteWeatherFragmentArgs implements NavArgs {
    /**
     * Only "inputOriginNavigation" (a boxed Integer) and "inputLatLngList" (a LatLng[]) are ever
     * put here.
     */
    private final HashMap arguments = new HashMap();

    private RouteWeatherFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private RouteWeatherFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RouteWeatherFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RouteWeatherFragmentArgs __result = new RouteWeatherFragmentArgs();
        // The class loader is set so the Bundle can unparcel LatLng, a class from the maps
        // library, when it reads the Parcelable array.
        bundle.setClassLoader(RouteWeatherFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("inputOriginNavigation")) {
            int inputOriginNavigation;
            inputOriginNavigation = bundle.getInt("inputOriginNavigation");
            __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
        } else {
            throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("inputLatLngList")) {
            LatLng[] inputLatLngList;
            // getParcelableArray returns Parcelable[], so the elements are copied into a LatLng[]
            // of the same length. arraycopy throws ArrayStoreException if any element is not a
            // LatLng. An empty array becomes a zero-length LatLng[].
            Parcelable[] __array = bundle.getParcelableArray("inputLatLngList");
            if (__array != null) {
                inputLatLngList = new LatLng[__array.length];
                System.arraycopy(__array, 0, inputLatLngList, 0, __array.length);
            } else {
                inputLatLngList = null;
            }
            // A key that is present with a null value is rejected just like a missing key, so
            // getInputLatLngList never returns null.
            if (inputLatLngList == null) {
                throw new IllegalArgumentException("Argument \"inputLatLngList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("inputLatLngList", inputLatLngList);
        } else {
            throw new IllegalArgumentException("Required argument \"inputLatLngList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static RouteWeatherFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        RouteWeatherFragmentArgs __result = new RouteWeatherFragmentArgs();
        if (savedStateHandle.contains("inputOriginNavigation")) {
            int inputOriginNavigation;
            // The value is unboxed from Integer, so a null stored under this key throws
            // NullPointerException here rather than IllegalArgumentException.
            inputOriginNavigation = savedStateHandle.get("inputOriginNavigation");
            __result.arguments.put("inputOriginNavigation", inputOriginNavigation);
        } else {
            throw new IllegalArgumentException("Required argument \"inputOriginNavigation\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("inputLatLngList")) {
            LatLng[] inputLatLngList;
            // Unlike fromBundle, this path does not copy the elements; the stored value is read
            // directly as a LatLng[].
            inputLatLngList = savedStateHandle.get("inputLatLngList");
            if (inputLatLngList == null) {
                throw new IllegalArgumentException("Argument \"inputLatLngList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("inputLatLngList", inputLatLngList);
        } else {
            throw new IllegalArgumentException("Required argument \"inputLatLngList\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getInputOriginNavigation() {
        // Unboxes the stored Integer, which throws NullPointerException if the key is absent.
        // Instances from fromBundle, from fromSavedStateHandle and from either Builder constructor
        // always hold it.
        return (int) arguments.get("inputOriginNavigation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LatLng[] getInputLatLngList() {
        return (LatLng[]) arguments.get("inputLatLngList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only when it is present, so a round trip through toBundle and
        // fromBundle restores both arguments.
        if (arguments.containsKey("inputOriginNavigation")) {
            int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
            __result.putInt("inputOriginNavigation", inputOriginNavigation);
        }
        if (arguments.containsKey("inputLatLngList")) {
            LatLng[] inputLatLngList = (LatLng[]) arguments.get("inputLatLngList");
            __result.putParcelableArray("inputLatLngList", inputLatLngList);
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
        if (arguments.containsKey("inputLatLngList")) {
            LatLng[] inputLatLngList = (LatLng[]) arguments.get("inputLatLngList");
            __result.set("inputLatLngList", inputLatLngList);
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
        RouteWeatherFragmentArgs that = (RouteWeatherFragmentArgs) object;
        // Compares whether each key is present before comparing values, so two instances differ
        // when only one of them holds an argument.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the two values with multiplier 31 and hashes the array by content. For example,
        // origin 2 with an empty array gives 31*(31*1+2)+1 = 1024.
        result = 31 * result + getInputOriginNavigation();
        result = 31 * result + java.util.Arrays.hashCode(getInputLatLngList());
        return result;
    }

    @Override
    public String toString() {
        return "RouteWeatherFragmentArgs{"
                + "inputOriginNavigation=" + getInputOriginNavigation()
                + ", inputLatLngList=" + getInputLatLngList()
                + "}";
    }

    /**
     * Builder: The first constructor requires both arguments, and the copy constructor starts from
     * an existing instance's values. Each setter replaces one value and returns the Builder for
     * chaining.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(int inputOriginNavigation, @NonNull LatLng[] inputLatLngList) {
            this.arguments.put("inputOriginNavigation", inputOriginNavigation);
            // The int is stored before the array is checked, but a null array throws before the
            // Builder is returned, so the half-filled map is never seen.
            if (inputLatLngList == null) {
                throw new IllegalArgumentException("Argument \"inputLatLngList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inputLatLngList", inputLatLngList);
        }

        public Builder(@NonNull RouteWeatherFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public RouteWeatherFragmentArgs build() {
            // Each build copies the current entries, so one Builder can make several instances,
            // and later setter calls do not change instances already built.
            RouteWeatherFragmentArgs result = new RouteWeatherFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setInputOriginNavigation(int inputOriginNavigation) {
            this.arguments.put("inputOriginNavigation", inputOriginNavigation);
            return this;
        }

        @NonNull
        public Builder setInputLatLngList(@NonNull LatLng[] inputLatLngList) {
            if (inputLatLngList == null) {
                throw new IllegalArgumentException("Argument \"inputLatLngList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inputLatLngList", inputLatLngList);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getInputOriginNavigation() {
            return (int) arguments.get("inputOriginNavigation");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public LatLng[] getInputLatLngList() {
            return (LatLng[]) arguments.get("inputLatLngList");
        }
    }
}
