/*
 * Shows the loaded routes as markers on a Google map and lets the user choose a base layer, jump
 * to their own location or reset the camera to a fixed bounding box. onCreate reads the
 * connectivity flag, onActivityCreated loads the saved layer code and route list and builds the
 * tile provider, and onResume asks for the map, which arrives in onMapReady. onMapReady applies
 * the layer, adds markers, installs the click listeners and frames the bounds. Markers are linked
 * to routes through elementsFull, so a marker tap can fill the detail card and fetch that route's
 * track, drawn through routeHelper. setFilter rebuilds all markers from the application's route
 * list after filtering it.
 */
package com.branodor.sendegal.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.branodor.kmlparser.geometries.Point;
import com.branodor.sendegal.R;
import com.branodor.sendegal.Sendegal;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.databinding.FragmentListRoutesMapBinding;
import com.branodor.sendegal.maputils.MyUrlTileProvider;
import com.branodor.sendegal.utils.PolylineHelper;
import com.branodor.sendegal.utils.PreferencesUtils;
import com.branodor.sendegal.utils.RouteFilter;
import com.branodor.sendegal.utils.Utils;
import com.branodor.sendegal.utils.UtilsUI;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Route;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile;
import gal.xunta.android.arqmobwsandroid.services.ApiCallback;
import gal.xunta.android.arqmobwsandroid.services.GetRouteProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ListRoutesMapFragment extends Fragment implements OnMapReadyCallback, View.OnClickListener {

    /**
     * Bundle key for the connectivity flag written by newInstance and read in onCreate.
     */
    public static final String PARAM_IS_CONNECTED = "is_connected";
    private FragmentListRoutesMapBinding binding;
    private SupportMapFragment mapView;
    private GoogleMap map;
    private List<Route> roteiros;
    /**
     * Marker to route nid; filled alongside elementsFull in generateMarker.
     */
    private HashMap<Marker, String> elements = new HashMap<>();
    /**
     * Marker to full route. The marker click listener reads it, and updateRoteiros checks its
     * values to avoid adding a second marker for a route.
     */
    private HashMap<Marker, Route> elementsFull = new HashMap<>();
    /**
     * Chooses in onActivityCreated whether the map container or the error view is visible.
     */
    private boolean isConnected;
    private String baseLayer;
    private IComunicateFragments mListener;
    /**
     * Index of the active layer in the dialog list (0 osm, 1 gsat, 2 ghyb, 3 gmap), used as the
     * preselected item when the dialog opens.
     */
    private int nBaseLayer;
    /**
     * Overlay holding OSM tiles while the osm layer is active; setBaseLayer removes it before any
     * other layer is applied.
     */
    private TileOverlay mTileOverlay;
    private TileOverlayOptions mTileOverlayOptions;
    private MyUrlTileProvider mTileProvider;
    private Activity activity;
    private RouteFilter filter;
    /**
     * Tracks which route polylines are on the map, keyed by route nid, so a repeated tap on the
     * same marker does not refetch the track.
     */
    PolylineHelper routeHelper = new PolylineHelper();

    /**
     * Stores the flag in the arguments bundle, so it survives the fragment being recreated,
     * instead of in a field.
     */
    public static ListRoutesMapFragment newInstance(final boolean isConnected) {
        ListRoutesMapFragment fragment = new ListRoutesMapFragment();
        Bundle args = new Bundle();
        args.putBoolean(PARAM_IS_CONNECTED, isConnected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, isConnected keeps its default of false and the error view is shown.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            isConnected = bundle.getBoolean(PARAM_IS_CONNECTED, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached for later dialogs, toasts, Glide loads and display size lookups.
        activity = getActivity();
        binding = FragmentListRoutesMapBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only stored here; it is applied once the map exists, in onMapReady.
        baseLayer = PreferencesUtils.getLayer().getCode();
        // May be null; setRoteiros substitutes an empty list before drawing markers.
        roteiros = Sendegal.getInstance().getRoteiros();
        String url = Utils.getTileUrl();
        // Provider for 256 by 256 pixel tiles from the configured tile URL, used by the OSM branch
        // of setBaseLayer.
        mTileProvider = new MyUrlTileProvider(256, 256, url);
        ((Sendegal) activity.getApplication()).setAnimation(true);
        if (getFragmentManager() != null) {
            // mapView is looked up again through the child fragment manager in setUpMapIfNeeded,
            // and that lookup is the one that requests the map.
            mapView = (SupportMapFragment) getFragmentManager().findFragmentById(R.id.map);
        }
        // Online shows the map container, offline shows the error view with its retry action.
        if (isConnected) {
            binding.rlContainerMapInfo.setVisibility(View.VISIBLE);
            binding.errorView.setVisibility(View.GONE);
        } else {
            binding.rlContainerMapInfo.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.VISIBLE);
        }
        initListeners();
    }

    @Override
    public void onClick(View view) {
        // Layers opens the base map dialog, my location centres on the device, and the location
        // button animates back to the default bounds.
        switch (view.getId()) {
            case R.id.btn_layers:
                showDialogBaseMap();
                break;
            case R.id.btn_my_location:
                getMyLocation();
                break;
            case R.id.btn_location:
                axustarBBox(false);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but only requests the map while map is still null.
        setUpMapIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without IComunicateFragments fails fast here, before the listener is needed for
        // navigation.
        if (context instanceof IComunicateFragments) {
            mListener = (IComunicateFragments) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so async route track callbacks that arrive after detach see null and return
        // early.
        mListener = null;
    }


    @SuppressWarnings("MissingPermission")
    private void initListeners() {
        binding.btnMyLocation.setOnClickListener(this);
        binding.btnLayers.setOnClickListener(this);
        binding.btnLocation.setOnClickListener(this);
        // Retry walks the activity's fragments and asks the first RoutesFragment to reload all
        // routes. If none is found, the tap does nothing.
        binding.errorView.setOnActionClickListener(v -> {
            List<Fragment> fragments = requireActivity().getSupportFragmentManager().getFragments();
            for (Fragment f : fragments) {
                if (f instanceof RoutesFragment) {
                    ((RoutesFragment) f).getAllRoutes();
                    break;
                }
            }
        });
    }

    private void getMyLocation() {
        //Check for the permission
        Dexter.withContext(getActivity()).withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // The my-location layer is switched on first. If no fix is available yet,
                // getMyLocation returns null and the no-location toast appears instead of a camera
                // move.
                setLocationMap();
                if (map != null && map.getMyLocation() != null) {
                    // Centres on the device position at zoom level 15.
                    CameraUpdate camera1 = CameraUpdateFactory.newLatLngZoom(new LatLng(map.getMyLocation().getLatitude(), map.getMyLocation().getLongitude()), 15);
                    map.animateCamera(camera1);
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.no_location), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Frames the bounds lat 41.7 to 44.0 and lon -9.5 to -6.6 with 50 px padding, sized to the
     * whole display. With isInit true the camera moves instantly (initial load); with false it
     * animates.
     */
    private void axustarBBox(boolean isInit) {
        LatLng ne_gali;
        LatLng sw_gali;
        ne_gali = new LatLng(44.0f, -6.6f);
        sw_gali = new LatLng(41.7f, -9.5f);
        Display display = activity.getWindowManager().getDefaultDisplay();

        // The full display size in pixels is passed with the bounds, so the update does not depend
        // on the map view already being laid out. 50 px of padding is kept around the box.
        int width = display.getWidth();
        int height = display.getHeight();
        CameraUpdate camera1 = CameraUpdateFactory.newLatLngBounds(new LatLngBounds(sw_gali,  ne_gali), width, height, 50);
        // Instant move on first load, animated move when the user presses the location button.
        if (isInit) {
            map.moveCamera(camera1);
        } else {
            map.animateCamera(camera1);
        }
    }

    private void showDialogBaseMap() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        Resources res = getResources();
        // The order of these entries must match the indices in onClick below and in nBaseLayer.
        CharSequence[] listaCapas = {res.getString(R.string.OpenStreetMap), res.getString(R.string.Satellite_Map),
                res.getString(R.string.Hybrid_Map), res.getString(R.string.Roads_Map)};

        // nBaseLayer marks the current layer as checked. Choosing an entry applies it and closes
        // the dialog.
        builder.setSingleChoiceItems(listaCapas, nBaseLayer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        setBaseLayer("osm");
                        dialog.dismiss();
                        break;
                    case 1:
                        setBaseLayer("gsat");
                        dialog.dismiss();
                        break;
                    case 2:
                        setBaseLayer("ghyb");
                        dialog.dismiss();
                        break;
                    case 3:
                        setBaseLayer("gmap");
                        dialog.dismiss();
                        break;
                }
            }
        });

        // A null listener means Cancel just closes the dialog with the layer unchanged.
        builder.setNegativeButton(res.getString(R.string.Cancel), null);
        builder.setTitle(res.getString(R.string.Layers));
        builder.show();
    }

    /**
     * Needs a non-null map. Any code other than gmap, ghyb or gsat, including osm, falls through
     * to the OSM tile branch. For example, "ghyb" sets the hybrid type and nBaseLayer 2.
     */
    private void setBaseLayer(String baseLayer) {
        this.baseLayer = baseLayer;
        if (mTileOverlay != null) {
            // Removed first so OSM tiles do not stay drawn over a Google layer after switching
            // away from osm.
            mTileOverlay.remove();
        }
        if (!Utils.isConnected()) {
            // Offline always forces the satellite type, whatever code was chosen, and leaves
            // nBaseLayer unchanged.
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (baseLayer.equals("gmap")) {
            if (map.getMapType() != GoogleMap.MAP_TYPE_NORMAL) {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
            nBaseLayer = 3;
        } else if (baseLayer.equals("ghyb")) {
            if (map.getMapType() != GoogleMap.MAP_TYPE_HYBRID) {
                map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            }
            nBaseLayer = 2;
        } else if (baseLayer.equals("gsat")) {
            if (map.getMapType() != GoogleMap.MAP_TYPE_SATELLITE) {
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            }
            nBaseLayer = 1;
        } else {
            if (map.getMapType() != GoogleMap.MAP_TYPE_NONE) {
                // New options are built only when the map is not already of type NONE. A repeated
                // osm call reuses the previous options with the same provider.
                mTileOverlayOptions = new TileOverlayOptions()
                        .tileProvider(mTileProvider);
            }
            mTileOverlay = map.addTileOverlay(mTileOverlayOptions);
            // Type NONE hides Google's base tiles so only the OSM overlay shows.
            map.setMapType(GoogleMap.MAP_TYPE_NONE);
            nBaseLayer = 0;
        }
    }


    private void setUpMapIfNeeded() {
        // Guards against asking twice once the map is stored. getMapAsync later calls onMapReady
        // on this fragment.
        if (map == null) {
            mapView = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            if (mapView != null) {
                mapView.getMapAsync(this);
            }
        }
    }

    /**
     * Only replaces the list. Markers for it are drawn later by setRoteiros() or updateRoteiros.
     */
    public void setRoteiros(List<Route> roteiros) {
        this.roteiros = roteiros;
    }


    @SuppressWarnings("MissingPermission")
    private void setLocationMap() {
        // Does nothing before the map is ready. The MissingPermission suppression relies on
        // callers having checked permission through Dexter first.
        if (map != null) {
            map.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if (googleMap != null) {
            // The layer is applied before markers are added, and both wait for the map instead of
            // running in onActivityCreated.
            setBaseLayer(baseLayer);
            Dexter.withContext(getActivity()).withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    setLocationMap();
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {

                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            }).check();
            // The built-in location button and compass are hidden because the fragment supplies
            // its own buttons.
            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.getUiSettings().setCompassEnabled(false);
            setRoteiros();
            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Null for a marker not in elementsFull. Both showContentInfo and
                    // loadRouteTrackOnMap ignore a null route.
                    Route route = elementsFull.get(marker);
                    showContentInfo(route);
                    loadRouteTrackOnMap(elementsFull.get(marker));
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(marker.getPosition());
                    // Pans to the tapped marker over 400 ms.
                    map.animateCamera(cameraUpdate, 400, null);
                    // Returning false keeps the map's default marker handling on top of this
                    // listener.
                    return false;
                }
            });
            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // A tap on empty map closes the detail card and removes any drawn track.
                    binding.llDetailRoute.setVisibility(View.GONE);
                    routeHelper.removeAllDrawnRoutes();
                }
            });

            if (mapView.getView() != null) {
                // Clears any padding on the map view so the bounds fit against the full view
                // edges.
                mapView.getView().setPadding(0, 0, 0, 0);
            }
            if (getView() != null) {
                // The buttons are shown only once a map exists, because their handlers use it.
                binding.btnMyLocation.setVisibility(View.VISIBLE);
                binding.btnLayers.setVisibility(View.VISIBLE);
                binding.btnLocation.setVisibility(View.VISIBLE);
            }
            // Frames the default box without animation on first load.
            axustarBBox(true);
        }
    }

    /**
     * Needs the map to be ready. map.clear removes markers and the tile overlay too, so the base
     * layer is reapplied before markers are rebuilt from the filtered list.
     */
    void setFilter(RouteFilter filter) {
        this.filter = filter;
        map.clear();
        setBaseLayer(baseLayer);
        setRoteirosList();
        setRoteiros();
    }

    /**
     * Starts from a copy of the application's list, so removing routes does not change the shared
     * list. If that list is null, the current roteiros is filtered in place. A route must pass
     * every criterion the filter sets.
     */
    private void setRoteirosList() {
        if (Sendegal.getInstance().getRoteiros() != null) {
            roteiros = new ArrayList<>(Sendegal.getInstance().getRoteiros());
        }
        if (this.filter != null) {
            Iterator<Route> iterator = roteiros.iterator();
            while (iterator.hasNext()) {
                Route route = iterator.next();
                if (this.filter.getTypes() != null) {
                    boolean remove = true;
                    // A route is kept when any selected type matches: 1 keeps codes containing GR,
                    // 2 keeps codes containing PR. With types [2], "PR-G 12" stays and "GR 53" is
                    // removed.
                    for (Integer type : this.filter.getTypes()) {
                        if (type.equals(1) && route.getCodigo().contains("GR")) {
                            remove = false;

                        }
                        if (type.equals(2) && route.getCodigo().contains("PR")) {
                            remove = false;
                        }
                    }
                    if (remove) {
                        iterator.remove();
                        continue;
                    }
                }
                if (this.filter.getDifficulties() != null) {
                    // Stays true (route removed) until a selected difficulty matches the route
                    boolean remove = true;
                    // The loop stops at the first matching difficulty, and values other than 1 to
                    // 3 are skipped. With [1, 3] and a high-difficulty route, 1 sets remove to
                    // true, then 3 sets it to false and breaks, so the route is kept.
                    for (Integer difficulty : this.filter.getDifficulties()) {
                        if (difficulty == 1) {
                            remove = !Utils.isLowDifficulty(route);
                            if (remove) {
                                continue;
                            }
                        } else if (difficulty == 2) {
                            remove = !Utils.isMediumDifficulty(route);
                            if (remove) {
                                continue;
                            }
                        } else if (difficulty == 3) {
                            remove = !Utils.isHighDifficulty(route);
                            if (remove) {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        break;
                    }
                    if (remove) {
                        iterator.remove();
                        continue;
                    }
                }
                // The name matches case-insensitively as a substring of either the title or the
                // nid.
                if (this.filter.getName() != null && (!route.getTitulo().toLowerCase().contains(this.filter.getName().toLowerCase()) && !route.getNid().toLowerCase().contains(this.filter.getName().toLowerCase()))) {
                    iterator.remove();
                    continue;
                }
                // Strings such as "3,5h" become 3.5 after dropping the unit and swapping the comma
                // for a dot. An empty duration or distance removes the route, and a maximum of 24
                // h or 50 km counts as no upper limit. With min 2 h, "1,5h" is removed. A
                // non-numeric value throws NumberFormatException.
                if (route.getDuracion().isEmpty() || this.filter.getMinDuration() > Float.parseFloat(route.getDuracion().replace("h", "").replace(",",".")) || (this.filter.getMaxDuration() != 24 && this.filter.getMaxDuration() < Float.valueOf(route.getDuracion().replace("h", "").replace(",","."))) || route.getDistancia().isEmpty() || this.filter.getMinDistance() > Float.parseFloat(route.getDistancia().replace("km", "").replace(",",".")) || (this.filter.getMaxDistance() != 50 && this.filter.getMaxDistance() < Float.valueOf(route.getDistancia().replace("km", "").replace(",","."))))
                    iterator.remove();
            }
        }
    }

    private void setRoteiros() {
        // A null list becomes empty, so no markers are drawn and later code can iterate it.
        if (roteiros == null)
            roteiros = new ArrayList<>();
        for (Route ruta : roteiros) {
            generateMarker(ruta);
        }
    }

    private void generateMarker(Route ruta) {
        Point point = null;
        // Routes without both coordinates get no marker and cannot be tapped. A coordinate that
        // cannot be parsed as a float throws.
        if (!TextUtils.isEmpty(ruta.getLatitud()) && !TextUtils.isEmpty(ruta.getLongitud())) {
            point = new Point(Float.parseFloat(ruta.getLatitud()), Float.parseFloat(ruta.getLongitud()));
        }
        if (point != null) {
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            int marker = R.drawable.ic_marker;
            // PR is checked before GR, so a code containing both gets the PR icon. Codes with
            // neither keep the generic marker.
            if(ruta.getCodigo().contains("PR")) {
                marker = R.drawable.ic_pr_marker;
            }
            else {
                if (ruta.getCodigo().contains("GR")) {
                    marker = R.drawable.ic_gr_marker;
                }
            }
            Marker marcador = map.addMarker(new MarkerOptions().position(latLng).icon(Utils.bitmapDescriptorFromVector(getActivity(), marker)));
            // Both maps are keyed by the marker object that the map passes back to the click
            // listener.
            elements.put(marcador, ruta.getNid());
            elementsFull.put(marcador, ruta);
        }
    }

    /**
     * Adds markers only for routes that no entry in elementsFull equals. Markers for routes
     * missing from the new list are not removed. Without a map, only the list is stored and its
     * markers are added later in onMapReady.
     */
    public void updateRoteiros(List<Route> new_data) {
        roteiros = new_data;
        if (roteiros == null)
            roteiros = new ArrayList<>();
        if (map == null)
            return;
        for (int i = 0; i < roteiros.size(); i++) {
            Route ruta = roteiros.get(i);
            if (!elementsFull.containsValue(ruta))
                generateMarker(ruta);
        }
        // Reapplies the current base layer after the new markers are added.
        setBaseLayer(baseLayer);
    }

    /**
     * Text views are set only for non-empty values, so an empty field keeps the text from the
     * previously shown route.
     */
    private void showContentInfo(final Route route) {
        if (route != null) {
            String title = route.getTitulo();
            if (!TextUtils.isEmpty(title)) {
                binding.tvRouteTitle.setText(title);
            }
            String group = route.getCodigo();
            if (!TextUtils.isEmpty(group)) {
                if(group.contains("PR")) {
                    binding.ivType.setImageDrawable(getResources().getDrawable(R.drawable.ic_pr_route_circle));
                    binding.ivType.setVisibility(View.VISIBLE);
                }
                else {
                    if(group.contains("GR")) {
                        binding.ivType.setImageDrawable(getResources().getDrawable(R.drawable.ic_gr_route_circle));
                        binding.ivType.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivType.setVisibility(View.GONE);
                    }
                }
                binding.tvRouteGroup.setText(group);
            } else {
                binding.ivType.setVisibility(View.GONE);
            }
            String distance = route.getDistancia();
            if (!TextUtils.isEmpty(distance))
                binding.tvDistance.setText(distance + " " + getString(R.string.km));
            String duration = route.getDuracion();
            if (!TextUtils.isEmpty(duration))
                binding.tvTime.setText(duration + "h");
            String difficult = route.getDificultad();
            if (!TextUtils.isEmpty(difficult))
                binding.tvDifficult.setText(difficult);
            // Cleared before loading so the previous route's thumbnail does not show while the new
            // one loads or when there is none.
            binding.ivRoute.setImageBitmap(null);
            if (!TextUtils.isEmpty(route.getThumbnail())) {

                // Crops to the view, then rounds the corners with a 16 px radius.
                Glide.with(activity).load(route.getThumbnail()).transforms(
                        new CenterCrop(), new RoundedCorners(16)).into(binding.ivRoute);
            }
            binding.llDetailRoute.setVisibility(View.VISIBLE);
            binding.llDetailRoute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen with the route serialized to JSON through Gson, so
                    // the full object travels as a string argument.
                    mListener.onChangeFragment(DetailRouteFragment.newInstance(false, new Gson().toJson(route)), true);
                }
            });
        }
    }

    private void loadRouteTrackOnMap(final Route route) {
        if (route != null && route.getNid() != null) {

            // The same route tapped again keeps its existing track and makes no new request.
            if (routeHelper.isRouteAlreadyDrawn(route.getNid())) {
                return;
            }
            // Only one route track is shown at a time.
            routeHelper.removeAllDrawnRoutes();

            showLoadForRouteTrack(true);
            GetRouteProfile.Builder builder = new GetRouteProfile.Builder(route.getNid());
            builder.build().call(getActivity(), new ApiCallback<List<RouteProfile>>() {
                @Override
                public void onSuccess(List<RouteProfile> object) {
                    // Drops the response once the fragment is detached or its activity is
                    // finishing.
                    if (mListener == null || getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    // A null list is reported as an error and an empty list as not found, and each
                    // shows the unable-to-draw toast.
                    if (object == null) {
                        onError(null);
                    } else if (object.size() == 0) {
                        onNotFound();
                    }

                    // Remove all previous route paths
                    routeHelper.removeAllDrawnRoutes();
                    // Draw current route path
                    routeHelper.drawRouteProfilesOnMap(route.getNid(), object, map, getActivity(), false);
                    // Hides the spinner shown before the request.
                    showLoadForRouteTrack(false);
                }

                @Override
                public void onNotFound() {
                    if (mListener == null || getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    // Hides the spinner before the toast so the loading indicator does not stay
                    // visible after a failed lookup.
                    showLoadForRouteTrack(false);
                    UtilsUI.showToast(getString(R.string.toast_unable_draw_route));
                }

                @Override
                public void onError(Exception e) {
                    if (mListener == null || getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    showLoadForRouteTrack(false);
                    UtilsUI.showToast(getString(R.string.toast_unable_draw_route));
                }
            });
        }
    }

    /**
     * Show or hide load indicator on map
     */
    private void showLoadForRouteTrack(final boolean visible) {
        if (visible) {
            binding.routeTrackLoading.setVisibility(View.VISIBLE);
        } else {
            binding.routeTrackLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the flag. View visibility is derived from it in onActivityCreated.
     */
    void setConnected(boolean connected) {
        this.isConnected = connected;
    }
}
