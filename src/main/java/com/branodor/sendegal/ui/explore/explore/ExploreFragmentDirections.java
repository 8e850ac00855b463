/*
 * Builds the navigation action from the explore screen to route detail. It takes an int origin
 * destination id and a non-null Long route id, kept in a map keyed by argument name. getArguments
 * turns them into a Bundle under the same keys for the navigation call. Equality and hashing
 * depend on both values and on the action id.
 */
package com.branodor.sendegal.ui.explore.explore;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.branodor.sendegal.R;

import java.io.Serializable;
import java.util.HashMap;

public class ExploreFragmentDirections {
    /**
     * Private, so the factory method below is the only way to get an action.
     */
    private ExploreFragmentDirections() {
    }

    /**
     * A null route id is rejected in the constructor, and both keys are set there.
     */
    @NonNull
    public static ActionNavigationExploreToDetailRouteFragment actionNavigationExploreToDetailRouteFragment(
            int inputOriginNavigation, @NonNull Long inputIdRoute) {
        return new ActionNavigationExploreToDetailRouteFragment(inputOriginNavigation, inputIdRoute);
    }

    public static class ActionNavigationExploreToDetailRouteFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value; these names are reused as Bundle keys.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionNavigationExploreToDetailRouteFragment(
                int inputOriginNavigation, @NonNull Long inputIdRoute) {
            this.arguments.put("inputOriginNavigation", inputOriginNavigation);
            // The origin is already stored when a null id throws, but the exception stops the
            // object from being returned.
            if (inputIdRoute == null) {
                throw new IllegalArgumentException(
                        "Argument \"inputIdRoute\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inputIdRoute", inputIdRoute);
        }

        @NonNull
        public ActionNavigationExploreToDetailRouteFragment setInputOriginNavigation(
                int inputOriginNavigation) {
            // Replaces the origin and returns this object for chaining.
            this.arguments.put("inputOriginNavigation", inputOriginNavigation);
            return this;
        }

        @NonNull
        public ActionNavigationExploreToDetailRouteFragment setInputIdRoute(
                @NonNull Long inputIdRoute) {
            // Same non-null rule as the constructor, so getInputIdRoute never sees a null value.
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
                // The boxed Integer from the map is unboxed and written as an int.
                int inputOriginNavigation = (int) arguments.get("inputOriginNavigation");
                __result.putInt("inputOriginNavigation", inputOriginNavigation);
            }
            if (arguments.containsKey("inputIdRoute")) {
                Long inputIdRoute = (Long) arguments.get("inputIdRoute");
                // Long is Serializable and not Parcelable, so a non-null id goes to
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
            // Casting the boxed value is safe because the constructor always puts an Integer under
            // this key.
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
            ActionNavigationExploreToDetailRouteFragment that = (ActionNavigationExploreToDetailRouteFragment) object;
            // Compares key presence, then values, then action id; origin 3 with route 9 differs
            // from origin 3 with route 10.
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
            // Example with origin 3 and route 9: 31+3=34, 31*34+9=1063, then 31*1063 plus the
            // action id, which is 32953 plus that id.
            result = 31 * result + getInputOriginNavigation();
            result = 31 * result + (getInputIdRoute() != null ? getInputIdRoute().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigationExploreToDetailRouteFragment(actionId=" + getActionId() + "){"
                    + "inputOriginNavigation=" + getInputOriginNavigation()
                    + ", inputIdRoute=" + getInputIdRoute()
                    + "}";
        }

        @Override
        @IdRes
        public int getActionId() {
            // Resource id naming this action in the navigation graph; equals and hashCode depend
            // on it.
            return R.id.action_navigation_explore_to_detailRouteFragment;
        }
    }
}
