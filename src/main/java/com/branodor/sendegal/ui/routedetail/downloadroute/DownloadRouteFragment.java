/*
 * Fragment that lets the user download one route into the app, as a KML file, or as a GPX file.
 * The route arrives as a JSON string in the arguments. Three type buttons set
 * downloadTypeSelected, and the download button acts on it. KML and GPX go straight to the system
 * download service. The in-app path checks storage permission, asks DownloadRouteViewModel for the
 * route's locations, and waits for an event that starts the app's DownloadManager (photos, map
 * tiles, data, KML) and CheckFinished. isDownloading and setCancelable keep the fragment open from
 * that request until the CheckFinished callback runs.
 */
package com.branodor.sendegal.ui.routedetail.downloadroute;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.branodor.sendegal.R;
import com.branodor.sendegal.common.extensions.ObserverExtensionKt;
import com.branodor.sendegal.common.firebaseanalytics.AnalyticsEvents;
import com.branodor.sendegal.common.utils.UtilsUI;
import com.branodor.sendegal.databinding.FragmentDownloadRouteBinding;
import com.branodor.sendegal.ui.main.MainActivity;
import com.branodor.sendegal.ui.routedetail.downloadroute.downloadroute.CheckFinished;
import com.branodor.sendegal.ui.routedetail.downloadroute.downloadroute.DownloadManager;

import dagger.hilt.android.AndroidEntryPoint;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;

import java.util.ArrayList;

@AndroidEntryPoint
public class DownloadRouteFragment extends Hilt_DownloadRouteFragment {

    /**
     * Argument key under which newInstance stores the route JSON and onCreate reads it back.
     */
    private static final String PARAM_ROUTE = "roteiro";
    /**
     * Suffixes appended to the route title, used both as the download notification title and as
     * the file name in the public Downloads folder.
     */
    private static final String KML_EXTENSION = ".kml";
    private static final String GPX_EXTENSION = ".gpx";

    private DownloadRouteViewModel viewModel;

    private FragmentDownloadRouteBinding binding;

    /**
     * Route parsed in onCreate. It stays null when the argument is missing or empty; then KML and
     * GPX show an error toast and no analytics event is sent.
     */
    private RouteDetail roteiro;

    /**
     * Number of map zoom levels to fetch, kept equal to the seek bar progress plus one; it starts
     * at 2 to agree with the progress of 1 that initViews sets.
     */
    private int numZooms = 2;

    /**
     * True from downloadRoute until the CheckFinished callback; while it is true the close icon
     * ignores taps.
     */
    private boolean isDownloading = false;

    /**
     * Type the download button acts on. It is changed only through updateDownloadType, so the
     * highlighted button and visible info panels always match it.
     */
    private DownloadTypes downloadTypeSelected = DownloadTypes.IN_APP;

    /**
     * The three download targets, each tagged with a fixed integer 0, 1 or 2.
     */
    private enum DownloadTypes {
        IN_APP(0), KML(1), GPX(2);

        public int value;

        DownloadTypes(int value) {
            this.value = value;
        }
    }

