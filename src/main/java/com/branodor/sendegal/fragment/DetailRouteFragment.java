/*
 * Shows the detail screen for one route and lets the user open its map, navigation, info, path and
 * MIDE screens, toggle it as a favorite, share it, and download or delete a local copy.
 * newInstance packs an offline flag and the route as JSON into the arguments, and onCreate parses
 * them into roteiro and idRuta. onActivityCreated reads favorites from shared preferences and
 * wires clicks, then loads the route either from the downloads folder through TurgaliciaService or
 * from GetRouteDetail, which falls back to the local copy on failure. coverData fills the views.
 * roteiro, isOffline, favorites and pDialog are shared between the lifecycle methods, the click
 * handlers and the async callbacks.
 */
package com.branodor.sendegal.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.branodor.sendegal.R;
import com.branodor.sendegal.Sendegal;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.adapter.ImagesSlidePagerAdapter;
import com.branodor.sendegal.databinding.FragmentDetailRouteBinding;
import com.branodor.sendegal.downloadroute.DownloadManager;
import com.branodor.sendegal.model.Foto;
import com.branodor.sendegal.service.TurgaliciaService;
import com.branodor.sendegal.utils.PreferencesUtils;
import com.branodor.sendegal.utils.Utils;
import com.branodor.sendegal.utils.UtilsUI;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Photo;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteProfile;
import gal.xunta.android.arqmobwsandroid.services.ApiCallback;
import gal.xunta.android.arqmobwsandroid.services.GetRouteDetail;
import gal.xunta.android.arqmobwsandroid.services.GetRouteProfile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailRouteFragment extends Fragment implements View.OnClickListener {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String PARAM_OFFLINE = "OFFLINE";
    private static final String PARAM_ROUTE = "ROUTE";

    /**
     * Host activity, set in onAttach and cleared in onDetach; the async callbacks return early
     * while it is null.
     */
    private IComunicateFragments mListener;
    private Activity activity;

    /**
     * View binding created in onCreateView; every view access below goes through it.
     */
    private FragmentDetailRouteBinding binding;
    private BottomSheetDialog downloadDialog;

    /**
     * Set only by coverData and only when the route has photos; it stays null otherwise, so the
     * pager click handler checks it before use.
     */
    private ImagesSlidePagerAdapter pagerAdapter;

    /**
     * Route nid taken from the parsed argument; used for the web service calls and for the
     * downloads folder paths.
     */
    private String idRuta;

    // -- Datos
    private RouteDetail roteiro;
    /**
     * Not fixed by the argument: loadRouteOffline and loadListProfilesOffline set it, and the
     * delete confirmation clears it.
     */
    public boolean isOffline;
    /**
     * Favorite route ids split from the comma-joined "favorites" preference; filled by
     * processParams and rewritten by addFavorites.
     */
    private String[] favorites;

    private SharedPreferences settings;
    /**
     * The progress dialog most recently created by showDialog; the network callbacks and
     * showErrorProfile dismiss it.
     */
    private ProgressDialog pDialog;

    private FirebaseAnalytics m_GaInstance;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DetailRouteFragment.
     */
    public static DetailRouteFragment newInstance(boolean isOffline, String roteiro) {
        // The route is passed as a JSON string and rebuilt with Gson in onCreate.
        Bundle parametros = new Bundle();
        parametros.putBoolean(PARAM_OFFLINE, isOffline);
        parametros.putString(PARAM_ROUTE, roteiro);

        DetailRouteFragment routeFragment = new DetailRouteFragment();
        routeFragment.setArguments(parametros);
        return routeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu adds the share and favorite actions.
        setHasOptionsMenu(true);

        final Bundle bundle = getArguments();

        if (bundle != null) {
            String roteiro = bundle.getString(PARAM_ROUTE);
            if (!TextUtils.isEmpty(roteiro)) {
                // If the JSON is empty or absent, roteiro and idRuta stay null, and the later
                // loads work from a null id.
                this.roteiro = new Gson().fromJson(roteiro, RouteDetail.class);
                if (this.roteiro != null) {
                    this.idRuta = this.roteiro.getNid();
                }
            }
            // Defaults to false when the key is missing.
            isOffline = bundle.getBoolean(PARAM_OFFLINE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        binding = FragmentDetailRouteBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mListener must already be set by onAttach here, or this call fails.
        mListener.updateActionBar(null, true, 2);
        m_GaInstance = FirebaseAnalytics.getInstance(activity);
        // Must run before anything reads favorites.
        processParams();
        initViewsAndListeners();
        if (isOffline) {
            loadRouteOffline();
        } else {
            loadRoute();
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Removes items the host added, so only this screen's menu shows.
        menu.clear();
        inflater.inflate(R.menu.menu_tab_detail_route, menu);

        MenuItem menuShare = menu.findItem(R.id.action_share);
        // Sharing is hidden for downloaded routes.
        if (isOffline) {
            menuShare.setVisible(false);
        }
        MenuItem favorite = menu.findItem(R.id.action_favorite);
        updateFavoriteMenuOption(favorite, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // The shared text is built as title, " - ", the sheet URL and " #sendegal", for
            // example "Route A - <url> #sendegal"; with no URL a toast is shown instead.
            if (roteiro != null && roteiro.getUrlFicha() != null) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT, roteiro.getTitulo() + " - " +
                                Uri.parse(roteiro.getUrlFicha()) + " #sendegal");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            } else {
                UtilsUI.showToast(getString(R.string.no_tab));
            }
        } else if (item.getItemId() == R.id.action_favorite) {
            addFavorites();
            updateFavoriteMenuOption(item, true);
        }
        // Returns true for every item, so this fragment consumes all menu selections.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("ff","onResume: "+isOffline);
        // Relabels the download button as delete whenever the screen resumes with a local copy in
        // use.
        if(isOffline){
            binding.tvDownload.setText(getString(R.string.eliminate));
        }

    }

    @Override
    public void onClick(final View v) {
        if (v != null) {
            switch (v.getId()) {
                // Map, more info and navigate all fetch the route profiles first; getProfileRoute
                // then uses the clicked id to pick the screen to open.
                case R.id.ll_view_map:
                    getProfileRoute(v.getId());
                    break;
                case R.id.ll_more_info:
                    getProfileRoute(v.getId());
                    break;
                case R.id.ll_navigate:
                    getProfileRoute(v.getId());
                    break;
                case R.id.ll_path:
                    // The path screen gets the current route JSON and the offline flag.
                    mListener.onChangeFragment(DetailRoutePathFragment.newInstance(new Gson().toJson(roteiro), isOffline), true);
                    break;
                case R.id.ll_mide:
                    mListener.onChangeFragment(DetailRouteMideFragment.newInstance(new Gson().toJson(roteiro)), true);
                    break;
                case R.id.tv_view_more:
                    // Integer.MAX_VALUE marks the expanded state; clicking toggles between 3 lines
                    // and unlimited, and swaps the label.
                    if (binding.tvDescription.getMaxLines() == Integer.MAX_VALUE) {
                        binding.tvDescription.setMaxLines(3);
                        binding.tvViewMore.setText(getString(R.string.view_more));
                    } else {
                        binding.tvDescription.setMaxLines(Integer.MAX_VALUE);
                        binding.tvViewMore.setText(getString(R.string.view_less));
                    }
                    break;
                case R.id.ll_download:
                    // With a local copy, deletion needs two dialogs: a confirmation, then a
                    // non-cancelable notice whose Accept clears isOffline, resets the label and
                    // leaves the screen.
                    if (isOffline) {
                        AlertDialog alertDialogEliminate = new AlertDialog.Builder(activity).create();
                        alertDialogEliminate.setTitle(getResources().getString(R.string.Warning));
                        alertDialogEliminate.setMessage(getResources().getString(R.string.dialog_delete_route_message));
                        alertDialogEliminate.setButton(AlertDialog.BUTTON_POSITIVE, activity.getResources().getString(R.string.Accept), (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                            DownloadManager downloadManager = new DownloadManager(getActivity(), roteiro);
                            // DownloadManager builds the route's folder from roteiro, and the
                            // whole directory is removed.
                            File pathRoute = new File(downloadManager.getFolder());
                            downloadManager.deleteDirectory(pathRoute);
                            alertDialog.setTitle(getResources().getString(R.string.dialog_deleted_route_title));
                            alertDialog.setMessage(getResources().getString(R.string.dialog_deleted_route_message));
                            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getResources().getString(R.string.Accept), (dialogInterfaceDeleted, iDeleted) -> {
                                dialogInterfaceDeleted.dismiss();
                                isOffline = false;
                                binding.tvDownload.setText(getResources().getString(R.string.Download));
                                activity.onBackPressed();
                            });
                            alertDialog.setCancelable(false);
                            alertDialog.show();
                        });
                        alertDialogEliminate.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.cancel), (dialogInterfaceCancel, iCancel) -> dialogInterfaceCancel.dismiss());
                        alertDialogEliminate.show();
                    } else {
                        // Without a local copy, DownloadRouteFragment is shown as a dialog under
                        // the child fragment manager, with the route as JSON.
                        DownloadRouteFragment downloadRouteFragment = DownloadRouteFragment.newInstance(new Gson().toJson(roteiro));
                        downloadRouteFragment.show(getChildFragmentManager(), downloadRouteFragment.getTag());
                    }
                    break;
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement IComunicateFragments makes attach fail immediately.
        if (context instanceof IComunicateFragments) {
            mListener = (IComunicateFragments) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that late network callbacks see null and do nothing.
        mListener = null;
    }

    // ---------------------
    // PRIVATE METHODS
    // ---------------------

    /**
     * Carga los favoritos guardados en las preferencias
     */
    private void processParams() {
        this.settings = activity.getSharedPreferences("configuracion", Context.MODE_PRIVATE);
        // A missing or empty preference gives an empty array. The stored string begins with a
        // comma (see addFavorites), so split gives an empty first entry, for example ",12,34"
        // becomes "", "12", "34".
        if (this.settings == null || TextUtils.isEmpty(this.settings.getString("favorites", ""))) {
            favorites = new String[0];
        } else {
            favorites = this.settings.getString("favorites", "").split(",");
        }
    }

    /**
     * Proceso para instanciar vistas
     */
    private void initViewsAndListeners() {
        // The download row is not wired here; coverData wires it only after a route has been
        // shown.
        binding.llViewMap.setOnClickListener(this::onClick);
        binding.llNavigate.setOnClickListener(this::onClick);
        binding.llPath.setOnClickListener(this::onClick);
        binding.llMide.setOnClickListener(this::onClick);
        binding.llMoreInfo.setOnClickListener(this::onClick);
        binding.tvViewMore.setOnClickListener(this::onClick);


        // Tapping the pager opens the current photo full screen, added over fragment_container and
        // pushed on the back stack so Back returns here.
        binding.pagerPhotos.setOnViewPagerClickListener(pager -> {
            if (getActivity() != null && pagerAdapter != null && pagerAdapter.getImages() != null && pagerAdapter.getImages().size() > 0) {
                Foto foto = pagerAdapter.getImages().get(pager.getCurrentItem());
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.add(R.id.fragment_container, ImageFragment.newInstance(new Gson().toJson(foto)));
                ft.addToBackStack(null);
                ft.commit();
            }
        });
    }

    /**
     * @param roteiro {@link RouteDetail}
     * @param offlineRoute true si es ruta offline
     */
    private void coverData(final RouteDetail roteiro, final boolean offlineRoute) {

        // A null route, for example when no local copy exists, leads to the retry dialog instead
        // of filling views.
        if (roteiro != null) {
            ((Sendegal) activity.getApplication()).setAnimation(true);

            String titulo = roteiro.getTitulo();

            if (!TextUtils.isEmpty(titulo)) {
                binding.tvRouteName.setText(titulo);
            } else {
                binding.tvRouteName.setText("-");
            }

            String codigo = roteiro.getCodigo();

            if (!TextUtils.isEmpty(codigo)) {
                // The code is matched by substring and "PR" is tested first, so a code containing
                // both gets the PR icon; codes with neither hide the icon but still show the text.
                if (roteiro.getCodigo().contains("PR")) {
                    binding.ivType.setImageDrawable(getResources().getDrawable(R.drawable.ic_pr_route_circle));

                } else if (roteiro.getCodigo().contains("GR")) {
                    binding.ivType.setImageDrawable(getResources().getDrawable(R.drawable.ic_gr_route_circle));

                } else {
                    binding.ivType.setVisibility(View.GONE);
                }
                binding.tvRouteCode.setText(codigo);
            } else {
                binding.ivType.setVisibility(View.GONE);
                binding.tvRouteCode.setText("-");
            }


            String distancia = roteiro.getDistancia();
            if (!TextUtils.isEmpty(distancia)) {
                // Units are appended to the raw strings: distance "12.5" shows as "12.5 " plus the
                // km string, and duration "4" shows as "4h".
                binding.tvDistance.setText(distancia + " " + getResources().getString(R.string.km));
            } else {
                binding.tvDistance.setText("-");
            }

            String duracion = roteiro.getDuracion();
            if (!TextUtils.isEmpty(duracion)) {
                binding.tvTime.setText(duracion + "h");
            } else {
                binding.tvTime.setText("-");
            }

            String dificultad = roteiro.getDificultad();
            if (!TextUtils.isEmpty(dificultad)) {
                binding.tvDifficult.setText(dificultad);
            } else {
                binding.tvDifficult.setText("-");
            }


            String desc = roteiro.getDescricion();
            if (!TextUtils.isEmpty(desc)) {
                binding.tvDescription.setText(desc);
            } else {
                binding.tvDescription.setText("-");
                // With no description there is nothing to expand, so the toggle is hidden.
                binding.tvViewMore.setVisibility(View.GONE);
            }


            if (offlineRoute) {
                // Thumbnails are read from files named by index 0, 1, 2… under
                // <downloads>/<nid>/images/th/. Missing files are skipped, so the pager may hold
                // fewer images than getFotos reports.
                String path = Sendegal.getInstance().getDownloadsFolder() + File.separator + roteiro.getNid() + File.separator + "images" + File.separator + "th" + File.separator;
                if (roteiro.getFotos() != null && roteiro.getFotos().size() > 0) {
                    List<Foto> images = new ArrayList<>();
                    for (int idImage = 0; idImage < roteiro.getFotos().size(); idImage++) {
                        File image = new File(path + idImage);
                        if (image.exists()) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // RGB_565 uses 2 bytes per pixel instead of 4, and inSampleSize comes
                            // from Utils.calculateInSampleSize with an 800 by 800 target.
                            options.inPreferredConfig = Bitmap.Config.RGB_565;
                            options.inSampleSize = Utils.calculateInSampleSize(options, 800, 800);
                            options.inJustDecodeBounds = false;
                            Bitmap bitmap = BitmapFactory.decodeFile(path + idImage, options);
                            Foto foto = new Foto();
                            foto.setImage(bitmap);
                            images.add(foto);
                        }
                    }
                    pagerAdapter = new ImagesSlidePagerAdapter(getChildFragmentManager(), binding.pagerPhotos, images);
                    binding.pagerPhotos.setAdapter(pagerAdapter);
                    binding.ciIndicator.setViewPager(binding.pagerPhotos);
                    binding.pagerPhotos.setCurrentItem(0);
                }
                binding.llDownload.setOnClickListener(this);
                String idRoute = roteiro.getNid();
                String pathToRoute = Sendegal.getInstance().getDownloadsFolder() + File.separator + roteiro.getNid();

            } else {
                // Online photos keep only their full and thumbnail URLs; the adapter works from
                // those.
                binding.llDownload.setOnClickListener(this);
                if (roteiro.getFotos() != null && roteiro.getFotos().size() > 0) {
                    List<Foto> images = new ArrayList<>();
                    for (Photo photo : roteiro.getFotos()) {
                        Foto foto = new Foto();
                        foto.setUrlImage(photo.getFoto());
                        foto.setUrlThumbnail(photo.getThumbnail());
                        images.add(foto);
                    }
                    pagerAdapter = new ImagesSlidePagerAdapter(getChildFragmentManager(), binding.pagerPhotos, images);
                    binding.pagerPhotos.setAdapter(pagerAdapter);
                    binding.ciIndicator.setViewPager(binding.pagerPhotos);
                    binding.pagerPhotos.setCurrentItem(0);
                }
            }
        } else {
            showDialogError();
        }
    }


    /**
     * @param roteiro {@link RouteDetail}
     */
    public void setRoteiro(RouteDetail roteiro) {
        // Replaces the route without redrawing any view.
        this.roteiro = roteiro;
    }

    /**
     * Proceso para cargar la ruta
     */
    private void loadRoute() {
        // Shows the progress dialog before the call; each callback that passes the guard dismisses
        // it.
        if (getActivity() != null) {
            showDialog();
            // The detail is requested in the language code stored in preferences.
            new GetRouteDetail.Builder(idRuta).lang(PreferencesUtils.getLanguage().getCode()).build().call(getActivity(), new ApiCallback<RouteDetail>() {
                @Override
                public void onSuccess(final RouteDetail object) {
                    // Ignores the result if the fragment has been detached or the activity is
                    // finishing.
                    if (mListener == null || getActivity() == null || getActivity().isFinishing())
                        return;
                    DetailRouteFragment.this.roteiro = object;
                    pDialog.dismiss();
                    coverData(roteiro, false);
                }

                @Override
                public void onNotFound() {
                    if (mListener == null || getActivity() == null || getActivity().isFinishing())
                        return;
                    // Not found and error both fall back to the downloaded copy; if there is none,
                    // coverData shows the retry dialog.
                    loadRouteOffline();
                    pDialog.dismiss();
                }

                @Override
                public void onError(Exception e) {
                    if (mListener == null || getActivity() == null || getActivity().isFinishing())
                        return;
                    loadRouteOffline();
                    pDialog.dismiss();
                }
            });
        }
    }
    private List<RouteProfile> loadListProfilesOffline(){
        // Profiles are read from <downloads>/<idRuta>/profiles/; as a side effect, isOffline is
        // set to true.
        List<RouteProfile> rotaTrackingPoints = new ArrayList<>();
        TurgaliciaService accessOfflineTrackingRotta = new TurgaliciaService(getActivity());
        String pathToRoute = Sendegal.getInstance().getDownloadsFolder() + File.separator + this.idRuta + File.separator + "profiles" + File.separator;
        rotaTrackingPoints = accessOfflineTrackingRotta.getProfiles(this.idRuta, pathToRoute);
        isOffline = true;
        return rotaTrackingPoints;
    }

    /**
     * Proceso para cargar la ruta offline
     */
    private void loadRouteOffline() {
        // Reads the route saved under <downloads>/<idRuta>; a null result means no local copy.
        TurgaliciaService accessOfflineTrackingRotta = new TurgaliciaService(getActivity());
        String pathToRoute = Sendegal.getInstance().getDownloadsFolder() + File.separator + this.idRuta;
        this.roteiro = accessOfflineTrackingRotta.getOfflineRoute(this.idRuta, pathToRoute);
        // On only when a local copy was read, so later actions (profiles, delete button) use it.
        isOffline = this.roteiro != null;
        coverData(roteiro, true);
    }

    /**
     * Shows the filled star when the route id is in favorites and the plain star otherwise; both
     * callers pass showOption as true.
     */
    private void updateFavoriteMenuOption(MenuItem itemFavorite, boolean showOption) {
        if (itemFavorite == null) {
            return;
        }

        Context context;
        // Falls back to the application context while detached.
        if (getActivity() != null) {
            context = getActivity();
        } else {
            context = Sendegal.getAppContext();
        }

        // Needs roteiro set; the menu is built from it.
        if (Arrays.asList(favorites).contains(roteiro.getNid())) {
            itemFavorite.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_star_white_selected));
        } else {
            itemFavorite.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_star_white));
        }

        itemFavorite.setVisible(showOption);
    }

    /**
     * Proceso que muestra un dialog de espera
     */
    private void showDialog() {
        if (getActivity() != null) {
            pDialog = new ProgressDialog(getActivity());
            /**
             * Progress Dialog for User Interaction
             */
            pDialog.setMessage(getResources().getString(R.string.Loading_route_information));
            pDialog.setIndeterminate(false);
            // Back cancels the dialog, but touching outside it does not.
            pDialog.setCancelable(true);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.setOnCancelListener(DialogInterface::dismiss);
            pDialog.show();

        }
    }

    /**
     * Toggles the route in favorites and logs delete_favorite with value -1 or add_favorite with
     * value 1, each carrying "code - title". It then saves the list.
     */
    private void addFavorites() {
        if (Arrays.asList(favorites).contains(this.roteiro.getNid())) {
            List<String> list = new ArrayList<>(Arrays.asList(favorites));
            // removeAll drops every occurrence of the id, duplicates included.
            list.removeAll(Arrays.asList(this.roteiro.getNid()));
            favorites = list.toArray(new String[0]);
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Accion");
            params.putString("action", "Favorito");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, this.roteiro.getCodigo() + " - " + this.roteiro.getTitulo());
            params.putLong(FirebaseAnalytics.Param.VALUE, -1);

            m_GaInstance.logEvent("delete_favorite", params);
        } else {
            List<String> list = new ArrayList<>(Arrays.asList(favorites));
            list.add(this.roteiro.getNid());
            // The list is one longer than favorites, so toArray allocates a new array instead of
            // reusing the old one.
            favorites = list.toArray(favorites);
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Accion");
            params.putString("action", "Favorito");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, this.roteiro.getCodigo() + " - " + this.roteiro.getTitulo());
            params.putLong(FirebaseAnalytics.Param.VALUE, 1);

            m_GaInstance.logEvent("add_favorite", params);
        }
        // A comma goes before each id, so "12", "34" is saved as ",12,34".
        StringBuilder strBuilder = new StringBuilder();
        for (String aFavorites : favorites) {
            strBuilder.append(",");
            strBuilder.append(aFavorites);
        }
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("favorites", strBuilder.toString());
        // apply saves asynchronously, without waiting for the disk write.
        editor.apply();
    }

    /**
     * Muestra un dialog de error con opción de reintentar la carga
     */
    private void showDialogError() {
        // Nothing is shown once the fragment has no activity.
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle(R.string.Warning);
        dialogBuilder.setMessage(R.string.error_timeout);
        dialogBuilder.setCancelable(false);
        // Retry always runs the network load again, even for a screen opened offline; Cancel
        // leaves the screen.
        dialogBuilder.setPositiveButton(R.string.retry, (dialog, which) -> loadRoute());
        dialogBuilder.setNegativeButton(R.string.Cancel, (dialog, which) -> requireActivity().onBackPressed());
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }


    /**
     * Routes the clicked id to its screen, passing the route and profiles as JSON; the info screen
     * is the only one that does not get the offline flag.
     */
    private void openMapOrInfoView(final List<RouteProfile> profiles, int id) {

        switch (id) {
            case R.id.ll_view_map:
                if (mListener != null) {
                    mListener.onChangeFragment(DetailRouteMapFragment.newInstance(isOffline, new Gson().toJson(roteiro), new Gson().toJson(profiles)), true);
                }
                break;
            case R.id.ll_navigate:
                if (mListener != null) {
                    mListener.onChangeFragment(DetailRouteNavigationFragment.newInstance(isOffline, new Gson().toJson(roteiro), new Gson().toJson(profiles)), true);
                }
                break;
            case R.id.ll_more_info:
                if (mListener != null) {
                    mListener.onChangeFragment(DetailRouteInfoFragment.newInstance(new Gson().toJson(roteiro), new Gson().toJson(profiles)), true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Get all {@link RouteProfile} available based on the id of the route
     *
     * @param id the view that must be open
     */
    private void getProfileRoute(final int id) {
        // Offline, profiles are read from disk synchronously with no progress dialog; online,
        // GetRouteProfile is called with no language.
        if (isOffline) {
            openMapOrInfoView(loadListProfilesOffline(), id);
        } else {
            showDialog();
            new GetRouteProfile.Builder(idRuta).build().call(getActivity(), new ApiCallback<List<RouteProfile>>() {
                @Override
                public void onSuccess(final List<RouteProfile> object) {
                    if (mListener == null || getActivity() == null || getActivity().isFinishing())
                        return;
                    pDialog.dismiss();
                    openMapOrInfoView(object, id);
                }

                @Override
                public void onNotFound() {
                    if (mListener == null || getActivity() == null || getActivity().isFinishing())
                        return;
                    // Not found and error are handled alike, with the profile error dialog.
                    showErrorProfile();
                }

                @Override
                public void onError(Exception e) {
                    if (mListener == null || getActivity() == null || getActivity().isFinishing())
                        return;
                    showErrorProfile();
                }
            });
        }
    }

    private void showErrorProfile() {
        // Closes the progress dialog that getProfileRoute opened before showing the error.
        pDialog.dismiss();
        AlertDialog.Builder dialogErrorBUidler = new AlertDialog.Builder(getContext());
        dialogErrorBUidler.setTitle(getString(R.string.error_load_route_title));
        dialogErrorBUidler.setMessage(getString(R.string.error_load_route_message));
        dialogErrorBUidler.setCancelable(true);
        // The empty handler only closes the dialog.
        dialogErrorBUidler.setPositiveButton(R.string.Accept, (dialogInterface, i) -> {

        });
        dialogErrorBUidler.show();
    }
}
