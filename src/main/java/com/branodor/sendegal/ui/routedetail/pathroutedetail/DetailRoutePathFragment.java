/*
 * Shows the path details of one route passed as JSON in the navigation arguments: start and end
 * points, distance, duration, route type, access and path text, elevation gain and loss, and small
 * fixed maps of the start and, when its coordinates exist, the end point. onCreate decodes the
 * arguments, and onViewCreated picks the base layer and then fills the texts, which also decides
 * showFinishMap. A background thread then builds the KML from the route URL and posts initMaps to
 * the UI thread. Offline routes draw both maps from files in the route's download folder, while
 * online routes use the base layer chosen in settings.
 */
package com.branodor.sendegal.ui.routedetail.pathroutedetail;

import android.content.Context;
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
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.gson.Gson;
import com.branodor.kmlparser.KML;
import com.branodor.sendegal.R;
import com.branodor.sendegal.common.database.DBAdapter;
import com.branodor.sendegal.common.utils.AppPrefs;
import com.branodor.sendegal.common.utils.Utils;
import com.branodor.sendegal.databinding.FragmentDetailRoutePathBinding;
import com.branodor.sendegal.ui.common.tileproviders.OfflineTileProvider;
import com.branodor.sendegal.ui.common.tileproviders.OpenMapsTileProvider;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Executors;

public class DetailRoutePathFragment extends Fragment {

    /**
     * Set in onCreateView; coverData and the map setup read their views from it, so they must run
     * after onCreateView.
     */
    private FragmentDetailRoutePathBinding binding;
    private GoogleMap mapStart;
    private GoogleMap mapFinish;
    /**
     * Set by coverData before the maps are built; initMaps reads it to skip the end map when the
     * end coordinates are missing or empty.
     */
    private boolean showFinishMap = true;

    /**
     * Decoded once in onCreate; if it is null, coverData sets no text and starts no map setup.
     */
    private RouteDetail roteiro;
    private boolean isOffline;
    private OpenMapsTileProvider mTileProvider;
    /**
     * Index of the current base layer, written by setBaseLayer and reset to 0 by the offline map
     * setup.
     */
    private int nBaseLayer;
    /**
     * Layer code taken from settings in init; the offline map callbacks overwrite it with omap.
     */
    private String baseLayer;

