/*
 * Shows a route's MIDE ratings. MIDE has four aspects, each stored in RouteDetail as a code
 * string. onCreate parses the route JSON from the arguments, and onActivityCreated sets the action
 * bar title and fills four text views. Each code goes through one of four lookup methods that turn
 * "1" to "5" into a localised string, falling back to the Unknown string.
 */
package com.branodor.sendegal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.branodor.sendegal.R;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.databinding.FragmentDetailRouteMideBinding;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;

public class DetailRouteMideFragment extends Fragment {

    /**
     * Must match the key newInstance writes; otherwise roteiro stays null and no text is set.
     */
    private static final String PARAM_ROUTE = "ROUTE";

    private FragmentDetailRouteMideBinding binding;

    private IComunicateFragments mListener;

    // Route data
    private RouteDetail roteiro;

    /**
     * Expects the route already serialised to JSON; a null or empty string leaves roteiro null.
     */
    public static DetailRouteMideFragment newInstance(final String route) {
        final DetailRouteMideFragment fragment = new DetailRouteMideFragment();
        final Bundle args = new Bundle();
        args.putString(PARAM_ROUTE, route);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            final String json = getArguments().getString(PARAM_ROUTE);

            if (!TextUtils.isEmpty(json)) {
                final Gson gson = new Gson();
                // Malformed JSON makes Gson throw here, during onCreate.
                this.roteiro = gson.fromJson(json, RouteDetail.class);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = FragmentDetailRouteMideBinding.inflate(inflater);
        return this.binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListener.updateActionBar(getString(R.string.MIDE_system), true, 5);
        // Safe to call here because onCreateView has already created the binding.
        coverData();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        if (context instanceof IComunicateFragments) {
            this.mListener = (IComunicateFragments) context;
        } else {
            // The host must implement IComunicateFragments, since onActivityCreated calls
            // updateActionBar on it without a null check.
            throw new RuntimeException(context.toString() + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to the old activity.
        this.mListener = null;
    }

    /**
     * Covers route data
     */
    private void coverData() {
        // With no route, all four views keep their layout text; with a route, each is always
        // overwritten, using Unknown when the code is missing or out of range.
        if (roteiro != null) {
            this.binding.tvEnvironment.setText(getEnviroment(this.roteiro.getMideMedio()));
            this.binding.tvItinerary.setText(getItinerary(this.roteiro.getMideItinerario()));
            this.binding.tvDisplacement.setText(getDisplacement(this.roteiro.getMideDesplazamiento()));
            this.binding.tvEffort.setText(getEffort(this.roteiro.getMideEsfuerzo()));
        }
    }

    /**
     * Gets the enviroment
     */
    private String getEnviroment(final String value) {
        // Starts from Unknown so every input that matches no case falls through to it: null, "",
        // "0", "6" or " 3".
        String enviroment = getString(R.string.Unknown);
        // Needed because a switch on a null String throws NullPointerException; TextUtils.isEmpty
        // catches both null and "".
        if (!TextUtils.isEmpty(value)) {
            // Matches exact strings only, so "3" gives mide_enviroment3 while "03" or "3.0" give
            // Unknown.
            switch (value) {
                case "1":
                    enviroment = getString(R.string.mide_enviroment1);
                    break;
                case "2":
                    enviroment = getString(R.string.mide_enviroment2);
                    break;
                case "3":
                    enviroment = getString(R.string.mide_enviroment3);
                    break;
                case "4":
                    enviroment = getString(R.string.mide_enviroment4);
                    break;
                case "5":
                    enviroment = getString(R.string.mide_enviroment5);
                    break;
            }
        }
        return enviroment;
    }

    /**
     * Gets the itinerary
     */
    private String getItinerary(final String value) {
        // Same scheme as getEnviroment: "1" to "5" map to mide_itinerary1 to 5, anything else
        // stays Unknown.
        String itinerary = getString(R.string.Unknown);
        if (!TextUtils.isEmpty(value)) {
            switch (value) {
                case "1":
                    itinerary = getString(R.string.mide_itinerary1);
                    break;
                case "2":
                    itinerary = getString(R.string.mide_itinerary2);
                    break;
                case "3":
                    itinerary = getString(R.string.mide_itinerary3);
                    break;
                case "4":
                    itinerary = getString(R.string.mide_itinerary4);
                    break;
                case "5":
                    itinerary = getString(R.string.mide_itinerary5);
                    break;
            }
        }
        return itinerary;
    }

    /**
     * Gets the displacement
     */
    private String getDisplacement(final String value) {
        // Same scheme: "2" gives mide_displacement2, and null, empty or unmatched codes stay
        // Unknown.
        String displacement = getString(R.string.Unknown);
        if (!TextUtils.isEmpty(value)) {
            switch (value) {
                case "1":
                    displacement = getString(R.string.mide_displacement1);
                    break;
                case "2":
                    displacement = getString(R.string.mide_displacement2);
                    break;
                case "3":
                    displacement = getString(R.string.mide_displacement3);
                    break;
                case "4":
                    displacement = getString(R.string.mide_displacement4);
                    break;
                case "5":
                    displacement = getString(R.string.mide_displacement5);
                    break;
            }
        }
        return displacement;
    }

    /**
     * Gets the effort
     */
    private String getEffort(final String value) {
        // Same scheme for effort: "5" gives mide_effort5, and anything outside "1" to "5" stays
        // Unknown.
        String effort = getString(R.string.Unknown);
        if (!TextUtils.isEmpty(value)) {
            switch (value) {
                case "1":
                    effort = getString(R.string.mide_effort1);
                    break;
                case "2":
                    effort = getString(R.string.mide_effort2);
                    break;
                case "3":
                    effort = getString(R.string.mide_effort3);
                    break;
                case "4":
                    effort = getString(R.string.mide_effort4);
                    break;
                case "5":
                    effort = getString(R.string.mide_effort5);
                    break;
            }
        }
        return effort;
    }
}
