/*
 * Shows a bottom sheet that offers three ways to download a route: keep it in the app for offline
 * use, or save its KML or GPX file to the device. The route arrives as JSON in the arguments and
 * is parsed once in onCreate. The three type buttons only record a choice and restyle the sheet;
 * the download button then acts on whatever choice is current. KML and GPX files go through the
 * system download service. The in-app path asks for storage permission, fetches the route profile,
 * then starts the map, photo, data and KML downloads and waits on them, and the sheet cannot be
 * closed until that wait ends.
 */
package com.branodor.sendegal.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.branodor.sendegal.R;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.activities.IndexActivity;
import com.branodor.sendegal.databinding.FragmentDownloadRouteBinding;
import com.branodor.sendegal.downloadroute.CheckFinished;
import com.branodor.sendegal.utils.UtilsUI;

import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile;
import gal.xunta.android.arqmobwsandroid.services.ApiCallback;
import gal.xunta.android.arqmobwsandroid.services.GetRouteProfile;

import java.util.ArrayList;
import java.util.List;

public class DownloadRouteFragment extends BottomSheetDialogFragment {

    /**
     * Host activity, set in onAttach and cleared in onDetach; a null value tells async callbacks
     * that the fragment has left its host.
     */
    private IComunicateFragments mListener;

    private static final String PARAM_ROUTE = "roteiro";

    private RouteDetail roteiro;
    private FragmentDownloadRouteBinding binding;
    /**
     * Number of zoom levels of map tiles to fetch, which is always the seek bar progress plus one.
     */
    private int numZoms = 2;
    /**
     * Set while an in-app download runs, so the close icon does nothing until CheckFinished
     * reports completion.
     */
    private boolean isDownloading = false;
    /**
     * Current choice from the three type buttons, read when the download button is pressed.
     */
    private DownloadTypes downloadTypeSelected = DownloadTypes.IN_APP;
    private static final String KML_EXTENSION = ".kml";
    private static final String GPX_EXTENSION = ".gpx";

    public DownloadRouteFragment() {
        // Required empty public constructor
    }

