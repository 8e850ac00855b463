/*
 * Shows the detail screen for one route and sends the user on to its map, navigation, weather,
 * more-info, AR, path, MIDE and photo screens. onCreate reads the route id and origin from the
 * navigation arguments, and onCreateView sets isDownloaded from whether a stored copy exists under
 * the downloads folder. onViewCreated then loads the route from disk or through
 * GetRouteDetailLegacy, falling back to disk on failure, and coverData fills the views and the
 * photo pager. Most option buttons go through getProfileRoute: a downloaded route reads its points
 * from disk and navigates at once, while an online route asks the view model and waits for its
 * GoToDestination or ShowErrorProfile event in observeEvents. The fields routeDetail,
 * isDownloaded, pDialog and menu are the state shared by these steps.
 */
package com.branodor.sendegal.ui.routedetail.routedetail;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.ar.core.ArCoreApk;
import com.google.gson.Gson;
import com.branodor.sendegal.R;
import com.branodor.sendegal.common.extensions.ObserverExtensionKt;
import com.branodor.sendegal.common.firebaseanalytics.AnalyticsEvents;
import com.branodor.sendegal.common.utils.LanguagePrefs;
import com.branodor.sendegal.common.utils.Utils;
import com.branodor.sendegal.common.utils.UtilsUI;
import com.branodor.sendegal.data.api.GetRouteDetailLegacy;
import com.branodor.sendegal.data.datasources.GetOfflineRoutesDataSource;
import com.branodor.sendegal.databinding.FragmentDetailRouteBinding;
import com.branodor.sendegal.domain.models.LocationRoute;
import com.branodor.sendegal.domain.models.LocationRouteKt;
import com.branodor.sendegal.domain.models.Photo;
import com.branodor.sendegal.ui.routedetail.argeo.ArGeoActivity;
import com.branodor.sendegal.ui.routedetail.downloadroute.DownloadRouteFragment;
import com.branodor.sendegal.ui.routedetail.downloadroute.downloadroute.DownloadManager;
import com.branodor.sendegal.ui.routedetail.routedetail.adapters.ImagesSlidePagerAdapter;
import com.branodor.sendegal.ui.routedetail.routedetail.models.RouteDestination;

import dagger.hilt.android.AndroidEntryPoint;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile;
import gal.xunta.android.arqmobwsandroid.services.ApiCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Hilt injects through the generated base class Hilt_DetailRouteFragment, which is why the
 * fragment extends it rather than Fragment directly.
 */
@AndroidEntryPoint
public class DetailRouteFragment extends Hilt_DetailRouteFragment {

    /**
     * Scoped to this fragment. It receives the loaded route through initFlow, handles favourite,
     * completed and route-option requests, and answers through its events flow.
     */
    private DetailRouteViewModel viewModel;
    /**
     * Inflated in onCreateView, and every view access in this class goes through it.
     */
    private FragmentDetailRouteBinding binding;
    /**
     * Created anew by showDialog before a web load or a view-model route request, and dismissed by
     * the callbacks or events that end that wait.
     */
    private ProgressDialog pDialog;
    /**
     * Host activity captured in onCreateView. Most methods return early or skip work when it is
     * null.
     */
    private FragmentActivity activity;
    /**
     * Null until loadRoute succeeds or loadRouteOffline reads a stored copy. Gson serialises it as
     * the argument for the detail screens and the download dialog.
     */
    private RouteDetail routeDetail;
    /**
     * Text form of the route id argument, used both in the web request and as the route's folder
     * name under the downloads directory.
     */
    private String idRuta;
    /**
     * Replaced on every coverData run that builds a pager; the photo click listener reads the
     * current image from it.
     */
    private ImagesSlidePagerAdapter pagerAdapter;
    /**
     * Decides between disk and network in onViewCreated and getProfileRoute, and sets the download
     * button's label. It becomes true through the onCreateView check or setDownloadedRouteUi, and
     * false only after the user confirms a deletion.
     */
    public boolean isDownloaded;
    /**
     * Passed unchanged as the first argument of every navigation action built here.
     */
    private int originNavigation;
    /**
     * Captured in onCreateMenu. Until then changeMenuItem does nothing, so icon events that arrive
     * earlier are dropped.
     */
    private Menu menu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Safe Args parses the bundle, so the id and origin are set before any view code that uses
        // them runs.
        DetailRouteFragmentArgs args = DetailRouteFragmentArgs.fromBundle(getArguments());
        idRuta = String.valueOf(args.getInputIdRoute());
        originNavigation = args.getInputOriginNavigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentDetailRouteBinding.inflate(inflater);
        // ViewModelProvider(this) returns the same instance for this fragment every time the view
        // is recreated.
        viewModel = new ViewModelProvider(this).get(DetailRouteViewModel.class);
        activity = getActivity();
        Context context = inflater.getContext();
        GetOfflineRoutesDataSource getOfflineRoutesDataSource = new GetOfflineRoutesDataSource();

