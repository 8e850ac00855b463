/*
 * Shows four text fields taken from a RouteDetail that arrives as a JSON string in the fragment's
 * navigation arguments. onCreate reads the arguments and parses the JSON with Gson into roteiro.
 * onCreateView inflates the view binding, and onViewCreated then calls coverData. coverData passes
 * each of the route's four Mide code fields through its own lookup method and sets the returned
 * text on one TextView. The order matters: coverData needs both roteiro and binding, so it can
 * only run after onCreate and onCreateView have set them.
 */
package com.branodor.sendegal.ui.routedetail.mideroutedetail;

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
import com.branodor.sendegal.databinding.FragmentDetailRouteMideBinding;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;

public class DetailRouteMideFragment extends Fragment {

    /**
     * Parsed once in onCreate; when it is null, coverData sets no text and each TextView keeps
     * what the layout gave it.
     */
    private RouteDetail roteiro;
    /**
     * Assigned in onCreateView and read by coverData to reach the four TextViews.
     */
    private FragmentDetailRouteMideBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fromBundle throws IllegalArgumentException if either required argument is absent, or if
        // the route string is null, so the fragment cannot get past here without a route JSON
        // string.
        DetailRouteMideFragmentArgs args = DetailRouteMideFragmentArgs.fromBundle(getArguments());
        // Parsing happens before any view exists, so the route is ready by the time onViewCreated
        // fills the texts.
        roteiro = new Gson().fromJson(args.getInputRouteDetail(), RouteDetail.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDetailRouteMideBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here because binding has been assigned by onCreateView, which runs before this
        // method.
        coverData();
    }

    /**
     * Fills the environment, itinerary, displacement and effort TextViews, one code field and one
     * lookup method for each.
     */
    private void coverData() {
        if (roteiro != null){
            binding.tvEnvironment.setText(getEnviroment(roteiro.getMideMedio()));
            binding.tvItinerary.setText(getItinerary(roteiro.getMideItinerario()));
            binding.tvDisplacement.setText(getDisplacement(roteiro.getMideDesplazamiento()));
            binding.tvEffort.setText(getEffort(roteiro.getMideEsfuerzo()));

        }
    }

    /**
     * Maps an environment code to its resource text by exact string match. The codes "1" to "5"
     * pick mide_enviroment1 to mide_enviroment5, so "3" returns mide_enviroment3; any other value,
     * such as "6", "01" or " 1", keeps the Unknown default.
     */
    private String getEnviroment(String iD){
        // Default returned whenever the code is null, empty or not one of the five cases.
        String enviroment = getString(R.string.Unknown);
        // TextUtils.isEmpty covers both null and empty; the guard is needed because a switch on a
        // null String throws NullPointerException.
        if (!TextUtils.isEmpty(iD)){
            switch (iD){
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
     * Uses the same exact-match scheme for the itinerary code: "5" gives mide_itinerary5, while
     * null gives Unknown.
     */
    private String getItinerary(String iD){
        String itinerary = getString(R.string.Unknown);
        if (!TextUtils.isEmpty(iD)){
            switch (iD){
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
     * Looks up the displacement code; a value outside "1" to "5" matches no case, and the Unknown
     * text is returned.
     */
    private String getDisplacement(String iD){
        String displacement = getString(R.string.Unknown);
        if (!TextUtils.isEmpty(iD)){
            switch (iD){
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
     * Looks up the effort code, so "2" yields mide_effort2. As in the other three lookups, the
     * match is whitespace-sensitive, so "2 " gives Unknown.
     */
    private String getEffort(String iD){
        String effort = getString(R.string.Unknown);
        if (!TextUtils.isEmpty(iD)){
            switch (iD){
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
