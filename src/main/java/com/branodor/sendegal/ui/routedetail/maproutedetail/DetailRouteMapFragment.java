/*
 * Shows one route on a map with an elevation chart: route details and elevation samples come in as
 * JSON fragment arguments, and the route geometry comes from a KML file, fetched by URL online or
 * read from the downloads folder offline. The map arrives asynchronously through onMapReady while
 * the KML is parsed on a background thread, so loadMap is called from both paths and draws only
 * once both the map and the KML exist. View-model events change the base layer or replace the
 * elevation samples, which redraws the chart and the sample polyline. Selecting a chart point
 * moves a position marker and updates the altitude and covered-distance labels.
 */
package com.branodor.sendegal.ui.routedetail.maproutedetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.branodor.kmlparser.KML;
import com.branodor.kmlparser.Placemark;
import com.branodor.kmlparser.geometries.LineString;
import com.branodor.kmlparser.geometries.Point;
import com.branodor.kmlparser.geometries.Polygon;
import com.branodor.kmlparser.styles.Style;
import com.branodor.sendegal.R;
import com.branodor.sendegal.common.di.accessor.NetworkAccessor;
import com.branodor.sendegal.common.extensions.ObserverExtensionKt;
import com.branodor.sendegal.common.utils.AppPrefs;
import com.branodor.sendegal.common.utils.Utils;
import com.branodor.sendegal.common.utils.UtilsUI;
import com.branodor.sendegal.databinding.FragmentRouteDetailMapBinding;
import com.branodor.sendegal.ui.common.models.MapType;
import com.branodor.sendegal.ui.common.tileproviders.OfflineTileProvider;
import com.branodor.sendegal.ui.common.tileproviders.OpenMapsTileProvider;

import dagger.hilt.android.AndroidEntryPoint;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Registers itself as the map callback through getMapAsync(this), so onMapReady runs on the main
 * thread after onViewCreated has started loading data.
 */
@AndroidEntryPoint
public class DetailRouteMapFragment extends Hilt_DetailRouteMapFragment implements OnMapReadyCallback {

    private FragmentActivity activity;
    private FragmentRouteDetailMapBinding binding;
    private GoogleMap map;
    /**
     * Null until parsed; while it is null, loadMap draws no placemarks and only the sample
     * polyline can appear.
     */
    private KML kml;
    /**
     * Overlay added by setBaseLayer for the tile-provider layer; it is removed at the start of the
     * next setBaseLayer call so overlays do not stack.
     */
    private TileOverlay mTileOverlay;
    private OpenMapsTileProvider mTileProvider;
    private SupportMapFragment mapView;
    /**
     * Index of the checked item in the layer dialog, kept in the dialog's order: 0 tile overlay, 1
     * satellite, 2 hybrid, 3 normal map type.
     */
    private int nBaseLayer;
    private String baseLayer;
    private String idRuta;
    /**
     * Folder holding this route's downloaded files; set only on the offline, non-user-route path,
     * and onMapReady reads it only under the same condition.
     */
    private String path;
    private RouteDetail routeDetail;
    /**
     * Computed once in onViewCreated; later connectivity changes do not switch the map between
     * online and offline modes.
     */
    private boolean isOffline = false;
    /**
     * The single marker showing the selected chart point; each selection removes the previous one
     * before adding a new one.
     */
    private Marker positionMarker;
    /**
     * Start and end markers of the sample polyline, kept so clearRouteOverlays can remove them
     * together with the line.
     */
    private final List<Marker> routeEdgeMarkers = new ArrayList<>();
    /**
     * Lets the camera fit the route only the first time the sample polyline is drawn, so later
     * redraws from ShowChart events leave the user's view alone.
     */
    private boolean hasCenteredOnRoute = false;
    private Polyline routePolyline;
    /**
     * Elevation samples whose list index is the chart's x value; ShowChart events replace the
     * whole list rather than appending to it.
     */
    private List<RouteProfile> routeLocations = new ArrayList<>();
    private DetailRouteMapViewModel viewModel;