        // check if route is downloaded
        String routePathOffline = Utils.getDownloadsFileDir(context) + File.separator + idRuta;
        // A non-null result for <downloads dir>/<idRuta> means a stored copy exists. This is
        // decided here so that onViewCreated already knows whether to load from disk or from the
        // network.
        isDownloaded =  getOfflineRoutesDataSource.getOfflineRoute(idRuta, routePathOffline) != null;

        if (activity != null) {
            // The provider is bound to the view lifecycle at CREATED, so it is removed when the
            // view is destroyed instead of piling up on the activity.
            activity.addMenuProvider(new MenuProvider() {
                @Override
                public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                    // The menu is kept for later icon updates, and didMenuReady runs only after
                    // inflation, so the items exist by the time any resulting icon event reaches
                    // changeMenuItem.
                    DetailRouteFragment.this.menu = menu;
                    menuInflater.inflate(R.menu.menu_tab_detail_route, menu);
                    viewModel.didMenuReady();
                }

                @Override
                public boolean onMenuItemSelected(MenuItem item) {
                    if (item.getItemId() == R.id.action_share) {
                        // Sharing needs a loaded route with a getUrlFicha value; otherwise a
                        // no_tab toast is shown instead of an intent.
                        if (routeDetail == null || routeDetail.getUrlFicha() == null) {
                            if (activity != null) {
                                UtilsUI.showToast(activity, getString(R.string.no_tab));
                            }
                        } else {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            // The text is getTitulo, " - ", the parsed URL's string form and a
                            // fixed hashtag; for example, title "A" and URL "u" give "A - u #"
                            // followed by the tag.
                            String shareBody = routeDetail.getTitulo() + " - " + Uri.parse(routeDetail.getUrlFicha()) + " #sendegal";
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            sendIntent.setType("text/plain");
                            startActivity(sendIntent);
                        }
                    } else if (item.getItemId() == R.id.action_favorite) {
                        viewModel.didClickOnFavourite();
                    } else if (item.getItemId() == R.id.action_complete) {
                        viewModel.didClickOnCompleted();
                    }

                    // Returns true for any item id, so every selection counts as handled, even ids
                    // not matched above.
                    return true;
                }
            }, getViewLifecycleOwner(), Lifecycle.State.CREATED);
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Events are collected before a load starts, so anything emitted after initFlow or an
        // option click already has a collector.
        observeEvents();
        initViewsAndListeners();

        // isDownloaded was set in onCreateView, so a stored route is read from disk without a
        // network request.
        if (isDownloaded) {
            loadRouteOffline();
        } else {
            loadRoute();
        }

