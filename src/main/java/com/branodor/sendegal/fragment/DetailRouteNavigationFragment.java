/*
 * Shows one route on a map while the user walks it: the route's track, a live position arrow, an
 * altitude chart and a warning when the user strays from the track. The route and its profile
 * points arrive as JSON arguments and are parsed in onCreate. onMapReady configures the map and
 * base layer, draws the track from fetched or bundled profiles, builds the chart, and only then
 * starts fused location updates. Each location fix and each orientation sensor event moves or
 * rotates the arrow and, while following is on, the camera. These callbacks share currentLocation,
 * isInit, isCameraCenteredOnUser and the captured zoom and tilt.
 */
package com.branodor.sendegal.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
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
import com.google.maps.android.PolyUtil;
import com.branodor.sendegal.R;
import com.branodor.sendegal.Sendegal;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.databinding.FragmentDetailRouteNavigationBinding;
import com.branodor.sendegal.maputils.MyTileProvider;
import com.branodor.sendegal.maputils.MyUrlTileProvider;
import com.branodor.sendegal.utils.PolylineHelper;
import com.branodor.sendegal.utils.PreferencesUtils;
import com.branodor.sendegal.utils.Utils;
import com.branodor.sendegal.utils.UtilsUI;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile;
import gal.xunta.android.arqmobwsandroid.services.ApiCallback;
import gal.xunta.android.arqmobwsandroid.services.GetRouteProfile;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DetailRouteNavigationFragment extends Fragment
        implements OnMapReadyCallback, SensorEventListener, View.OnClickListener {

    /**
     * Bundle keys read back in onCreate; the route and profile values are JSON strings produced by
     * newInstance callers and parsed with Gson.
     */
    public static final String PARAM_ROUTE = "route";
    public static final String PARAM_PROFILES = "profiles";
    public static final String PARAM_IS_OFFLINE = "isOffline";

    /**
     * Minimum zoom used when following the user: the camera uses the larger of this and the last
     * zoom seen at camera idle, so zooming out is undone on the next fix.
     */
    private static final int DEFAULT_ZOOM = 18;
    /**
     * Tilt used while following until the user has tilted the map to a non-zero angle, which then
     * replaces it.
     */
    private static final float DEFAULT_TILT = 50;

    private IComunicateFragments mListener;
    private GoogleMap mMap;
    private boolean isOffline = false;
    /**
     * Parsed route, or null when the argument was missing or empty; its id selects the offline
     * tiles folder and its distance feeds the chart labels.
     */
    private RouteDetail roteiro;
    private TileOverlayOptions mTileOverlayOptions;
    /**
     * Profile points of the route, in track order; each carries latitude, longitude and altitude
     * as strings that are parsed on use. Replaced by the fetched list in online mode.
     */
    private List<RouteProfile> roteiroProfiles;
    /**
     * Tracks which route ids are already drawn so loadRouteTrackOnMap can skip a redraw of the
     * same route.
     */
    private PolylineHelper routeHelper = new PolylineHelper();
    private MyUrlTileProvider onlineTileProvider;
    private FragmentDetailRouteNavigationBinding binding;

    private SensorManager mSensorManager;

    private static final double MAX_DISTANCE_TO_ROUTE = 50;//meters (max distance that we are allowing before showing a warning)

    private MyTileProvider offlineTileProvider;
    private TileOverlay mTileOverlay;
    /**
     * Index of the current base layer in the layer dialog's list (0 OSM, 1 satellite, 2 hybrid, 3
     * roads); setBaseLayer keeps it in step so the dialog preselects the active layer.
     */
    private int mapLayerCurrentlySelected = 1;

    private Marker currentLocationMarker, altitudeChartMarker;
    private Location currentLocation;
    private boolean isCameraCenteredOnUser = false;
    /**
     * True until the first camera animation to the user's position ends or is cancelled; while
     * true, tilt is not captured at camera idle and sensor events do not move the camera.
     */
    private boolean isInit = true;
    private float currentZoom = DEFAULT_ZOOM;
    /**
     * Null until the camera goes idle after initialisation; a null or zero value falls back to
     * DEFAULT_TILT.
     */
    private Float currentTilt = null;
    /**
     * Kept so onDestroyView can remove exactly this callback from the fused provider.
     */
    private LocationCallback locationCallback;


    public DetailRouteNavigationFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the three inputs into arguments so they survive fragment re-creation, rather than
     * holding them in fields set by the caller.
     */
    public static DetailRouteNavigationFragment newInstance(boolean isOffline, String routeJSON, String routeProfilesJSON) {
        DetailRouteNavigationFragment fragment = new DetailRouteNavigationFragment();
        Bundle args = new Bundle();
        args.putBoolean(PARAM_IS_OFFLINE, isOffline);
        args.putString(PARAM_ROUTE, routeJSON);
        args.putString(PARAM_PROFILES, routeProfilesJSON);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty or missing JSON string leaves roteiro or roteiroProfiles null; onMapReady then
        // skips drawing, and the chart and off-route check skip on a null profile list.
        if (getArguments() != null) {
            isOffline = getArguments().getBoolean(PARAM_IS_OFFLINE, false);
            String routeJSON = getArguments().getString(PARAM_ROUTE);
            if (!TextUtils.isEmpty(routeJSON)) {
                roteiro = new Gson().fromJson(routeJSON, RouteDetail.class);
            }
            String routeProfilesJSON = getArguments().getString(PARAM_PROFILES);
            if (!TextUtils.isEmpty(routeProfilesJSON)) {
                roteiroProfiles = new Gson().fromJson(routeProfilesJSON, new TypeToken<List<RouteProfile>>() {
                }.getType());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Relies on mListener, which onAttach sets before this runs; onDetach restores the
        // navigation view that is hidden here.
        binding = FragmentDetailRouteNavigationBinding.inflate(inflater);
        mListener.updateActionBar(null, true, 7);
        mListener.showNavigationView(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Online tile provider for the OSM layer is built here, before the map is ready, because
        // setBaseLayer may need it from setUpMap.
        onlineTileProvider = new MyUrlTileProvider(256, 256, Utils.getTileUrl());
        setOnClickListeners(this);
        // The loading view stays until the first camera animation onto the user finishes or the 10
        // s location check in startLocationUpdates fires without a fix.
        showLoadingView(true);

        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);

        // The map is requested only once; onMapReady stores it in mMap, and
        // cleanViewStateBeforeClosing sets it back to null.
        if (mMap == null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the callback interface; any other host fails fast here
        // instead of at the first mListener call.
        if (context instanceof IComunicateFragments) {
            mListener = (IComunicateFragments) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mSensorManager == null) return;
        // Uses the orientation sensor so each event's first value gives the azimuth;
        // SENSOR_DELAY_GAME delivers frequent updates, matching the camera bearing follow in
        // onSensorChanged.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }


    @Override
    public void onPause() {
        super.onPause();
        if(mSensorManager == null) return;
        // Paired with onResume so sensor events stop while the fragment is not visible.
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mSensorManager == null) return;
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the marker, current location and mMap first, so any location or sensor callback
        // still queued finds mMap or currentLocation null and returns early.
        cleanViewStateBeforeClosing();
        mSensorManager.unregisterListener(this);
        if (locationCallback != null) {
            // Stops the fused updates started in startLocationUpdates; nulling the field marks
            // that no request is active.
            LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(locationCallback);
            locationCallback = null;
        }

        if (getActivity() == null) return;
        // Looks up the map fragment in the activity's manager and, if found there, removes it.
        Fragment mapFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null)
            getParentFragmentManager().beginTransaction().remove(mapFragment).commit();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the hide done in onCreateView; clearing mListener afterwards is what the API
        // callbacks test to detect a detached fragment.
        mListener.showNavigationView(true);
        mListener = null;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The first camera move goes to the fixed default area; following the user only begins
        // after the track is drawn and the first fix arrives.
        this.mMap = googleMap;

        setUpMap();

        //animate camera to default position
        if (mMap != null) {
            animateCameraToDefaultPosition(mMap);
        }

        // Location updates are chained as the callback of the track load, so they start only after
        // the track is drawn; if the profiles cannot be loaded the callback never runs and no
        // updates are requested.
        if (roteiro != null && roteiro.getNid() != null && roteiro.getNid().length() > 0) {
            loadRouteTrackOnMap(roteiro.getNid(), isOffline, googleMap, () -> {
                startLocationUpdates();
            });
        }
    }

    private void setUpMap() {
        if (mMap == null) return;

        mMap.setIndoorEnabled(false);

        // The built-in blue dot is turned off because the fragment draws its own rotating arrow
        // marker.
        if (Utils.checkPermissionsLocation(getContext())) {
            mMap.setMyLocationEnabled(false);
        }

        mMap.getUiSettings().setCompassEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setZoomGesturesEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(true);

        // Only a user gesture ends follow mode; camera moves made by the code itself report other
        // reasons and keep following on.
        mMap.setOnCameraMoveStartedListener(reason -> {
            //enable/disable center user button according to the movement of the map
            if (mMap == null) return;

            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                updateViewStateCameraCenteredOnUser(false, false);
            }
        });

        // Stores the zoom and, after initialisation, the tilt the user left the map at, so the
        // next follow move keeps them. Example: user pinches to zoom 19 and tilts to 30; later
        // follow moves use zoom 19 and tilt 30.
        mMap.setOnCameraIdleListener(() -> {
            //update camera zoom every time the camera stops moving
            if (mMap == null || mMap.getCameraPosition() == null) return;
            currentZoom = mMap.getCameraPosition().zoom;
            if (!isInit) {//on first load we want to ignore getting camera tilt
                currentTilt = mMap.getCameraPosition().tilt;
            }
        });

        // Passes isFirstLoad as true so the button state is set even though no location is known
        // yet.
        updateViewStateCameraCenteredOnUser(true, true);

        //get offline tile provider
        if (isOffline) {
            // The offline tiles are read from an mbtiles file named after the route id inside a
            // folder of the same name under the downloads folder; this needs roteiro to be
            // non-null when isOffline is set.
            String path = Sendegal.getInstance()
                    .getDownloadsFolder()
                    + File.separator
                    + roteiro.getNid();
            String dbFile = path + File.separator + roteiro.getNid() + ".mbtiles";
            offlineTileProvider = new MyTileProvider(dbFile, getActivity());
        }

        // The preferred layer code comes from preferences; with no code stored, the road layer is
        // used.
        if (PreferencesUtils.getLayer().getCode() != null) {
            setBaseLayer(PreferencesUtils.getLayer().getCode());
        } else {//by default
            setBaseLayer(MapLayers.ROAD_LAYER.getValue());
        }
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // The 5 ms interval and zero fastest interval ask the provider for fixes as often as it
        // can give them, at high accuracy.
        LocationRequest mLocationRequest = LocationRequest.create()
                .setInterval(5) // 5ms (get location as quick as possible)
                .setFastestInterval(0)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationServices.getFusedLocationProviderClient(requireContext()).requestLocationUpdates(
                mLocationRequest, locationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        super.onLocationResult(locationResult);
                        // Each result updates the shared currentLocation before anything else,
                        // since the marker, the camera and the sensor handler all read that field.
                        setCurrentLocation(locationResult.getLastLocation());

                        // New location has now been determined
                        updateUserLocationMarker(currentLocation, null);
                        //center camera on user if necessary
                        if (isCameraCenteredOnUser && mMap != null) {
                            // Example: currentTilt null or 0 gives 50; currentTilt 30 gives 30.
                            float desiredTilt = currentTilt != null && currentTilt != 0 ? currentTilt : DEFAULT_TILT;
                            // The first follow move is animated with a callback so the loading
                            // view is hidden and isInit cleared only once the camera reaches the
                            // user, whether the animation finishes or is cancelled.
                            if (isInit) {
                                animateCameraToLocation(currentLocation, Math.max(currentZoom, DEFAULT_ZOOM), desiredTilt, mMap.getCameraPosition().bearing, new GoogleMap.CancelableCallback() {
                                    @Override
                                    public void onFinish() {
                                        showLoadingView(false);//hide loading view when map initiated on user position
                                        isInit = false;
                                    }

                                    @Override
                                    public void onCancel() {
                                        showLoadingView(false);
                                        isInit = false;
                                    }
                                });
                            } else {
                                // With no callback, animateCameraToLocation jumps the camera
                                // instead of animating, so frequent fixes do not queue animations.
                                animateCameraToLocation(currentLocation, Math.max(currentZoom, DEFAULT_ZOOM), desiredTilt, mMap.getCameraPosition().bearing, null);
                            }
                        }

                        //if user too far from route show warning
                        showUserTooFarWarningIfNeeded(currentLocation, roteiroProfiles, MAX_DISTANCE_TO_ROUTE);
                    }

                    @Override
                    public void onLocationAvailability(LocationAvailability locationAvailability) {
                    }
                },
                Looper.myLooper()
        );

        // A handler on the calling thread checks once after 10 s; if no fix has arrived by then it
        // shows an error toast and hides the loading view, and updates keep running.
        new Handler().postDelayed(() -> {
            checkUserLocationAvailability();
        }, 10000);//this will check if after 10s we have an initial user location -> if not, show an error toast and remove the loading view
    }

    private void checkUserLocationAvailability() {
        // isAdded guards against running after the fragment has left its activity, where getString
        // would fail.
        if (isAdded() && currentLocation == null) {
            UtilsUI.showToast(getString(R.string.error_no_location));
            showLoadingView(false);
        }
    }

    /**
     * Called when there is a new {@link SensorEvent}.
     * <p>
     * Sensors with the {@link Sensor#REPORTING_MODE_ON_CHANGE} mode only trigger an event when the value changes. While other sensors,
     * like accelerometers and gyroscopes, might report events at a rate that is controllable by the app via the {@code samplingPeriodUs}
     * argument of {@link SensorManager#registerListener(SensorEventListener, Sensor, int, int) registerListener}.
     * <p>
     * <p>
     * The application <b>doesn't own</b> the
     * {@link SensorEvent event}
     * object passed as a parameter and therefore cannot hold on to it. The object may be part of an internal pool and may be reused by
     * the framework.
     * </p>
     *
     * @param event the {@link SensorEvent SensorEvent}.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Sensor events are ignored until the first fix, because the arrow and camera need a
        // position to place.
        if(currentLocation == null) return;

        // get the angle around the z-axis rotated
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Example: an azimuth of 123.6 degrees becomes 124, which is used both as marker
            // rotation and as camera bearing.
            float heading = Math.round(event.values[0]); // this is the azimuth in degrees

            //rotate user arrow
            updateUserLocationMarker(currentLocation, heading);

            //update camera angle with the angle of user rotation
            float desiredTilt = currentTilt != null && currentTilt != 0 ? currentTilt : DEFAULT_TILT;
            //center camera on user if necessary
            if (!isInit && isCameraCenteredOnUser && mMap != null) {
                // Uses a jump rather than an animation because sensor events arrive at game rate;
                // skipped while isInit is true so it does not cut short the first animated move.
                animateCameraToLocation(currentLocation, Math.max(currentZoom, DEFAULT_ZOOM), desiredTilt, heading, null);
            }
        }
    }


    /**
     * Called when the accuracy of the registered sensor has changed.  Unlike
     * onSensorChanged(), this is only called when this accuracy value changes.
     * <p>
     * <p>See the SENSOR_STATUS_* constants in
     * {@link SensorManager SensorManager} for details.
     *
     * @param accuracy The new accuracy of this sensor, one of
     *                 {@code SensorManager.SENSOR_STATUS_*}
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    private void loadRouteTrackOnMap(String idRuta, boolean isOffline, GoogleMap mMap, final Runnable callback) {
        // Skips when the same route id is already drawn, which keeps a repeated onMapReady from
        // reloading profiles.
        if (idRuta == null || mMap == null || routeHelper.isRouteAlreadyDrawn(idRuta))
            return;

        routeHelper.removeAllDrawnRoutes();

        // Runs after the track is drawn: builds the chart when profiles exist, then runs the
        // caller's callback. Building the chart here uses roteiroProfiles, which the online path
        // has already replaced with the fetched list.
        Runnable afterDrawingRoute = () -> {
            //altitude chart
            if (roteiroProfiles != null && !roteiroProfiles.isEmpty()) {
                setUpAltitudeChart(roteiroProfiles);
            }

            //callback called after route has been drawn on map
            if (callback != null) {
                callback.run();
            }
        };

        // Online mode fetches the profiles from the service; offline mode can only use the
        // profiles passed in the arguments and shows a toast when there are none.
        if (!isOffline) {//if online get profiles for draw the route track on map
            obtainOnlineRouteProfiles(idRuta, mMap, afterDrawingRoute);
        } else {//offline we need to have information about the track
            if (roteiroProfiles != null && roteiroProfiles.size() > 0) {
                obtainOfflineRouteProfiles(idRuta, mMap, afterDrawingRoute);
            } else {
                UtilsUI.showToast(getString(R.string.toast_unable_draw_route));
            }
        }
    }

    private void obtainOfflineRouteProfiles(String idRuta, GoogleMap mMap, Runnable callback) {
        if (idRuta == null || idRuta.isEmpty() || mMap == null) {
            return;
        }

        if (roteiroProfiles == null || roteiroProfiles.size() == 0) {
            return;
        }

        // Drawing needs an activity context, so without one neither the track nor the callback
        // runs.
        if (getActivity() != null) {
            drawRouteTrackOnMap(idRuta, roteiroProfiles, mMap, getActivity(), callback);
        }
    }

    private void obtainOnlineRouteProfiles(final String idRuta, final GoogleMap mMap, Runnable callback) {
        if (idRuta == null || idRuta.isEmpty() || mMap == null || getActivity() == null) {
            return;
        }

        GetRouteProfile getRoutesProfileUseCase = new GetRouteProfile.Builder(idRuta).build();
        getRoutesProfileUseCase.call(getActivity(), new ApiCallback<List<RouteProfile>>() {
            @Override
            public void onSuccess(List<RouteProfile> object) {
                // Each API callback returns early once the fragment is detached or its activity is
                // finishing, so no toast or drawing happens on a dead screen.
                if (mListener == null || getActivity() == null || getActivity().isFinishing())
                    return;

                if (object == null) {
                    onError(null);
                } else if (object.size() == 0) {
                    onNotFound();
                }

                // The fetched list replaces roteiroProfiles, so the chart, the off-route check and
                // the centre-on-route button all use the server profiles.
                roteiroProfiles = object;
                drawRouteTrackOnMap(idRuta, object, mMap, getActivity(), callback);
            }

            @Override
            public void onNotFound() {
                if (mListener == null || getActivity() == null || getActivity().isFinishing())
                    return;

                UtilsUI.showToast(getString(R.string.toast_unable_draw_route));
            }

            @Override
            public void onError(Exception exception) {
                if (mListener == null || getActivity() == null || getActivity().isFinishing())
                    return;

                UtilsUI.showToast(getString(R.string.toast_unable_draw_route));
            }
        });
    }

    private void drawRouteTrackOnMap(String idRuta, List<RouteProfile> profiles, GoogleMap mMap, Context ctx, Runnable callback) {
        // Clears any drawn routes before drawing this one, so only one track is on the map.
        routeHelper.removeAllDrawnRoutes();
        // The last two arguments go unchanged to PolylineHelper.drawRouteProfilesOnMap.
        routeHelper.drawRouteProfilesOnMap(idRuta, profiles, mMap, ctx, true, 25);

        //callback called after route has been drawn on map
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;

        switch (v.getId()) {
            case R.id.btn_choose_layers:
                showDialogChangeBaseMap();
                break;
            // Pressing this button turns following off first, otherwise the next location fix
            // would pull the camera straight back to the user.
            case R.id.btn_center_route:
                //disable auto center on user
                updateViewStateCameraCenteredOnUser(false, false);
                //center map on route
                animateCameraToRoute(roteiroProfiles, mMap, false);
                break;
            case R.id.btn_center_user:
                //enable auto center on user
                updateViewStateCameraCenteredOnUser(true, false);
                break;
            case R.id.btn_altitude_chart:
                // Toggles the chart by reading its current visibility, so the button alternately
                // shows and hides it.
                boolean isAltitudeChartShowing = binding.chartContainer.getVisibility() == View.VISIBLE;
                showAltitudeChart(!isAltitudeChartShowing);
                break;
        }
    }

    //Add Marker in current User Position
    private void updateUserLocationMarker(Location currentLocation, @Nullable Float heading) {
        if (currentLocation == null || mMap == null) return;

        // The marker is created on the first fix and moved afterwards; flat with a centred anchor
        // makes it rotate on the map surface around the position.
        if (currentLocationMarker == null) {
            // Falls back to the application context when the fragment is no longer attached to an
            // activity.
            Context context = getActivity() != null ? getActivity() : Sendegal.getAppContext();
            currentLocationMarker = mMap.addMarker(new MarkerOptions()
                    .flat(true)
                    .position(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                    .icon(bitmapDescriptorFromVector(context, R.drawable.ic_navigation_arrow))
                    .anchor(0.5f, 0.5f));
        } else {
            currentLocationMarker.setPosition(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
        }

        //rotation of location
        if (currentLocationMarker != null && heading != null) {
            currentLocationMarker.setRotation(heading);
        }
    }

    private void updateViewStateCameraCenteredOnUser(boolean isCameraCenteredOnUser, boolean isFirstLoad) {
        // The flag is stored even when the button update below returns early, so the follow logic
        // always sees the latest choice.
        this.isCameraCenteredOnUser = isCameraCenteredOnUser;

        updateStateButtonCenterUser(isCameraCenteredOnUser, isFirstLoad);
    }

    private void showUserTooFarWarningIfNeeded(Location currentLocation, List<RouteProfile> profiles, double maxDistance) {
        //validations
        if (currentLocation == null || profiles == null || profiles.isEmpty())
            return;

        // The warning is shown or hidden on every fix, so it disappears by itself once the user is
        // back within range.
        boolean isUserTooFar = isUserTooFarFromRoute(currentLocation, profiles, maxDistance);

        int warningVisibility = isUserTooFar ? View.VISIBLE : View.GONE;
        binding.tvNavigationWarning.setVisibility(warningVisibility);
    }

    private void updateStateButtonCenterUser(final boolean isCameraCenteredOnUser, final boolean isFirstLoad) {
        // Before the first fix the button is left as set on first load, except for that first-load
        // call itself.
        if (!isFirstLoad && currentLocation == null)
            return;

        // Disabled while following because pressing it would have no effect; a user gesture
        // re-enables it.
        binding.btnCenterUser.setEnabled(!isCameraCenteredOnUser); // if already centered on user disable button in order to prevent re-centering

        Drawable background = ResourcesCompat.getDrawable(getResources(), isCameraCenteredOnUser ? R.drawable.ic_navigation_selected : R.drawable.ic_navigation, null);
        binding.btnCenterUser.setImageDrawable(background);

        //lower button alpha
        final float buttonAlpha = isCameraCenteredOnUser ? 0.8f : 1f;
        binding.btnCenterUser.setAlpha(buttonAlpha);

        // color
        Drawable drawable2 = ResourcesCompat.getDrawable(getResources(), isCameraCenteredOnUser ? R.drawable.btn_navigation_layers : R.drawable.btn_map_layers, null);
        binding.btnCenterUser.setBackground(drawable2);
    }

    private void showAltitudeChart(boolean show) {
        if (show) {
            Animation animationSlideUp = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
            // The visibility is set before the animation starts; when hiding, the marker placed
            // from the chart on the map is removed too.
            binding.chartContainer.setVisibility(View.VISIBLE);
            binding.chartContainer.startAnimation(animationSlideUp);
        } else {
            Animation animationSlideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
            binding.chartContainer.setVisibility(View.GONE);
            binding.chartContainer.startAnimation(animationSlideDown);

            if (altitudeChartMarker != null) {
                altitudeChartMarker.remove();
                altitudeChartMarker = null;
            }
        }
    }

    private void showDialogChangeBaseMap() {
        if (getActivity() == null) return;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        final Resources res = getResources();

        String[] arrayMaps = new String[]{res.getString(R.string.OpenStreetMap)
                , res.getString(R.string.Satellite_Map)
                , res.getString(R.string.Hybrid_Map)
                , res.getString(R.string.Roads_Map)};

        // The item index picked is mapped to a layer code and applied through setBaseLayer, which
        // also updates mapLayerCurrentlySelected so the next dialog opens on the same choice.
        dialogBuilder.setSingleChoiceItems(arrayMaps, mapLayerCurrentlySelected, (dialog, k) -> {
            switch (k) {
                case 0:
                    setBaseLayer(MapLayers.OPENSTREETMAP_LAYER.getValue());
                    dialog.dismiss();
                    break;
                case 1:
                    setBaseLayer(MapLayers.SATELLITE_LAYER.getValue());
                    dialog.dismiss();
                    break;
                case 2:
                    setBaseLayer(MapLayers.HYBRID_LAYER.getValue());
                    dialog.dismiss();
                    break;
                case 3:
                    setBaseLayer(MapLayers.ROAD_LAYER.getValue());
                    dialog.dismiss();
                    break;
            }
        });
        dialogBuilder.setNegativeButton(res.getString(R.string.Cancel), null);
        dialogBuilder.setTitle(res.getString(R.string.Layers));
        dialogBuilder.show();
    }

    /**
     * Set the map type or tile overlay for the given layer
     *
     * @param baseLayerId: MAP LAYER Code
     */
    private void setBaseLayer(String baseLayerId) {
        // Does nothing until the map is ready; setUpMap calls it again once mMap is set.
        if (baseLayerId == null || baseLayerId.isEmpty() || mMap == null) return;

        // Removes the current overlay first so switching layers never stacks tile overlays over
        // each other.
        if (mTileOverlay != null) {
            mTileOverlay.remove();
        }

        switch (baseLayerId) {
            case MapLayers.ROAD_ST:// GMAP
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                mapLayerCurrentlySelected = 3;
                break;
            case MapLayers.HYBRID_ST:// GHYB
                mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                mapLayerCurrentlySelected = 2;
                break;
            case MapLayers.SATELLITE_ST:// GSAT
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                mapLayerCurrentlySelected = 1;
                break;
            // Any unknown code also lands here. The overlay uses the local mbtiles provider
            // offline and the URL provider online, and MAP_TYPE_NONE hides the base map so only
            // these tiles show.
            case MapLayers.OPENSTREETMAP_ST:// OSM
            default:
                TileProvider tileProvider = isOffline ? offlineTileProvider : onlineTileProvider;
                mTileOverlayOptions = new TileOverlayOptions().tileProvider(tileProvider);
                mTileOverlay = mMap.addTileOverlay(mTileOverlayOptions);
                mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
                mapLayerCurrentlySelected = 0;
                break;
        }
    }

    /**
     * Measures the user's distance to the track segment around the nearest profile point, not just
     * to that point, so a user between two distant points is not flagged.
     */
    private boolean isUserTooFarFromRoute(Location currentLocation, List<RouteProfile> profiles, double maxDistance) {
        //validations
        if (currentLocation == null || profiles == null || profiles.isEmpty())
            return false;

        // Stays -1 when no segment can be formed, which makes the method return false.
        double distanceBetweenUserAndRoute = -1;// meters

        //calculate distance between user and route
        Integer indexProfileClosetToLocation = calculateIndexClosestRouteProfileToLocation(currentLocation, profiles);//get profile closer to "User" location
        RouteProfile closestProfileA = null;
        RouteProfile closestProfileB = indexProfileClosetToLocation != null ? profiles.get(indexProfileClosetToLocation) : null;

        // Picks the nearest point's neighbour to form the segment: the next point at the start,
        // the previous point at the end, and otherwise whichever neighbour is closer. Example: in
        // a list of 10 with nearest index 5, points 4 and 6 are compared; if 6 is closer the
        // segment is 5 to 6.
        if (indexProfileClosetToLocation != null) {
            //check if is beginning of the list
            if (indexProfileClosetToLocation == 0) {
                closestProfileA = profiles.get(indexProfileClosetToLocation + 1);
            } else if (indexProfileClosetToLocation == (profiles.size() - 1)) { //check if is last of the list
                closestProfileA = profiles.get(indexProfileClosetToLocation - 1);
            } else { //check in middle of list, which is closer to the user, above or below
                RouteProfile profileAbove = profiles.get(indexProfileClosetToLocation - 1);
                RouteProfile profileBellow = profiles.get(indexProfileClosetToLocation + 1);
                double distanceToProfileAbove, distanceToProfileBellow;

                Location locationProfileAbove = new Location("profile");
                locationProfileAbove.setLatitude(Double.parseDouble(profileAbove.getLatitud()));
                locationProfileAbove.setLongitude(Double.parseDouble(profileAbove.getLongitud()));
                distanceToProfileAbove = currentLocation.distanceTo(locationProfileAbove);

                Location locationProfileBellow = new Location("profile");
                locationProfileBellow.setLatitude(Double.parseDouble(profileBellow.getLatitud()));
                locationProfileBellow.setLongitude(Double.parseDouble(profileBellow.getLongitud()));
                distanceToProfileBellow = currentLocation.distanceTo(locationProfileBellow);

                //compare which is closer to user location (Profile above or Profile bellow)
                closestProfileA = distanceToProfileBellow < distanceToProfileAbove ? profiles.get(indexProfileClosetToLocation + 1) : profiles.get(indexProfileClosetToLocation - 1);
            }
        }

        //here we have both the closest Route Profiles to where the user is currently located
        // we can now calculate distance between user location and the segment joining them
        if (closestProfileB != null && closestProfileA != null) {
            // PolyUtil.distanceToLine gives the distance in meters from the user to the segment
            // between the two points. Example: 62 m against a max of 50 returns true; 40 m returns
            // false.
            distanceBetweenUserAndRoute = PolyUtil.distanceToLine(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()),
                    new LatLng(Double.parseDouble(closestProfileB.getLatitud()), Double.parseDouble(closestProfileB.getLongitud())),
                    new LatLng(Double.parseDouble(closestProfileA.getLatitud()), Double.parseDouble(closestProfileA.getLongitud())));
        }

        //if the "Distance between user and route" is more than "maxDistance" we consider that the user is not on the route
        return distanceBetweenUserAndRoute > maxDistance;
    }

    /**
     * For a given location calculate the index of the "route Profile" nearest to that location point
     *
     * @param currentLocation: Current location to compare against the route
     * @param profiles:        List of the route profile
     */
    private Integer calculateIndexClosestRouteProfileToLocation(Location currentLocation, List<RouteProfile> profiles) {
        // validations
        if (currentLocation == null || profiles == null || profiles.isEmpty()) {
            return null;
        }
        // Starting from Double.MAX_VALUE guarantees the first profile is taken, so the result is
        // null only for the empty input handled above.
        Integer closestProfileIndex = null;
        double distanceToClosestProfile = Double.MAX_VALUE;

        // loop to get the profile closest to the location
        for (int i = 0; i < profiles.size(); i++) {
            RouteProfile profile = profiles.get(i);

            Location locationProfile = new Location("profile");
            locationProfile.setLatitude(Double.parseDouble(profile.getLatitud()));
            locationProfile.setLongitude(Double.parseDouble(profile.getLongitud()));

            double distanceToProfile = currentLocation.distanceTo(locationProfile);

            if (distanceToProfile < distanceToClosestProfile) {
                closestProfileIndex = i;
                distanceToClosestProfile = distanceToProfile;
            }
        }

        return closestProfileIndex;
    }

    // ---------------------------------------------------------------------------------------------------------------
    // ---------------------------------------------- Altitude Chart   -----------------------------------------------
    // ---------------------------------------------------------------------------------------------------------------
    private void setUpAltitudeChart(List<RouteProfile> profiles) {
        // The chart stays unconfigured when there are no profiles.
        if (profiles == null || profiles.isEmpty()) {
            return;
        }

        setInitialCfgAltitudeChart();

        List<Entry> entries = new ArrayList<>();
        // The x value is the profile index, not a distance, and y is the altitude parsed from
        // getZ; the click listener below converts the index back to a distance.
        for (int i = 0; i < profiles.size(); i++) {
            RouteProfile prfl = profiles.get(i);
            entries.add(new Entry(i, Float.parseFloat(prfl.getZ())));
        }

        LineDataSet altitudeSet = new LineDataSet(entries, null);

        {  // // style of LineDataSet
            altitudeSet.setDrawIcons(false);
            altitudeSet.setLineWidth(1f);
            altitudeSet.setCircleRadius(3f);
            altitudeSet.setDrawCircleHole(false);
            altitudeSet.setDrawCircles(false);
            altitudeSet.setFormLineWidth(1f);
            altitudeSet.setFormSize(15.f);
            altitudeSet.setDrawValues(false);

            // Filling under the line draws the altitude as an area.
            altitudeSet.setDrawFilled(true);
            altitudeSet.setFillColor(getResources().getColor(R.color.colorPrimary));
            altitudeSet.setColor(getResources().getColor(R.color.colorIcon));
            altitudeSet.setFillAlpha(180);
        }

        LineData data = new LineData(altitudeSet);

        //listener For marking position on map
        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (mMap == null) return;

                float longitude = 0, latitude = 0;
                RouteProfile selectedProfile;

                // Spreads the route's total distance, given in km, evenly over the profile points.
                // Example: 12.5 km with 250 points gives 50 m per point; selecting x = 40 gives
                // 2000 m, shown as 2 km.
                float distPerProfile = Float.parseFloat(roteiro.getDistancia()) * 1000 / profiles.size();// in meters
                Float distToHere;
                float selectedProfileIndex;

                {
                    selectedProfileIndex = h.getX();

                    distToHere = selectedProfileIndex * distPerProfile;

                    // The selected x is an entry index, so truncating it to int recovers the
                    // matching profile.
                    selectedProfile = profiles.get((int) selectedProfileIndex);
                }

                if (selectedProfile != null) {
                    latitude = Float.parseFloat(selectedProfile.getLatitud());
                    longitude = Float.parseFloat(selectedProfile.getLongitud());

                    DecimalFormat df = new DecimalFormat();
                    df.setMaximumFractionDigits(0);// 0 decimal places

                    // Altitude is shown with no decimals and distance with at most two, so 2000 m
                    // shows as 2 km.
                    binding.tvAltitude.setText(df.format(Float.parseFloat(selectedProfile.getZ())) + " m");
                    df = new DecimalFormat();
                    df.setMaximumFractionDigits(2);
                    binding.tvCovered.setText(df.format(distToHere / 1000) + " " + getResources().getString(R.string.km));
                }

                // Runs even when no profile was found; the zero coordinates then make
                // updateAltitudeChartMarker return without drawing.
                updateAltitudeChartMarker(latitude, longitude);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        binding.chart.setData(data);
        binding.chart.invalidate();//refresh view
    }

    /**
     * Add or updated marker showed on map when user selects a point in the graph
     */
    private void updateAltitudeChartMarker(float latitude, float longitude) {
        // A zero latitude or longitude is treated as no position, so no marker is drawn.
        if (mMap == null || latitude == 0 || longitude == 0) return;

        // Only one chart marker exists at a time; the old one is removed before the new one is
        // added.
        if (altitudeChartMarker != null) {
            altitudeChartMarker.remove();//remove current marker
        }

        //generate new marker
        altitudeChartMarker = mMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmapSizeByScall(R.drawable.ic_round, 0.6F)))
                .anchor(0.5f, 0.5f));
    }

    /**
     * Initial Configuration of altitude chart
     */
    private void setInitialCfgAltitudeChart() {
        //initial texts
        binding.tvAltitude.setText("0 m");
        binding.tvCovered.setText("0.0" + getResources().getString(R.string.km));
        // The total is the route's distance string as given, with the km suffix.
        binding.tvTotal.setText(roteiro.getDistancia() + " " + getResources().getString(R.string.km));

        binding.chart.setBackgroundColor(getResources().getColor(R.color.colorBackground));

        // enable dragging
        binding.chart.setDragEnabled(true);

        // disable grid background
        binding.chart.setDrawGridBackground(false);

        // disable scaling
        binding.chart.setScaleEnabled(false);

        {   // // Chart Style // //
            //no description text
            binding.chart.getDescription().setEnabled(false);

            binding.chart.getLegend().setEnabled(false);   // Hide the legend

            YAxis rightAxis = binding.chart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setDrawLabels(false);

            binding.chart.getXAxis().setDrawGridLines(false);
            binding.chart.getXAxis().setDrawLabels(false);

            binding.chart.getAxisLeft().setEnabled(false);

            // The zero offsets make the chart fill its view, and the negative bottom offset pushes
            // the plot slightly past the lower edge.
            binding.chart.setViewPortOffsets(0f, 0f, 0f, -4f);
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // -----------------------------------------------   MAP CAMERA FUNCTIONS   ----------------------------------------
    // -----------------------------------------------------------------------------------------------------------------

    public void animateCameraToRoute(List<RouteProfile> profiles, GoogleMap map, boolean initialLoad) {
        if (map == null) return;

        // Without profiles the camera falls back to the fixed default area.
        if (profiles == null || profiles.isEmpty()) {
            animateCameraToDefaultPosition(map);
            return;
        }

        // The bounds come from the extreme profile coordinates, as computed by Utils.
        LatLng northeast = Utils.getNorthEast(profiles);
        LatLng southwest = Utils.getSouthWest(profiles);
        LatLngBounds routeBounds = new LatLngBounds(southwest, northeast);

        CameraUpdate cu;
        if (getActivity() != null) {
            // Padding is 35 percent of the screen width on each side. Example: a width of 1080 px
            // gives 378 px of padding.
            cu = CameraUpdateFactory.newLatLngBounds(routeBounds, (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.35));
        } else {
            cu = CameraUpdateFactory.newLatLngBounds(routeBounds, (int) map.getMaxZoomLevel());
        }

        // moveCamera jumps instantly for the first load; otherwise the camera animates to the
        // route.
        if (initialLoad) {
            map.moveCamera(cu);
        } else {
            map.animateCamera(cu);
        }
    }

    private void animateCameraToDefaultPosition(GoogleMap map) {
        if (map == null) return;

        // Fixed bounding box used before any route or location is known; 100 px of padding keeps
        // it off the screen edges.
        LatLng topPoint = new LatLng(44.000f, -6.600f);
        LatLng botPoint = new LatLng(41.700f, -9.500f);

        LatLngBounds bounds = new LatLngBounds(botPoint, topPoint);
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
    }

    //zoom camera to a location
    private void animateCameraToLocation(Location location, float zoom) {
        if (mMap == null || location == null) return;

        animateCameraToLocation(location.getLatitude(), location.getLongitude(), zoom);
    }

    private void animateCameraToLocation(double lat, double lng, float zoom) {
        if (mMap == null) return;

        LatLng latLng = new LatLng(lat, lng);
        // A zoom-and-position update, which keeps the current tilt and bearing.
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        mMap.animateCamera(cu);
    }

    private void animateCameraToLocation(Location location, float zoom, float tilt, float bearing, GoogleMap.CancelableCallback callback) {
        if (mMap == null || location == null) return;

        // A full camera position sets target, zoom, tilt and bearing at once, so one call both
        // follows the user and rotates the map.
        CameraPosition camPos = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), zoom, tilt, bearing);

        if (mMap != null) {
            // A null callback means an instant move; a callback means an animated move that
            // reports finish or cancel.
            if (callback == null) {
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(camPos));
            } else {
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(camPos), callback);
            }
        }
    }


    // -----------------------------------------------------------------------------------------------------------------
    // ------------------------------------------ GETTER & SETTER  FUNCTIONS ---------------------------------------------
    // -----------------------------------------------------------------------------------------------------------------
    private void setCurrentLocation(Location location) {
        currentLocation = location;
    }

    // -----------------------------------------------------------------------------------------------------------------
    // --------------------------------------------   OTHERS    -----------------------------------------------------
    // -----------------------------------------------------------------------------------------------------------------
    private void setOnClickListeners(View.OnClickListener listener) {
        // Every button routes to onClick, which switches on the view id.
        binding.btnChooseLayers.setOnClickListener(this);
        binding.btnCenterRoute.setOnClickListener(this);
        binding.btnCenterUser.setOnClickListener(this);
        binding.btnAltitudeChart.setOnClickListener(this);
    }

    private void setUpHeaderRouteInfo(RouteDetail route) {
    }

    private void showLoadingView(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;

        // GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
        binding.loadingView.setVisibility(visibility);
    }

    private void cleanViewStateBeforeClosing() {
        //remove current location marker
        if (currentLocationMarker != null) {
            currentLocationMarker.remove();
            currentLocationMarker = null;
        }

        //clean user location
        currentLocation = null;
        //clean map
        mMap = null;

        // Relies on mListener still being set; onDetach, which clears it, runs after
        // onDestroyView.
        mListener.updateActionBar(null, true, 2);
    }

    private BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorResId) {
        // Renders the drawable at its intrinsic size into an ARGB bitmap so a vector drawable can
        // be used as a marker icon.
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private Bitmap bitmapSizeByScall(int resID, float scall_zero_to_one_f) {
        Bitmap bitmap_original = BitmapFactory.decodeResource(getResources(), resID);
        // Scales both sides by the same factor, rounded. Example: a 100 x 100 icon at 0.6 becomes
        // 60 x 60.
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(
                bitmap_original,
                Math.round(bitmap_original.getWidth() * scall_zero_to_one_f),
                Math.round(bitmap_original.getHeight()
                        * scall_zero_to_one_f), false);
        return resizedBitmap;
    }

    /**
     * Layer codes: setBaseLayer switches on these strings, and the stored preference code is
     * compared against them as well.
     */
    private enum MapLayers {
        ROAD_LAYER(MapLayers.ROAD_ST),
        SATELLITE_LAYER(MapLayers.SATELLITE_ST),
        HYBRID_LAYER(MapLayers.HYBRID_ST),
        OPENSTREETMAP_LAYER(MapLayers.OPENSTREETMAP_ST);
        private final String value;
        private final static String ROAD_ST = "gmap";
        private final static String SATELLITE_ST = "gsat";
        private final static String HYBRID_ST = "ghyb";
        private final static String OPENSTREETMAP_ST = "osm";

        private MapLayers(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