    /**
     * Decodes both JSON arguments with Gson before any view exists, so routeDetail and the initial
     * samples are ready when onViewCreated branches on them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetailRouteMapFragmentArgs args = DetailRouteMapFragmentArgs.fromBundle(getArguments());
        routeDetail = new Gson().fromJson(args.getInputRouteDetail(), RouteDetail.class);
        idRuta = routeDetail.getNid();
        // This local list only feeds the field through addAll; after that, ShowChart events
        // replace the field's list.
        List<RouteProfile> routeLocations = new Gson().fromJson(args.getInputRouteLocations(),
                new TypeToken<List<RouteProfile>>() {
                }.getType());
        this.routeLocations.addAll(routeLocations);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentRouteDetailMapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Creates the view model before the early return so observeEvents can still subscribe when the
     * activity or route is missing.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = (new ViewModelProvider(this)).get(DetailRouteMapViewModel.class);
        activity = getActivity();
        if (activity == null || routeDetail == null) {
            observeEvents();
            return;
        }
        // Must be set before loadData, which picks the online or offline branch from it.
        isOffline = !(new NetworkAccessor(activity).isNetworkAvailable());

        AppPrefs prefs = new AppPrefs(activity);
        baseLayer = prefs.getMapLayer().getCode();
        // Tiles are 256 by 256 pixels; the template's {s}, {z}, {x} and {y} placeholders are
        // filled in by the provider for each tile request.
        mTileProvider = new OpenMapsTileProvider(256, 256,
                "https://{s}.tile.openstreetmap.de/tiles/osmde/{z}/{x}/{y}.png");

        initListeners();
        loadData();

        // A recorded route ends setup here, so it gets no share menu and no observeEvents
        // subscription, and view-model events are not applied to it.
        if (routeDetail.getNid().equals("UserRoute")) {
            return;
        }

        // Share option menu
        activity.addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_tab_detail_route, menu);

                //hide complete and favorite option icons
                MenuItem option = menu.findItem(R.id.action_complete);
                option.setVisible(false);
                option = menu.findItem(R.id.action_favorite);
                option.setVisible(false);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Returns true for every item, so any menu selection reaching this provider counts
                // as handled, not only share.
                if (menuItem.getItemId() == R.id.action_share) {
                    if (routeDetail != null && routeDetail.getUrlFicha() != null) {
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        // The shared text joins the route title, the detail-page URL and a
                        // hashtag, for example "Title - url #sendegal".
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, routeDetail.getTitulo() + " - " +
                                Uri.parse(routeDetail.getUrlFicha()) + " #sendegal");
                        sharingIntent.setType("text/plain");
                        startActivity(sharingIntent);
                    } else {
                        UtilsUI.showToast(activity, getString(R.string.no_tab));
                    }
                }
                return true;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.CREATED);
        observeEvents();
    }

    /**
     * Collects events while the view lifecycle is active; the lambda returns null because the
     * Kotlin helper expects a Unit result.
     */
    private void observeEvents() {
        ObserverExtensionKt.observe(viewModel.getEventsFlow(), getViewLifecycleOwner(), event -> {
            if (event instanceof DetailRouteMapViewModel.Event.UpdateMapType) {
                this.setBaseLayer(((DetailRouteMapViewModel.Event.UpdateMapType) event).getMapType());
            }
            if (event instanceof DetailRouteMapViewModel.Event.ShowChart) {
                // Replaces the samples, then rebuilds the chart and redraws the polyline; the
                // polyline step does nothing until the map is ready.
                routeLocations = ((DetailRouteMapViewModel.Event.ShowChart) event).getLocations();
                loadChart();
                renderRoutePolylineIfPossible();
            }
            return null;
        });
    }

    /**
     * Requests the map first so it loads while the labels are filled and the KML is fetched; then
     * branches on offline versus online and recorded versus published route.
     */
    private void loadData() {
        mapView = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapView != null) {
            mapView.getMapAsync(this);
        }