    /**
     * Built first on a background thread from the route's KML URL, then built again from the
     * downloaded .kml file whenever a map is set up offline.
     */
    private KML kml;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments carry the route as a JSON string plus an offline flag, and Gson turns the
        // string into a RouteDetail.
        DetailRoutePathFragmentArgs args = DetailRoutePathFragmentArgs.fromBundle(getArguments());
        roteiro = new Gson().fromJson(args.getInputRouteDetail(), RouteDetail.class);
        isOffline = args.getInputOffline();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDetailRoutePathBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must come first, because coverData ends by starting the map setup that reads
        // baseLayer and mTileProvider.
        init(view.getContext());
        coverData();
    }

    private void init(@NonNull Context context) {
        // The map type saved in Settings (GoogleMap type code 0, 1, 2 or 4) gives the layer code
        // that picks the map type in setBaseLayer; "omap" falls back to the tile overlay.
        baseLayer = new String[]{"omap", "gmap", "gsat", "omap", "ghyb"}[new AppPrefs(context).getMapTypeCode()];
        // Tiles are 256 by 256 pixels; this one provider is reused by setBaseLayer as the overlay
        // for whichever map gets the omap layer.
        mTileProvider=new OpenMapsTileProvider(256, 256, "https://{s}.tile.openstreetmap.de/tiles/osmde/{z}/{x}/{y}.png");
    }

    private void coverData() {

        // Each text is set only when its route field is non-empty, so empty fields keep the
        // layout's own text; only the extra distance info is hidden instead.
        if (roteiro != null) {

            String puntoPartida = roteiro.getPuntoPartida();
            if (!TextUtils.isEmpty(puntoPartida)) {
                binding.tvHowToGetInit.setText(puntoPartida);
            }

            String puntoLlegada = roteiro.getPuntoLlegada();
            if (!TextUtils.isEmpty(puntoLlegada)) {
                binding.tvHowToGetFinish.setText(puntoLlegada);
            }

            String distanciaInfo = roteiro.getDistanciaInfo();
            if (!TextUtils.isEmpty(distanciaInfo)) {
                binding.tvHowToGetOtherInfo.setText(distanciaInfo);
            } else {
                binding.tvHowToGetOtherInfo.setVisibility(View.GONE);
            }

            String distancia = roteiro.getDistancia();
            if (!TextUtils.isEmpty(distancia)) {
                // For example a distancia of "12.5" shows as "12.5" followed by the km string, and
                // a duracion of "3" shows as "3 h".
                String text = String.format(Locale.getDefault(), "%s %s", distancia, getString(R.string.km));
                binding.tvDistance.setText(text);
            }

            String duracion = roteiro.getDuracion();
            if (!TextUtils.isEmpty(duracion)) {
                String text = String.format(Locale.getDefault(), "%s h", duracion);
                binding.tvTime.setText(text);
            }

            String circular = roteiro.getCircular();
            if (!TextUtils.isEmpty(circular)) {
                // Any non-empty value other than "true", ignoring case, gets the lineal text:
                // "TRUE" shows circular, while "false" or "no" shows lineal.
                if (circular.equalsIgnoreCase("true")) {
                    binding.tvType.setText(getString(R.string.circular));
                } else {
                    binding.tvType.setText(getString(R.string.lineal));
                }
            }

            String accesos = roteiro.getAccesos();
            if (!TextUtils.isEmpty(accesos)) {
                binding.tvHowToGet.setText(accesos);
            }

            String recorrido = roteiro.getRecorrido();
            if (!TextUtils.isEmpty(recorrido)) {
                binding.tvPath.setText(recorrido);
            }

            // Missing elevation data or an empty value defaults to "0", so the label reads "0 m";
            // a baixada of "420" reads "420 m".
            String baixada = "0";
            if (roteiro.getDesnivel() != null) {
                String desnivelBaixada = roteiro.getDesnivel().getBaixada();
                if (!TextUtils.isEmpty(desnivelBaixada)) {
                    baixada = desnivelBaixada;
                }
            }
            String down = String.format(Locale.getDefault(), "%s m", baixada);
            binding.tvDesnivelDown.setText(down);

            String subida = "0";
            if (roteiro.getDesnivel() != null) {
                String desnivelSubida = roteiro.getDesnivel().getSubida();
                if (!TextUtils.isEmpty(desnivelSubida)) {
                    subida = desnivelSubida;
                }
            }
            String up = String.format(Locale.getDefault(), "%s m", subida);
            binding.tvDesnivelUp.setText(up);

            // The end block and end map are shown only when the end point has both latitude and
            // longitude, which is what lets initMapFinish parse them without its own empty checks.
            if (roteiro.getCoordenadas() == null || roteiro.getCoordenadas().getFin() == null) {
                binding.llContentPointFinish.setVisibility(View.GONE);
                showFinishMap = false;
            } else {
                if (TextUtils.isEmpty(roteiro.getCoordenadas().getFin().getLatitud()) || TextUtils.isEmpty(roteiro.getCoordenadas().getFin().getLongitud())) {
                    binding.llContentPointFinish.setVisibility(View.GONE);
                    showFinishMap = false;
                } else {
                    binding.llContentPointFinish.setVisibility(View.VISIBLE);
                    showFinishMap = true;
                }
            }

            // The KML is built off the UI thread and the maps are set up only after it finishes;
            // the activity check skips posting when the screen is already closing.
            Executors.newSingleThreadExecutor().execute(() -> {
                kml = new KML(roteiro.getUrlKml());
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().runOnUiThread(this::initMaps);
                }
            });
        }
    }

    private void initMaps() {
        initMapStart();
        // The end map is skipped when coverData found no end coordinates, and also when the
        // fragment was detached while the KML was loading.
        if (showFinishMap && isAdded()) {
            initMapFinish();
        }
    }

    private void initMapStart() {
        // getChildFragmentManager needs the fragment to be attached, so nothing is set up once it
        // has been detached.
        if (isAdded()) {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_starting);
            if (mapFragment != null) {
                // The callback runs once the map is ready, possibly after the activity is gone,
                // hence the getActivity check inside it.
                mapFragment.getMapAsync(googleMap -> {
                    mapStart = googleMap;
                    // Default zoom for online maps; the offline branch replaces it with the map's
                    // reported maximum zoom after the tile file's limits are applied.
                    float zoomCamera = 11;
                    if (getActivity() != null) {
                        if (isOffline) {
                            // Offline routes draw their tiles from the downloaded .mbtiles file
                            String nombreRoteiroHash = roteiro.getNid();
                            String carpeta = Utils.getDownloadsFileDir(getActivity()) + File.separator + nombreRoteiroHash;
                            File kmlFile = new File(carpeta, nombreRoteiroHash + ".kml");
                            kml = new KML(kmlFile);
                            // The zoom limits come from the .mbtiles file, and MAP_TYPE_NONE turns
                            // the Google base map off so only the offline tiles are drawn.
                            OfflineTileProvider offlineTileProvider = new OfflineTileProvider(carpeta + File.separator + nombreRoteiroHash + ".mbtiles", getActivity());
                            mapStart.addTileOverlay(new TileOverlayOptions().tileProvider(offlineTileProvider).zIndex(1));
                            mapStart.setMinZoomPreference(offlineTileProvider.getMinZoomLevel());
                            mapStart.setMaxZoomPreference(offlineTileProvider.getMaxZoomLevel());
                            mapStart.setMapType(GoogleMap.MAP_TYPE_NONE);
                            zoomCamera = mapStart.getMaxZoomLevel();
                            // The offline branch uses only the tile overlay, so the layer state is
                            // reset to omap and index 0.
                            nBaseLayer = 0;
                            baseLayer = "omap";
                        } else {
                            setBaseLayer(baseLayer, mapStart);
                        }
                        mapStart.getUiSettings();
                        mapStart.getUiSettings().setMyLocationButtonEnabled(false);
                        mapStart.getUiSettings().setCompassEnabled(false);
                        // With all gestures off, the map is a fixed preview centred on the marker.
                        mapStart.getUiSettings().setAllGesturesEnabled(false);

                        // The start marker and camera are set only when both coordinates are
                        // non-empty; otherwise the map keeps its default camera.
                        if (roteiro.getCoordenadas() != null && roteiro.getCoordenadas().getInicio() != null
                                && !TextUtils.isEmpty(roteiro.getCoordenadas().getInicio().getLatitud())
                                && !TextUtils.isEmpty(roteiro.getCoordenadas().getInicio().getLongitud())) {
                            double latDouble = Double.parseDouble(roteiro.getCoordenadas().getInicio().getLatitud());
                            double longDouble = Double.parseDouble(roteiro.getCoordenadas().getInicio().getLongitud());
                            LatLng position = new LatLng(latDouble, longDouble);
                            mapStart.addMarker(new MarkerOptions().position(position).icon(Utils.bitmapDescriptorFromVector(getActivity(), R.drawable.ic_marker)));
                            // moveCamera jumps straight to the start point, at zoom 11 when
                            // online.
                            mapStart.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoomCamera));
                        }
                    }
                });
            }
        }
    }

    private void initMapFinish() {
        // There is no isAdded check here because initMaps checks it before calling this method.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_finish);
        if (mapFragment != null) {
            mapFragment.getMapAsync(googleMap -> {
                mapFinish = googleMap;
                float zoomCamera = 11;
                if (getActivity() != null) {
                    if (isOffline) {
                        String nombreRoteiroHash = roteiro.getNid();
                        String carpeta = Utils.getDownloadsFileDir(getActivity()) + File.separator + nombreRoteiroHash;

                        String mbtiles = roteiro.getNid() + ".mbtiles";

                        // The mbtiles database is opened from the route folder; a failure to open
                        // is only printed, and the map setup goes on.
                        DBAdapter mDbHelper = new DBAdapter();
                        try {
                            mDbHelper.open(mbtiles, carpeta);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        File kmlFile = new File(carpeta, nombreRoteiroHash + ".kml");
                        kml = new KML(kmlFile);
                        OfflineTileProvider offlineTileProvider = new OfflineTileProvider(carpeta + File.separator + nombreRoteiroHash + ".mbtiles", getActivity());
                        mapFinish.addTileOverlay(new TileOverlayOptions().tileProvider(offlineTileProvider).zIndex(1));
                        mapFinish.setMinZoomPreference(offlineTileProvider.getMinZoomLevel());
                        mapFinish.setMaxZoomPreference(offlineTileProvider.getMaxZoomLevel());
                        mapFinish.setMapType(GoogleMap.MAP_TYPE_NONE);
                        zoomCamera = mapFinish.getMaxZoomLevel();
                        nBaseLayer = 0;
                        baseLayer = "omap";

                    } else {
                        setBaseLayer(baseLayer, mapFinish);

                    }

                    mapFinish.getUiSettings();
                    mapFinish.getUiSettings().setMyLocationButtonEnabled(false);
                    mapFinish.getUiSettings().setCompassEnabled(false);
                    mapFinish.getUiSettings().setAllGesturesEnabled(false);

                    // Only the null checks are repeated here; non-empty latitude and longitude are
                    // already ensured by showFinishMap, which gates the call to this method.
                    if (roteiro.getCoordenadas() != null && roteiro.getCoordenadas().getFin() != null) {
                        double latDouble = Double.parseDouble(roteiro.getCoordenadas().getFin().getLatitud());
                        double longDouble = Double.parseDouble(roteiro.getCoordenadas().getFin().getLongitud());
                        LatLng position = new LatLng(latDouble, longDouble);
                        mapFinish.addMarker(new MarkerOptions().position(position).icon(Utils.bitmapDescriptorFromVector(getActivity(), R.drawable.ic_marker)));
                        // Unlike the start map, the end map animates its camera to the point
                        // instead of jumping there.
                        mapFinish.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoomCamera));
                    }

                }
            });
        }
    }

    /**
     * Used for both maps. Codes map to an index: gmap 3, ghyb 2, gsat
     * 1, anything else 0. baseLayer must not be null.
     */
    private void setBaseLayer(String baseLayer, GoogleMap map) {
        // The codes are compared exactly and case-sensitively, so "GMAP" or a stray space falls
        // through to the tile overlay branch.
        if (baseLayer.equals("gmap")) {
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            nBaseLayer = 3;
        } else if (baseLayer.equals("ghyb")) {
            map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            nBaseLayer = 2;
        } else if (baseLayer.equals("gsat")) {
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            nBaseLayer = 1;
        } else {
            // Any other code falls back to the OpenStreetMap tile overlay
            map.addTileOverlay(new TileOverlayOptions().tileProvider(mTileProvider));
            // Hiding the Google base map leaves only the overlay tiles visible.
            map.setMapType(GoogleMap.MAP_TYPE_NONE);
            nBaseLayer = 0;
        }
    }

}