    /**
     * Passes the route as a JSON string in the arguments bundle rather than as an object; onCreate
     * turns it back into a RouteDetail.
     */
    public static DownloadRouteFragment newInstance(String json) {
        DownloadRouteFragment fragment = new DownloadRouteFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_ROUTE, json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String json = getArguments().getString(PARAM_ROUTE);
            if (!TextUtils.isEmpty(json)) {
                // Gson rebuilds the RouteDetail from the JSON; a non-empty string that does not
                // parse makes Gson throw here.
                roteiro = new Gson().fromJson(json, RouteDetail.class);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDownloadRouteBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ViewModel is scoped to this fragment and must exist before observeEvents subscribes
        // and before any click can reach downloadRoute.
        viewModel = new ViewModelProvider(this).get(DownloadRouteViewModel.class);
        observeEvents();
        initListeners();
        initViews();
    }

    private void observeEvents() {
        // Collects view model events only while the view lifecycle is active. Both event kinds
        // build a fresh DownloadManager for roteiro, then set its maximum zoom, with or without
        // locations, before continueDownload.
        ObserverExtensionKt.observe(viewModel.getEventsFlow(), getViewLifecycleOwner(), event -> {
            if (event instanceof DownloadRouteViewModel.Event.ContinueDownload) {
                DownloadRouteViewModel.Event.ContinueDownload e = (DownloadRouteViewModel.Event.ContinueDownload) event;
                if (getActivity() != null) {
                    DownloadManager mDownloadManager = new DownloadManager(getActivity(), roteiro);
                    // The locations carried by the event are handed to the zoom check, unlike the
                    // branch below, which calls it without them.
                    mDownloadManager.checkMaxZoomLevel(e.getLocations());
                    continueDownload(mDownloadManager);
                }
            }
            if (event instanceof DownloadRouteViewModel.Event.ContinueDownloadWithoutLocations) {
                if (getActivity() != null) {
                    DownloadManager mDownloadManager = new DownloadManager(getActivity(), roteiro);
                    mDownloadManager.checkMaxZoomLevel();
                    continueDownload(mDownloadManager);
                }
            }
            // The callback's type needs a return value; null is returned for every event.
            return null;
        });
    }

    private void initListeners() {
        binding.sbCarto.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is zero-based, so progress 0 fetches 1 zoom level and progress 3
                // fetches 4.
                numZooms = progress + 1;
                binding.tvCartoZoom.setText(String.format(getString(R.string.zooms), numZooms));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Sends the analytics event only when both context and route exist, then dispatches on the
        // current type.
        binding.btnDownload.setOnClickListener(v -> {
            if (downloadTypeSelected == null) return;

            if (getContext() != null && roteiro != null) {
                AnalyticsEvents.INSTANCE.sendDownloadRouteAction(getContext(), roteiro.getNid(), roteiro.getTitulo());
            }

            selectDownloadType(downloadTypeSelected);
        });

        binding.btnPhoneDownload.setOnClickListener(view -> {
            updateDownloadType(DownloadTypes.IN_APP);
        });

        binding.btnKmlDownload.setOnClickListener(view -> {
            updateDownloadType(DownloadTypes.KML);
        });

        binding.btnGpxDownload.setOnClickListener(view -> {
            updateDownloadType(DownloadTypes.GPX);
        });

        // Closing is blocked while a download runs, so the CheckFinished callback still has a
        // fragment to reset and dismiss.
        binding.ivCloseDownload.setOnClickListener(view -> {
            if (!isDownloading) {
                dismiss();
            }
        });
    }

    private void initViews() {
        // Progress 1 gives numZooms 2 through the listener set just before; the text is also set
        // directly in case the progress was already 1 and no change fires.
        binding.sbCarto.setProgress(1);
        binding.tvCartoZoom.setText(String.format(getString(R.string.zooms), numZooms));

        updateDownloadType(DownloadTypes.IN_APP);
    }

    /**
     * IN_APP falls under the default branch together with any other value.
     */
    private void selectDownloadType(DownloadTypes downloadTypeSelected) {
        switch (downloadTypeSelected) {
            case KML:
                downloadKmlOfRoute(roteiro);
                break;
            case GPX:
                downloadGpxOfRoute(roteiro);
                break;
            default:
                downloadInApp();
                break;
        }
    }

    /**
     * Hands the KML URL to the system download service. A null context returns silently, and a
     * missing route or an empty URL shows an error toast instead.
     */
    private void downloadKmlOfRoute(RouteDetail route) {
        if (getContext() == null) return;

        if (route != null && route.getUrlKml() != null && !route.getUrlKml().isEmpty()) {

            android.app.DownloadManager manager = (android.app.DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);

            Uri uri = Uri.parse(route.getUrlKml());
            android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(uri);

            request.setTitle(route.getTitulo() + KML_EXTENSION);

            request.setDescription(getString(R.string.downloading));

            // Keeps the system notification visible during the download and after it completes.
            request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // Saves as "<title>.kml" in the shared Downloads directory; a later download with the
            // same title uses the same name.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, route.getTitulo() + KML_EXTENSION);

            manager.enqueue(request);
        } else {
            UtilsUI.showToast(getContext(), R.string.error_load_route_title);
        }
    }

    /**
     * Same steps as downloadKmlOfRoute, using the GPX URL and the .gpx suffix.
     */
    private void downloadGpxOfRoute(RouteDetail route) {
        if (getContext() == null) return;

        if (route != null && route.getUrlGpx() != null && !route.getUrlGpx().isEmpty()) {

            android.app.DownloadManager manager = (android.app.DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);

            Uri uri = Uri.parse(route.getUrlGpx());
            android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(uri);

            request.setTitle(route.getTitulo() + GPX_EXTENSION);

            request.setDescription(getString(R.string.downloading));

            request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, route.getTitulo() + GPX_EXTENSION);

            manager.enqueue(request);
        } else {
            UtilsUI.showToast(getContext(), R.string.error_load_route_title);
        }
    }

