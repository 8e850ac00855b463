/*
 * Builds the navigation action from the downloads list to route detail, carrying an int origin
 * destination id and a non-null Long route id. Both values live in a map keyed by argument name
 * from construction onward, and getArguments copies them into a Bundle under the same keys when
 * navigating. Setters overwrite entries and return the same object for chaining. Equality and
 * hashing combine both values with the action id.
 */
package com.branodor.sendegal.ui.downloads;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.branodor.sendegal.R;

import java.io.Serializable;
import java.util.HashMap;

public class ListRoutesDownloadFragmentDirections {
    /**
     * Private, so instances come only through the static factory.
     */
    private ListRoutesDownloadFragmentDirections() {
    }

    /**
     * Both arguments are stored at construction, so the getters always find their keys.
     */
    @NonNull
    public static ActionNavigationDonwloadToNavigationRouteDetail actionNavigationDonwloadToNavigationRouteDetail(
            int inputOriginNavigation, @NonNull Long inputIdRoute) {
        return new ActionNavigationDonwloadToNavigationRouteDetail(inputOriginNavigation, inputIdRoute);
    }

    public static class ActionNavigationDonwloadToNavigationRouteDetail implements NavDirections {
        /**
         * Raw map from argument name to boxed value; its keys become the Bundle keys in
         * getArguments.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionNavigationDonwloadToNavigationRouteDetail(
                int inputOriginNavigation, @NonNull Long inputIdRoute) {
            this.arguments.put("inputOriginNavigation", inputOriginNavigation);
            // A null route id throws IllegalArgumentException, so the object is never handed out
            // without an id.
            if (inputIdRoute == null) {
                throw new IllegalArgumentException(
                        "Argument \"inputIdRoute\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inputIdRoute", inputIdRoute);
        }

        @NonNull
        public ActionNavigationDonwloadToNavigationRouteDetail setInputOriginNavigation(
                int inputOriginNavigation) {
            // Overwrites the stored origin; the key is already present from the constructor.
            this.arguments.put("inputOriginNavigation", inputOriginNavigation);
            return this;
        }

        @NonNull
        public ActionNavigationDonwloadToNavigationRouteDetail setInputIdRoute(
                @NonNull Long inputIdRoute) {
            // Same null rule as the constructor, so a stored id stays non-null.
            if (inputIdRoute == null) {
                throw new IllegalArgumentException(
                        "Argument \"inputIdRoute\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inputIdRoute", inputIdRoute);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("inputOriginNavigation")) {
                // Unboxes the stored Integer and writes it with putInt.
                int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
                __result.putInt("inputOriginNavigation", inputOriginNavigation);
            }
            if (arguments.containsKey("inputIdRoute")) {
                Long inputIdRoute = (Long) arguments.get("inputIdRoute");
                // Long is Serializable but not Parcelable, so a non-null id is written with
                // putSerializable.
                if (Parcelable.class.isAssignableFrom(Long.class) || inputIdRoute == null) {
                    __result.putParcelable("inputIdRoute", Parcelable.class.cast(inputIdRoute));
                } else if (Serializable.class.isAssignableFrom(Long.class)) {
                    __result.putSerializable("inputIdRoute", Serializable.class.cast(inputIdRoute));
                } else {
                    throw new UnsupportedOperationException(
                            Long.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public int getInputOriginNavigation() {
            // Unboxing works because the constructor always stores this key.
            return (int) arguments.get("inputOriginNavigation");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Long getInputIdRoute() {
            return (Long) arguments.get("inputIdRoute");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavigationDonwloadToNavigationRouteDetail that = (ActionNavigationDonwloadToNavigationRouteDetail) object;
            // Two actions are equal only when both hold the same keys and values and share the
            // action id; for example origin 7 with route 5 equals another origin 7 with route 5.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example with origin 7 and route 5 (Long hash 5): 31*1+7=38, then 31*38+5=1183, then
            // 31*1183 plus the action id, which is 36673 plus that id.
            result = 31 * result + getInputOriginNavigation();
            result = 31 * result + (getInputIdRoute() != null ? getInputIdRoute().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigationDonwloadToNavigationRouteDetail(actionId=" + getActionId() + "){"
                    + "inputOriginNavigation=" + getInputOriginNavigation()
                    + ", inputIdRoute=" + getInputIdRoute()
                    + "}";
        }

        @Override
        @IdRes
        public int getActionId() {
            // Resource id that names this action in the navigation graph; it is compared in equals
            // and mixed into hashCode.
            return R.id.action_navigation_donwload_to_navigation_route_detail;
        }
    }
}