    /**
     * The route has to be passed as a JSON string, because the Bundle holds it only as a string
     * and onCreate parses it back.
     */
    public static DownloadRouteFragment newInstance(final String roteiro) {
        final DownloadRouteFragment fragment = new DownloadRouteFragment();

        final Bundle args = new Bundle();
        args.putString(PARAM_ROUTE, roteiro);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            final String roteiroJson = getArguments().getString(PARAM_ROUTE);

            if (!TextUtils.isEmpty(roteiroJson)) {
                // The route is left null when the argument is missing or empty; the KML and GPX
                // paths then show an error toast.
                roteiro = new Gson().fromJson(roteiroJson, RouteDetail.class);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = FragmentDownloadRouteBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        // Listeners are set before the views are initialised, so the setProgress call in initViews
        // reaches the seek bar listener and updates numZoms.
        super.onActivityCreated(savedInstanceState);
        initListeners();
        initViews();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        // A host that lacks the interface fails at attach time, so later calls through mListener
        // can assume the interface.
        super.onAttach(context);
        if (context instanceof IComunicateFragments) {
            mListener = (IComunicateFragments) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The action bar is restored when the sheet's view goes away, while mListener is still
        // set, because onDetach comes later.
        mListener.updateActionBar(null, true, 2);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void initListeners() {
        binding.btnDownload.setOnClickListener(v -> downloadInApp());

        // For example, progress 0 gives 1 zoom level and progress 1 gives 2, and the label is
        // reformatted on each change.
        binding.sbCarto.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                numZoms = progress + 1;
                binding.tvCartoZoom.setText(String.format(getString(R.string.zooms), numZoms));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // This listener is set after the one above, so it is the one the button keeps: each press
        // dispatches on the current downloadTypeSelected.
        binding.btnDownload.setOnClickListener(v -> {
            if (downloadTypeSelected == null) {
                return;
            }

            selectDownloadType(downloadTypeSelected);
        });

        binding.btnPhoneDownload.setOnClickListener(v -> updateDownloadType(DownloadTypes.IN_APP));

        binding.btnKmlDownload.setOnClickListener(v -> updateDownloadType(DownloadTypes.KML));

        binding.btnGpxDownload.setOnClickListener(v -> updateDownloadType(DownloadTypes.GPX));

        // While a download runs, taps on the close icon are ignored; setCancelable(false) also
        // blocks other ways of dismissing the sheet.
        binding.ivCloseDownload.setOnClickListener(v -> {
            if (!isDownloading) {
                dismiss();
            }
        });
    }


    private void initViews() {
        // Progress 1 means two zoom levels, which matches the starting value of numZoms; the label
        // is also set directly, in case the bar already stood at 1 and fired no change.
        binding.sbCarto.setProgress(1);
        binding.tvCartoZoom.setText(String.format(getString(R.string.zooms), numZoms));
        updateDownloadType(DownloadTypes.IN_APP);
    }

    /**
     * KML and GPX hand the stored route to the system downloader, and IN_APP or any other value
     * runs the in-app download.
     */
    private void selectDownloadType(final DownloadTypes downloadType) {
        switch (downloadType) {
            case KML:
                downloadKmlOfRoute(roteiro);
                break;
            case GPX:
                downloadGpxOfRoute(roteiro);
                break;
            case IN_APP:
            default:
                downloadInApp();
                break;
        }
    }

    private void downloadKmlOfRoute(final RouteDetail route) {
        // A missing context, route or URL, or an empty URL, shows the same error toast and
        // enqueues nothing.
        if (getContext() == null || route == null || route.getUrlKml() == null || route.getUrlKml().isEmpty()) {
            UtilsUI.showToast(R.string.error_load_route_title);
        } else {
            final DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);

            final Uri downloadUri = Uri.parse(route.getUrlKml());
            final DownloadManager.Request request = new DownloadManager.Request(downloadUri);

            // The route title plus the extension serves as both the notification title and the
            // file name in the public Downloads folder, and a notification stays visible after
            // completion.
            request.setTitle(route.getTitulo() + KML_EXTENSION)
                    .setDescription(getString(R.string.downloading))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, route.getTitulo() + KML_EXTENSION);

            downloadManager.enqueue(request);
        }
    }

    /**
     * Same flow as the KML download, but it uses the GPX URL and the .gpx extension.
     */
    private void downloadGpxOfRoute(final RouteDetail route) {
        if (getContext() == null || route == null || route.getUrlGpx() == null || route.getUrlGpx().isEmpty()) {
            UtilsUI.showToast(R.string.error_load_route_title);
        } else {
            final DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);

            final Uri downloadUri = Uri.parse(route.getUrlGpx());
            final DownloadManager.Request request = new DownloadManager.Request(downloadUri);

            request.setTitle(route.getTitulo() + GPX_EXTENSION)
                    .setDescription(getString(R.string.downloading))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, route.getTitulo() + GPX_EXTENSION);

            downloadManager.enqueue(request);
        }
    }

    private void downloadInApp() {
        if (getActivity() == null) {
            return;
        }
        // The storage write permission is checked first, and nothing starts unless it is granted;
        // a denial only shows a toast.
        Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // The sheet is locked and the loading panel shown before any network call,
                        // so the user cannot dismiss it mid-download.
                        setCancelable(false);
                        isDownloading = true;
                        binding.llContentLoading.setVisibility(View.VISIBLE);

                        final com.branodor.sendegal.downloadroute.DownloadManager downloadManager =
                                new com.branodor.sendegal.downloadroute.DownloadManager(getActivity(), roteiro);
                        // The route profile is fetched by the route's nid. Success, not-found and
                        // error all go on to continueDownload; only success passes profiles to
                        // checkMaxZoomLevel, and the other two use its no-argument form.
                        new GetRouteProfile.Builder(roteiro.getNid())
                                .build()
                                .call(getActivity(), new ApiCallback<List<RouteProfile>>() {
                                    @Override
                                    public void onSuccess(List<RouteProfile> response) {
                                        downloadManager.checkMaxZoomLevel(response);
                                        continueDownload(downloadManager);
                                    }

                                    @Override
                                    public void onNotFound() {
                                        downloadManager.checkMaxZoomLevel();
                                        continueDownload(downloadManager);
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        downloadManager.checkMaxZoomLevel();
                                        continueDownload(downloadManager);
                                    }
                                });
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        UtilsUI.showToast(R.string.need_permission_donwload);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // No rationale is shown; the request simply continues to the system
                        // prompt.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void continueDownload(com.branodor.sendegal.downloadroute.DownloadManager downloadManager) {
        // Photos are fetched only when the photos switch is on.
        if (binding.swPhotos.isChecked()) {
            downloadManager.downloadPhotos(binding.pbProgress);
        }
        // The map download reads its bounding box from the download check that checkMaxZoomLevel
        // just prepared.
        double xMin = downloadManager.getDownloadCheck().getxMin();
        double yMin = downloadManager.getDownloadCheck().getyMin();
        double xMax = downloadManager.getDownloadCheck().getxMax();
        double yMax = downloadManager.getDownloadCheck().getyMax();
        // The check's max zoom is passed as the starting zoom, and numZoms gives how many levels
        // to fetch from it.
        final int minZoom = downloadManager.getDownloadCheck().getMaxZoom();
        downloadManager.downloadMap(binding.pbProgress, minZoom, numZoms, xMin, yMin, xMax, yMax);

        downloadManager.downloadData(binding.pbProgress);
        downloadManager.downloadKML(binding.pbProgress);
        // CheckFinished is given the download manager, the download button and the loading panel,
        // and is started last, after every download has been queued.
        new CheckFinished((IndexActivity) getActivity(), downloadManager, binding.btnDownload, binding.llContentLoading, new IndexActivity.OnTaskCompleted() {
            @Override
            public void onTaskCompleted() {
                // The lock is lifted only while the fragment is still attached, since mListener is
                // null after onDetach.
                if (mListener != null) {
                    isDownloading = false;
                    setCancelable(true);
                }
            }
        }).execute();
    }

    /**
     * Stores the choice and restyles both the buttons and the info panels, so the view always
     * matches the state that the download button reads.
     */
    private void updateDownloadType(final DownloadTypes downloadType) {
        downloadTypeSelected = downloadType;

        updateDownloadTypeButtons(downloadType);
        updateDownloadTypeTexts(downloadType);
    }

    /**
     * The chosen button gets the highlighted text and background colours, and the other two get
     * the grey pair.
     */
    private void updateDownloadTypeButtons(final DownloadTypes downloadType) {
        Button btnSelected;
        ArrayList<Button> btnList = new ArrayList<>();
        switch (downloadType) {
            case KML:
                btnSelected = binding.btnKmlDownload;
                btnList.add(binding.btnPhoneDownload);
                btnList.add(binding.btnGpxDownload);
                break;
            case GPX:
                btnSelected = binding.btnGpxDownload;
                btnList.add(binding.btnPhoneDownload);
                btnList.add(binding.btnKmlDownload);
                break;
            case IN_APP:
            default:
                btnSelected = binding.btnPhoneDownload;
                btnList.add(binding.btnKmlDownload);
                btnList.add(binding.btnGpxDownload);
                break;
        }

        btnSelected.setTextColor(getResources().getColor(R.color.button_text_color));
        btnSelected.setBackgroundColor(getResources().getColor(R.color.buttonDefaultHighlightedColor));

        for (Button btn : btnList) {
            btn.setTextColor(getResources().getColor(R.color.buttonTextGrayColor));
            btn.setBackgroundColor(getResources().getColor(R.color.buttonGrayDisabledColor));
        }
    }

    /**
     * In-app shows its info panel and both icon rows; KML or GPX shows only its own info panel and
     * hides the rest.
     */
    private void updateDownloadTypeTexts(final DownloadTypes downloadType) {
        switch (downloadType) {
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
            case IN_APP:
            default:
                binding.llInfoDownloadInApp.setVisibility(View.VISIBLE);
                binding.llIconsDownloadFirstRow.setVisibility(View.VISIBLE);
                binding.llIconsDownloadSecondRow.setVisibility(View.VISIBLE);
                binding.llInfoDownloadKml.setVisibility(View.GONE);
                binding.llInfoDownloadGpx.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The download choices, each carrying a fixed integer value.
     */
    private enum DownloadTypes {
        IN_APP(0), KML(1), GPX(2);

        public int value;

        DownloadTypes(final int value) {
            this.value = value;
        }
    }
}