        if (routeDetail.getNid().equals("UserRoute")) {
            //hide time and difficulty icons
            binding.ivTime.setVisibility(View.GONE);
            binding.ivMapDifficult.setVisibility(View.GONE);
        }
        String auxValue;
        auxValue = routeDetail.getDistancia();
        // Each label is set only for a non-empty value, so a missing field keeps the layout's
        // default text.
        if (!TextUtils.isEmpty(auxValue)) {
            binding.tvDistance.setText(String.format("%s  %s", auxValue, getString(R.string.km)));
        }
        auxValue = routeDetail.getDuracion();
        if (!TextUtils.isEmpty(auxValue)) {
            binding.tvTime.setText(String.format("%s  %s", auxValue, getString(R.string.hours)));
        }
        auxValue = routeDetail.getDificultad();
        if (!TextUtils.isEmpty(auxValue)) {
            binding.tvMapDifficult.setText(auxValue);
        }

        if (isOffline && activity != null) {
            if (routeDetail.getNid().equals("UserRoute")) {
                //user route
                binding.chartContainer.setVisibility(View.GONE);
                loadMap();
            } else {
                // Starts the chart from the argument samples if there are any; otherwise asks the
                // view model for them.
                wsRetrieveRouteLocations();
                String id = routeDetail.getNid();
                // The KML is read from downloads folder/route id/route id.kml; onMapReady reads
                // the .mbtiles file from the same folder.
                path = Utils.getDownloadsFileDir(activity) + File.separator + id;

                File file = new File(path, id + ".kml");
                kml = new KML(file);
            }
            // Offline, the layer switch, the chart toggle and the location button are hidden,
            // because the map is limited to the downloaded tiles.
            binding.btnLayers.setVisibility(View.GONE);
            binding.btnChart.setVisibility(View.GONE);
            binding.btnMyLocation.setVisibility(View.GONE);
        } else {
            //not offline
            if (routeDetail.getNid().equals("UserRoute")) {
                //user route
                binding.btnChart.setVisibility(View.GONE);
                binding.chartContainer.setVisibility(View.GONE);
                loadMap();
            } else {
                //load the KML in the background, then draw the map
                Executors.newSingleThreadExecutor().execute(() -> {
                    KML loaded = new KML(routeDetail.getUrlKml());
                    activity.runOnUiThread(() -> {
                        // binding is nulled in onDestroyView, so a parse that finishes after the
                        // view is gone draws nothing.
                        if (binding == null) {
                            return;
                        }
                        // Set here so onMapReady and this callback don't both draw the KML.
                        kml = loaded;
                        loadMap();
                        wsRetrieveRouteLocations();
                    });
                });
            }
        }
    }

    /**
     * btnLocation refits the camera to the route with an animation, unlike the instant fit used
     * after drawing.
     */
    private void initListeners() {
        binding.btnLocation.setOnClickListener(
                view -> adjustBBox(false)
        );
        binding.btnMyLocation.setOnClickListener(
                view -> getMyLocation()
        );
        binding.btnLayers.setOnClickListener(
                view -> showDialogChangeBaseMap()
        );
        binding.btnChart.setOnClickListener(
                view -> showHideChart()
        );
    }

    /**
     * Asks for fine location on every press; on grant it enables the location layer and zooms to
     * level 15 on the last known fix.
     */
    private void getMyLocation() {
        Dexter.withContext(activity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse
                            response) {
                        setLocationMap();
                        // getMyLocation can still be null right after the layer is enabled,
                        // because no fix has arrived yet; the toast covers that case.
                        if (map != null && map.getMyLocation() != null) {
                            CameraUpdate center = CameraUpdateFactory.newLatLngZoom(
                                    new LatLng(map.getMyLocation().getLatitude(),
                                            map.getMyLocation().getLongitude()), 15);
                            map.animateCamera(center);
                        } else {
                            Toast.makeText(activity,
                                    getContext().getString(R.string.no_location),
                                    Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse
                            permissionDeniedResponse) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            PermissionRequest permissionRequest,
                            PermissionToken permissionToken) {
                        // Continuing the request shows the system permission dialog instead of
                        // stopping at the rationale.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Visibility is changed before the slide animation starts, so the view is already shown, or
     * already gone, while it animates.
     */
    private void showHideChart() {
        if (binding.chartContainer.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
            binding.chartContainer.setVisibility(View.GONE);
            binding.chartContainer.startAnimation(anim);
        } else {
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
            binding.chartContainer.setVisibility(View.VISIBLE);
            binding.chartContainer.startAnimation(anim);
        }
    }

    /**
     * Item positions must match the nBaseLayer values written by setBaseLayer, since nBaseLayer
     * preselects the current layer here.
     */
    private void showDialogChangeBaseMap() {
        String[] layers = new String[4];
        layers[0] = getString(R.string.OpenStreetMap);
        layers[1] = getString(R.string.Satellite_Map);
        layers[2] = getString(R.string.Hybrid_Map);
        layers[3] = getString(R.string.Roads_Map);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setSingleChoiceItems(layers, nBaseLayer, (dialog, which) -> {
            switch (which) {
                case 0 -> {
                    setBaseLayer(MapType.OPEN_STREET_MAP);
                    dialog.dismiss();
                }
                case 1 -> {
                    setBaseLayer(MapType.SATELLITE);
                    dialog.dismiss();
                }
                case 2 -> {
                    setBaseLayer(MapType.HYBRID);
                    dialog.dismiss();
                }
                case 3 -> {
                    setBaseLayer(MapType.ROADS);
                    dialog.dismiss();
                }
            }
        });
        // A null listener means Cancel just dismisses the dialog without changing the layer.
        builder.setNegativeButton(getString(R.string.Cancel), null);
        builder.setTitle(getString(R.string.Layers));
        builder.show();
    }

    /**
     * Fits the camera to the samples' bounds using the full display size, not the map view's size;
     * instant selects moveCamera over animateCamera.
     */
    private void adjustBBox(boolean instant) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // With no samples the camera falls back to a fixed box with 100 px padding, and the
        // instant flag is not used.
        if (routeLocations.isEmpty()) {
            LatLng northEast = new LatLng(44.000000f, -6.600000f);
            LatLng southWest = new LatLng(41.700000f, -9.500000f);
            if (map != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(
                        new LatLngBounds(southWest, northEast), width, height, 100));
            }
        } else {
            if (map == null) {
                return;
            }
            LatLng northEast = Utils.getNorthEast(routeLocations);
            LatLng southWest = Utils.getSouthWest(routeLocations);
            CameraUpdate center;
            LatLngBounds LATLNG_BOUNDS = new LatLngBounds(southWest, northEast);
            // Offline, the padding in pixels is the map's maximum zoom level truncated to an int.
            if (isOffline) {
                center =
                        CameraUpdateFactory.newLatLngBounds(LATLNG_BOUNDS, width, height, (int) (map.getMaxZoomLevel()));
            } else {
                if (getContext() != null && getContext().getResources().getConfiguration()
                        .orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    center = CameraUpdateFactory.newLatLngBounds(LATLNG_BOUNDS, width, height, 0);
                } else {
                    // In portrait the padding is 35 percent of the display width, for example 378
                    // px on each side for a 1080 px wide display; landscape uses none.
                    center = CameraUpdateFactory.newLatLngBounds(LATLNG_BOUNDS, width, height, (int) (width * 0.35));
                }
            }
            if (instant) {
                map.moveCamera(center);
            } else {
                map.animateCamera(center);
            }
        }
    }

    /**
     * Does nothing until the map is ready; then draws every KML placemark by geometry type, fits
     * the camera once the placemarks are drawn, and finally adds the sample polyline on top.
     */
    private void loadMap() {
        if (map != null) {
            if (kml != null) {
                List<Placemark> placemarks = kml.getPlacemarks();
                if (placemarks != null) {
                    for (Placemark placemark : placemarks) {
                        Style style = placemark.getKmlStyle();
                        if (placemark.getGeometryType() != null) {
                            String geometryType = placemark.getGeometryType();

                            if (geometryType.equals("Point")) {
                                Point point = (Point) placemark.getGeometry();
                                LatLng latlng = new LatLng(point.getLatitude(), point.getLongitude());

                                // Placemarks without a KML icon get the app's vector marker; with
                                // no context they are skipped instead.
                                if (style == null ||
                                        style.getIconStyle() == null ||
                                        style.getIconStyle().getIcon() == null) {
                                    if (getContext() != null) {
                                        map.addMarker(new MarkerOptions()
                                                .position(latlng)
                                                .icon(
                                                        Utils.bitmapDescriptorFromVector(
                                                                getContext(), R.drawable.ic_marker
                                                        )
                                                )
                                        );
                                    }
                                } else {
                                    map.addMarker(new MarkerOptions()
                                            .position(latlng)
                                            .icon(
                                                    BitmapDescriptorFactory.fromBitmap(
                                                            style.getIconStyle().getIcon()
                                                    )
                                            )
                                    );
                                }
                            }

                            if (geometryType.equals("LineString")) {
                                LineString lineString = (LineString) placemark.getGeometry();

                                PolylineOptions polyOptions = new PolylineOptions();
                                for (Point point : lineString.getCoordinates()) {
                                    polyOptions.add(new LatLng(point.getLatitude(), point.getLongitude()));
                                }

                                if (getContext() != null) {
                                    polyOptions.color(
                                            ContextCompat.getColor(getContext(), R.color.colorPrimary));
                                }

                                // Width 8 and zIndex 2 match the sample polyline and keep both
                                // above the offline tiles at zIndex 1.
                                polyOptions.width(8);
                                polyOptions.zIndex(2);

                                map.addPolyline(polyOptions);
                            }

                            if (geometryType.equals("Polygon")) {
                                if (getContext() != null) {
                                    Polygon polygon = (Polygon) placemark.getGeometry();

                                    PolygonOptions polyOptions = new PolygonOptions();
                                    for (Point point : polygon.getCoordinates()) {
                                        polyOptions.add(new LatLng(point.getLatitude(), point.getLongitude()));
                                    }

                                    polyOptions.fillColor(ContextCompat.getColor(getContext(),
                                            R.color.colorPrimary));
                                    polyOptions.strokeColor(ContextCompat.getColor(getContext(),
                                            R.color.colorPrimary));

                                    // The stroke width comes from the placemark's KML line style
                                    // when it has a style; otherwise the default stroke width is
                                    // used.
                                    if (style != null) {
                                        polyOptions.strokeWidth(style.getLineStyle().getWidth());
                                    }

                                    map.addPolygon(polyOptions);
                                }
                            }
                        }
                    }
                    // Runs even when the placemark list is empty, because it is inside the
                    // non-null check only.
                    adjustBBox(true);
                }
            } else {
                // The toast appears only when there is neither KML nor any samples; if samples
                // exist, the polyline below still draws the route.
                if (routeLocations.isEmpty() && getContext() != null) {
                    UtilsUI.showToast(getContext(), getString(R.string.toast_unable_draw_route));
                }
            }
            renderRoutePolylineIfPossible();
        }
    }

    /**
     * With samples already present the chart is built at once; otherwise the view model is asked
     * with the route id, and new samples are applied by the ShowChart handler in observeEvents.
     */
    private void wsRetrieveRouteLocations() {
        //if route locations are empty, retrieve them from ws to show the chart
        if (routeLocations.isEmpty()) {
            viewModel.didInitFlowWithoutLocations(idRuta);
        } else {
            loadChart();
        }
    }

    /**
     * Ignored until the map is ready, so a layer chosen earlier has no effect.
     */
    private void setBaseLayer(MapType type) {
        if (map == null) {
            return;
        }
        // Check if we were displaying custom layer and remove overlay
        if (mTileOverlay != null) {
            mTileOverlay.remove();
        }

        // Google map types replace the base map directly; any other code falls through to the
        // tile-provider overlay drawn over MAP_TYPE_NONE.
        if (type.getGoogleMapTypeCode() == GoogleMap.MAP_TYPE_NORMAL) {
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            nBaseLayer = 3;
        } else if (type.getGoogleMapTypeCode() == GoogleMap.MAP_TYPE_HYBRID) {
            map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            nBaseLayer = 2;
        } else if (type.getGoogleMapTypeCode() == GoogleMap.MAP_TYPE_SATELLITE) {
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            nBaseLayer = 1;
        } else {
            TileOverlayOptions opts = new TileOverlayOptions().tileProvider(mTileProvider);
            mTileOverlay = map.addTileOverlay(opts);
            map.setMapType(GoogleMap.MAP_TYPE_NONE);
            nBaseLayer = 0;
        }
    }

    /**
     * Resets the labels to zero, styles the chart with no axes, grid, legend or description, then
     * plots altitude against sample index or hides the chart when there are no samples.
     */
    private void loadChart() {

        binding.tvAltitude.setText("0 m");
        if (isAdded() && getContext() != null) {
            binding.tvCovered.setText(String.format("0.0 %s", getContext().getString(R.string.km)));
            binding.tvTotal.setText(String.format("%s  %s", routeDetail.getDistancia(), getContext().getString(R.string.km)));
            binding.chart.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBackground));
        }
        binding.chart.setDragEnabled(true);
        binding.chart.setDrawGridBackground(false);
        binding.chart.setScaleEnabled(false);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.getLegend().setEnabled(false);
        binding.chart.setNoDataText(getString(R.string.chart_no_data));

        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawLabels(false);

        binding.chart.getXAxis().setDrawGridLines(false);
        binding.chart.getXAxis().setDrawLabels(false);

        binding.chart.getAxisLeft().setEnabled(false);

        binding.chart.setViewPortOffsets(0, 0, 0, -4);

        // The styling above still runs on an empty list, so a later ShowChart event only needs new
        // data and visibility.
        if (routeLocations.isEmpty()) {
            binding.chartContainer.setVisibility(View.GONE);
            return;
        } else {
            binding.chartContainer.setVisibility(View.VISIBLE);
        }
        List<RouteProfile> locations = routeLocations;

        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < locations.size(); i++) {
            RouteProfile item = locations.get(i);
            // Unparsable altitudes are plotted as 0; for example z values "120", "" and "abc" give
            // points (0, 120), (1, 0) and (2, 0).
            values.add(new Entry(i, parseFloatOrDefault(item.getZ(), 0.0f)));
        }

        // create the elevation dataset
        LineDataSet set;
        set = new LineDataSet(values, null);

        set.setDrawIcons(false);

        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setDrawCircleHole(false);
        set.setDrawCircles(false);
        set.setFormLineWidth(1f);
        set.setFormSize(15.f);
        set.setDrawValues(false);
        set.setDrawFilled(true);

        if (isAdded() && getContext() != null) {
            set.setFillColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            set.setColor(ContextCompat.getColor(getContext(), R.color.colorIcon));
        }
        // Alpha 180 of 255 keeps the filled area partly see-through.
        set.setFillAlpha(180);

        LineData data = new LineData(set);

        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (map != null) {
                    // The highlight's x is truncated to a sample index and resolved against the
                    // field at selection time, so it always reads the latest samples.
                    updateAltitudeChart((int) h.getX(), routeLocations);
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        binding.chart.setData(data);

        // redraw the chart
        binding.chart.invalidate();
    }

    /**
     * Draws the samples as one polyline with start and end markers, replacing any earlier drawing;
     * it does nothing without a map or samples, so both onMapReady and ShowChart can call it
     * safely in any order.
     */
    private void renderRoutePolylineIfPossible() {
        if (map == null || routeLocations.isEmpty()) {
            return;
        }
        // Works on a copy so the loop is not affected if the field is replaced while drawing.
        List<RouteProfile> locations = new ArrayList<>(routeLocations);
        PolylineOptions polylineOptions = new PolylineOptions()
                .width(8)
                .zIndex(2);
        if (getContext() != null) {
            polylineOptions.color(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        // Old overlays are cleared before the emptiness check below, so a list with no usable
        // points leaves the map without a sample line.
        clearRouteOverlays();
        for (int i = 0; i < locations.size(); i++) {
            LatLng position = toLatLng(locations.get(i));
            if (position == null) {
                continue;
            }
            polylineOptions.add(position);
            // Markers go only on the first and last indexes, and only if those samples parse; with
            // 5 samples where index 2 is bad, the line has 4 points and markers sit at 0 and 4.
            if ((i == 0 || i == locations.size() - 1) && getContext() != null) {
                Marker edgeMarker = map.addMarker(new MarkerOptions()
                        .position(position)
                        .icon(Utils.bitmapDescriptorFromVector(getContext(), R.drawable.ic_marker)));
                if (edgeMarker != null) {
                    routeEdgeMarkers.add(edgeMarker);
                }
            }
        }
        if (polylineOptions.getPoints().isEmpty()) {
            return;
        }
        routePolyline = map.addPolyline(polylineOptions);
        if (!hasCenteredOnRoute) {
            adjustBBox(true);
            hasCenteredOnRoute = true;
        }
    }

    /**
     * Removes the sample line and edge markers and empties the list, so the next render starts
     * from a blank set.
     */
    private void clearRouteOverlays() {
        if (routePolyline != null) {
            routePolyline.remove();
            routePolyline = null;
        }
        for (Marker marker : routeEdgeMarkers) {
            if (marker != null) {
                marker.remove();
            }
        }
        routeEdgeMarkers.clear();
    }

    /**
     * Returns null for a null sample, an empty coordinate or text Double.parseDouble rejects, such
     * as a decimal comma in "42,88".
     */
    private LatLng toLatLng(RouteProfile location) {
        if (location == null || TextUtils.isEmpty(location.getLatitud()) || TextUtils.isEmpty(location.getLongitud())) {
            return null;
        }
        try {
            double latitude = Double.parseDouble(location.getLatitud());
            double longitude = Double.parseDouble(location.getLongitud());
            return new LatLng(latitude, longitude);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    /**
     * Guards against a missing map or route and against an x outside the list before indexing into
     * it.
     */
    private void updateAltitudeChart(int xPosition, List<RouteProfile> rpList) {
        if (map == null || routeDetail == null || rpList == null || rpList.isEmpty() || xPosition < 0 || xPosition >= rpList.size()) {
            return;
        }
        // Route distance is in kilometres; an unparsable value gives 0 total metres, so covered
        // distance then always shows 0.
        float totalMeters = parseFloatOrDefault(routeDetail.getDistancia(), 0.0f) * 1000.0f;
        float meters = 0.0f;
        float lat = 0.0f;
        float lon = 0.0f;

        // Covered distance assumes evenly spaced samples. For example, 12.5 km over 251 points
        // is 250 steps of 50 m, so index 100 shows 5000 m, displayed as "5 km". A single point
        // covers 0 m.
        meters += rpList.size() > 1 ? xPosition * (totalMeters / (rpList.size() - 1)) : 0.0f;
        RouteProfile rp = rpList.get(xPosition);
        // Missing coordinates are left as 0, which makes updateAltitudeChartMarker skip the
        // marker.
        if (rp != null) {
            if (rp.getLatitud() == null || rp.getLongitud() == null || rp.getLatitud().isEmpty()
                    || rp.getLongitud().isEmpty()) {
                lat = 0.0f;
                lon = 0.0f;
            } else {
                lat = parseFloatOrDefault(rp.getLatitud(), 0.0f);
                lon = parseFloatOrDefault(rp.getLongitud(), 0.0f);
            }
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(0);

            if (rp.getZ() != null && !rp.getZ().isEmpty()) {
                // Altitude is rounded to whole metres, for example "352.7" shows as "353  m"; an
                // empty z leaves the previous text.
                binding.tvAltitude.setText(
                        (String.format("%s  m", df.format(parseFloatOrDefault(rp.getZ(), 0.0f)))));
            }
            df = new DecimalFormat();
            // Covered distance keeps at most two decimals, for example 1234.5 m shows as "1.23".
            df.setMaximumFractionDigits(2);
            binding.tvCovered.setText(
                    String.format("%s  %s", df.format(meters / 1000.0f), getString(R.string.km)));
        }

        updateAltitudeChartMarker(lat, lon);
    }

    /**
     * A zero latitude or longitude is treated as no position; otherwise the old marker is replaced
     * by one centred on the point.
     */
    private void updateAltitudeChartMarker(float lat, float lon) {

        if (map == null || lat == 0 || lon == 0) {
            return;
        }

        if (positionMarker != null) {
            positionMarker.remove();
        }

        positionMarker = map.addMarker(new MarkerOptions().position(new LatLng(lat, lon))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmapSizeByScale(R.drawable.ic_round, 0.6f)))
                .anchor(0.5f, 0.5f));
    }

    /**
     * Scales a drawable resource by a factor, for example 100 by 100 px at 0.6 becomes 60 by 60
     * px; filtering is off, so pixels are not smoothed.
     */
    private Bitmap bitmapSizeByScale(int icon, float scale_size) {

        Bitmap bitmap_orignal = BitmapFactory.decodeResource(getResources(), icon);
        int width = bitmap_orignal.getWidth();
        int height = bitmap_orignal.getHeight();
        int scaledWidth = Math.round(width * scale_size);
        int scaledHeight = Math.round(height * scale_size);
        return Bitmap.createScaledBitmap(bitmap_orignal, scaledWidth, scaledHeight, false);
    }

    /**
     * Returns the fallback for null, empty or invalid text, for example "12.5" gives 12.5 and
     * "n/a" gives the fallback.
     */
    private float parseFloatOrDefault(String value, float fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }

    /**
     * Removes the overlays and drops the map and binding, so late callbacks such as the KML
     * thread's binding check see null and stop.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearRouteOverlays();
        if (positionMarker != null) {
            positionMarker.remove();
            positionMarker = null;
        }
        map = null;
        mapView = null;
        binding = null;
    }

    /**
     * Both callers run this only from Dexter's onPermissionGranted, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("MissingPermission")
    private void setLocationMap() {
        if (map != null)
            map.setMyLocationEnabled(true);
    }

    /**
     * Stores the map, picks the base layer, requests location permission, turns off the built-in
     * location and compass buttons that the app's own buttons replace, then draws whatever data is
     * ready.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {

        // Offline, the downloaded .mbtiles tiles are the only base layer. Their zIndex 1 keeps
        // them under the route lines, which use zIndex 2. Zoom is clamped to the range the file
        // contains. A recorded route has no tile file, so it keeps the chosen map type.
        map = googleMap;
        if (isOffline && !routeDetail.getNid().equals("UserRoute")) {
            String id = routeDetail.getNid();
            OfflineTileProvider tileProvider = new OfflineTileProvider(
                    path + File.separator + id + ".mbtiles",
                    activity);
            map.addTileOverlay(
                    new TileOverlayOptions().tileProvider(tileProvider).zIndex(1));
            map.setMapType(GoogleMap.MAP_TYPE_NONE);
            map.setMinZoomPreference(tileProvider.getMinZoomLevel());
            map.setMaxZoomPreference(tileProvider.getMaxZoomLevel());
            nBaseLayer = 0;
            baseLayer = "omap";
        } else {
            // Online, or for a recorded route, the view model is told the map exists; a map-type
            // event can then call setBaseLayer, which needs a non-null map.
            viewModel.didMapReady();
        }
        Dexter.withContext(activity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        setLocationMap();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                            PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
        // Runs right after check() is called, not after the user answers the permission request.
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        loadMap();
    }
}