    /**
     * Gets storage access before the in-app download. On Android 13 (TIRAMISU) and later it skips
     * the request and goes straight to downloadRoute.
     */
    private void downloadInApp() {
        if (getActivity() == null) return;

        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadRoute();
            return;
        }

        // Below Android 13, Dexter asks for WRITE_EXTERNAL_STORAGE. Only a grant proceeds; a
        // denial shows a toast.
        Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        downloadRoute();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // The permission answer can arrive after the fragment has left its
                        // activity, so the toast is skipped then.
                        if (getActivity() == null) return;
                        UtilsUI.showToast(getActivity(), R.string.need_permission_donwload);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // No rationale is shown; the request simply continues to the system
                        // dialog.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Starts the in-app download by asking the view model for the route's data by nid. The result
     * comes back as an event to observeEvents, so this method depends on roteiro having been
     * parsed in onCreate.
     */
    private void downloadRoute() {
        if (getActivity() == null) return;

        //Impedir cancelar la descarga con el botón atrás
        setCancelable(false);

        // Shows the loading panel and blocks the close icon until CheckFinished reports the end.
        isDownloading = true;
        binding.llContentLoading.setVisibility(View.VISIBLE);

        viewModel.onClickDownloadRoute(roteiro.getNid());
    }

    /**
     * Queues each part of the in-app download on the shared progress bar, then starts
     * CheckFinished to wait for the end. Photos are fetched only when the photos switch is on.
     */
    private void continueDownload(DownloadManager mDownloadManager) {
        if (binding.swPhotos.isChecked()) {
            mDownloadManager.downloadPhotos(binding.pbProgress);
        }

        // Reads the bounding box and maximum zoom from the zoom check that checkMaxZoomLevel
        // prepared.
        double xMin = mDownloadManager.getDownloadCheck().getxMin();
        double yMin = mDownloadManager.getDownloadCheck().getyMin();
        double xMax = mDownloadManager.getDownloadCheck().getxMax();
        double yMax = mDownloadManager.getDownloadCheck().getyMax();
        // get() runs before getMaxZoom so the zoom is read after it returns. Any exception is only
        // printed, and the flow goes on with whatever getMaxZoom reports.
        try { mDownloadManager.getDownloadCheck().get(); } catch (Exception e) { e.printStackTrace(); }
        int maxZoom = mDownloadManager.getDownloadCheck().getMaxZoom();
        // Map tiles are fetched over numZooms levels relative to maxZoom, inside the bounds read
        // above.
        mDownloadManager.downloadMap(binding.pbProgress, maxZoom, numZooms, xMin, yMin, xMax, yMax);
        mDownloadManager.downloadData(binding.pbProgress);
        mDownloadManager.downloadKML(binding.pbProgress);

        // The cast requires the host activity to be MainActivity. The callback clears
        // isDownloading and allows cancelling again.
        new CheckFinished(
                (MainActivity) getActivity(), mDownloadManager,
                binding.btnDownload, binding.llContentLoading, () -> {
                    isDownloading = false;
                    setCancelable(true);

                    // Dismisses only while still attached and before the state is saved, so a
                    // download that ends after the user left does not try to close a detached or
                    // saved fragment.
                    if (isAdded() && !isStateSaved()) {
                        dismiss();
                    }
                }).execute();
    }

