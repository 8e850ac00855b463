/*
 * Shows a route's extra information and elevation chart. The route and its profile list arrive as
 * JSON strings in the fragment arguments and are parsed with Gson in onCreate. Once
 * onActivityCreated runs, they are written into the view binding. The host activity must implement
 * IComunicateFragments; onAttach checks this, and the host gets the action bar title before any
 * data is shown.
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

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branodor.sendegal.R;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.databinding.FragmentDetailRouteInfoBinding;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DetailRouteInfoFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate; if either side changes alone, getString
     * returns null and the matching field stays null.
     */
    private static final String PARAM_ROUTE = "ROUTE";
    private static final String PARAM_PROFILES = "profiles";

    private FragmentDetailRouteInfoBinding binding;

    private IComunicateFragments mListener;

    // Route data
    private RouteDetail route;
    /**
     * Stays null when no profile JSON was passed, and then coverData never calls loadChart.
     */
    private List<RouteProfile> profiles;

    /**
     * Both arguments are expected to be JSON already; a null or empty string is allowed and simply
     * leaves the matching field null after onCreate.
     */
    public static DetailRouteInfoFragment newInstance(final String route, final String routeProfiles) {
        final DetailRouteInfoFragment fragment = new DetailRouteInfoFragment();
        final Bundle args = new Bundle();
        args.putString(PARAM_ROUTE, route);
        args.putString(PARAM_PROFILES, routeProfiles);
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
                // A malformed JSON string makes Gson throw here, during onCreate.
                this.route = gson.fromJson(json, RouteDetail.class);
            }

            // Get profiles
            final String jsonProfiles = getArguments().getString(PARAM_PROFILES);
            if (!TextUtils.isEmpty(jsonProfiles)) {
                final Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // RouteProfile objects; with List.class the elements would come back as generic
                // maps.
                Type listType = new TypeToken<List<RouteProfile>>(){}.getType();
                this.profiles = gson.fromJson(jsonProfiles, listType);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The binding has to exist before onActivityCreated, because coverData and loadChart write
        // into it.
        this.binding = FragmentDetailRouteInfoBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListener.updateActionBar(getString(R.string.Further_information), true, 5);
        // Runs after onCreateView in the fragment lifecycle, so the binding and the parsed route
        // are both ready here.
        coverData();
    }

    /**
     * Covers route data
     */
    private void coverData() {
        if (this.route != null) {
            // Each field is copied only when it is non-null and non-empty; otherwise the view
            // keeps whatever text the layout gives it.
            if (this.route.getMaterial() != null && !this.route.getMaterial().isEmpty()) {
                this.binding.tvMaterial.setText(this.route.getMaterial());
            }
            if (this.route.getServicios() != null && !this.route.getServicios().isEmpty()) {
                this.binding.tvServices.setText(this.route.getServicios());
            }
            if (this.route.getAccesoBicicleta() != null && !this.route.getAccesoBicicleta().isEmpty()) {
                this.binding.tvBike.setText(this.route.getAccesoBicicleta());
            }
            if (this.route.getAccesoCaballo() != null && !this.route.getAccesoCaballo().isEmpty()) {
                this.binding.tvHorse.setText(this.route.getAccesoCaballo());
            }
            if (this.route.getMasInfo() != null && !this.route.getMasInfo().isEmpty()) {
                this.binding.tvServ.setText(this.route.getMasInfo());
            }
            // The chart depends on both objects: profiles alone, without a route, draw nothing
            // because this check sits inside the route check.
            if (this.profiles != null) {
                loadChart();
            }
        }
    }

    /**
     * Loads the chart using MPAndroidChart
     */
    private void loadChart() {
        // The chart is set to read-only below: no drag, no scaling, no legend or description.
        this.binding.chart.setBackgroundColor(getResources().getColor(R.color.white));

        // Disables touch gestures
        this.binding.chart.setDragEnabled(false);
        this.binding.chart.setDrawGridBackground(false);
        this.binding.chart.setScaleEnabled(false);
        this.binding.chart.getDescription().setEnabled(false);
        this.binding.chart.getLegend().setEnabled(false);

        // Configures right Y axis
        final YAxis rightAxis = this.binding.chart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);

        // Configures X axis
        this.binding.chart.getXAxis().setDrawGridLines(false);
        this.binding.chart.getXAxis().setDrawLabels(false);

        // Configures left Y axis
        this.binding.chart.getAxisLeft().setEnabled(true);
        this.binding.chart.getAxisLeft().setDrawAxisLine(true);
        this.binding.chart.getAxisLeft().setDrawGridLines(false);

        // Load data
        final List<Entry> values = new ArrayList<>();
        // The x value is the list index, not a distance; for Z values "120.5", "130", "128" the
        // entries are (0,120.5), (1,130), (2,128). An empty list yields a data set with no points.
        for (int i = 0; i < this.profiles.size(); i++) {
            final RouteProfile profile = this.profiles.get(i);
            values.add(new Entry(
                    i,
                    Float.parseFloat(profile.getZ())
            ));
        }

        // Create data set
        final LineDataSet set1 = new LineDataSet(values, null);
        set1.setDrawIcons(false);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setDrawCircles(false);
        set1.setFormLineWidth(1f);
        set1.setFormSize(15.f);
        set1.setDrawValues(false);
        set1.setDrawFilled(true);
        set1.setFillColor(getResources().getColor(R.color.colorPrimary));
        set1.setColor(getResources().getColor(R.color.black));
        // Alpha is on a 0–255 scale, so 180 leaves the primary-colour fill partly transparent
        // under the black line.
        set1.setFillAlpha(180);

        // Create data
        final LineData data = new LineData(set1);

        // Set the data
        this.binding.chart.setData(data);
        // Forces a redraw so the new data appears without waiting for another layout pass.
        this.binding.chart.invalidate();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Fails fast at attach time instead of failing later when updateActionBar is called.
        if (context instanceof IComunicateFragments) {
            this.mListener = (IComunicateFragments) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment drops its reference to the activity once detached.
        this.mListener = null;
    }
}
