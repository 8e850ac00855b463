/*
 * Shows the route list cached in the Sendegal application after applying an optional RouteFilter,
 * and lets the user sort it. newInstance stores the isConnected and fromSearch flags, and onCreate
 * reads them back. onActivityCreated wires up the refresh listeners and calls setRoteirosList.
 * That method copies the cached list, removes routes that fail the filter checks, and builds a new
 * ListAdapter or shows a "no results" or "no internet" error view. Refresh delegates reloading to
 * a RoutesFragment found in the activity's fragment manager.
 */
package com.branodor.sendegal.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.branodor.sendegal.R;
import com.branodor.sendegal.Sendegal;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.adapter.ListAdapter;
import com.branodor.sendegal.databinding.FragmentRouteListBinding;
import com.branodor.sendegal.utils.RouteFilter;
import com.branodor.sendegal.utils.Utils;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Route;
import gal.xunta.arqmob.views.AmErrorView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ListRoutesFragment extends Fragment {

    /**
     * A copy of the application's list, so removing routes while filtering never changes the
     * shared cache.
     */
    private List<Route> roteiros;

    private FragmentRouteListBinding binding;
    private ListAdapter adapter;
    private IComunicateFragments mListener;
    private static final String PARAM_IS_CONNECTED = "is_connected";
    private static final String PARAM_FROM_SEARCH = "fromSearch";
    private Activity activity;

    // Filter
    private RouteFilter filter;
    /**
     * -1 means no sort has been chosen. updateFilter sets a value from 0 to 3, and setRoteirosList
     * reapplies it whenever it rebuilds the adapter.
     */
    private int currentSort = -1;
    private boolean fromSearch;
    private boolean isConnected;

    public ListRoutesFragment() {
        // Required empty public constructor
    }

    /**
     * The flags go into the fragment arguments so that onCreate can read them, including after the
     * fragment is recreated.
     */
    public static ListRoutesFragment newInstance(final boolean isConnected, final boolean fromSearch) {
        final ListRoutesFragment fragment = new ListRoutesFragment();
        final Bundle args = new Bundle();
        args.putBoolean(PARAM_IS_CONNECTED, isConnected);
        args.putBoolean(PARAM_FROM_SEARCH, fromSearch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            fromSearch = args.getBoolean(PARAM_FROM_SEARCH, false);
            isConnected = args.getBoolean(PARAM_IS_CONNECTED, false);
            if (fromSearch) {
                // onAttach runs before onCreate, so mListener is already set; only the search mode
                // changes the title here.
                mListener.updateActionBar(getString(R.string.search_title), true, 1);
            }
        }
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Kept so that setRoteirosList can reach the Sendegal application object.
        activity = getActivity();
        binding = FragmentRouteListBinding.inflate(inflater);
        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts with an empty list, so roteiros is non-null even when the application has no
        // cached routes.
        roteiros = new ArrayList<Route>();
        initListeners();
        setRoteirosList();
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

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes the items already in the menu before menu_routes is inflated, so they are not
        // duplicated.
        menu.clear();
        inflater.inflate(R.menu.menu_routes, menu);
        final MenuItem filter = menu.findItem(R.id.filter_difficulty);
        if (filter != null) {
            Drawable icon = filter.getIcon();
            // requireNonNull throws if the fragment has no activity when the menu is created.
            icon.setTint(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.colorPrimary));
        }
    }

    // Listeners

    private void initListeners() {
        // The error view's action button and pull-to-refresh both lead to the same refresh.
        binding.errorView.setOnActionClickListener(view -> refresh());
        binding.swipeContainer.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Only the first RoutesFragment found gets getAllRoutes; the swipe spinner is stopped as
        // soon as that call returns.
        List<Fragment> fragments = requireActivity().getSupportFragmentManager().getFragments();
        for (Fragment fragment:fragments) {
            if (fragment instanceof RoutesFragment) {
                ((RoutesFragment) fragment).getAllRoutes();
                break;
            }
        }
        binding.swipeContainer.setRefreshing(false);
    }


    /**
     * Replaces the filter and rebuilds the list immediately, which needs binding and activity to
     * be set already.
     */
    void setFilter(final RouteFilter filter) {
        this.filter = filter;
        setRoteirosList();
    }

    void setConnected(final boolean connected) {
        this.isConnected = connected;
    }

    /**
     * Maps the menu id to a sort code: alpha 0, difficulty 1, duration 2, distance 3; any other id
     * leaves 0. The current adapter is sorted in place, and the code is kept for the next rebuild.
     */
    void updateFilter(MenuItem item) {
        currentSort = 0;
        switch (item.getItemId()) {
            case R.id.filter_alpha:
                currentSort = 0;
                break;
            case R.id.filter_difficulty:
                currentSort = 1;
                break;
            case R.id.filter_duration:
                currentSort = 2;
                break;
            case R.id.filter_distance:
                currentSort = 3;
                break;
        }
        if (adapter != null) {
           adapter.sortData(currentSort, true);
        }
    }

    // Setup methods

    private void setRoteirosList() {
        if (Sendegal.getInstance().getRoteiros() != null) {
            // Copied so the iterator removals below act only on this fragment's list.
            roteiros = new ArrayList<Route>(Sendegal.getInstance().getRoteiros());
        }
        // Checks run in order (type, difficulty, name, duration, distance); the first check a
        // route fails removes it and moves on to the next route.
        if (filter != null) {
            Iterator<Route> i = roteiros.iterator();
            while (i.hasNext()) {
                Route route = i.next();
                if (filter.getTypes() != null) {
                    // A route stays if any selected type matches: type 1 needs "GR" in its code
                    // and type 2 needs "PR". An empty types list removes every route.
                    boolean remove = true;
                    for (Integer type : filter.getTypes()) {
                        if (type.equals(1) && route.getCodigo().contains("GR")) {
                            remove = false;
                        }
                        if (type.equals(2) && route.getCodigo().contains("PR")) {
                            remove = false;
                        }
                    }
                    if (remove) {
                        i.remove();
                        continue;
                    }
                }
                if (filter.getDifficulties() != null) {
                    boolean remove = true;
                    // The loop stops at the first difficulty the route matches. Values other than
                    // 1 to 3 leave remove unchanged, and an empty list removes the route.
                    for (Integer difficulty : filter.getDifficulties()) {
                        if (difficulty == 1) {
                            remove = !Utils.isLowDifficulty(route);
                            if (!remove) break;
                        } else if (difficulty == 2) {
                            remove = !Utils.isMediumDifficulty(route);
                            if (!remove) break;
                        } else if (difficulty == 3) {
                            remove = !Utils.isHighDifficulty(route);
                            if (!remove) break;
                        }
                    }
                    if (remove) {
                        i.remove();
                        continue;
                    }
                }
                // Case-insensitive substring match against either the title or the nid.
                if (filter.getName() != null) {
                    if (!route.getTitulo().toLowerCase().contains(filter.getName().toLowerCase()) &&
                            !route.getNid().toLowerCase().contains(filter.getName().toLowerCase())) {
                        i.remove();
                        continue;
                    }
                }
                // Routes without duration or distance never pass an active filter
                if (route.getDuracion().isEmpty()
                        || filter.getMinDuration() > Float.parseFloat(route.getDuracion().replace("h", "").replace(",", ".")) ||
                        (filter.getMaxDuration() != 24 && filter.getMaxDuration() < Float.valueOf(route.getDuracion().replace("h", "").replace(",", ".")))) {
                    // The duration failed. For example "2,5h" becomes 2.5 after stripping "h" and
                    // replacing the comma with a dot; a maximum of 24 disables the upper bound, so
                    // min 1 and max 24 keep it.
                    i.remove();
                    continue;
                }
                // Same scheme for distance: "12,3km" becomes 12.3, and a maximum of 50 means no
                // upper bound.
                if (route.getDistancia().isEmpty()
                        || filter.getMinDistance() > Float.parseFloat(route.getDistancia().replace("km", "").replace(",", "."))
                        || (filter.getMaxDistance() != 50 && filter.getMaxDistance() < Float.valueOf(route.getDistancia().replace("km", "").replace(",", ".")))) {
                    i.remove();
                }
            }
        }
        // When not connected, the network error is shown even if roteiros holds routes.
        if (isConnected) {

            ((Sendegal) activity.getApplication()).setAnimation(true);

            if (roteiros == null) {
                roteiros = new ArrayList<>();
            }

            // A new adapter is built on every rebuild; tapping a row opens DetailRouteFragment
            // with false and the route as Gson JSON.
            adapter = new ListAdapter(roteiros, route -> mListener.onChangeFragment(DetailRouteFragment.newInstance(false, new Gson().toJson(route)), true));
            if (roteiros.size() > 0) {
                binding.rvRoutes.setHasFixedSize(false);
                // Reapplies the sort last chosen through updateFilter to the freshly built
                // adapter.
                if (currentSort != -1) {
                    adapter.sortData(currentSort, false);
                }
                binding.rvRoutes.setAdapter(adapter);
                binding.rvRoutes.setVisibility(View.VISIBLE);
                binding.errorView.setVisibility(View.GONE);
            } else {
                binding.rvRoutes.setVisibility(View.GONE);
                // Covers both an empty application cache and a filter that removed every route.
                binding.errorView.setErrorType(AmErrorView.ErrorType.NOT_RESULTS);
                binding.errorView.setTitle(getString(R.string.No_results));
                binding.errorView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.rvRoutes.setVisibility(View.GONE);
            binding.errorView.setErrorType(AmErrorView.ErrorType.NETWORK);
            binding.errorView.setTitle(getString(R.string.error_no_internet_title));
            binding.errorView.setDescription(getString(R.string.error_no_internet_message));
            binding.errorView.setVisibility(View.VISIBLE);
        }
    }
}
