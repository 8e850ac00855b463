/*
 * Shows the routes whose nid appears in a comma-separated "favorites" string stored in the
 * "configuracion" SharedPreferences. onActivityCreated reads that string and takes the route list
 * cached in the Sendegal application. If no list is cached and the device is connected, it fetches
 * one with GetRoutes and stores it back in the application. filterRoutes then keeps only the
 * favourite routes, and setAdapter binds them to the RecyclerView or shows the error view instead.
 * A progress dialog opens before loading and is dismissed by setAdapter or by any failure branch.
 */
package com.branodor.sendegal.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.branodor.sendegal.R;
import com.branodor.sendegal.Sendegal;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.adapter.ListAdapter;
import com.branodor.sendegal.databinding.FragmentListFavsBinding;
import com.branodor.sendegal.utils.CheckConnection;
import com.branodor.sendegal.utils.PreferencesUtils;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Route;
import gal.xunta.android.arqmobwsandroid.services.ApiCallback;
import gal.xunta.android.arqmobwsandroid.services.GetRoutes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListFavsFragment extends Fragment {

    /**
     * Inflated in onCreateView; read later by onActivityCreated and by the network callbacks.
     */
    private FragmentListFavsBinding binding;
    /**
     * Set in onAttach and cleared in onDetach, so the callbacks test it for null to find out
     * whether the fragment is still attached.
     */
    private IComunicateFragments mListener;
    /**
     * Holds the last dialog created by showProgressDialog, which is the one hideProgressDialog
     * dismisses.
     */
    private ProgressDialog pDialog;

    /**
     * Rebuilt by filterRoutes; it stays null until then, and setAdapter treats null as an empty
     * result.
     */
    private List<Route> filteredRoutes;

    private List<Route> roteiros;
    /**
     * Favourite route ids parsed from the preference; an empty array when nothing is stored.
     */
    private String[] favorites;

    public ListFavsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentListFavsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mListener is used without a null check, relying on onAttach having already run (onAttach
        // throws if the host lacks the interface).
        mListener.updateActionBar(getString(R.string.Favorites), false, 0);
        Activity activity = getActivity();

        if (activity != null) {
            // Stays true when the stored string is empty, so no loading or dialog happens and the
            // error view is shown directly.
            boolean noFavorites = true;
            final SharedPreferences preferences = getActivity().getSharedPreferences("configuracion", Context.MODE_PRIVATE);
            String favoritesValue = preferences.getString("favorites", "");
            if (!TextUtils.isEmpty(favoritesValue)) {
                // For example "12,45" gives {"12","45"}, and filterRoutes compares these strings
                // exactly against each route's nid.
                favorites = favoritesValue.split(",");
                noFavorites = false;
            } else {
                favorites = new String[0];
            }

            CheckConnection checkConnection = new CheckConnection(activity);
            final boolean isConnected = checkConnection.isConnected();

            //get routes in memory
            Sendegal app = (Sendegal) activity.getApplication();
            // Null when no route list has been loaded yet; that case triggers the network fetch
            // below.
            roteiros = app.getRoteiros();

            if (!noFavorites) {

                // Shown before both paths; setAdapter or each error branch dismisses it.
                showProgressDialog();

                if (roteiros == null) {
                    if (isConnected) {

                        new GetRoutes.Builder()
                                .language(PreferencesUtils.getLanguage().getCode())
                                .build()
                                .call(getActivity(), new ApiCallback<List<Route>>() {
                                    @Override
                                    public void onSuccess(List<Route> object) {
                                        // The response can arrive after the fragment is detached
                                        // or the activity is closing, so all UI work is skipped in
                                        // those cases.
                                        if (mListener != null && getActivity() != null &&
                                                !getActivity().isFinishing()) {
                                            // Caching the list in the application lets the next
                                            // visit take the roteiros != null branch without a
                                            // network call.
                                            Sendegal.getInstance().setRoteiros(object);
                                            roteiros = object;
                                            filterRoutes();
                                            setAdapter();
                                        }
                                    }

                                    @Override
                                    public void onNotFound() {
                                        if (mListener != null && getActivity() != null &&
                                                !getActivity().isFinishing()) {
                                            hideProgressDialog();
                                            binding.rvRoutes.setVisibility(View.GONE);
                                            binding.errorView.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onError(Exception exception) {
                                        if (mListener != null && getActivity() != null &&
                                                !getActivity().isFinishing()) {
                                            hideProgressDialog();
                                            binding.rvRoutes.setVisibility(View.GONE);
                                            binding.errorView.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                    } else {
                        // Offline with no cached list: there is nothing to filter, so only the
                        // error view is shown.
                        hideProgressDialog();
                        binding.rvRoutes.setVisibility(View.GONE);
                        binding.errorView.setVisibility(View.VISIBLE);
                    }
                } else {
                    filterRoutes();
                    setAdapter();
                }

            }else{
                binding.rvRoutes.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.VISIBLE);
            }
        }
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

    /**
     * Creates a new dialog on each call; it is cancelable, so the user can dismiss it before
     * loading ends.
     */
    private void showProgressDialog(){
        if (getActivity() != null){
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage(getResources().getString(R.string.Loading_routes));
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
    }

    private void hideProgressDialog(){
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    /**
     * Keeps the order of roteiros and requires it to be non-null, which both callers ensure. Each
     * route is a linear search over favorites, and duplicate ids in favorites do not duplicate a
     * route.
     */
    private void filterRoutes(){

        filteredRoutes = new ArrayList<Route>();
        for (Route route : roteiros){
            if (Arrays.asList(favorites).contains(route.getNid())){
                filteredRoutes.add(route);
            }
        }
    }

    private void setAdapter(){

        hideProgressDialog();

        if (filteredRoutes != null && filteredRoutes.size() > 0) {
            // Tapping a row serialises the route to JSON with Gson and passes it to
            // DetailRouteFragment.newInstance with false as the first argument.
            ListAdapter adapter = new ListAdapter(filteredRoutes, route -> mListener.onChangeFragment(DetailRouteFragment.newInstance(false, new Gson().toJson(route)), true));
            binding.rvRoutes.setHasFixedSize(false);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            binding.rvRoutes.setLayoutManager(mLayoutManager);
            binding.rvRoutes.setAdapter(adapter);
            binding.rvRoutes.setVisibility(View.VISIBLE);
            binding.errorView.setVisibility(View.GONE);
        }else{
            binding.rvRoutes.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.VISIBLE);
        }
    }
}
