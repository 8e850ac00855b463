/*
 * Shows the routes screen: a tab bar over a pager whose child fragments show the routes as a map
 * and as a list, plus a toolbar menu with search, filter and sort items. Once the view exists,
 * getAllRoutes fetches the routes in the saved language. On success the routes are stored in the
 * Sendegal singleton, the pager is rebuilt in connected mode and the map child receives the list;
 * on failure the pager is rebuilt in disconnected mode. currentPosition is shared by the tab
 * listener, menu preparation and pager rebuilds, so the chosen tab and the sort item's visibility
 * carry over each reload.
 */
package com.branodor.sendegal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.branodor.sendegal.R;
import com.branodor.sendegal.Sendegal;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.adapter.RoutesPagerAdapter;
import com.branodor.sendegal.databinding.FragmentRoutesBinding;
import com.branodor.sendegal.utils.PreferencesUtils;
import com.branodor.sendegal.utils.RouteFilter;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Route;
import gal.xunta.android.arqmobwsandroid.services.ApiCallback;
import gal.xunta.android.arqmobwsandroid.services.GetRoutes;

import java.util.List;

/**
 * {@link Fragment} with views for selecting routes.
 * Contains {@link ListRoutesFragment} and {@link ListRoutesMapFragment}.
 */
public class RoutesFragment extends Fragment {

    /**
     * Host callbacks, set in onAttach and cleared in onDetach. The asynchronous route callbacks
     * check it for null before touching the UI.
     */
    private IComunicateFragments mListener;
    private FragmentRoutesBinding binding;
    /**
     * Items from the last inflated menu. Both stay null until onCreateOptionsMenu runs, which is
     * why showItemsMenu guards menuSort.
     */
    private MenuItem menuSearch, menuSort;
    /**
     * Badge inside the search action view, shown by setFilter while a filter is active.
     */
    private TextView tvBadgeFilter;

    /**
     * Index of the selected tab, put back on the pager after each rebuild. 0 hides the sort item
     * and any other value shows it.
     */
    private int currentPosition = 0;

    /**
     * Icons by tab index: tab 0 gets the map pin and tab 1 the list icon. setupTabIcons reads one
     * entry per tab, so this array needs at least as many entries as the pager has tabs.
     */
    @DrawableRes
    private int[] tabIcons = {
            R.drawable.ic_map_pin,
            R.drawable.ic_list
    };

