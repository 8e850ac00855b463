/*
 * Shows a route's summary tab: a map with the route drawn on it and an elevation chart linked to
 * that map. newInstance stores the route JSON, profile JSON and an offline flag, and onCreate
 * decodes them into roteiro and profiles. onActivityCreated then wires the buttons and calls
 * loadData. loadData requests the map asynchronously and obtains the KML: offline it reads it from
 * the downloads folder, online it loads it from the route's KML URL in LoadContent. onMapReady
 * applies either the base layer or the local tile overlay, then calls loadMap to draw placemarks,
 * the profile line and its end markers. loadRuta fetches profiles when they are missing and then
 * calls loadChart. In the chart, selecting a point moves a marker on the map. The map, kml and
 * profiles fields are filled by these asynchronous paths, so each drawing step checks them for
 * null first.
 */
package com.branodor.sendegal.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.fragment.app.Fragment;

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
import com.branodor.sendegal.Sendegal;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.databinding.FragmentRouteDetailMapBinding;
import com.branodor.sendegal.maputils.MyTileProvider;
import com.branodor.sendegal.maputils.MyUrlTileProvider;
import com.branodor.sendegal.utils.CheckConnection;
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

/** Pestana resumo do detalle do roteiro. Aquí móstranse o mapa coa ruta e perfil altimétrico do mesmo. */
public class DetailRouteMapFragment extends Fragment implements OnMapReadyCallback, View.OnClickListener {

    /**
     * Argument keys written by newInstance and read back under the same names in onCreate.
     */
    public static final String PARAM_ROUTE = "route";
    public static final String PARAM_PROFILES = "profiles";
    public static final String PARAM_IS_OFFLINE = "isOffline";

    /**
     * Decoded from the PARAM_ROUTE JSON. When it is null, onActivityCreated neither wires the
     * buttons nor loads any data.
     */
    private RouteDetail roteiro;
    /**
     * Route points with latitude, longitude and altitude, taken from the arguments or from
     * loadRuta's request. They feed the polyline, the start and end markers, the camera bounds and
     * the chart, where chart x equals the list index.
     */
    private List<RouteProfile> profiles;
    private FragmentRouteDetailMapBinding binding;
    /**
     * When true, the data comes from local downloads: the share action and the four map buttons
     * are hidden, and a local .mbtiles overlay replaces the base map.
     */
    private boolean isOffline;

    private Activity activity;
    /**
     * Built in onActivityCreated with 256x256 tiles. setBaseLayer uses it only for its fallback
     * layer.
     */
    private MyUrlTileProvider mTileProvider;
    private SupportMapFragment mapView;
    /**
     * Layer code applied by onMapReady. It comes from preferences and is replaced by "omap" for
     * offline routes.
     */
    private String baseLayer;
    /**
     * Overlay added by setBaseLayer. It is removed before each new choice so that tile layers do
     * not pile up.
     */
    private TileOverlay mTileOverlay;
    private TileOverlayOptions mTileOverlayOptions;
    /**
     * Index (0 to 3) of the current layer in the change-map dialog, used there as the preselected
     * item.
     */
    private int nBaseLayer;
    /**
     * Assigned only in onMapReady and null until then, which is why every drawing method checks
     * it.
     */
    private GoogleMap map;

    /**
     * routeNid and path are set only for offline routes in loadData. onMapReady joins them to
     * locate the .mbtiles file.
     */
    private String routeNid;
    private String path;
    /**
     * Parsed route KML, set in loadData when offline or by LoadContent's background work when
     * online.
     */
    private KML kml;

    /**
     * Route id that loadRuta sends to GetRouteProfile.
     */
    private String idRuta;
    private String txtRuta;
    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private IComunicateFragments mListener;
    /**
     * The one marker showing the point selected in the chart. It is removed and re-added on each
     * selection.
     */
    private Marker positionMarker;

    public DetailRouteMapFragment() {
        // Required empty public constructor
    }

