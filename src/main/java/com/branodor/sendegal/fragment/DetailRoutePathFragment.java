/*
 * Shows how to reach and walk a route, with small start and finish maps. onCreate reads the route
 * JSON and an offline flag. onActivityCreated sets the title, runs init, then coverData fills the
 * text views and starts a background task. That task loads a KML from the route URL and then sets
 * up the start map, plus the finish map when a usable end coordinate exists. Online maps use the
 * preferred base layer; offline maps use .mbtiles and .kml files in a folder named after the route
 * nid.
 */
package com.branodor.sendegal.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.gson.Gson;
import com.branodor.kmlparser.KML;
import com.branodor.sendegal.R;
import com.branodor.sendegal.Sendegal;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.database.DBAdapter;
import com.branodor.sendegal.databinding.FragmentDetailRoutePathBinding;
import com.branodor.sendegal.maputils.MyTileProvider;
import com.branodor.sendegal.maputils.MyUrlTileProvider;
import com.branodor.sendegal.utils.PreferencesUtils;
import com.branodor.sendegal.utils.Utils;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;

import java.io.File;

public class DetailRoutePathFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String PARAM_ROUTE = "ROUTE";
    private static final String PARAM_OFFLINE = "OFFLINE";

    private FragmentDetailRoutePathBinding binding;

    private IComunicateFragments mListener;

    // Route data
    private RouteDetail roteiro;

    // Maps
    private SupportMapFragment mapViewStart;
    /**
     * Both maps are filled asynchronously in getMapAsync callbacks, so these fields are null until
     * those callbacks have run.
     */
    private SupportMapFragment mapViewFinish;
    private GoogleMap mapStart;
    private GoogleMap mapFinish;
    /**
     * Set by coverData before LoadContent starts; initMaps reads it to decide whether the finish
     * map is set up at all.
     */
    private boolean showFinishMap = true;
    /**
     * Assigned first from the route URL in LoadContent, then replaced with the local KML file when
     * an offline map callback runs.
     */
    private KML kml;
    private boolean isOffline;
    private TileOverlayOptions mTileOverlayOptions;
    private TileOverlay mTileOverlay;
    private MyUrlTileProvider mTileProvider;
    /**
     * Base layer code from preferences; offline maps overwrite it with "omap", and setBaseLayer
     * matches it against "gmap", "ghyb" and "gsat".
     */
    private String baseLayer;
    /**
     * Index of the active base layer as set by setBaseLayer or the offline branches: 3 normal, 2
     * hybrid, 1 satellite, 0 tile overlay.
     */
    private int nBaseLayer;

    /**
     * The route must already be JSON; isOffline selects local tiles and KML instead of online
     * layers.
     */
    public static DetailRoutePathFragment newInstance(final String route, final boolean isOffline) {
        final DetailRoutePathFragment fragment = new DetailRoutePathFragment();
        final Bundle args = new Bundle();
        args.putString(PARAM_ROUTE, route);
        args.putBoolean(PARAM_OFFLINE, isOffline);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {

            // Get serialized route
            final String json = args.getString(PARAM_ROUTE);
            if (!TextUtils.isEmpty(json)) {
                final Gson gson = new Gson();
                this.roteiro = gson.fromJson(json, RouteDetail.class);
            }

            // Determine if it's offline mode
            this.isOffline = args.getBoolean(PARAM_OFFLINE);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = FragmentDetailRoutePathBinding.inflate(inflater);
        return this.binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListener.updateActionBar(getString(R.string.indications), true, 5);
        // init must run before coverData, because coverData starts the map setup, and
        // setBaseLayer's overlay branch uses the tile provider created in init.
        init();
        coverData();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        if (context instanceof IComunicateFragments) {
            this.mListener = (IComunicateFragments) context;
        } else {
            // The host has to implement IComunicateFragments, because onActivityCreated calls
            // updateActionBar on it directly.
            throw new RuntimeException(context.toString() + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mListener = null;
    }

    /**
     * Prepares the state that setBaseLayer needs later: the preferred layer code and a URL tile
     * provider built once and reused for each map's overlay.
     */
    private void init() {

        // Get the base layer
        this.baseLayer = PreferencesUtils.getLayer().getCode();

        // Maps loading
        this.mTileProvider = new MyUrlTileProvider(256, 256, Utils.getTileUrl());
    }

    /**
     * Covers route data
     */
    private void coverData() {
        // With no route nothing is filled and LoadContent never starts, so neither map is set up.
        if (this.roteiro != null) {
            if (!TextUtils.isEmpty(this.roteiro.getPuntoPartida())) {
                this.binding.tvHowToGetInit.setText(this.roteiro.getPuntoPartida());
            }
            if (!TextUtils.isEmpty(this.roteiro.getPuntoLlegada())) {
                this.binding.tvHowToGetFinish.setText(this.roteiro.getPuntoLlegada());
            }
            if (!TextUtils.isEmpty(this.roteiro.getDistanciaInfo())) {
                this.binding.tvHowToGetOtherInfo.setText(this.roteiro.getDistanciaInfo());
            } else {
                this.binding.tvHowToGetOtherInfo.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(this.roteiro.getDistancia())) {
                // Distance and duration arrive as strings and get units appended as they are, e.g.
                // "12.5" becomes "12.5 km" and "4" becomes "4h".
                this.binding.tvDistance.setText(this.roteiro.getDistancia() + " " + getString(R.string.km));
            }
            if (!TextUtils.isEmpty(this.roteiro.getDuracion())) {
                this.binding.tvTime.setText(this.roteiro.getDuracion() + "h");
            }
            if (!TextUtils.isEmpty(this.roteiro.getCircular())) {
                // Any non-empty value other than "true" (case-insensitive) counts as linear, so
                // "false", "no" or "1" all show lineal.
                if (this.roteiro.getCircular().equalsIgnoreCase("true")) {
                    this.binding.tvType.setText(getString(R.string.circular));
                } else {
                    this.binding.tvType.setText(getString(R.string.lineal));
                }
            }
            if (!TextUtils.isEmpty(this.roteiro.getAccesos())) {
                this.binding.tvHowToGet.setText(this.roteiro.getAccesos());
            }
            if (!TextUtils.isEmpty(this.roteiro.getRecorrido())) {
                this.binding.tvPath.setText(this.roteiro.getRecorrido());
            }
            // Descent and ascent fall back to "0" when the desnivel object or its value is
            // missing, so these two views always get text such as "0 m".
            String down = "0";
            if (this.roteiro.getDesnivel() != null) {
                if (!TextUtils.isEmpty(this.roteiro.getDesnivel().getBaixada())) {
                    down = this.roteiro.getDesnivel().getBaixada();
                }
            }
            this.binding.tvDesnivelDown.setText(down + " m");
            String up = "0";
            if (this.roteiro.getDesnivel() != null) {
                if (!TextUtils.isEmpty(this.roteiro.getDesnivel().getSubida())) {
                    up = this.roteiro.getDesnivel().getSubida();
                }
            }
            this.binding.tvDesnivelUp.setText(up + " m");
            if (this.roteiro.getCoordenadas() != null) {
                // Both latitude and longitude must be non-empty for the finish block to show; this
                // also guards initMapFinish, which parses them without checking.
                if (this.roteiro.getCoordenadas().getFin() != null
                        && !TextUtils.isEmpty(this.roteiro.getCoordenadas().getFin().getLatitud())
                        && !TextUtils.isEmpty(this.roteiro.getCoordenadas().getFin().getLongitud())
                ) {
                    this.binding.llContentPointFinish.setVisibility(View.VISIBLE);
                    this.showFinishMap = true;
                } else {
                    this.binding.llContentPointFinish.setVisibility(View.GONE);
                    this.showFinishMap = false;
                }
            } else {
                this.binding.llContentPointFinish.setVisibility(View.GONE);
                this.showFinishMap = false;
            }

            // Start map data loading
            new LoadContent().execute();
        }
    }

    class LoadContent extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(final String... params) {
            // Runs on a background thread, so building the KML from the route URL happens off the
            // main thread.
            kml = new KML(roteiro.getUrlKml());
            return null;
        }

        @Override
        protected void onPostExecute(final String result) {
            super.onPostExecute(result);
            // Skips map setup when the fragment has no activity or its activity is finishing,
            // since the map code below needs the activity.
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().runOnUiThread(() -> initMaps());
            }
        }
    }

    /**
     * Initializes the map views
     */
    private void initMaps() {
        // The start map is always set up; the finish map only when coverData found both end
        // coordinates.
        initMapStart();
        if (this.showFinishMap) {
            initMapFinish();
        }
    }

    private void initMapStart() {
        // The map fragments come from this fragment's own layout through the child fragment
        // manager; if one is missing, that map is skipped.
        mapViewStart = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_starting);
        if (mapViewStart != null) {
            mapViewStart.getMapAsync(googleMap -> {
                mapStart = googleMap;
                if (mapStart != null && getActivity() != null) {
                    // Zoom 11 is used for online layers; offline maps replace it with the map's
                    // reported maximum zoom level.
                    float zoom = 11;

                    if (isOffline) {
                        final String OSM_FOLDER = roteiro.getNid();
                        // Offline files live at <downloads folder>/<nid>/<nid>.mbtiles and
                        // <nid>.kml, so a nid "123" gives folder 123 with 123.mbtiles and 123.kml.
                        final String OSM_FOLDER_PATH = Sendegal.getInstance().getDownloadsFolder() + File.separator + OSM_FOLDER;
                        final String MBTILES_PATH = OSM_FOLDER_PATH + File.separator + roteiro.getNid() + ".mbtiles";

                        final File kmlFile = new File(OSM_FOLDER_PATH, OSM_FOLDER + ".kml");
                        this.kml = new KML(kmlFile);

                        final MyTileProvider mbTileProvider = new MyTileProvider(MBTILES_PATH, getActivity());
                        // The .mbtiles overlay gets zIndex 1 and the map type is set to none, so
                        // only the local tiles show, limited to the zoom range the tile provider
                        // reports.
                        mapStart.addTileOverlay(new TileOverlayOptions().tileProvider(mbTileProvider).zIndex(1f));
                        this.mapStart.setMinZoomPreference(mbTileProvider.getMinZoomLevel());
                        this.mapStart.setMaxZoomPreference(mbTileProvider.getMaxZoomLevel());
                        this.mapStart.setMapType(GoogleMap.MAP_TYPE_NONE);
                        this.nBaseLayer = 0;
                        this.baseLayer = "omap";
                        zoom = this.mapStart.getMaxZoomLevel();
                    } else {
                        setBaseLayer(this.baseLayer, this.mapStart);
                    }

                    if (this.mapStart.getUiSettings() != null) {
                        this.mapStart.getUiSettings().setMyLocationButtonEnabled(false);
                        this.mapStart.getUiSettings().setCompassEnabled(false);
                        // The maps only preview a point: location button, compass and every
                        // gesture are off.
                        this.mapStart.getUiSettings().setAllGesturesEnabled(false);
                    }

                    // The start marker is placed only when both start coordinates are non-empty;
                    // then the camera jumps straight to it.
                    if (this.roteiro.getCoordenadas() != null && this.roteiro.getCoordenadas().getInicio() != null
                            && !TextUtils.isEmpty(this.roteiro.getCoordenadas().getInicio().getLatitud())
                            && !TextUtils.isEmpty(this.roteiro.getCoordenadas().getInicio().getLongitud())) {
                        final double latitude = Double.parseDouble(roteiro.getCoordenadas().getInicio().getLatitud());
                        final double longitude = Double.parseDouble(roteiro.getCoordenadas().getInicio().getLongitud());

                        final LatLng initialPosition = new LatLng(latitude, longitude);
                        mapStart.addMarker(new MarkerOptions()
                                .position(initialPosition)
                                .icon(Utils.bitmapDescriptorFromVector(getActivity(), R.drawable.ic_marker)));
                        mapStart.moveCamera(CameraUpdateFactory.newLatLngZoom(initialPosition, zoom));
                    }

                }

            });
        }
    }

    private void initMapFinish() {
        mapViewFinish = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_finish);
        if (mapViewFinish != null) {
            mapViewFinish.getMapAsync(googleMap -> {
                mapFinish = googleMap;
                if (mapFinish != null && getActivity() != null) {
                    float zoom = 11;

                    if (isOffline) {
                        final String OSM_FOLDER = roteiro.getNid();
                        final String OSM_FOLDER_PATH = Sendegal.getInstance().getDownloadsFolder() + File.separator + OSM_FOLDER;
                        // Unlike MBTILES_PATH in initMapStart, this is only the file name;
                        // dbMB.open gets the file name and the folder as separate arguments.
                        final String MBTILES_PATH = roteiro.getNid() + ".mbtiles";

                        final DBAdapter dbMB = new DBAdapter();
                        try {
                            // Any exception while opening is printed and setup continues; the tile
                            // provider below uses its own full path.
                            dbMB.open(MBTILES_PATH, OSM_FOLDER_PATH);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                        final File kmlFile = new File(OSM_FOLDER_PATH, OSM_FOLDER + ".kml");
                        this.kml = new KML(kmlFile);

                        final MyTileProvider mbTileProvider = new MyTileProvider(OSM_FOLDER_PATH + File.separator + OSM_FOLDER + ".mbtiles", getActivity());
                        this.mapFinish.addTileOverlay(new TileOverlayOptions().tileProvider(mbTileProvider).zIndex(1f));
                        this.mapFinish.setMinZoomPreference(mbTileProvider.getMinZoomLevel());
                        this.mapFinish.setMaxZoomPreference(mbTileProvider.getMaxZoomLevel());
                        this.mapFinish.setMapType(GoogleMap.MAP_TYPE_NONE);
                        this.nBaseLayer = 0;
                        this.baseLayer = "omap";
                        zoom = this.mapFinish.getMaxZoomLevel();
                    } else {
                        setBaseLayer(this.baseLayer, mapFinish);
                    }

                    if (this.mapFinish.getUiSettings() != null) {
                        this.mapFinish.getUiSettings().setMyLocationButtonEnabled(false);
                        this.mapFinish.getUiSettings().setCompassEnabled(false);
                        this.mapFinish.getUiSettings().setAllGesturesEnabled(false);
                    }

                    // Parsed without an emptiness check because initMaps only calls this method
                    // when coverData found both end coordinates non-empty.
                    if (this.roteiro.getCoordenadas() != null && this.roteiro.getCoordenadas().getFin() != null) {
                        final double latitude = Double.parseDouble(this.roteiro.getCoordenadas().getFin().getLatitud());
                        final double longitude = Double.parseDouble(this.roteiro.getCoordenadas().getFin().getLongitud());

                        final LatLng finalPosition = new LatLng(latitude, longitude);
                        this.mapFinish.addMarker(new MarkerOptions()
                                .position(finalPosition)
                                .icon(Utils.bitmapDescriptorFromVector(getActivity(), R.drawable.ic_marker)));
                        // Unlike the start map, the finish map animates the camera to its marker
                        // instead of jumping there.
                        this.mapFinish.animateCamera(CameraUpdateFactory.newLatLngZoom(finalPosition, zoom));
                    }
                }
            });
        }
    }

    /**
     * Sets the base layer of the given map
     */
    private void setBaseLayer(final String baseLayerAbr, final GoogleMap map) {
        // Google map types need no overlay; any other code, such as the preferred default, goes to
        // the else branch and uses the URL tile overlay from init with the map type set to none.
        if (baseLayerAbr.equals("gmap")) {
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            this.nBaseLayer = 3;
        } else if (baseLayerAbr.equals("ghyb")) {
            map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            this.nBaseLayer = 2;
        } else if (baseLayerAbr.equals("gsat")) {
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            this.nBaseLayer = 1;
        } else {
            this.mTileOverlayOptions = new TileOverlayOptions().tileProvider(this.mTileProvider);
            // The overlay handle is stored in a shared field, so when both maps run this branch it
            // ends up holding the overlay of whichever map finished last.
            this.mTileOverlay = map.addTileOverlay(mTileOverlayOptions);
            map.setMapType(GoogleMap.MAP_TYPE_NONE);
            this.nBaseLayer = 0;
        }
    }

}