        // AR navigation is only offered on devices supporting ARCore
        if (activity != null) {
            // checkAvailability can report transient or unsupported states; only a supported
            // result shows the AR button and attaches its listener, otherwise the layout's own
            // visibility stays.
            ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(activity);
            if (availability.isSupported()) {
                binding.llNavigateArcore.setVisibility(View.VISIBLE);
                binding.llNavigateArcore.setOnClickListener(v -> {
                    getProfileRoute(RouteDestination.AR_CORE);
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ff", "onResume: " + isDownloaded);
        // Reapplies the eliminate label each time the fragment resumes while the route is marked
        // downloaded. The label is not reset here when the flag is false, since the deletion flow
        // sets it back itself.
        if (isDownloaded) {
            binding.tvDownload.setText(getString(R.string.eliminate));
        }
    }

    private void observeEvents() {
        // Collection is tied to the view lifecycle owner. Each check below is a separate if, so
        // the event is tested against every type, and the null return satisfies the Kotlin
        // lambda's Unit result.
        ObserverExtensionKt.observe(viewModel.getEventsFlow(), getViewLifecycleOwner(), event -> {
            // The completed and favourite icons are swapped through changeMenuItem, which ignores
            // the event if the menu or item is not there yet.
            if (event instanceof DetailRouteViewModel.Event.UpdateTopMenuCompletedIcon) {
                changeMenuItem(
                        R.id.action_complete,
                        ((DetailRouteViewModel.Event.UpdateTopMenuCompletedIcon) event).getDrawable());
            }

            if (event instanceof DetailRouteViewModel.Event.UpdateTopMenuFavouriteIcon) {
                changeMenuItem(
                        R.id.action_favorite,
                        ((DetailRouteViewModel.Event.UpdateTopMenuFavouriteIcon) event).getDrawable());
            }

            // Reports the route's getCodigo and getTitulo values taken from the event, not from
            // this fragment's routeDetail.
            if (event instanceof DetailRouteViewModel.Event.SendAddFavouriteAction) {

                // firebase analytics
                AnalyticsEvents.INSTANCE.sendAddRouteAsFavourite(
                        activity,
                        ((DetailRouteViewModel.Event.SendAddFavouriteAction) event).getRouteDetail().getCodigo(),
                        ((DetailRouteViewModel.Event.SendAddFavouriteAction) event).getRouteDetail().getTitulo()
                );
            }

            if (event instanceof DetailRouteViewModel.Event.SendDeleteFavouriteAction) {

                // firebase analytics
                AnalyticsEvents.INSTANCE.sendDeleteRouteAsFavourite(
                        activity,
                        ((DetailRouteViewModel.Event.SendDeleteFavouriteAction) event).getRouteDetail().getCodigo(),
                        ((DetailRouteViewModel.Event.SendDeleteFavouriteAction) event).getRouteDetail().getTitulo()
                );
            }

            // Dialogs are only shown while the host activity is present and not finishing.
            if (event instanceof DetailRouteViewModel.Event.ShowErrorProfile) {
                if (activity != null && !activity.isFinishing()) {
                    showErrorProfile();
                }
            }

            if (event instanceof DetailRouteViewModel.Event.GoToDestination) {
                if (activity != null && !activity.isFinishing()) {
                    // Dismisses the progress dialog from the request before opening the
                    // destination with the locations the view model returned.
                    pDialog.dismiss();
                    openMapOrInfoView(
                            ((DetailRouteViewModel.Event.GoToDestination) event).getLocations(),
                            ((DetailRouteViewModel.Event.GoToDestination) event).getDestination()
                    );
                }
            }

            return null;
        });
    }

    /**
     * Does nothing if the menu has not been created, the item id is missing, or the drawable is
     * null. An exception from setIcon is printed and does not propagate.
     */
    private void changeMenuItem(int id, Drawable drawable) {
        if (menu != null) {
            MenuItem item = menu.findItem(id);
            if (item != null) {
                if (drawable != null) {
                    try {
                        item.setIcon(drawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Public entry that marks the route as stored and relabels the button. It does not reload the
     * route or change which loader was used.
     */
    public void setDownloadedRouteUi() {
        isDownloaded = true;
        binding.tvDownload.setText(getString(R.string.eliminate));
    }

    /**
     * The map, navigation, weather and more-info buttons go through getProfileRoute because they
     * need the route's points. The path and MIDE buttons navigate at once with the serialised
     * routeDetail, and the path screen also gets isDownloaded.
     */
    private void initViewsAndListeners() {

        // map view
        binding.llViewMap.setOnClickListener(v -> {
            getProfileRoute(RouteDestination.MAP);
        });

        // start online navigation
        binding.llNavigate.setOnClickListener(v -> {
            getProfileRoute(RouteDestination.NAVIGATION);
        });

        // The weather screen is reached through the same point lookup as the map, and in
        // openMapOrInfoView it receives only coordinates.
        binding.llRouteMeteorology.setOnClickListener(v -> {
            getProfileRoute(RouteDestination.METEOROLOGY);
        });

        // path view
        binding.llPath.setOnClickListener(v ->
                NavHostFragment.findNavController(DetailRouteFragment.this)
                        .navigate(DetailRouteFragmentDirections.actionNavigationRouteDetailToDetailRoutePathFragment(
                                        originNavigation,
                                        new Gson().toJson(routeDetail),
                                        isDownloaded
                                )
                        )
        );

        // mide view
        binding.llMide.setOnClickListener(v ->
                NavHostFragment.findNavController(DetailRouteFragment.this)
                        .navigate(DetailRouteFragmentDirections.actionNavigationRouteDetailToDetailRouteMideFragment(
                                originNavigation,
                                new Gson().toJson(routeDetail))
                        )
        );

        // more info view
        binding.llMoreInfo.setOnClickListener(v -> {
            getProfileRoute(RouteDestination.MORE_INFO);
        });

        binding.tvViewMore.setOnClickListener(v -> {
            // Integer.MAX_VALUE marks the expanded state, so one tap toggles between three lines
            // and the full text. On the first tap, a layout limit other than MAX_VALUE leads to
            // expanding.
            if (binding.tvDescription.getMaxLines() == Integer.MAX_VALUE) {
                binding.tvDescription.setMaxLines(3);
                binding.tvViewMore.setText(getString(R.string.view_more));
            } else {
                binding.tvDescription.setMaxLines(Integer.MAX_VALUE);
                binding.tvViewMore.setText(getString(R.string.view_less));
            }
        });

        // view image
        binding.pagerPhotos.setOnViewPagerClickListener(pager -> {
            // Guards against an empty or missing adapter before indexing with the pager's current
            // position.
            if (activity != null &&
                    pagerAdapter != null &&
                    pagerAdapter.getImages() != null &&
                    !pagerAdapter.getImages().isEmpty()) {
                // The photo at the visible page is serialised with Gson and passed to the image
                // screen.
                Photo photo = pagerAdapter.getImages()
                        .get(pager.getCurrentItem());

                Gson gson = new Gson();
                String photoJson = gson.toJson(photo);

                NavHostFragment.findNavController(DetailRouteFragment.this)
                        .navigate(DetailRouteFragmentDirections.actionNavigationRouteDetailToImageFragment(
                                        originNavigation,
                                        photoJson
                                )
                        );
            }
        });
    }

    /**
     * Fills the detail views from route; a null route shows the retry dialog instead. Every text
     * field falls back to "-" when its value is null or empty, because TextUtils.isEmpty is true
     * for both. isOffline chooses between thumbnails decoded from disk and photo URLs.
     */
    private void coverData(RouteDetail route, boolean isOffline){
        if (route != null) {
            // Title
            String title = route.getTitulo();
            if (!TextUtils.isEmpty(title)) {
                binding.tvRouteName.setText(title);
            } else {
                binding.tvRouteName.setText("-");
            }

            // IMG Calificacion route
            String tipo = route.getCodigo();
            if (!TextUtils.isEmpty(tipo)) {
                // The check for "PR" comes first, so a code containing both "PR" and "GR" gets the
                // PR icon; a code with neither hides the icon but still shows the code text.
                if (route.getCodigo().contains("PR")) {
                    if (activity != null){
                        binding.ivType.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_pr_route_circle));
                    }
                } else if (route.getCodigo().contains("GR")) {
                    if (activity != null){
                        binding.ivType.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_gr_route_circle));
                    }
                } else {
                    binding.ivType.setVisibility(View.GONE);
                }

                binding.tvRouteCode.setText(tipo);
            } else {
                binding.ivType.setVisibility(View.GONE);
                binding.tvRouteCode.setText("-");
            }

            // distancia
            String distance = route.getDistancia();
            if (!TextUtils.isEmpty(distance)) {
                // For example, distance "12.5" becomes "12.5", a space, then the km resource
                // string.
                String distanceFormat = String.format(Locale.getDefault(), "%s %s", distance, getResources().getString(R.string.km));
                binding.tvDistance.setText(distanceFormat);
            } else {
                binding.tvDistance.setText("-");
            }

            // time
            String time = route.getDuracion();
            if (!TextUtils.isEmpty(time)) {
                // For example, duration "3" becomes "3 h".
                String timeFormat = String.format(Locale.getDefault(), "%s h", time);
                binding.tvTime.setText(timeFormat);
            } else {
                binding.tvTime.setText("-");
            }

            // Dificultade
            String difficulty = route.getDificultad();
            if (!TextUtils.isEmpty(difficulty)) {
                binding.tvDifficult.setText(difficulty);
            } else {
                binding.tvDifficult.setText("-");
            }

            // Description
            String description = route.getDescricion();
            if (!TextUtils.isEmpty(description)) {
                binding.tvDescription.setText(description);
            } else {
                binding.tvDescription.setText("-");
                // With no description, there is nothing to expand, so the view-more toggle is
                // hidden.
                binding.tvViewMore.setVisibility(View.GONE);
            }

            // Images
            if (isOffline && activity != null) {
                // list of path images for -> images/th/<imageNumber>
                String photoUrlPath = Utils.getDownloadsFileDir(activity)
                        + File.separator
                        + route.getNid()
                        + File.separator
                        // images -> folder inside route folder
                        + "images"
                        + File.separator
                        + "th"
                        + File.separator;

                // Thumbnail files are named by index 0 to n-1, where n is the size of getFotos,
                // and missing files are skipped. For example, 3 photos with only files 0 and 2
                // present give 2 pages.
                if (route.getFotos() != null && !route.getFotos().isEmpty()) {
                    List<Photo> lstPhotos = new ArrayList<>();
                    for (int i = 0; i < route.getFotos().size(); i++) {
                        if (new File(photoUrlPath + i).exists()) {
                            // RGB_565 takes two bytes per pixel, and the sample size comes from
                            // Utils for an 800 by 800 target to limit the bitmap's memory.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.RGB_565;
                            options.inSampleSize = Utils.calculateInSampleSize(options, 800, 800);
                            options.inJustDecodeBounds = false;

                            Bitmap bitmap = BitmapFactory.decodeFile(photoUrlPath + i, options);

                            Photo photo = new Photo();
                            photo.setImage(bitmap);
                            lstPhotos.add(photo);
                        }
                    }

                    // The adapter is installed only if at least one file was decoded and the
                    // fragment is still added, since getChildFragmentManager needs an attached
                    // fragment.
                    if (!lstPhotos.isEmpty()) {
                        if (isAdded()) {
                            pagerAdapter = new ImagesSlidePagerAdapter(getChildFragmentManager(), binding.pagerPhotos, lstPhotos);
                            binding.pagerPhotos.setAdapter(pagerAdapter);
                            binding.ciIndicator.setViewPager(binding.pagerPhotos);
                            binding.pagerPhotos.setCurrentItem(0);
                        }
                    }
                } else {
                    // With no photo list, a single empty Photo is used, so the pager still shows
                    // one placeholder page.
                    List<Photo> lstPhotos = new ArrayList<>();
                    lstPhotos.add(new Photo());
                    if (isAdded()) {
                        pagerAdapter = new ImagesSlidePagerAdapter(getChildFragmentManager(), binding.pagerPhotos, lstPhotos);
                        binding.pagerPhotos.setAdapter(pagerAdapter);
                        binding.ciIndicator.setViewPager(binding.pagerPhotos);
                        binding.pagerPhotos.setCurrentItem(0);
                    }
                }

                // Both branches attach the same download listener: log the analytics event, then
                // delete or download depending on isDownloaded.
                binding.llDownload.setOnClickListener(v -> {
                            if (activity != null) {
                                // firebase analytics
                                AnalyticsEvents.INSTANCE.sendAccessToDownloadsView(activity);
                            }
                            checkAndHandleDownload();
                        }
                );
            } else {

                binding.llDownload.setOnClickListener(v -> {
                            if (activity != null) {
                                // firebase analytics
                                AnalyticsEvents.INSTANCE.sendAccessToDownloadsView(activity);
                            }

                            checkAndHandleDownload();
                        }
                );

                // Online photos keep only the remote getFoto and getThumbnail URLs, which the
                // adapter loads.
                if (route.getFotos() != null && !route.getFotos().isEmpty()) {
                    List<Photo> lstPhotos = new ArrayList<>();
                    for (gal.xunta.android.arqmobwsandroid.model.response.domain.Photo photoPR : route.getFotos()) {
                        Photo photo = new Photo();
                        photo.setUrlImage(photoPR.getFoto());
                        photo.setUrlThumbnail(photoPR.getThumbnail());
                        lstPhotos.add(photo);
                    }

                    if (!lstPhotos.isEmpty()) {
                        if (isAdded()) {
                            pagerAdapter = new ImagesSlidePagerAdapter(getChildFragmentManager(), binding.pagerPhotos, lstPhotos);
                            binding.pagerPhotos.setAdapter(pagerAdapter);
                            binding.ciIndicator.setViewPager(binding.pagerPhotos);
                            binding.pagerPhotos.setCurrentItem(0);
                        }
                    }
                } else {
                    List<Photo> lstPhotos = new ArrayList<>();
                    lstPhotos.add(new Photo());
                    if (isAdded()) {
                        pagerAdapter = new ImagesSlidePagerAdapter(getChildFragmentManager(), binding.pagerPhotos, lstPhotos);
                        binding.pagerPhotos.setAdapter(pagerAdapter);
                        binding.ciIndicator.setViewPager(binding.pagerPhotos);
                        binding.pagerPhotos.setCurrentItem(0);
                    }
                }
            }

        } else {
            // A null route means neither the network nor the disk produced data, so the user is
            // offered a retry.
            showDialogError();
        }
    }

    /**
     * A stored route gets a delete confirmation; otherwise the download dialog opens as a child of
     * this fragment with the route serialised as JSON.
     */
    private void checkAndHandleDownload() {
        // if route is downloaded, ask to delete it
        if (isDownloaded) {
            AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            alertDialog.setTitle(getResources().getString(R.string.Warning));
            alertDialog.setMessage(getResources().getString(R.string.dialog_delete_route_message));

            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    activity.getResources().getString(R.string.Accept),
                    (dialog, which) -> {
                        dialog.dismiss();
                        // Re-checked inside the click, because the dialog can outlive the moment
                        // it was created.
                        if (activity == null) return;
                        DownloadManager downloadManager = new DownloadManager(activity, routeDetail);
                        // The folder to remove comes from DownloadManager built for the current
                        // routeDetail.
                        downloadManager.deleteDirectory(new File(downloadManager.getFolder()));

                        AlertDialog deletedDialog = new AlertDialog.Builder(activity).create();
                        deletedDialog.setTitle(getResources().getString(R.string.dialog_deleted_route_title));
                        deletedDialog.setMessage(getResources().getString(R.string.dialog_deleted_route_message));
                        deletedDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                                activity.getResources().getString(R.string.Accept),
                                (dialog1, which1) -> {
                                    dialog1.dismiss();
                                    // The flag and label change only when the user accepts the
                                    // second dialog, which cannot be cancelled, so that accept is
                                    // the only way to close it.
                                    isDownloaded = false;
                                    binding.tvDownload.setText(getResources().getString(R.string.Download));
                                });
                        deletedDialog.setCancelable(false);
                        deletedDialog.show();
                    });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    getResources().getString(R.string.cancel),
                    (dialog, which) -> dialog.dismiss());
            alertDialog.show();
        } else {
            // The download dialog is shown with the child fragment manager, so it belongs to this
            // fragment.
            DownloadRouteFragment downloadRouteDialog = DownloadRouteFragment.newInstance(new Gson().toJson(routeDetail));
            downloadRouteDialog.show(getChildFragmentManager(), downloadRouteDialog.getTag());
        }
    }

    /**
     * Shows the progress dialog, requests idRuta in the language code saved in LanguagePrefs, and
     * passes the result to the view model and coverData. Not-found and error responses both fall
     * back to the stored copy.
     */
    private void loadRoute() {
        if (activity != null) {
            showDialog();
            LanguagePrefs languagePrefs = new LanguagePrefs(activity);
            String code = languagePrefs.getLocaleLanguage().getCode();

            GetRouteDetailLegacy ws =
                    new GetRouteDetailLegacy.Builder(idRuta)
                            .lang(code)
                            .build();
            ws.call(activity, new ApiCallback<RouteDetail>() {
                @Override
                public void onSuccess(RouteDetail route) {
                    // Callbacks can arrive after the user has left, so results are dropped once
                    // the activity is gone or finishing.
                    if (activity != null && !activity.isFinishing()) {
                        routeDetail = route;
                        // initFlow receives the route before the views are filled, so favourite
                        // and option requests refer to the loaded route.
                        viewModel.initFlow(routeDetail);
                        pDialog.dismiss();
                        // coverData reads resources and the child fragment manager, which need an
                        // attached fragment.
                        if (isAdded()) {
                            coverData(routeDetail, false);
                        }
                    }
                }

                @Override
                public void onNotFound() {
                    if (activity != null && !activity.isFinishing()) {
                        // If no stored copy exists, routeDetail becomes null and coverData shows
                        // the retry dialog, whose retry calls loadRoute again.
                        loadRouteOffline();
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (activity != null && !activity.isFinishing()) {
                        loadRouteOffline();
                        pDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Reads the route's stored points from <downloads dir>/<idRuta>/profiles/, and returns an
     * empty list when there is no activity.
     */
    private List<RouteProfile> loadListProfilesOffline() {
        if (activity == null) return new ArrayList<>();

        GetOfflineRoutesDataSource getOfflineRoutesDataSource = new GetOfflineRoutesDataSource();

        // route path for -> <downloads dir>/<idRuta>/profiles/
        String routeProfilePath = Utils.getDownloadsFileDir(activity)
                + File.separator + idRuta
                + File.separator + "profiles"
                + File.separator;

        return getOfflineRoutesDataSource.getProfiles(idRuta, routeProfilePath);
    }

    /**
     * Reads the stored copy from <downloads dir>/<idRuta> and always calls coverData, so a missing
     * copy leads to the error dialog.
     */
    private void loadRouteOffline() {
        if (activity == null) return;

        GetOfflineRoutesDataSource getOfflineRoutesDataSource = new GetOfflineRoutesDataSource();
        String routePathOffline = Utils.getDownloadsFileDir(activity) + File.separator + idRuta;

        routeDetail = getOfflineRoutesDataSource.getOfflineRoute(idRuta, routePathOffline);

        // initFlow only receives a route when a stored copy could be read.
        if (routeDetail != null) viewModel.initFlow(routeDetail);

        coverData(routeDetail, true);
    }

    /*
     * Show Dialog
     */
    private void showDialog() {
        // Each call builds a new dialog and replaces pDialog. The back key can cancel it, but a
        // touch outside cannot.
        if (activity != null) {
            pDialog = new ProgressDialog(activity);
            pDialog.setMessage(getResources().getString(R.string.Loading_route_information));
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.setCanceledOnTouchOutside(false);
            // Cancelling dismisses only the dialog; the request continues and its callback still
            // runs.
            pDialog.setOnCancelListener(DialogInterface::dismiss);
            pDialog.show();
        }
    }

    /*
     * Show Dialog Error
     */
    private void showDialogError() {
        // The dialog cannot be cancelled, so the user must choose: retry runs loadRoute again, and
        // cancel sends a back press to the activity.
        if (activity != null) {
            AlertDialog.Builder dialogoRegistro = new AlertDialog.Builder(activity);
            dialogoRegistro.setTitle(R.string.Warning);
            dialogoRegistro.setMessage(R.string.error_timeout);
            dialogoRegistro.setCancelable(false);
            dialogoRegistro.setPositiveButton(R.string.retry, (dialog, id) -> {
                loadRoute();
            });
            dialogoRegistro.setNegativeButton(R.string.Cancel, (dialog, which) -> {
                activity.onBackPressed();
            });

            dialogoRegistro.create().show();
        }
    }


    // navigate to map or more info view
    private void openMapOrInfoView(List<LocationRoute> locations, RouteDestination destination) {
        // An empty location list opens nothing.
        if (!locations.isEmpty()) {
            try {
                // check if the fragment is attached and the view is active
                if (!isAdded() || getActivity() == null || getView() == null) {
                    return;
                }

                // The points are turned back into RouteProfile objects and serialised once, so the
                // map, navigation and more-info screens share the same JSON.
                List<RouteProfile> lstProfiles = LocationRouteKt.toRouteProfileList(locations);

                String profileJson = new Gson().toJson(lstProfiles);

                // navigate throws IllegalArgumentException when the action is unknown to the
                // current destination. Each case ignores it, leaving the user on this screen.
                switch (destination) {
                    case MAP:
                        try {
                            NavHostFragment.findNavController(DetailRouteFragment.this)
                                    .navigate(DetailRouteFragmentDirections.actionNavigationRouteDetailToDetailRouteMapFragment(
                                                    originNavigation,
                                                    new Gson().toJson(routeDetail),
                                                    profileJson
                                            )
                                    );
                        } catch (IllegalArgumentException e) {
                        }
                        break;
                    // Logs the route's getNid and getTitulo before opening turn-by-turn
                    // navigation.
                    case  NAVIGATION:
                        // firebase analytics
                        if (activity != null) {
                            AnalyticsEvents.INSTANCE.sendNavigationRouteAction(
                                    activity,
                                    routeDetail.getNid(),
                                    routeDetail.getTitulo()
                            );
                        }
                        try {
                            NavHostFragment.findNavController(DetailRouteFragment.this)
                                    .navigate(DetailRouteFragmentDirections.actionNavigationRouteDetailToDetailRouteNavigationFragment(
                                            originNavigation,
                                            new Gson().toJson(routeDetail),
                                            profileJson
                                    )
                            );
                        } catch (IllegalArgumentException e) {
                        }
                        break;
                    case MORE_INFO:
                        try {
                            NavHostFragment.findNavController(DetailRouteFragment.this)
                                    .navigate(DetailRouteFragmentDirections.actionNavigationRouteDetailToDetailRouteInfoFragment(
                                            originNavigation,
                                            new Gson().toJson(routeDetail),
                                            profileJson
                                    ));
                        } catch (IllegalArgumentException e) {
                        }
                        break;
                    // Points whose getLatLng throws IllegalArgumentException are skipped, and the
                    // rest go to ArGeoActivity as a list.
                    case AR_CORE:
                        if (activity == null) return;
                        ArrayList<LatLng> points = new ArrayList<>();
                        for (LocationRoute item : locations) {
                            try {
                                points.add(item.getLatLng());
                            } catch (IllegalArgumentException ignored) {}
                        }

                        // firebase analytics
                        AnalyticsEvents.INSTANCE.sendNavigationArRouteAction(
                                activity,
                                routeDetail.getNid(),
                                routeDetail.getTitulo()
                        );

                        try {
                            startActivity(ArGeoActivity.Companion.newIntent(activity, points));
                        } catch (IllegalArgumentException ignored) {}
                        break;
                    // The same point filtering is used as for AR, but the points are passed as an
                    // array because this navigation argument takes a LatLng array.
                    case METEOROLOGY:
                        ArrayList<LatLng> latLngs = new ArrayList<>();
                        for (LocationRoute item : locations) {
                            try {
                                latLngs.add(item.getLatLng());
                            } catch (IllegalArgumentException ignored) {}
                        }

                        LatLng[] latLngsArray = latLngs.toArray(new LatLng[0]);
                        try {
                            NavHostFragment.findNavController(DetailRouteFragment.this)
                                    .navigate(DetailRouteFragmentDirections.actionNavigationRouteDetailToRouteWeatherFragment(
                                            originNavigation,
                                            latLngsArray
                                    )
                            );
                        } catch (IllegalArgumentException e) {
                        }
                        break;
                }
            } catch (IllegalStateException e) {
                // log the error
                Log.e("FragmentStateError", "Error fragment associated FragmentManager in openMapOrInfoView: ", e);
            } catch (Exception e) {
                // log generic exception
                Log.e("UnexpectedError", "Unexpected error in openMapOrInfoView: ", e);
            }
        }
    }

    /**
     * A stored route reads its points from disk and opens the destination at once. Otherwise a
     * progress dialog is shown and the view model answers later with a GoToDestination or
     * ShowErrorProfile event.
     */
    private void getProfileRoute(RouteDestination destination) {
        if (isDownloaded) {
            openMapOrInfoView(LocationRouteKt.toLocationList(loadListProfilesOffline()), destination);
        } else {
            showDialog();
            viewModel.didClickOnRouteOption(destination);
        }
    }

    /**
     * Closes the pending progress dialog, then shows a cancellable notice whose accept button only
     * closes it.
     */
    private void showErrorProfile() {
        pDialog.dismiss();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getString(R.string.error_load_route_title));
        builder.setMessage(getString(R.string.error_load_route_message));
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.Accept,
                (dialogInterface, i) -> {}
        );
        builder.show();
    }
}