    /** Método fábrica para crear unha instancia do fragmento.
     * @param isOffline indica se os datos cárganse desde a BD local.
     * @param route roteiro en formato json.
     * @param profiles array de coordenadas en json. */
    public static DetailRouteMapFragment newInstance(boolean isOffline, String route, String profiles) {
        // Amasar os datos que lle pasaremos
        Bundle args = new Bundle();
        args.putBoolean(PARAM_IS_OFFLINE, isOffline);
        args.putString(PARAM_ROUTE, route);
        args.putString(PARAM_PROFILES, profiles);
        // Crear instancia do fragmento
        DetailRouteMapFragment fragment = new DetailRouteMapFragment();
        // Passing values as arguments lets the system restore them when it re-creates the fragment
        // through the empty constructor.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            isOffline = args.getBoolean(PARAM_IS_OFFLINE);
            String json = args.getString(PARAM_ROUTE);
            // A missing or empty route JSON leaves roteiro null, and onActivityCreated then skips
            // loading.
            if (!TextUtils.isEmpty(json)) {
                roteiro = new Gson().fromJson(json, RouteDetail.class);
                if (roteiro != null) {
                    idRuta = roteiro.getNid();
                    txtRuta = roteiro.getTitulo();
                }
            }
            String json2 = args.getString(PARAM_PROFILES);
            if (!TextUtils.isEmpty(json2)) {
                // The TypeToken keeps the generic element type, so Gson builds RouteProfile
                // objects instead of generic maps.
                profiles = new Gson().fromJson(json2, new TypeToken<List<RouteProfile>>(){}.getType());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept so that later methods can reach the buttons, labels and chart.
        binding = FragmentRouteDetailMapBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // Read here, before the map exists, so that onMapReady can apply it.
        baseLayer = PreferencesUtils.getLayer().getCode();
        mTileProvider = new MyUrlTileProvider(256, 256, Utils.getTileUrl());
        if (roteiro != null) {
            initListeners();
            loadData();
        }
    }

    /** Evento de cliques.
     * @see android.view.View.OnClickListener */
    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {

                case R.id.btn_layers:
                    // Cambiar mapa de fondo
                    showDialogChangeBaseMap();
                    break;
                    
                case R.id.btn_chart:
                    // Amosar/agachar o perfil altimétrico
                    showHideChart();
                    break;

                case R.id.btn_location:
                    // Axustar tamaño ó mapa
                    axustarBBox(false);
                    break;

                case R.id.btn_my_location:
                    // Centrar o mapa á localización actual do dispositivo
                    getMyLocation();
                    break;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first leaves only this tab's items in the menu.
        menu.clear();
        inflater.inflate(R.menu.menu_tab_detail_route, menu);
        final MenuItem cmdShare = menu.findItem(R.id.action_share);
        // Offline routes do not offer sharing.
        if (isOffline) {
            cmdShare.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // Shares only when the route has a sheet URL; otherwise it shows a toast.
            if (roteiro != null && roteiro.getUrlFicha() != null) {
                // Abrir interface de compartir noutras aplicacions
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Sent text has the form "<title> - <url> #sendegal".
                sendIntent.putExtra(Intent.EXTRA_TEXT, roteiro.getTitulo() + " - " + Uri.parse(roteiro.getUrlFicha()) + " #sendegal");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
            else {
                UtilsUI.showToast(getString(R.string.no_tab));
            }
        }
        // Returns true for any item, so every selection is treated as handled here.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement IComunicateFragments makes attaching fail with a
        // RuntimeException.
        if (context instanceof IComunicateFragments) {
            mListener = (IComunicateFragments) context;
        }
        else {
            throw new RuntimeException(context.toString() + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    // Métodos privados

    /** Carga os datos do request o kml e mapa. */
    private void loadData(){
        ((Sendegal)(activity.getApplication())).setAnimation(true);

        // getMapAsync calls onMapReady later. Until then map stays null and loadMap draws nothing.
        mapView = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map));
        if (mapView != null) {
            mapView.getMapAsync(this);
        }
        // Each label is filled only when its value is non-empty; otherwise the layout's own text
        // stays.
        String val = roteiro.getDistancia();
        if (!TextUtils.isEmpty(val)) {
            binding.tvDistance.setText(val + " " + getResources().getString(R.string.km));
        }
        val = roteiro.getDuracion();
        if (!TextUtils.isEmpty(val)) {
            binding.tvTime.setText(val + " " + getResources().getString(R.string.hours));
        }
        val = roteiro.getDificultad();
        if (!TextUtils.isEmpty(val)) {
            binding.tvMapDifficult.setText(val);
        }
        // Offline reads <downloads>/<nid>/<nid>.kml and hides the map buttons. Online defers KML
        // loading to a background task.
        if (isOffline){
            routeNid = roteiro.getNid();

            // Also kept for onMapReady, which opens <path>/<nid>.mbtiles.
            path = Sendegal.getInstance().getDownloadsFolder() + File.separator + routeNid;
            File urlKml =  new File (path, routeNid + ".kml");

            kml = new KML(urlKml);

            binding.btnLayers.setVisibility(View.GONE);
            binding.btnChart.setVisibility(View.GONE);
            binding.btnLocation.setVisibility(View.GONE);
            binding.btnMyLocation.setVisibility(View.GONE);

            // Offline, the chart is prepared right away. Drawing on the map waits for onMapReady.
            loadRuta();

        }
        else{
            // Loads the KML from its URL off the UI thread, then draws on the map and prepares the
            // chart.
            new LoadContent().execute();
        }
    }

    /** Inicializa objetos interactivos. */
    private void initListeners() {
        binding.btnLocation.setOnClickListener(this);
        binding.btnMyLocation.setOnClickListener(this);
        binding.btnLayers.setOnClickListener(this);
        binding.btnChart.setOnClickListener(this);
    }

    /** Obtemos localización do usuario. */
    private void getMyLocation() {
        // Asks for fine location through Dexter. Only when it is granted does the map show the
        // device location and centre on it at zoom 15. Without a map or a known fix it shows a
        // toast, and a denial does nothing.
        Dexter.withContext(getActivity()).withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                setLocationMap();
                if (map != null && map.getMyLocation() != null) {
                    Location localizacionActual = map.getMyLocation();
                    CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(localizacionActual.getLatitude(), localizacionActual.getLongitude()), 15f);
                    map.animateCamera(update);
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.no_location), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Continues straight to the system dialog without showing any rationale.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    /** Amosa/agacha o perfil altimétrico e anima esta acción. */
    private void showHideChart(){
        // Toggles on the current visibility: a visible chart slides down and hides, a hidden one
        // shows and slides up.
        if (binding.chartContainer.getVisibility() == View.VISIBLE){
            Animation animationDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down);
            binding.chartContainer.setVisibility(View.GONE);
            binding.chartContainer.startAnimation(animationDown);
        }
        else {
            Animation animationUp = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
            binding.chartContainer.setVisibility(View.VISIBLE);
            binding.chartContainer.startAnimation(animationUp);
        }
    }

    private void showDialogChangeBaseMap() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        Resources res = getResources();
        // Label order must match the indices 0 to 3 handled below and the nBaseLayer values set in
        // setBaseLayer.
        String[] asSingleBase = {res.getString(R.string.OpenStreetMap),
                res.getString(R.string.Satellite_Map),
                res.getString(R.string.Hybrid_Map),
                res.getString(R.string.Roads_Map)};

        // Choosing an item applies that layer and closes the dialog. Cancel closes it without
        // changes.
        builder.setSingleChoiceItems(asSingleBase, nBaseLayer, new DialogInterface.OnClickListener() {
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
        builder.setNegativeButton(res.getString(R.string.Cancel), null);
        builder.setTitle(res.getString(R.string.Layers));
        builder.show();
    }

    /** Axustase o zoom segundo a ruta.
     * @param isInit indica si é a inicialización de datos. */
    private void axustarBBox(boolean isInit) {
        // This 100 px padding is used only for the fixed bounds shown when there are no profiles.
        int padding = 100;
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Without profiles the camera shows fixed bounds instead of the route.
        if (profiles == null) {
            LatLng northEast = new LatLng(44, -6.6f);
            LatLng southWest = new LatLng(41.7f, -9.5f);
            // The camera is moved only once the map exists. The profile branch below makes the
            // same check.
            if (map != null) {
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(southWest, northEast), padding));
            }
            return;
        }
        else {
                if (map == null) {
                    return;
                }
                // Bounds are computed by Utils from all the profile points.
                LatLng northEast = Utils.getNorthEast(profiles);
                LatLng southWest = Utils.getSouthWest(profiles);
                LatLngBounds bounds = new LatLngBounds(southWest, northEast);
                CameraUpdate update;
                // The second argument is padding in pixels. Offline it is the map's max zoom level
                // cast to int; online it is 35% of the screen width, e.g. 1080 px wide gives 378
                // px.
                if (isOffline) {
                    update = CameraUpdateFactory.newLatLngBounds(bounds,(int) map.getMaxZoomLevel());

                } else {
                    update = CameraUpdateFactory.newLatLngBounds(bounds, (int) (width * 0.35));
                }
                // true means the initial fit, which moves instantly; false comes from the button
                // and animates.
                if (isInit) {
                    map.moveCamera(update);
                } else {
                    map.animateCamera(update);
                }
            }
    }

    /**
     * Draws the KML placemarks first and then the profile polyline, both in the primary colour and
     * at zIndex 2 so that they sit above tile overlays at zIndex 1. Does nothing until the map
     * exists.
     */
    private void loadMap() {
        if (map != null) {
            if (kml != null){
                List<Placemark> placemarks = kml.getPlacemarks();
                if (placemarks != null) {

                    for (int i = 0; i < placemarks.size(); i++) {

                        Style kmlStyle = placemarks.get(i).getKmlStyle();

                        // Placemarks without a geometry type are skipped. The type string decides
                        // which geometry class the placemark is cast to.
                        if (placemarks.get(i) != null && placemarks.get(i).getGeometryType() != null) {
                            if (placemarks.get(i).getGeometryType().equals("Point")) {
                                Point pointMarker = (Point) placemarks.get(i).getGeometry();
                                LatLng latLngMarker = new LatLng(pointMarker.getLatitude(), pointMarker.getLongitude());
                                // A Point is drawn only when its style carries an icon bitmap;
                                // points without one are not shown.
                                if (kmlStyle != null && kmlStyle.getIconStyle() != null && kmlStyle.getIconStyle().getIcon() != null) {
                                    map.addMarker(new MarkerOptions().position(latLngMarker).icon(BitmapDescriptorFactory.fromBitmap(kmlStyle.getIconStyle().getIcon())));
                                }

                            }
                            if (placemarks.get(i).getGeometryType().equals("LineString")) {
                                LineString lineStringLine = (LineString) placemarks.get(i).getGeometry();
                                PolylineOptions rectOptions = new PolylineOptions();

                                for (int j = 0; j < lineStringLine.getCoordinates().size(); j++) {
                                    Point point = (Point) lineStringLine.getCoordinates().get(j);
                                    LatLng latLngLine = new LatLng(point.getLatitude(), point.getLongitude());
                                    rectOptions.add(latLngLine);
                                }
                                rectOptions.color(Sendegal.getInstance().getResources().getColor(R.color.colorPrimary));
                                rectOptions.width(8);
                                map.addPolyline(rectOptions.zIndex(2f));
                            }
                            if (placemarks.get(i).getGeometryType().equals("Polygon")) {
                                Polygon polygon = (Polygon) placemarks.get(i).getGeometry();
                                PolygonOptions polygonOptions = new PolygonOptions();

                                for (int j = 0; j < polygon.getCoordinates().size(); j++) {
                                    Point point = (Point) polygon.getCoordinates().get(j);
                                    LatLng latLngLine = new LatLng(point.getLatitude(), point.getLongitude());
                                    polygonOptions.add(latLngLine);
                                }
                                polygonOptions.fillColor(Sendegal.getInstance().getResources().getColor(R.color.colorPrimary));
                                polygonOptions.strokeColor(Sendegal.getInstance().getResources().getColor(R.color.colorPrimary));
                                // Stroke width comes from the KML line style when present;
                                // otherwise the map's default is kept.
                                if (kmlStyle != null && kmlStyle.getLineStyle() != null) {
                                    polygonOptions.strokeWidth(kmlStyle.getLineStyle().getWidth());
                                }
                                map.addPolygon(polygonOptions);
                            }
                        }
                    }
                    // The camera is fitted as soon as KML shapes are added.
                    axustarBBox(true);
                }
            }

            // The camera is fitted again here whether or not a KML was drawn.
            axustarBBox(true);
            PolylineOptions rectOptions = new PolylineOptions();
            if (profiles != null) {
                for (int i = 0; i < profiles.size(); i++) {
                    if (profiles.get(i) != null) {
                        // Marks the first point. The last point is marked only when
                        // profiles.get(0).equals it is false, so a route that ends where it
                        // started gets a single marker.
                        if (i == 0) {
                            map.addMarker(new MarkerOptions()
                                    .position(new LatLng(Double.parseDouble(profiles.get(i).getLatitud()), Double.parseDouble(profiles.get(i).getLongitud())))
                                    .icon(Utils.bitmapDescriptorFromVector(getActivity(), R.drawable.ic_marker)));
                        }
                        if (i == profiles.size() - 1) {
                            if (!profiles.get(0).equals(profiles.get(i))) { // Verificando no case on inico e fin coinciden
                                map.addMarker(new MarkerOptions()
                                        .position(new LatLng(Double.parseDouble(profiles.get(i).getLatitud()), Double.parseDouble(profiles.get(i).getLongitud())))
                                        .icon(Utils.bitmapDescriptorFromVector(getActivity(), R.drawable.ic_marker)));
                            }
                        }
                        // Every non-null point joins the line. Null points are skipped, so the
                        // line links their neighbours directly.
                        rectOptions.add(new LatLng(Double.parseDouble(profiles.get(i).getLatitud()), Double.parseDouble(profiles.get(i).getLongitud())));
                    }
                }
            }
            rectOptions.color(Sendegal.getInstance().getResources().getColor(R.color.colorPrimary));
            rectOptions.width(8);
            // Added even when profiles is null, in which case the polyline has no points.
            map.addPolyline(rectOptions.zIndex(2f));
        }
    }

    /** Carga o perfil da ruta e debuxa o gráfico. */
    private void loadRuta() {
        // Profiles are requested only when absent. On success they are stored and the chart is
        // built; not-found or an error leaves the chart unbuilt.
        if (profiles == null) {
            new GetRouteProfile.Builder(idRuta).build().call(getActivity(), new ApiCallback<List<RouteProfile>>() {
                @Override
                public void onSuccess(List<RouteProfile> object) {
                    profiles = object;
                    loadChart();
                }

                @Override
                public void onNotFound() {
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
        else {
            loadChart();
        }
    }

    /**
     * Needs a non-null map. It is reached from onMapReady and from the layer dialog. "gmap",
     * "ghyb" and "gsat" switch the map type. Any other code, such as "osm", shows only the URL
     * tile overlay, because the map type is set to none, and selects index 0.
     */
    private void setBaseLayer(String baseLayerAbr) {

        // Removes the previous overlay so a Google map type is not hidden under old tiles.
        if (mTileOverlay != null) {
            mTileOverlay.remove();
        }
        if (baseLayerAbr.equals("gmap")) {
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            nBaseLayer = 3;
        }
        else if (baseLayerAbr.equals("ghyb")) {
            map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            nBaseLayer = 2;
        }
        else if (baseLayerAbr.equals("gsat")) {
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            nBaseLayer = 1;
        }
        else {
            mTileOverlayOptions = new TileOverlayOptions().tileProvider(mTileProvider);
            mTileOverlay = map.addTileOverlay(mTileOverlayOptions);
            map.setMapType(GoogleMap.MAP_TYPE_NONE);
            nBaseLayer = 0;
        }
    }

    /**
     * Resets the labels and styles the chart: no legend, no axes, no grid, dragging on and scaling
     * off. When profiles is null it returns before setting any data, leaving the chart empty.
     */
    private void loadChart() {
        binding.tvAltitude.setText("0 m");
        binding.tvCovered.setText("0.0" + getResources().getString(R.string.km));
        binding.tvTotal.setText(roteiro.getDistancia() + " " + getResources().getString(R.string.km));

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
        binding.chart.setViewPortOffsets(0f, 0f, 0f, -4f);
        List<Entry> values = new ArrayList<>();


        if(profiles == null){
            return;
        }

        for (int i = 0; i < profiles.size(); i++) {
            RouteProfile profi = profiles.get(i);
            // x is the point index and y is the altitude parsed from getZ, so x runs from 0 to
            // size-1.
            values.add(new Entry(i, Float.parseFloat(profi.getZ())));
        }

        LineDataSet linesAlt = new LineDataSet(values, null);
        linesAlt.setDrawIcons(false);
        linesAlt.setLineWidth(1f);
        linesAlt.setCircleRadius(3f);
        linesAlt.setDrawCircleHole(false);
        linesAlt.setDrawCircles(false);
        linesAlt.setFormLineWidth(1f);
        linesAlt.setFormSize(15.f);
        linesAlt.setDrawValues(false);
        linesAlt.setDrawFilled(true);
        linesAlt.setFillColor(getResources().getColor(R.color.colorPrimary));
        linesAlt.setColor(getResources().getColor(R.color.colorIcon));
        // Fill alpha 180 out of 255 keeps the area under the line partly transparent.
        linesAlt.setFillAlpha(180);

        LineData data = new LineData(linesAlt);

        // Turns the selected index into the distance covered and the point's position on the map.
        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (map == null) {
                    return;
                }
                float distance = 0;
                float dist = 0f;

                // Each point is treated as an equal share of the route. For example, 12.5 km over
                // 250 points gives 12500 / 250 = 50 m per point, so selecting x = 101 gives 5050
                // m, shown as "5.05 km".
                dist = Float.valueOf(roteiro.getDistancia()) * 1000;

                dist /= profiles.size(); // metros por punto
                distance = h.getX() * dist;

                float latitude = 0;
                float longitude = 0;

                // The highlight's x is the list index, because entries were added with x = i.
                RouteProfile curPoint = profiles.get((int) h.getX());
                if (curPoint != null) {
                    latitude = Float.valueOf(curPoint.getLatitud());
                    longitude = Float.valueOf(curPoint.getLongitud());

                    DecimalFormat formatter = new DecimalFormat();
                    // Altitude is shown without decimals, e.g. 312.6 is shown as "313 m".
                    formatter.setMaximumFractionDigits(0);
                    binding.tvAltitude.setText(formatter.format(Float.valueOf(curPoint.getZ())) + " " + "m");

                    formatter = new DecimalFormat();
                    formatter.setMaximumFractionDigits(2);

                    binding.tvCovered.setText(formatter.format(distance / 1000) +
                            " " + getResources().getString(R.string.km));
                }

                // The marker moves only when both coordinates are non-zero. When curPoint is null
                // they stay 0 and the marker is left as it is.
                if (latitude != 0 && longitude != 0) {

                    // The previous marker is removed so that one position marker at most is on the
                    // map.
                    if (positionMarker != null) {
                        positionMarker.remove();
                    }
                    // The icon is a 60% copy of the round drawable, centred on the point by anchor
                    // (0.5, 0.5).
                    positionMarker = map.addMarker(new MarkerOptions()
                            .position(new LatLng(latitude, longitude))
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmapSizeByScall(R.drawable.ic_round, 0.6f))).anchor(0.5f, 0.5f));

                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Setting the data and invalidating redraws the chart with the new line.
        binding.chart.setData(data);
        binding.chart.invalidate();
    }

    /**
     * Decodes a drawable and scales both sides by the factor, rounding each. For example, 40x40 at
     * 0.6 gives 24x24. Passing false turns off filtering while scaling.
     */
    public Bitmap bitmapSizeByScall(int id, float scall_zero_to_one_f) {
        Bitmap bitmapOrg = BitmapFactory.decodeResource(getResources(), id);

        int scalledWidth = Math.round(bitmapOrg.getWidth() * scall_zero_to_one_f);
        int scalledHeight = Math.round(bitmapOrg.getHeight() * scall_zero_to_one_f);
        return Bitmap.createScaledBitmap(bitmapOrg, scalledWidth, scalledHeight, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only while a connection is present. Any exception is printed, so resuming still
        // continues.
        if (new CheckConnection(activity).isConnected()) {
            try {
                setUpMapIfNeeded();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the child map fragment again only while no map has been received; it does not
     * request the map.
     */
    private void setUpMapIfNeeded() {

        if(map == null){
            mapView = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map));
        }
    }

    /**
     * Shows the device location on the map. It is called only from the permission-granted
     * callbacks.
     */
    private void setLocationMap(){
        if(map != null){
            map.setMyLocationEnabled(true);
        }
    }

    // Callbacks

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before the null check so that every other method sees the same instance.
        map = googleMap;
        if (googleMap != null) {
            if(isOffline) {
                // Offline, tiles come from the route's .mbtiles file at zIndex 1 over an empty map
                // type, and zoom is limited to the range those tiles provide.
                MyTileProvider mapTileProvider = new MyTileProvider(path + File.separator + routeNid + ".mbtiles", activity);
                googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(mapTileProvider).zIndex(1));
                googleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
                googleMap.setMinZoomPreference(mapTileProvider.getMinZoomLevel());
                googleMap.setMaxZoomPreference(mapTileProvider.getMaxZoomLevel());
                nBaseLayer = 0;
                baseLayer = "omap";
            }
            else{
                // Online, the layer code read from preferences in onActivityCreated is applied.
                setBaseLayer(baseLayer); // Default layer
            }

            // Each time the map becomes ready, fine location is requested. A grant turns on the
            // map's location layer.
            Dexter.withContext(getActivity()).withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                    setLocationMap();
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                    permissionToken.continuePermissionRequest();
                }
            }).check();
            // The built-in location button and compass are turned off; btn_my_location centres the
            // map instead.
            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.getUiSettings().setCompassEnabled(false);

            // Draws the route now that map is set. This call only draws if kml or profiles are
            // already loaded.
            loadMap();
        }
    }

    /**
     * Parses the remote KML in the background, draws it on the UI thread, and afterwards prepares
     * the chart.
     */
    class LoadContent extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            // Builds the KML from the route's KML URL on the background thread.
            kml = new KML(roteiro.getUrlKml());
            // Map calls must run on the UI thread. If the map is not ready yet, loadMap does
            // nothing here and onMapReady draws later.
            activity.runOnUiThread(() -> loadMap());
            return null;
        }

        @Override
        protected void onPostExecute(String url) {
            // onPostExecute already runs on the UI thread, so runOnUiThread runs loadRuta
            // immediately.
            activity.runOnUiThread(() -> loadRuta());
        }
    }
}