    /**
     * Built in onActivityCreated and attached in setAdapter. Selecting tab 1, for example, sets
     * currentPosition to 1 and shows the sort item.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRoutesBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTabIcons();
        // The fetch is asynchronous, so the pager only gets an adapter when the callback arrives.
        getAllRoutes();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        mListener.updateActionBar(getString(R.string.Routes), true, 1);

        onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPosition = tab.getPosition();
                showItemsMenu(tab.getPosition() != 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        // Removes items already placed by the host or by other fragments, so only the routes menu
        // shows.
        menu.clear();

        inflater.inflate(R.menu.menu_routes, menu);

        menuSearch = menu.findItem(R.id.action_search);
        menuSort = menu.findItem(R.id.action_sort);

        // A custom action view does not route its clicks through the menu selection callback, so
        // the click is forwarded by hand to reach the search branch.
        View searchView = MenuItemCompat.getActionView(menuSearch);
        tvBadgeFilter = searchView.findViewById(R.id.filter_badge);
        searchView.setOnClickListener(view -> onOptionsItemSelected(menuSearch));

        // Starts hidden; onPrepareOptionsMenu then applies the remembered tab.
        showItemsMenu(false);
    }

    /**
     * Show/Hide sort item from menu of {@link RoutesFragment}.
     *
     * @param show condition for showing/hiding
     */
    private void showItemsMenu(boolean show) {

        if (menuSort != null) {
            menuSort.setVisible(show);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);

        // Each re-preparation sets the sort item visibility for the remembered tab.
        showItemsMenu(currentPosition != 0);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The four filter items go to the list children and the home item reloads the routes. The
        // superclass result is always returned, so these items are not reported as consumed here.
        switch (item.getItemId()) {

            case R.id.action_search:
                mListener.openDrawerSearch();
                break;
            case R.id.filter_duration:
            case R.id.filter_difficulty:
            case R.id.filter_distance:
            case R.id.filter_alpha:

                List<Fragment> fragments = getChildFragmentManager().getFragments();
                // Only ListRoutesFragment children handle these items; the map child is skipped.
                for (Fragment fragment : getChildFragmentManager().getFragments()) {

                    if (fragment instanceof ListRoutesFragment) {

                        ((ListRoutesFragment) fragment).updateFilter(item);
                    }
                }
                break;
            // Tapping home restarts the fetch, for example after a failure left the pager in
            // disconnected mode.
            case android.R.id.home:
                getAllRoutes();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Pass the filter to the child route fragments and show or hide the filter badge.
     *
     * @param filter configuration
     */
    public void setFilter(RouteFilter filter) {

        // Both list and map children receive the same filter. A null filter clears it and hides
        // the badge, and a non-null one shows the badge. With no such child attached, nothing
        // changes, not even the badge.
        for (Fragment frag : getChildFragmentManager().getFragments()) {

            if (frag instanceof ListRoutesFragment) {

                if (filter != null) {

                    tvBadgeFilter.setVisibility(View.VISIBLE);

                } else {

                    tvBadgeFilter.setVisibility(View.GONE);
                }

                ((ListRoutesFragment) frag).setFilter(filter);
            }
            if (frag instanceof ListRoutesMapFragment) {

                if (filter != null) {

                    tvBadgeFilter.setVisibility(View.VISIBLE);

                } else {

                    tvBadgeFilter.setVisibility(View.GONE);
                }

                ((ListRoutesMapFragment) frag).setFilter(filter);
            }
        }
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // Fails at attach time when the host cannot receive the callbacks this fragment uses.
        if (context instanceof IComunicateFragments) {

            mListener = (IComunicateFragments) context;

        } else {

            throw new RuntimeException(context.toString() + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDetach() {

        super.onDetach();

        // Dropping the host reference lets late network callbacks see null and skip UI work.
        mListener = null;
    }

    @Override
    public void onResume() {

        super.onResume();

        Log.d("routesfr", "onResume: ");
    }

    public void getAllRoutes() {
        // The loading indicator and disabled navigation stay until onSuccess or showError changes
        // them back.
        binding.contentLoading.setVisibility(View.VISIBLE);
        mListener.enableNavigationClickListener(false);
        // Requests the routes in the language saved in preferences, so the next fetch after a
        // language change returns data in that language.
        new GetRoutes.Builder()
                .language(PreferencesUtils.getLanguage().getCode())
                .build()
                .call(getActivity(), new ApiCallback<List<Route>>() {
                    @Override
                    public void onSuccess(List<Route> object) {
                        // Stored before the guard, so the data is kept even if the screen has gone
                        // away in the meantime.
                        Sendegal.getInstance().setRoteiros(object);
                        // The callback may arrive after the activity is finishing or the fragment
                        // is detached. View work only happens while both are still live.
                        if (getActivity() != null && !getActivity().isFinishing() && mListener != null) {
                            binding.contentLoading.setVisibility(View.GONE);
                            setAdapter(true);

                            // setupWithViewPager recreates the tabs from the adapter, which drops
                            // their icons, so the icons are applied again after each rebuild.
                            setupTabIcons();
                            showItemsMenu(currentPosition != 0);

                            if (isAdded()) {
                                List<Fragment> fragments = getChildFragmentManager().getFragments();

                                if (fragments.size() > 0) {
                                    for (Fragment fragment : fragments) {
                                        // Only the map child receives the fetched list directly;
                                        // both kinds of child are switched to connected mode.
                                        if (fragment instanceof ListRoutesMapFragment) {
                                            ListRoutesMapFragment listRoutesMapFragment = (ListRoutesMapFragment) fragment;
                                            listRoutesMapFragment.updateRoteiros(object);
                                            listRoutesMapFragment.setConnected(true);
                                        }
                                        if (fragment instanceof ListRoutesFragment) {
                                            ((ListRoutesFragment) fragment).setConnected(true);
                                        }
                                    }
                                }
                            }

                            if (mListener != null) {
                                mListener.enableNavigationClickListener(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showError();
                    }

                    @Override
                    public void onNotFound() {
                        showError();
                    }
                });
    }

    /**
     * Mirrors the success path with the pager in disconnected mode, so the children show their
     * offline state, then re-enables navigation. Does nothing once the activity is finishing or
     * the host is gone.
     */
    private void showError() {
        if (getActivity() != null && !getActivity().isFinishing() && mListener != null) {
            binding.contentLoading.setVisibility(View.GONE);

            setAdapter(false);

            binding.pager.setCurrentItem(currentPosition);
            setupTabIcons();
            List<Fragment> fragments = getChildFragmentManager().getFragments();

            if (fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof ListRoutesMapFragment) {
                        ((ListRoutesMapFragment) fragment).setConnected(false);
                    }
                    if (fragment instanceof ListRoutesFragment) {
                        ((ListRoutesFragment) fragment).setConnected(false);
                    }
                }
            }

            mListener.enableNavigationClickListener(true);
        }
    }

    private void setupTabIcons() {
        // Runs in onViewCreated before any adapter exists, when the tab bar may still be empty,
        // and again after each rebuild.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            if (tab != null) {
                tab.setIcon(tabIcons[i]);
            }
        }
    }

    /**
     * Rebuilds the pager for the given connection state. The listener is removed first so repeated
     * rebuilds never register it twice, and it is added back only after setupWithViewPager.
     */
    private void setAdapter(final boolean isConnected) {
        binding.tabs.removeOnTabSelectedListener(onTabSelectedListener);
        // A fragment that is not added has no usable child fragment manager, so it returns early
        // and leaves the listener detached.
        if (!isAdded()) {
            return;
        }
        RoutesPagerAdapter pagerAdapter = new RoutesPagerAdapter(getChildFragmentManager(), 0, getContext(), isConnected);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setCurrentItem(currentPosition);

        binding.tabs.setupWithViewPager(binding.pager);
        binding.tabs.addOnTabSelectedListener(onTabSelectedListener);
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);
    }
}
