/*
 * Shows a route's text details and an altitude profile chart. onCreate decodes two JSON strings
 * from the navigation arguments into a RouteDetail and a list of RouteProfile with Gson.
 * onCreateView inflates the view binding, and onViewCreated then calls coverData, which fills text
 * views from non-empty fields and, when profiles were decoded, calls loadChart. loadChart turns
 * each profile's z value, through parseAltitude, into one point of a filled line chart indexed by
 * list position. The fragment lifecycle runs onCreate before onViewCreated, so both fields are set
 * before coverData reads them.
 */
package com.branodor.sendegal.ui.routedetail.inforoutedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branodor.sendegal.R;
import com.branodor.sendegal.databinding.FragmentDetailRouteInfoBinding;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile;

import java.util.ArrayList;
import java.util.List;

public class DetailRouteInfoFragment extends Fragment {


    /**
     * Set in onCreateView and read by coverData and loadChart, so those methods only work once the
     * view has been inflated.
     */
    private FragmentDetailRouteInfoBinding binding;
    private RouteDetail route;
    /**
     * Decoded from JSON and may be null, in which case coverData draws no chart.
     */
    private List<RouteProfile> profiles;

    public DetailRouteInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fromBundle throws IllegalArgumentException if any of the three required keys is missing
        // or a string is null, so the fragment cannot start without them.
        DetailRouteInfoFragmentArgs bundle = DetailRouteInfoFragmentArgs.fromBundle(getArguments());
        this.route = new Gson().fromJson(bundle.getInputRouteDetail(), RouteDetail.class);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // RouteProfile objects rather than generic maps.
        this.profiles = new Gson().fromJson(bundle.getInputRouteLocations(), new TypeToken<List<RouteProfile>>() {}.getType());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetailRouteInfoBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        coverData();
    }

    private void coverData() {

        // A null route skips every field and the chart, even when profiles were decoded.
        if (this.route != null) {

            // Each field is written only when non-null and non-empty; otherwise the view keeps
            // whatever text it already had.
            if (this.route.getMaterial() != null && !this.route.getMaterial().isEmpty()) {
                binding.tvMaterial.setText(this.route.getMaterial());
            }

            if (this.route.getServicios() != null && !this.route.getServicios().isEmpty()) {
                binding.tvServices.setText(this.route.getServicios());
            }

            if (this.route.getAccesoBicicleta() != null && !this.route.getAccesoBicicleta().isEmpty()) {
                binding.tvBike.setText(this.route.getAccesoBicicleta());
            }

            if (this.route.getAccesoCaballo() != null && !this.route.getAccesoCaballo().isEmpty()) {
                binding.tvHorse.setText(this.route.getAccesoCaballo());
            }

            if (this.route.getMasInfo() != null && !this.route.getMasInfo().isEmpty()) {
                binding.tvServ.setText(this.route.getMasInfo());
            }

            // An empty list still reaches loadChart and produces a chart with no entries.
            if (this.profiles != null) {
                this.loadChart();
            }

        }

    }

    private void loadChart() {
        // Set background color and disable interactions
        binding.chart.setBackgroundColor(getResources().getColor(R.color.white));
        binding.chart.setDragEnabled(false);
        binding.chart.setDrawGridBackground(false);
        binding.chart.setScaleEnabled(false);

        // Configure chart description
        binding.chart.getDescription().setEnabled(false);

        // Configure legend
        binding.chart.getLegend().setEnabled(false);

        // Configure right axis
        YAxis rightAxis = binding.chart.getAxisRight();
        // The right axis is drawn as a bare line with no labels or grid, framing the chart on that
        // side.
        rightAxis.setEnabled(true);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);

        // Configure X axis
        binding.chart.getXAxis().setDrawGridLines(false);
        binding.chart.getXAxis().setDrawLabels(false);

        // Configure left axis
        binding.chart.getAxisLeft().setEnabled(true);
        binding.chart.getAxisLeft().setDrawAxisLine(true);
        binding.chart.getAxisLeft().setDrawGridLines(false);

        // Create entries from profiles
        List<Entry> entries = new ArrayList<>();
        // The x value is the list index, not a distance: three profiles give points at x = 0, 1
        // and 2, with y taken from each parsed altitude.
        for (int i = 0; i < profiles.size(); i++) {
            RouteProfile p = this.profiles.get(i);
            float altitude = parseAltitude(p);
            entries.add(new Entry(i, altitude));
        }

        // Configure LineDataSet
        LineDataSet set1 = new LineDataSet(entries, null);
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
        // An alpha of 180 out of 255 keeps the primary-colour fill partly transparent under the
        // black line.
        set1.setFillAlpha(180);

        // Create LineData and apply to chart
        LineData data = new LineData(set1);
        binding.chart.setData(data);
        // invalidate forces a redraw so the newly set data appears.
        binding.chart.invalidate();
    }

    /**
     * Parses the altitude of a RouteProfile.
     * Returns 0f if the profile or its value is missing or cannot be parsed.
     */
    private float parseAltitude(RouteProfile profile) {
        // Every failure path returns 0f, so a bad point is plotted at altitude zero instead of
        // being skipped or throwing.
        if (profile == null) return 0f;
        String coordsStr = profile.getZ();
        if (coordsStr == null) return 0f;

        // Trimming lets padded values parse: " 512.5 " gives 512.5f, while "abc" falls into the
        // catch and gives 0f.
        String trimmed = coordsStr.trim();
        if (trimmed.isEmpty()) return 0f;

        try {
            return Float.parseFloat(trimmed);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
