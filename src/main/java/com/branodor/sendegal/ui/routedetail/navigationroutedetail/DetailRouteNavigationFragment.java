/*
 * Shows a route's track on a map during navigation, follows the device's position and compass
 * heading, and links an altitude profile chart to map markers. The route detail and its profile
 * points arrive as JSON arguments in onCreate. Once the map is ready, the track is drawn either
 * from those local points (offline, or nid "UserRoute") or from points the view model emits after
 * an online request; each drawing runs a pending callback that builds the chart and then starts
 * location updates. Location results and orientation sensor events both move the arrow marker and,
 * while the camera follows the user, reposition the camera. Shared fields (mMap, currentLocation,
 * zoom, tilt and the chart-selection flags) tie these callbacks together, and
 * cleanViewStateBeforeClosing nulls mMap so later callbacks return early.
 */
package com.branodor.sendegal.ui.routedetail.navigationroutedetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branodor.sendegal.R;
import com.branodor.sendegal.common.di.accessor.NetworkAccessor;
import com.branodor.sendegal.common.extensions.ObserverExtensionKt;
import com.branodor.sendegal.common.utils.AppPrefs;
import com.branodor.sendegal.common.utils.PolylineHelper;
import com.branodor.sendegal.common.utils.Utils;
import com.branodor.sendegal.common.utils.UtilsUI;
import com.branodor.sendegal.databinding.FragmentDetailRouteNavigationBinding;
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

/**
 * The class-wide MissingPermission suppression covers the location-update request and the
 * my-location call made below.
 */
@SuppressLint("MissingPermission")
@AndroidEntryPoint
public class DetailRouteNavigationFragment extends Hilt_DetailRouteNavigationFragment implements OnMapReadyCallback, SensorEventListener, View.OnClickListener {

    /**
     * Floor zoom for camera moves that follow the user: they use Math.max(currentZoom,
     * DEFAULT_ZOOM), so a user zoom of 15 becomes 18 on the next update, while 19 is kept.
     */
    private static final int DEFAULT_ZOOM = 18;
    /**
     * Tilt used whenever currentTilt is still null or was recorded as 0.
     */
    private static final float DEFAULT_TILT = 50;
    /**
     * Tolerance passed to Utils.isUserTooFarFromRoute, both for the off-route warning and to
     * decide whether the chart tracks the user.
     */
    private static final double MAX_DISTANCE_TO_ROUTE = 250;
    private FragmentDetailRouteNavigationBinding binding;

    /**
     * Remembers which route id is drawn, so loadRouteTrackOnMap can skip a second drawing of the
     * same route.
     */
    private PolylineHelper routeHelper;

    /**
     * The active overlay is removed at the start of every setBaseLayer call, so at most the newest
     * tile overlay stays on the map.
     */
    private TileOverlay mTileOverlay;
    private TileOverlayOptions mTileOverlayOptions;
    /**
     * Created in setUpMap only when offline; setBaseLayer picks it instead of the online provider
     * when isOffline is true.
     */
    private OfflineTileProvider offlineTileProvider;
    private OpenMapsTileProvider onlineTileProvider;
    private GoogleMap mMap;

    private SensorManager mSensorManager;
    private DetailRouteNavigationViewModel viewModel;

    /**
     * Parsed from the arguments; its nid names the offline tile file and the online request, and
     * its distance string feeds the chart labels.
     */
    private RouteDetail roteiro;
    /**
     * Starts as the list from the arguments and is replaced whenever the view model emits a
     * ShowRouteLocations event.
     */
    private List<RouteProfile> routeProfiles;
    /**
     * Decided once in onViewCreated from network availability; it selects the tile provider, the
     * base layer and where track points come from.
     */
    private boolean isOffline = false;
    private Location currentLocation;
    /**
     * Index of the selected option in the layers dialog: 0 OpenStreetMap, 1 satellite, 2 hybrid, 3
     * roads, as written by setBaseLayer.
     */
    private int mapLayerCurrentlySelected;
    private boolean isCameraCenteredOnUser;
    /**
     * True until the first follow animation finishes or is cancelled; while true, camera idle does
     * not record tilt and sensor events do not move the camera.
     */
    private boolean isInit;
    private float currentZoom;
    /**
     * Null until a camera idle after initialisation records the map's tilt.
     */
    private Float currentTilt;
    private Marker altitudeChartMarker;
    /**
     * Set when the user taps the chart; while set, location updates stop moving the chart
     * highlight. Cleared when the chart is hidden.
     */
    private boolean isUserSelectingChart = false;
    /**
     * Set just before a location-driven highlight so the chart listener does not mistake it for a
     * user selection.
     */
    private boolean isLocationChanged = false;
    private Marker currentLocationMarker;
    /**
     * Built in loadRouteTrackOnMap and run after each successful drawRouteTrackOnMap; it sets up
     * the chart and then runs the caller's callback.
     */
    private Runnable pendingRouteCallback;
    private Activity activity;
    /**
     * Kept so onDestroyView can remove the same callback from the fused location client.
     */
    private LocationCallback locationCallback;

