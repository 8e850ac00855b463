/*
 * Shows the routes stored on the device for offline use as a list, or an error view when there are
 * none. On view creation it reads favourite route ids from AppPrefs, adds a settings menu, draws
 * once with the list it already holds, then starts loading. Below API level 33 loading waits for
 * the storage-write permission through Dexter. Loading reads, maps and sorts the routes on a
 * background thread and posts drawContent back to the main thread. Tapping a route logs an
 * analytics event and navigates to route detail, passing the downloads destination id as origin.
 */
package com.branodor.sendegal.ui.downloads;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.branodor.sendegal.R;
import com.branodor.sendegal.common.firebaseanalytics.AnalyticsEvents;
import com.branodor.sendegal.common.utils.AppPrefs;
import com.branodor.sendegal.common.utils.RoutesComparator;
import com.branodor.sendegal.common.utils.Utils;
import com.branodor.sendegal.data.datasources.GetOfflineRoutesDataSource;
import com.branodor.sendegal.data.mappers.ListRouteMapper;
import com.branodor.sendegal.databinding.FragmentListRoutesDownloadBinding;
import com.branodor.sendegal.ui.common.adapters.RoutesAdapterRoutes;
import com.branodor.sendegal.ui.settings.settings.SettingsActivity;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ListRoutesDownloadFragment extends Fragment {

    /**
     * Created on the first non-empty draw and reused afterwards, so later draws only hand it the
     * new list.
     */
    RoutesAdapterRoutes adapter;
    private FragmentListRoutesDownloadBinding binding;
    private FragmentActivity activity;

    // Data
    private List<Route> roteiros;
    /**
     * Replaced by the AppPrefs value when the activity is available; otherwise it stays empty and
     * no route is shown as favourite.
     */
    private List<Long> favouritesRoutesIdsList = new ArrayList<>();
    /**
     * Passed to RoutesComparator on each load to choose the sort order.
     */
    private int orderMethod = 0; //Default order
    /**
     * Counts permission-rationale callbacks so the request is continued only on the first one.
     */
    int permissionCount = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListRoutesDownloadBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();

        AnalyticsEvents.INSTANCE.sendAccessToDownloadsView(activity);

        // Reset on every new view so a recreated view can continue one more rationale.
        permissionCount = 0;

        // getActivity() returns null when the fragment is not attached; favourites and the menu
        // are then skipped, but drawing and loading still run.
        if (activity != null) {
            AppPrefs appPrefs = new AppPrefs(activity);
            favouritesRoutesIdsList = appPrefs.getFavouritesRoutesIds();

            setupMenu();
        }

        // Draws from the current list before loading. On a first view that list is null, so the
        // error view shows until loading ends; a list kept from an earlier view appears at once.
        drawContent();
        getRoutes();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private void setupMenu() {
        // Bound to the view lifecycle owner at RESUMED, so the menu is present only while the view
        // is resumed and goes away with the view.
        activity.addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_settings, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Handle the menu selection
                startActivity(SettingsActivity.Companion.newIntent(activity, R.id.navigation_downloads));

                // Returning false reports the selection as not consumed.
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    private void getRoutes() {
        // From API level 33 no storage permission is requested and routes load directly.
        if (Build.VERSION.SDK_INT >= 33) {
            loadContent();
        } else {
            Dexter.withContext(requireActivity())
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            loadContent();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // Redraws with the current list; on a first view that list is empty,
                            // so the error view stays visible.
                            drawContent();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Example: the first rationale sees count 0, continues the request and
                            // raises the count to 1; any later rationale sees 1 and does not
                            // continue it.
                            if (permissionCount < 1) token.continuePermissionRequest();
                            permissionCount++;
                        }
                    }).check();
        }
    }

    private void loadContent() {
        Context context = getContext();
        // Returns without loading when the fragment is detached, leaving whatever was drawn last.
        if (context == null) return;

        // Every call creates its own single-thread executor and main-thread handler for this one
        // load.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executorService.execute(() -> {
            GetOfflineRoutesDataSource dataSource = new GetOfflineRoutesDataSource();
            // The data source may yield null, which the sort guard below and the null check in
            // drawContent both handle.
            roteiros = ListRouteMapper.fromDetailList(dataSource.getOfflineRoutes(Utils.getDownloadsFileDir(context)));

            RoutesComparator comparator = new RoutesComparator(orderMethod);
            // Sorted in place before the UI sees the list, using the order held in orderMethod.
            if (roteiros != null) Collections.sort(roteiros, comparator);

            // drawContent touches views, so it is run on the main thread once the background work
            // is done.
            handler.post(() -> activity.runOnUiThread(this::drawContent));
        });
    }

    private void drawContent() {
        // Null becomes an empty list so the emptiness check and the adapter always get a list.
        if (roteiros == null) {
            roteiros = new ArrayList<>();
        }

        if (roteiros.isEmpty()) {
            binding.rvRoutes.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.VISIBLE);
        } else {
            if (adapter == null) {
                adapter = new RoutesAdapterRoutes(roteiros, favouritesRoutesIdsList, route -> {
                    if (activity != null) {
                        AnalyticsEvents.INSTANCE.sendAccessToRouteDetail(activity, route.getNid(), route.getTitulo());
                    }

                    ListRoutesDownloadFragmentDirections.ActionNavigationDonwloadToNavigationRouteDetail action =
                            ListRoutesDownloadFragmentDirections.actionNavigationDonwloadToNavigationRouteDetail(R.id.navigation_downloads, Long.parseLong(route.getNid()));

                    NavHostFragment.findNavController(ListRoutesDownloadFragment.this).navigate(action);
                });
            } else {
                adapter.setRoutes(roteiros);
            }

            binding.rvRoutes.setHasFixedSize(false);
            // Set on every draw because onCreateView makes a new binding and RecyclerView while
            // the adapter field survives.
            binding.rvRoutes.setAdapter(adapter);

            // The whole list is refreshed because setRoutes may have replaced every item.
            adapter.notifyDataSetChanged();
            binding.rvRoutes.setVisibility(View.VISIBLE);
            binding.errorView.setVisibility(View.GONE);
        }
    }

}
