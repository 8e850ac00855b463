/*
 * Lists the routes stored in the application's downloads folder. onViewCreated first draws
 * whatever roteiros already holds, then asks Dexter for write-external-storage permission. When
 * permission is granted, LoadContent reads the offline routes through TurgaliciaService in the
 * background, maps them with RouteMapper, sorts them by orderMethod, and redraws. When it is
 * denied, only the list already in memory is redrawn. drawContent reuses one adapter across
 * redraws and switches between the list and the error view.
 */
package com.branodor.sendegal.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.branodor.sendegal.R;
import com.branodor.sendegal.Sendegal;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.adapter.ListAdapter;
import com.branodor.sendegal.databinding.FragmentListRoutesDownloadBinding;
import com.branodor.sendegal.model.binder.RouteMapper;
import com.branodor.sendegal.service.TurgaliciaService;
import com.branodor.sendegal.utils.RoutesComparator;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListRoutesDownloadFragment extends Fragment {

    private FragmentListRoutesDownloadBinding binding;
    /**
     * Created the first time drawContent has routes; later redraws hand the new list to it through
     * setRoutes.
     */
    ListAdapter adapter;
    private IComunicateFragments mListener;


    private List<Route> roteiros;

    private boolean grouped = false;
    private int groupMethod = 1;
    /**
     * Passed to RoutesComparator in LoadContent, so setOrderMethod only affects loads that start
     * after it is called.
     */
    private int orderMethod = 0;
    /**
     * Counts rationale callbacks; it is reset in onViewCreated so each new view allows one
     * continuation of the request.
     */
    int permissionCount = 0;

    /**
     * Captured in onActivityCreated; LoadContent uses it both to build TurgaliciaService and to
     * post the redraw.
     */
    private Activity activity;

    public ListRoutesDownloadFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentListRoutesDownloadBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        permissionCount = 0;

        // Draws any existing list, or the error view, before the permission check and load begin.
        drawContent();

        getRoutes();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListener.updateActionBar(getString(R.string.downloads), false, 0);
        activity = getActivity();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof IComunicateFragments) {
            mListener = (IComunicateFragments) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void getRoutes() {

        // requireActivity throws if the fragment is no longer attached.
        Dexter.withContext(requireActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        //get routes

                        new LoadContent().execute();

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                        //show list with downloaded routes
                        drawContent();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Only the first rationale callback since the view was created continues
                        // the request; from the second one on, the token is not used.
                        if (permissionCount < 1) {
                            token.continuePermissionRequest();
                        }
                        permissionCount++;
                    }
                }).check();
    }

    private void drawContent() {

        // Guarantees a non-null list so the size check and the adapter never see null, including
        // when the background load returned null.
        if (roteiros == null) {
            roteiros = new ArrayList<Route>();
        }

        if (roteiros.size() > 0) {

            if (adapter == null) {
                // Tapping a row opens DetailRouteFragment with true and the route serialised to
                // JSON by Gson.
                adapter = new ListAdapter(roteiros, route -> mListener.onChangeFragment(DetailRouteFragment.newInstance(true, new Gson().toJson(route)), true));
            } else {
                adapter.setRoutes(roteiros);
            }

            binding.rvRoutes.setHasFixedSize(false);
            binding.rvRoutes.setAdapter(adapter);
            // Forces every row to rebind after setRoutes has swapped in a new list.
            adapter.notifyDataSetChanged();
            binding.rvRoutes.setVisibility(View.VISIBLE);
            binding.errorView.setVisibility(View.GONE);
        } else {
            binding.rvRoutes.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only stores the list; it appears on screen at the next drawContent call.
     */
    public void setRoteiros(List<Route> roteiros) {
        this.roteiros = roteiros;
    }

    public void setGroupMethod(int groupMethod) {
        this.groupMethod = groupMethod;
        // Also sets grouped, so any call to setGroupMethod marks the list as grouped.
        this.grouped = true;
    }

    public void setOrderMethod(int orderMethod) {
        this.orderMethod = orderMethod;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Writes roteiros from the worker thread, then redraws on the UI thread when the load
     * finishes.
     */
    class LoadContent extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            TurgaliciaService turgaliciaService = new TurgaliciaService(activity);
            String path = Sendegal.getInstance().getDownloadsFolder();
            // RouteMapper's result may be null; the sort below is skipped in that case, and
            // drawContent later replaces null with an empty list.
            roteiros = RouteMapper.fromDetailList(turgaliciaService.getOfflineRoutes(path));
            RoutesComparator comparator = new RoutesComparator(orderMethod);
            if (roteiros != null) {
                Collections.sort(roteiros, comparator);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            activity.runOnUiThread(() -> drawContent());
        }
    }
}