    /**
     * Single entry point for changing the type, keeping the field, button colours and info panels
     * in step.
     */
    private void updateDownloadType(DownloadTypes selected) {
        downloadTypeSelected = selected;
        updateDownloadTypeButtons(downloadTypeSelected);
        updateDownloadTypeTexts(downloadTypeSelected);
    }

    /**
     * Highlights the selected button and greys the other two; IN_APP falls under the default
     * branch.
     */
    private void updateDownloadTypeButtons(DownloadTypes selected) {
        Button btnSelected;
        ArrayList<Button> btnsNotSelected = new ArrayList<>();

        switch (selected) {
            case KML:
                btnSelected = binding.btnKmlDownload;
                btnsNotSelected.add(binding.btnPhoneDownload);
                btnsNotSelected.add(binding.btnGpxDownload);
                break;
            case GPX:
                btnSelected = binding.btnGpxDownload;
                btnsNotSelected.add(binding.btnPhoneDownload);
                btnsNotSelected.add(binding.btnKmlDownload);
                break;
            default:
                btnSelected = binding.btnPhoneDownload;
                btnsNotSelected.add(binding.btnKmlDownload);
                btnsNotSelected.add(binding.btnGpxDownload);
        }

        btnSelected.setTextColor(getResources().getColor(R.color.button_text_color));
        btnSelected.setBackgroundColor(getResources().getColor(R.color.buttonDefaultHighlightedColor));

        for (Button button : btnsNotSelected) {
            button.setTextColor(getResources().getColor(R.color.buttonTextGrayColor));
            button.setBackgroundColor(getResources().getColor(R.color.buttonGrayDisabledColor));
        }
    }

    /**
     * KML and GPX each show only their own info panel. The default branch (IN_APP) shows the
     * in-app info and both icon rows, and hides the file panels.
     */
    private void updateDownloadTypeTexts(DownloadTypes selected) {
        switch (selected) {
            case KML:
                binding.llInfoDownloadInApp.setVisibility(View.GONE);
                binding.llIconsDownloadFirstRow.setVisibility(View.GONE);
                binding.llIconsDownloadSecondRow.setVisibility(View.GONE);
                binding.llInfoDownloadKml.setVisibility(View.VISIBLE);
                binding.llInfoDownloadGpx.setVisibility(View.GONE);
                break;
            case GPX:
                binding.llInfoDownloadInApp.setVisibility(View.GONE);
                binding.llIconsDownloadFirstRow.setVisibility(View.GONE);
                binding.llIconsDownloadSecondRow.setVisibility(View.GONE);
                binding.llInfoDownloadKml.setVisibility(View.GONE);
                binding.llInfoDownloadGpx.setVisibility(View.VISIBLE);
                break;
            default:
                binding.llInfoDownloadInApp.setVisibility(View.VISIBLE);
                binding.llIconsDownloadFirstRow.setVisibility(View.VISIBLE);
                binding.llIconsDownloadSecondRow.setVisibility(View.VISIBLE);
                binding.llInfoDownloadKml.setVisibility(View.GONE);
                binding.llInfoDownloadGpx.setVisibility(View.GONE);
        }
    }
}