    /**
     * Pairs each map layer with a short code string.
     */
    private enum MapLayers {
        ROAD_LAYER("gmap"),
        SATELLITE_LAYER("gsat"),
        HYBRID_LAYER("ghyb"),
        OPENSTREETMAP_LAYER("osm");
        public final String value;

        MapLayers(final String value) {
            this.value = value;
        }

    }

    /**
     * currentTilt starts null so the first follow move uses DEFAULT_TILT, and isInit starts true
     * so the first centering is animated.
     */
    public DetailRouteNavigationFragment() {
        this.routeHelper = new PolylineHelper();
        this.mapLayerCurrentlySelected = 1;
        this.isCameraCenteredOnUser = false;
        this.isInit = true;
        this.currentZoom = DEFAULT_ZOOM;
        this.currentTilt = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both arguments are JSON strings; the profile list needs a TypeToken because the generic
        // element type is erased at runtime.
        DetailRouteNavigationFragmentArgs args = DetailRouteNavigationFragmentArgs.fromBundle(getArguments());
        this.roteiro = new Gson().fromJson(args.getInputRouteDetail(), RouteDetail.class);
        this.routeProfiles = new Gson().fromJson(args.getInputRouteLocations(),
                new TypeToken<List<RouteProfile>>() {
                }.getType());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetailRouteNavigationBinding.inflate(inflater);
        // The chart and its toggle button stay visible only if at least one profile has a
        // non-blank Z; routeProfiles must be non-null here because it is iterated directly.
        boolean isThereAnyProfileZ = false;
        for (RouteProfile p : routeProfiles) {
            if (p.getZ() != null && !p.getZ().isEmpty() && !p.getZ().isBlank())
                isThereAnyProfileZ = true;
        }
        if (!isThereAnyProfileZ) {
            binding.chartContainer.setVisibility(View.GONE);
            binding.btnAltitudeChart.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored for animateCameraToDefaultPosition and animateCameraToRoute, which read the
        // display size from this activity.
        this.activity = getActivity();

        this.viewModel = new ViewModelProvider(this).get(DetailRouteNavigationViewModel.class);

        if(activity != null){
            NetworkAccessor networkAccessor = new NetworkAccessor(activity);
            this.isOffline = !networkAccessor.isNetworkAvailable();
        }


        // Must run after the view model exists, since the observer reads its events flow and the
        // view lifecycle owner.
        observeEvents();
        // Tiles are 256 by 256 pixels; the provider fills the placeholders in the URL template for
        // each tile request.
        this.onlineTileProvider = new OpenMapsTileProvider(256, 256, "https://{s}.tile.openstreetmap.de/tiles/osmde/{z}/{x}/{y}.png");

        setOnClickListeners();

        // The loading view stays until the first follow animation ends or the ten-second location
        // check fires without a location.
        showLoadingView(true);

        mSensorManager = (SensorManager) getActivity().getSystemService(Activity.SENSOR_SERVICE);

        // The map arrives asynchronously; setup continues in onMapReady.
        if (mMap == null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSensorManager == null) {
            return;
        }

        // The orientation sensor reports azimuth in values[0]; the game rate gives frequent
        // updates, and registration is paired with the unregister in onPause.
        Sensor vector = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        mSensorManager.registerListener(this, vector, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSensorManager == null) {
            return;
        }

        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSensorManager == null) {
            return;
        }
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops location updates first so no result arrives after the map reference is cleared
        // below.
        if (locationCallback != null) {
            LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(locationCallback);
            locationCallback = null;
        }
        // Nulls mMap and currentLocation, which makes pending location, sensor and camera
        // callbacks return early.
        cleanViewStateBeforeClosing();
        mSensorManager.unregisterListener(this);

        if (getActivity() != null) {
            // Looks up the map fragment by id through the activity's fragment manager and, if
            // found, removes it in a transaction on the parent fragment manager.
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.map);
            if (fragment != null)
                getParentFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Collects view model events for the view's lifetime: a locations event replaces routeProfiles
     * and redraws the track, which also runs the pending callback; an error event shows a toast
     * unless the activity is finishing.
     */
    private void observeEvents() {
        ObserverExtensionKt.observe(
                viewModel.getEventsFlow(),
                getViewLifecycleOwner(),
                event -> {
                    if (event instanceof DetailRouteNavigationViewModel.Event.ShowRouteLocations) {
                        DetailRouteNavigationViewModel.Event.ShowRouteLocations locationsEvent =
                                (DetailRouteNavigationViewModel.Event.ShowRouteLocations) event;
                        this.routeProfiles = locationsEvent.getLocations();
                        drawRouteTrackOnMap(locationsEvent.getIdRoute(), routeProfiles);
                    }
                    if (event instanceof DetailRouteNavigationViewModel.Event.ShowErrorLocations) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            UtilsUI.showToast(getActivity(), getString(R.string.toast_unable_draw_route));
                        }
                        return null;
                    }
                    return null;
                }
        );
    }

    /**
     * Sets up the map, jumps to the default bounds, then loads the track with startLocationUpdates
     * as the after-draw callback. Location updates therefore start only after a track is actually
     * drawn; with no nid, or no points to draw, they never start.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        setUpMap();
        if (mMap != null) {
            animateCameraToDefaultPosition(mMap);
        }

        if (roteiro != null && roteiro.getNid() != null && !roteiro.getNid().isEmpty()) {
            loadRouteTrackOnMap(roteiro.getNid(), this.isOffline, mMap, this::startLocationUpdates);
        }
    }

    @SuppressLint("MissingPermission")
    private void setUpMap() {
        if (mMap == null) {
            return;
        }

        // Disables indoor maps and the built-in my-location layer; the fragment draws its own
        // arrow marker instead.
        mMap.setIndoorEnabled(false);
        if (Utils.checkPermissionsLocation(getContext()))
            mMap.setMyLocationEnabled(false);

        mMap.getUiSettings().setCompassEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setZoomGesturesEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(true);

        // Only gesture-driven moves stop following the user; the fragment's own moveCamera and
        // animateCamera calls report a different reason and leave following on.
        mMap.setOnCameraMoveStartedListener(i -> {
            if (mMap == null) {
                return;
            }
            if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE){
                updateViewStateCameraCenteredOnUser(false, false);
            }
        });

        // Records the zoom after every move so follow moves keep the user's zoom; tilt is recorded
        // only after initialisation so the initial animation's tilt is not stored.
        mMap.setOnCameraIdleListener(() -> {
            if (mMap == null) {
                return;
            }

            this.currentZoom = mMap.getCameraPosition().zoom;
            if (!isInit) {
                this.currentTilt = mMap.getCameraPosition().tilt;
            }
        });

        // Following is on by default, and forceUpdate styles the centre button even though no
        // location is known yet.
        updateViewStateCameraCenteredOnUser(true, true);

        // Online, the base layer comes from the saved map-type preference; offline, roads are set
        // first and replaced by offline tiles just below.
        if (getActivity() != null && !isOffline) {
            AppPrefs preferences = new AppPrefs(getActivity());
            setBaseLayer(MapType.Companion.getMapTypeFromCode(preferences.getMapTypeCode()));
        } else {
            setBaseLayer(MapType.ROADS);
        }

        if (isOffline && getContext() != null) {
            // The tile file lives under the downloads directory in a folder named by nid; for nid
            // "123" the path is <downloads>/123/123.mbtiles.
            String routeDir = Utils.getDownloadsFileDir(getContext()) + File.separator + roteiro.getNid();
            offlineTileProvider = new OfflineTileProvider(routeDir + File.separator + roteiro.getNid() + ".mbtiles", getActivity());
            // setBaseLayer removes any earlier overlay before adding the offline one.
            setBaseLayer(MapType.OPEN_STREET_MAP);
        }
    }

    /**
     * Requests high-accuracy updates and handles each result on the calling looper; every result
     * stores the location, moves the arrow, updates the chart, follows the camera when enabled and
     * refreshes the off-route warning.
     */
    private void startLocationUpdates() {
        FusedLocationProviderClient fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireContext());

        // Interval of 5 ms with a minimum interval of 0 asks for updates as often as the provider
        // can deliver them.
        LocationRequest locationRequest=new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY,5).setMinUpdateIntervalMillis(0).build();
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                super.onLocationResult(locationResult);
                setCurrentLocation(locationResult.getLastLocation());
                // Passes no azimuth, so only the position changes here; rotation comes from the
                // orientation sensor.
                updateUserLocationMarker(currentLocation, null);
                updateAltitudeChartIfNeeded(currentLocation);
                float tilt = DEFAULT_TILT;
                if (isCameraCenteredOnUser && mMap != null) {
                    tilt = currentTilt != null && currentTilt!=0 ? currentTilt : DEFAULT_TILT;
                    // The first follow move animates and, on finish or cancel, hides the loading
                    // view and ends initialisation; later moves pass a null callback, which
                    // animateCameraToLocation turns into an instant move.
                    if(isInit) {
                        animateCameraToLocation(currentLocation, Math.max(currentZoom, DEFAULT_ZOOM), tilt, mMap.getCameraPosition().bearing, new GoogleMap.CancelableCallback() {
                            @Override
                            public void onFinish() {
                                showLoadingView(false);
                                isInit = false;
                            }

                            @Override
                            public void onCancel() {
                                showLoadingView(false);
                                isInit = false;
                            }
                        });
                    }else {
                        // Keeps the current map bearing, so a location update does not undo the
                        // rotation applied by the sensor.
                        animateCameraToLocation(currentLocation, Math.max(currentZoom, DEFAULT_ZOOM), tilt, mMap.getCameraPosition().bearing, null);
                    }
                }
                showUserTooFarWarningIfNeeded(currentLocation, routeProfiles, MAX_DISTANCE_TO_ROUTE);

            }

            @Override
            public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
            }

        }, Looper.myLooper());
        // Start checking if we have the user location, if not and after delay we assume there is something wrong with GPS
        new Handler().postDelayed(this::checkUserLocationAvailability, 10000);
    }

    /**
     * Runs ten seconds after updates start; isAdded guards against the fragment having left its
     * activity in the meantime.
     */
    private void checkUserLocationAvailability() {
        if (!isAdded()) {
            return;
        }
        if (currentLocation == null) {
            if (getActivity() != null) {
                UtilsUI.showToast(getActivity(), getString(R.string.error_no_location));
                showLoadingView(false);
            }
        }
    }

    /**
     * Ignores events until a location exists. The azimuth is rounded to whole degrees, rotates the
     * arrow, and becomes the camera bearing only after initialisation and while following.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (currentLocation == null || event.sensor.getType() != Sensor.TYPE_ORIENTATION) {
            return;
        }

        float az = Math.round(event.values[0]);

        updateUserLocationMarker(currentLocation, az); // Update marker rotation

        float tilt = currentTilt != null && currentTilt!=0 ? currentTilt : DEFAULT_TILT;
        if (!isInit && isCameraCenteredOnUser && mMap != null) {
            animateCameraToLocation(currentLocation, Math.max(currentZoom, DEFAULT_ZOOM), tilt, az, null);
        }
    }

    /**
     * Returns early when the route is already drawn. Otherwise it clears old routes, stores the
     * pending callback, and draws local points for offline or "UserRoute" routes; online routes
     * are requested from the view model and drawn when its event arrives.
     */
    private void loadRouteTrackOnMap(String idRoute, boolean isOffline, GoogleMap googleMap, Runnable callback) {

        if (idRoute == null || googleMap == null || routeHelper.isRouteAlreadyDrawn(idRoute)) {
            return;
        }

        routeHelper.removeAllDrawnRoutes();
        // Reads the routeProfiles field when it runs, so it sees the list set by the view model
        // event rather than the list held when it was created.
        pendingRouteCallback = () -> {
            if (routeProfiles != null && !routeProfiles.isEmpty()) {
                setUpAltitudeChart(routeProfiles);
            }

            if (callback != null) {
                callback.run();
            }
        };

        boolean hasLocalProfiles = routeProfiles != null && !routeProfiles.isEmpty();

        // For these routes a missing local list ends with a toast and no drawing, so the pending
        // callback never runs.
        if (isOffline || roteiro.getNid().equals("UserRoute")) {
            if (hasLocalProfiles) {
                drawRouteTrackOnMap(idRoute, routeProfiles);
            } else {
                if (getActivity() != null) {
                    UtilsUI.showToast(getActivity(), getString(R.string.toast_unable_draw_route));
                }
            }
            return;
        }

        obtainOnlineRouteProfiles(idRoute);
    }

    private void obtainOnlineRouteProfiles(String idRoute) {
        if (idRoute == null || idRoute.isEmpty()) {
            return;
        }
        // The view model answers through the events flow watched in observeEvents.
        viewModel.didOnMapReadyOnOnline(idRoute);
    }

    /**
     * The parameter shadows the field; every guard must pass before anything is drawn, and the
     * pending callback runs after every successful drawing.
     */
    private void drawRouteTrackOnMap(String idRoute, List<RouteProfile> routeProfiles) {
        FragmentActivity activity = getActivity();

        if (idRoute == null || idRoute.isEmpty() || mMap == null || routeProfiles == null || routeProfiles.isEmpty() || activity == null) {
            return;
        }

        routeHelper.removeAllDrawnRoutes();
        routeHelper.drawRouteProfilesOnMap(idRoute, routeProfiles, mMap, activity, true, 25);

        if (pendingRouteCallback != null) {
            pendingRouteCallback.run();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_choose_layers:
                showDialogChangeBaseMap();
                break;
            case R.id.btn_center_route:
                // Centring on the route first turns following off, otherwise the next location
                // update would pull the camera back to the user.
                updateViewStateCameraCenteredOnUser(false, false);
                animateCameraToRoute(routeProfiles, mMap, false);
                break;
            case R.id.btn_center_user: {
                // Only sets the flag; the camera moves on the next location result. Without a
                // known location, forceUpdate false leaves the button appearance unchanged.
                updateViewStateCameraCenteredOnUser(true, false);
            }
            break;
            case R.id.btn_altitude_chart:
                // Toggles the chart: visible becomes hidden and the reverse.
                showAltitudeChart(!(binding.chartContainer.getVisibility() == View.VISIBLE));
                break;
        }
    }

    /**
     * Creates a flat, centre-anchored arrow marker on the first call and only moves it afterwards;
     * rotation changes only when an azimuth is passed.
     */
    private void updateUserLocationMarker(Location currentLocation, Float azimuth) {
        if (currentLocation == null || mMap == null || getActivity() == null) {
            return;
        }

        if (currentLocationMarker == null) {
            FragmentActivity activity = getActivity();

            MarkerOptions currentLocationMarkerOptions = new MarkerOptions()
                    .flat(true)
                    .position(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                    .icon(bitmapDescriptorFromVector(activity, R.drawable.ic_navigation_arrow))
                    .anchor(0.5f, 0.5f);

            currentLocationMarker = mMap.addMarker(currentLocationMarkerOptions);
        } else {
            currentLocationMarker.setPosition(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }

        if (currentLocationMarker != null && azimuth != null) {
            currentLocationMarker.setRotation(azimuth);
        }
    }

    /**
     * Stores the follow flag and restyles the centre button in one step so both stay consistent.
     */
    private void updateViewStateCameraCenteredOnUser(boolean isCenteredOnUser, boolean forceUpdate) {
        this.isCameraCenteredOnUser = isCenteredOnUser;
        updateStateButtonCenterUser(isCenteredOnUser, forceUpdate);
    }

    private void showUserTooFarWarningIfNeeded(Location currentLocation, List<RouteProfile> routeProfiles, double distanceTolerance) {
        if (currentLocation == null || routeProfiles == null || routeProfiles.isEmpty()) {
            return;
        }
        // The warning is shown or hidden on each location result, not latched.
        boolean isTooFar = Utils.isUserTooFarFromRoute(currentLocation, routeProfiles, distanceTolerance);
        binding.tvNavigationWarning.setVisibility(isTooFar ? View.VISIBLE : View.GONE);
    }

    /**
     * While following, the centre button is disabled, drawn with the selected icon at 0.8 alpha
     * and the navigation background; otherwise it is enabled at full alpha.
     */
    private void updateStateButtonCenterUser(boolean isCenteredOnUser, boolean forceUpdate) {
        if (!forceUpdate && currentLocation == null) {
            return;
        }
        binding.btnCenterUser.setEnabled(!isCenteredOnUser);
        Drawable img = ResourcesCompat.getDrawable(getResources(), isCenteredOnUser ? R.drawable.ic_navigation_selected : R.drawable.ic_navigation, null);
        binding.btnCenterUser.setImageDrawable(img);
        binding.btnCenterUser.setAlpha(isCenteredOnUser ? 0.8f : 1);
        Drawable backgroundImg = ResourcesCompat.getDrawable(getResources(), isCenteredOnUser ? R.drawable.btn_navigation_layers : R.drawable.btn_map_layers, null);
        binding.btnCenterUser.setBackground(backgroundImg);

    }

    /**
     * Moves the chart highlight to the route point nearest the user, but only while the chart is
     * visible, the user is within tolerance and the user is not selecting on the chart.
     */
    private void updateAltitudeChartIfNeeded(Location currentLocation) {
        List<LatLng> listRouteLocations = new ArrayList<>();

        if (binding.chartContainer.getVisibility() == View.VISIBLE
                && currentLocation != null && routeProfiles != null && !routeProfiles.isEmpty() && !Utils.isUserTooFarFromRoute(currentLocation, routeProfiles, MAX_DISTANCE_TO_ROUTE) && !isUserSelectingChart) {
            for (RouteProfile rp : routeProfiles) {
                // Profile coordinates are strings, so they are parsed on every location update; a
                // non-numeric value throws NumberFormatException.
                listRouteLocations.add(new LatLng(Double.parseDouble(rp.getLatitud()), Double.parseDouble(rp.getLongitud())));
            }
            Integer indexClosestPointRouteToUser = Utils.calculateIndexClosestPointRouteToUser(currentLocation, listRouteLocations);

            // The index is range-checked against the profile list before it is used as a chart x
            // value.
            if (indexClosestPointRouteToUser != null && indexClosestPointRouteToUser >= 0 && indexClosestPointRouteToUser < routeProfiles.size()) {
                updateAltitudeChart(indexClosestPointRouteToUser, routeProfiles, false);
                // The flag is set before highlighting because the highlight call notifies the
                // chart listener, which clears the flag and moves the chart marker.
                isLocationChanged = true;
                binding.chart.highlightValue(indexClosestPointRouteToUser, Float.NaN, 0);
            }
        }
    }

    /**
     * Hiding also removes the chart marker, clears the highlight with dataset index -1 and resets
     * user selection so location tracking resumes when the chart is shown again.
     */
    private void showAltitudeChart(boolean show) {
        if (show) {
            Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
            binding.chartContainer.setVisibility(View.VISIBLE);
            binding.chartContainer.startAnimation(slideUpAnimation);
        } else {
            Animation slideDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
            binding.chartContainer.setVisibility(View.GONE);
            binding.chartContainer.startAnimation(slideDownAnimation);
            if (altitudeChartMarker != null) {
                altitudeChartMarker.remove();
                altitudeChartMarker = null;
            }
            binding.chart.highlightValue(0, -1);
            isUserSelectingChart = false;
        }
    }

    /**
     * Builds a single-choice dialog preselected with the current layer; the option order matches
     * the indexes that setBaseLayer stores.
     */
    private void showDialogChangeBaseMap() {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String[] options = new String[]{
                getResources().getString(R.string.OpenStreetMap),
                getResources().getString(R.string.Satellite_Map),
                getResources().getString(R.string.Hybrid_Map),
                getResources().getString(R.string.Roads_Map)};
        builder.setSingleChoiceItems(options, mapLayerCurrentlySelected, (dialogInterface, i) -> {
            switch (i) {
                case 1:
                    setBaseLayer(MapType.SATELLITE);
                    dialogInterface.dismiss();
                    break;
                case 2:
                    setBaseLayer(MapType.HYBRID);
                    dialogInterface.dismiss();
                    break;
                case 3:
                    setBaseLayer(MapType.ROADS);
                    dialogInterface.dismiss();
                    break;
                case 0:
                    setBaseLayer(MapType.OPEN_STREET_MAP);
                    dialogInterface.dismiss();
                    break;
                default:
                    break;
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.Cancel), null);
        builder.setTitle(getResources().getString(R.string.Layers));
        builder.show();
    }

    /**
     * Removes any tile overlay, then either sets a Google map type or, for OpenStreetMap and any
     * other type, adds a tile overlay from the offline or online provider and sets the type's map
     * code.
     */
    private void setBaseLayer(MapType mapType) {
        if (mMap == null) {
            return;
        }

        if (mTileOverlay != null) {
            mTileOverlay.remove();
        }

        // The Google map type code comes from MapType, so each enum value supplies its own code.
        int mapTypeCode = mapType.getGoogleMapTypeCode();

        switch (mapType) {
            case ROADS:
                mMap.setMapType(mapTypeCode);
                mapLayerCurrentlySelected = 3;
                break;
            case HYBRID:
                mMap.setMapType(mapTypeCode);
                mapLayerCurrentlySelected = 2;
                break;
            case SATELLITE:
                mMap.setMapType(mapTypeCode);
                mapLayerCurrentlySelected = 1;
                break;
            case OPEN_STREET_MAP:
            default: {
                TileProvider tileProvider = isOffline ? this.offlineTileProvider : this.onlineTileProvider;
                mTileOverlayOptions = new TileOverlayOptions();
                mTileOverlayOptions.tileProvider(tileProvider);
                mTileOverlay = mMap.addTileOverlay(mTileOverlayOptions);
                mMap.setMapType(mapTypeCode);
                mapLayerCurrentlySelected = 0;
            }
        }
    }

    /**
     * Builds one chart entry per profile, with the point index as x and the altitude as y; blank
     * or missing Z gives 0, and "312.4" gives 312.4.
     */
    private void setUpAltitudeChart(List<RouteProfile> routeProfiles) {
        if (routeProfiles == null || routeProfiles.isEmpty()) {
            return;
        }
        setInitialCfgAltitudeChart();
        List<Entry> altitudeEntries = new ArrayList<>();
        for (int i = 0; i < routeProfiles.size(); i++) {
            RouteProfile currentProfile = routeProfiles.get(i);
            float zValue = currentProfile.getZ() != null && !currentProfile.getZ().isEmpty()  && !currentProfile.getZ().isBlank() ? Float.parseFloat(currentProfile.getZ()) : 0;
            altitudeEntries.add(new Entry(i, zValue));
        }
        LineDataSet set;
        set = new LineDataSet(altitudeEntries, null);
        set.setDrawIcons(false);
        set.setLineWidth(1f);  // thickness of the line
        set.setCircleRadius(3f);// radius of the datapoints
        set.setDrawCircleHole(false);
        set.setDrawCircles(false);
        set.setFormLineWidth(1f);
        set.setFormSize(15.f);
        set.setDrawValues(false);
        set.setDrawFilled(true);
        set.setFillColor(getResources().getColor(R.color.colorPrimary));
        set.setColor(getResources().getColor(R.color.colorIcon));
        set.setFillAlpha(180);

        LineData data = new LineData(set);
        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            // Fires for both user taps and location-driven highlights; only the first mark the
            // chart as user-selected, and both move the map marker.
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if(mMap==null){
                    return;
                }
                // A selection caused by a location update is not a user selection; only user selections mark the chart as being selected by the user
                if(!isLocationChanged)
                    isUserSelectingChart = true;
                else
                    isLocationChanged = false;
                // The highlight's x is the profile index, as entries were added with x equal to i.
                updateAltitudeChart((int) h.getX(), routeProfiles, true);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        binding.chart.setData(data);
        binding.chart.invalidate();
    }

    private void updateAltitudeChart(int xVal, List<RouteProfile> routeProfiles, boolean changeMarker) {
        if (mMap == null || routeProfiles == null || routeProfiles.isEmpty()) {
            return;
        }

        // Route points are treated as evenly spaced along the total distance. For example,
        // distance "12.5" km with 251 points (250 steps) and xVal 100 gives 100 * (12500 / 250)
        // = 5000 m, shown as "5 km"; a single point covers 0 m. xVal must lie in
        // [0, routeProfiles.size()).
        float distanceTraveled = routeProfiles.size() > 1
                ? xVal * ((Float.parseFloat(roteiro.getDistancia()) * 1000) / (routeProfiles.size() - 1)) : 0;
        // Throws IndexOutOfBoundsException if xVal is outside the list.
        RouteProfile currentRouteProfile = routeProfiles.get(xVal);
        float currentLatitude = 0;
        float currentLongitude = 0;
        // A null profile leaves the coordinates at 0, which updateAltitudeChartMarker treats as no
        // position.
        if (currentRouteProfile != null) {
            currentLatitude = Float.parseFloat(currentRouteProfile.getLatitud());
            currentLongitude = Float.parseFloat(currentRouteProfile.getLongitud());
            // Altitude is shown with no fractional digits, so "312.6" displays as "313 m".
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(0);
            String zValue = currentRouteProfile.getZ() != null && !currentRouteProfile.getZ().isBlank() && !currentRouteProfile.getZ().isEmpty() ?
                    currentRouteProfile.getZ() : "0.0";
            binding.tvAltitude.setText(String.format("%s m", df.format(Float.parseFloat(zValue))));

            df = new DecimalFormat();
            // Distance in metres is shown in kilometres with up to two decimals, so 1234.5 m shows
            // as "1.23".
            df.setMaximumFractionDigits(2);
            binding.tvCovered.setText(String.format("%s %s", df.format(distanceTraveled / 1000), getResources().getString(R.string.km)));
        }
        // Location-driven calls pass false, so only the text labels change and the map marker
        // stays.
        if (changeMarker)
            updateAltitudeChartMarker(currentLatitude, currentLongitude);

    }

    /**
     * Replaces the chart marker with a round icon at 60 percent size; a latitude or longitude of
     * exactly 0 skips the update.
     */
    private void updateAltitudeChartMarker(float currentLatitude, float currentLongitude) {
        if (mMap != null && currentLatitude != 0 && currentLongitude != 0) {
            if (altitudeChartMarker != null)
                altitudeChartMarker.remove();

            MarkerOptions currentLocationMarkerOptions = new MarkerOptions()
                    .position(new LatLng(currentLatitude, currentLongitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmapSizeByScale(R.drawable.ic_round, 0.6f)))
                    .anchor(0.5f, 0.5f);

            altitudeChartMarker = mMap.addMarker(currentLocationMarkerOptions);
        }
    }

    /**
     * Resets labels to zero covered distance and the route's raw distance string as total, and
     * configures a draggable, unscaled chart with hidden axes, legend and description.
     */
    private void setInitialCfgAltitudeChart() {
        binding.tvAltitude.setText("0" + " m");
        binding.tvCovered.setText(String.format("0.0 %s", getResources().getString(R.string.km)));
        binding.tvTotal.setText(String.format("%s  %s", roteiro.getDistancia(), getResources().getString(R.string.km)));

        binding.chart.setBackgroundColor(getResources().getColor(R.color.colorBackground));

        binding.chart.setDragEnabled(true);
        binding.chart.setDrawGridBackground(false);
        binding.chart.setScaleEnabled(false);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.getLegend().setEnabled(false);

        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawLabels(false);

        binding.chart.getXAxis().setDrawGridLines(false);
        binding.chart.getXAxis().setDrawLabels(false);
        binding.chart.getAxisLeft().setEnabled(false);

        binding.chart.setViewPortOffsets(0, 0, 0, -4);
    }

    /**
     * Nulling mMap makes every method that checks it return early after the view is gone.
     */
    private void cleanViewStateBeforeClosing() {
        if (currentLocationMarker != null) {
            currentLocationMarker.remove();
            currentLocationMarker = null;
        }
        currentLocation = null;
        mMap = null;
    }

    private void showLoadingView(boolean value) {
        int visibility = value ? View.VISIBLE : View.GONE;
        binding.loadingView.setVisibility(visibility);
    }

    private void setOnClickListeners() {
        binding.btnChooseLayers.setOnClickListener(this);
        binding.btnCenterRoute.setOnClickListener(this);
        binding.btnCenterUser.setOnClickListener(this);
        binding.btnAltitudeChart.setOnClickListener(this);
    }

    /**
     * Rasterises a drawable at its intrinsic size, clamped to at least 1 pixel because a bitmap
     * cannot have zero width or height. Returns null if the drawable is missing; on
     * OutOfMemoryError it draws into a bitmap from Utils.createBitmapSafely instead.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        if (vectorDrawable == null) {
            return null;
        }
        int intrinsicWidth = vectorDrawable.getIntrinsicWidth() > 0 ?
                vectorDrawable.getIntrinsicWidth() : 1;
        int intrinsicHeight = vectorDrawable.getIntrinsicHeight() > 0 ?
                vectorDrawable.getIntrinsicHeight() : 1;
        try {
            vectorDrawable.setBounds(0, 0, intrinsicWidth,
                    intrinsicHeight);
            Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (OutOfMemoryError e) {
            Bitmap bitmap = Utils.createBitmapSafely(intrinsicWidth, intrinsicHeight);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
    }

    /**
     * Decodes a resource and scales it without filtering; a 100 by 100 image at 0.6 becomes 60 by
     * 60.
     */
    private Bitmap bitmapSizeByScale(int bitmapRes, float scaleFactor) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), bitmapRes);

        return Bitmap.createScaledBitmap(
                bitmap,
                Math.round(bitmap.getWidth() * scaleFactor),
                Math.round(bitmap.getHeight() * scaleFactor),
                false);
    }

    /**
     * Fits the route's bounding box with padding of 35 percent of the display width, 378 px on a
     * 1080 px wide screen. Without an activity it centres on the bounds at the map's maximum zoom;
     * an empty or null list falls back to the default position.
     */
    public void animateCameraToRoute(List<RouteProfile> routeProfiles, GoogleMap map, boolean isInstant) {

        if (map == null) {
            return;
        }

        if (routeProfiles == null || routeProfiles.isEmpty()) {
            animateCameraToDefaultPosition(map);
            return;
        }

        LatLng northEast = Utils.getNorthEast(routeProfiles);
        LatLng southWest = Utils.getSouthWest(routeProfiles);
        LatLngBounds bounds = new LatLngBounds(southWest, northEast);
        CameraUpdate cameraUpdated;
        if(activity!=null){
            Display display = activity.getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            int padding = (int) (width * 0.35);
            cameraUpdated = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
        }else{
            cameraUpdated = CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), (int) map.getMaxZoomLevel());
        }
        if (isInstant)
            map.moveCamera(cameraUpdated);
        else
            map.animateCamera(cameraUpdated);
    }

    /**
     * Jumps instantly to fixed bounds with 100 px padding; it uses the activity field set in
     * onViewCreated, which runs before the map is requested.
     */
    private void animateCameraToDefaultPosition(GoogleMap map) {
        if (map == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        LatLng northEast = new LatLng(44.f, -6.6f);
        LatLng southWest = new LatLng(41.7f, -9.5f);
        LatLngBounds bounds = new LatLngBounds(southWest, northEast);
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, 100));
    }

    /**
     * With a null callback the camera jumps instantly; with a callback it animates and reports
     * finish or cancel, which the first follow move uses to end the loading state.
     */
    private void animateCameraToLocation(Location location, float zoom, float tilt, float azimuth, GoogleMap.CancelableCallback callback) {
        if (mMap == null || location == null) {
            return;
        }
        CameraPosition cameraPosition = new CameraPosition(
                new LatLng(location.getLatitude(), location.getLongitude()), zoom, tilt, azimuth);
        if (mMap != null) {
            if (callback == null) {
                mMap.moveCamera(
                        CameraUpdateFactory.newCameraPosition(cameraPosition));

            } else {
                mMap.animateCamera(
                        CameraUpdateFactory.newCameraPosition(cameraPosition), callback);
            }
        }
    }

    /**
     * Accuracy changes are ignored; only orientation values are used.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    private void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }
}
