/*
 * Hosts the app's main screen: a bottom navigation bar, a toolbar and a right-side search drawer
 * around one fragment container. Bottom-bar taps go through onNavigationItemSelected and
 * loadFragment, which replace the container. Fragments call back through IComunicateFragments to
 * push screens with onChangeFragment, retitle the toolbar, toggle the bar and open the drawer. The
 * type stored by updateActionBar decides what a toolbar navigation tap does, while backEnabled
 * gates the back key. The search drawer builds a RouteFilter from its controls and hands it to the
 * RoutesFragment found in the fragment manager.
 */
package com.branodor.sendegal.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.branodor.sendegal.R;
import com.branodor.sendegal.databinding.ActivityIndexBinding;
import com.branodor.sendegal.fragment.AboutFragment;
import com.branodor.sendegal.fragment.DetailRouteFragment;
import com.branodor.sendegal.fragment.DetailRouteInfoFragment;
import com.branodor.sendegal.fragment.DetailRouteMapFragment;
import com.branodor.sendegal.fragment.DetailRouteMideFragment;
import com.branodor.sendegal.fragment.DetailRouteNavigationFragment;
import com.branodor.sendegal.fragment.DetailRoutePathFragment;
import com.branodor.sendegal.fragment.DownloadRouteFragment;
import com.branodor.sendegal.fragment.FrequentQuestionsFragment;
import com.branodor.sendegal.fragment.ListFavsFragment;
import com.branodor.sendegal.fragment.ListRoutesDownloadFragment;
import com.branodor.sendegal.fragment.MideSystemFragment;
import com.branodor.sendegal.fragment.RoutesFragment;
import com.branodor.sendegal.fragment.SettingsFragment;
import com.branodor.sendegal.fragment.SignalingFragment;
import com.branodor.sendegal.fragment.TipsFragment;
import com.branodor.sendegal.fragment.TrailsFragment;
import com.branodor.sendegal.utils.RouteFilter;
import com.branodor.sendegal.utils.Utils;
import com.branodor.sendegal.views.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

public class IndexActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, IComunicateFragments, SettingsFragment.LanguageChangeListener {
    private ActivityIndexBinding binding;
    private ActionBar actionBar;
    /**
     * Last type passed to updateActionBar; clickListener checks it for the value 1 to choose
     * between reloading routes and going back.
     */
    private int currentActionBarType;
    /**
     * Read by onBackPressed, where false makes the back key do nothing; changed through setBack.
     */
    private boolean backEnabled = true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language is applied before inflating so the layout's strings resolve in it.
        Utils.setConfiguredLanguage(this);
        binding = ActivityIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViewsAndListeners();
        setUpDrawerLayout();
        // The first screen is loaded directly, before the bottom bar listener is attached.
        loadFragment(new RoutesFragment());
        binding.navigation.setOnNavigationItemSelectedListener(this);
    }



    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        // Each tab builds a fresh fragment; an unknown id yields null, which loadFragment turns
        // into false so the bar keeps its current selection.
        switch (item.getItemId()) {
            case R.id.navigation_routes:
                fragment = new RoutesFragment();
                break;
            case R.id.navigation_donwload:
                fragment = new ListRoutesDownloadFragment();
                break;
            case R.id.navigation_favs:
                fragment=new ListFavsFragment();
                break;
            case R.id.navigation_info:
                fragment = new TipsFragment();
                break;
            case R.id.navigation_settings:
                fragment = new SettingsFragment();
                break;
            default:
                fragment=null;
                break;
        }
        return  loadFragment(fragment);
    }

    @Override
    public void updateActionBar(String title, boolean searchVisible, int actionBarType) {
        // A null or empty title clears the toolbar text instead of passing null on.
        if (TextUtils.isEmpty(title)) {
            binding.myToolbar.setTitle("");
        } else {
            binding.myToolbar.setTitle(title);
        }
        // Stored even for values outside the cases below, which leave the up arrow as it was.
        currentActionBarType = actionBarType;
        // Types 0, 1 and 4 hide the up arrow; 2, 3, 5, 6 and 7 show it with the left-arrow
        // drawable.
        switch (actionBarType) {
            case 0:
            case 1:
            case 4:
                actionBar.setDisplayHomeAsUpEnabled(false);
                break;
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_left);
                break;
        }
    }

    @Override
    public void onChangeFragment(Fragment fragment, boolean isBack) {
        FragmentManager fm =  getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment current = fm.findFragmentById(R.id.fragment_container);
        // Asking for a screen of the same class as the one showing does nothing, so repeated taps
        // don't stack copies.
        if(current!=null && current.getClass().equals(fragment.getClass())){
            return;
        }
        FragmentTransaction fragmentTransaction = null;
        if (fragment instanceof RoutesFragment) {
            // Returning to the routes list clears the back stack
            if (fm.getBackStackEntryCount() > 0) {
                // popBackStack is asynchronous, so the count stays the same during the loop and
                // one pop is queued per entry; with three entries, three pops are queued ahead of
                // the new transaction.
                for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                    fm.popBackStack() ;
                }
            }
        }

        fragmentTransaction = fm.beginTransaction();
        // Only when isBack is true is the change recorded on the back stack, so Back or
        // popBackStack can return to the current screen.
        if (isBack) {
            fragmentTransaction.addToBackStack(null);
        }
        // When the current screen is a DetailRouteFragment the new one is added on top of it
        // rather than replacing it; any other screen is replaced. commitAllowingStateLoss lets the
        // commit run after state has been saved without throwing.
        if (current instanceof  DetailRouteFragment) {
            fragmentTransaction.add(R.id.fragment_container, fragment).commitAllowingStateLoss();
            fragmentTransaction.hide(current);
        }
        else {
            fragmentTransaction.replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void showNavigationView(boolean show) {
        if (show) {
            binding.navigation.setVisibility(View.VISIBLE);
        } else {
            binding.navigation.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableNavigationClickListener(boolean enable) {
        // Detaching the listener makes toolbar navigation taps do nothing; re-enabling restores
        // clickListener.
        if (enable) {
            binding.myToolbar.setNavigationOnClickListener(clickListener);
        } else {
            binding.myToolbar.setNavigationOnClickListener(null);
        }
    }

    @Override
    public void openDrawerSearch() {
        // The drawer is kept locked closed by setUpDrawerLayout, so this call is how it gets
        // opened.
        binding.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    public void onLanguageChanged() {
        // Called when the language changes in SettingsFragment; every bottom-bar and search-drawer
        // label is re-read from resources because views already inflated keep their old text.
        binding.navigation.getMenu().findItem(R.id.navigation_routes).setTitle(getString(R.string.explore));
        binding.navigation.getMenu().findItem(R.id.navigation_donwload).setTitle(getString(R.string.downloads));
        binding.navigation.getMenu().findItem(R.id.navigation_favs).setTitle(getString(R.string.Favorites));
        binding.navigation.getMenu().findItem(R.id.navigation_info).setTitle(getString(R.string.tips));
        binding.navigation.getMenu().findItem(R.id.navigation_settings).setTitle(getString(R.string.Settings));
        binding.searchLayout.toolbarFilter.setTitle(R.string.advanced_search);
        binding.searchLayout.etName.setHintInputLayout(getString(R.string.search_hint));
        binding.searchLayout.tvLabelDistance.setText(R.string.distance_in_km);
        binding.searchLayout.tvLabelDuration.setText(R.string.duration_in_hours);
        binding.searchLayout.tvLabelType.setText(R.string.type);
        binding.searchLayout.chTypeGr.setText(R.string.large_travel_gr);
        binding.searchLayout.chTypePr.setText(R.string.small_travel_pr);
        binding.searchLayout.tvLabelDifficulty.setText(R.string.Difficulty);
        binding.searchLayout.chHigh.setText(R.string.high);
        binding.searchLayout.chMedium.setText(R.string.medium);
        binding.searchLayout.chLow.setText(R.string.easy);
        binding.searchLayout.btnSearch.setText(R.string.Search);
    }

    public interface OnTaskCompleted {
        void onTaskCompleted();
    }

    /**
     * Toolbar navigation handler. With type 1 it makes the first RoutesFragment found reload every
     * route. Otherwise it pops the back stack on detail and download screens, which does not
     * consult backEnabled, and defers to onBackPressed everywhere else.
     */
    View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (currentActionBarType == 1) {
                // Reload all routes in RoutesFragment
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof RoutesFragment) {
                        RoutesFragment routesFragment = (RoutesFragment) fragment;
                        routesFragment.getAllRoutes();
                        break;
                    }
                }
            } else {
                Fragment fragment=getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (fragment instanceof DetailRouteFragment || fragment instanceof DownloadRouteFragment) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    onBackPressed();
                }
            }
        }
    };

    @Override
    public void onBackPressed(){
        // While a fragment has called setBack(false), the key is swallowed.
        if (!backEnabled) {
            return;
        }
        Fragment fragment=getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if ((fragment instanceof DetailRouteFragment) ||
                (fragment instanceof DetailRouteMapFragment) ||
                (fragment instanceof DownloadRouteFragment) ||
                (fragment instanceof DetailRoutePathFragment) ||
                (fragment instanceof DetailRouteMideFragment) ||
                (fragment instanceof DetailRouteInfoFragment) ||
                (fragment instanceof AboutFragment) ||
                (fragment instanceof SignalingFragment) ||
                (fragment instanceof TrailsFragment) ||
                (fragment instanceof MideSystemFragment) ||
                (fragment instanceof FrequentQuestionsFragment) ||
                (fragment instanceof DetailRouteNavigationFragment)) {
            //SI estamos en un detalle, olvidamos el fragment de delante
            getSupportFragmentManager().popBackStack();
        } else {
            // On the routes list Back leaves the app; on any other top-level tab it returns to the
            // routes list and selects its tab, so two presses from a tab exit.
            if(fragment instanceof RoutesFragment){
                finish();
            }else{
                onChangeFragment(new RoutesFragment(), false);
                binding.navigation.setSelectedItemId(R.id.navigation_routes);
            }
        }
    }

    private void initViewsAndListeners() {
        binding.myToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // The toolbar becomes the action bar before getSupportActionBar is read, so actionBar
        // refers to it.
        setSupportActionBar(binding.myToolbar);
        binding.myToolbar.setNavigationOnClickListener(clickListener);
        actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
        initRangeSeekBars();
        //search
        binding.searchLayout.toolbarFilter.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });



        // Clear resets every drawer control to its widest setting (all types and difficulties,
        // 0–24 h, 0–50 km), rebuilds both range bars so their thumbs return to the ends, and
        // removes the filter from the routes list by passing null.
        binding.searchLayout.btnClear.setOnClickListener(view -> {
            binding.drawerLayout.closeDrawer(Gravity.END);
            RouteFilter filter= new RouteFilter();
            binding.searchLayout.etName.setText("");
            binding.searchLayout.chTypeGr.setChecked(true);
            binding.searchLayout.chTypePr.setChecked(true);
            binding.searchLayout.chLow.setChecked(true);
            binding.searchLayout.chMedium.setChecked(true);
            binding.searchLayout.chHigh.setChecked(true);
            binding.searchLayout.tvMinDuration.setText ( getString(R.string.duration_value, 0));
            binding.searchLayout.tvMaxDuration.setText (getString(R.string.duration_value, 24));
            binding.searchLayout.tvDistanceMin.setText (getString(R.string.distance_value, 0));
            binding.searchLayout.tvDistanceMax.setText (getString(R.string.distance_value, 50));
            binding.searchLayout.sbDistance.removeAllViews();
            binding.searchLayout.sbDuration.removeAllViews();
            RangeSeekBar rangeSeekBarDuration= new RangeSeekBar<>(0, 24, this);
            rangeSeekBarDuration.setOnRangeSeekBarChangeListener((RangeSeekBar.OnRangeSeekBarChangeListener<Integer>) (bar, minValue, maxValue) -> {
                binding.searchLayout.tvMinDuration.setText (getString(R.string.duration_value, minValue));
                binding.searchLayout.tvMaxDuration.setText (getString(R.string.duration_value, maxValue));
            });
            RangeSeekBar rangeSeekBarDistance= new RangeSeekBar<>(0, 50,this);
            rangeSeekBarDistance.setOnRangeSeekBarChangeListener((RangeSeekBar.OnRangeSeekBarChangeListener<Integer>) (bar, minValue, maxValue) -> {
                binding.searchLayout.tvDistanceMin.setText (getString(R.string.distance_value, minValue));
                binding.searchLayout.tvDistanceMax.setText (getString(R.string.distance_value, maxValue));
            });
            binding.searchLayout.sbDistance.addView(rangeSeekBarDistance);
            binding.searchLayout.sbDuration.addView(rangeSeekBarDuration);
            // Only the first RoutesFragment in the manager's list receives the change.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof RoutesFragment) {
                    RoutesFragment routesFragment = (RoutesFragment) fragment;
                    routesFragment.setFilter(null);
                    break;
                }
            }
        });
        // Search reads the numbers back from the drawer labels rather than from the range bars.
        binding.searchLayout.btnSearch.setOnClickListener(view -> {
            binding.drawerLayout.closeDrawer(Gravity.END);
            String name = binding.searchLayout.etName.getText();
            // Each label's unit suffix is stripped before parsing, so a label reading "50 Km"
            // yields 50; text that is not a bare integer after stripping makes parseInt throw.
            int maxDistance = Integer.parseInt(binding.searchLayout.tvDistanceMax.getText().toString().replace(" Km", ""));
            int minDistance = Integer.parseInt(binding.searchLayout.tvDistanceMin.getText().toString().replace(" Km", ""));
            int maxDuration = Integer.parseInt(binding.searchLayout.tvMaxDuration.getText().toString().replace(" h", ""));
            int minDuration = Integer.parseInt(binding.searchLayout.tvMinDuration.getText().toString().replace(" h", ""));

            // Checked type boxes add their codes, GR as 1 and PR as 2; if neither is checked an
            // empty list is passed on.
            List<Integer> types = new ArrayList<>();
            if (binding.searchLayout.chTypeGr.isChecked()) {
                types.add(1);
            }
            if (binding.searchLayout.chTypePr.isChecked()) {
                types.add(2);
            }
            // Difficulty boxes map chLow to 1, chMedium to 2 and chHigh to 3.
            List<Integer> difficulties= new ArrayList<>();
            if (binding.searchLayout.chLow.isChecked()) {
                difficulties.add(1);
            }
            if (binding.searchLayout.chMedium.isChecked()) {
                difficulties.add(2);
            }
            if (binding.searchLayout.chHigh.isChecked()) {
                difficulties.add(3);
            }
            RouteFilter filter= new RouteFilter();
            // The name is set only when non-empty, while distance, duration, types and
            // difficulties are always set.
            if (!TextUtils.isEmpty(name)) {
                filter.setName(name);
            }
            filter.setMinDistance(minDistance);
            filter.setMaxDistance(maxDistance);
            filter.setMinDuration(minDuration);
            filter.setMaxDuration(maxDuration);
            filter.setTypes(types);
            filter.setDifficulties(difficulties);
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof RoutesFragment) {
                    RoutesFragment routesFragment = (RoutesFragment) fragment;
                    routesFragment.setFilter(filter);
                    break;
                }
            }
        });
    }

    private void setUpDrawerLayout() {
        // The search drawer starts locked closed so it can't be swiped open from the edge; it is
        // unlocked while open so it can be swiped shut, then locked again once closed.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Bottom-bar loads replace the container without touching the back stack; the returned flag
     * tells BottomNavigationView whether to highlight the tapped item.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
            return true;
        }
        return false;
    }

    /**
     * Labels are written with the range ends first so a search before any drag parses 0–24 h and
     * 0–50 km.
     */
    private void initRangeSeekBars() {
        binding.searchLayout.tvMinDuration.setText ( getString(R.string.duration_value, 0));
        binding.searchLayout.tvMaxDuration.setText (getString(R.string.duration_value, 24));
        binding.searchLayout.tvDistanceMin.setText (getString(R.string.distance_value, 0));
        binding.searchLayout.tvDistanceMax.setText (getString(R.string.distance_value, 50));
        RangeSeekBar rangeSeekBarDuration= new RangeSeekBar<>(0, 24, this);
        // Each drag rewrites both labels, which the search button later parses.
        rangeSeekBarDuration.setOnRangeSeekBarChangeListener((RangeSeekBar.OnRangeSeekBarChangeListener<Integer>) (bar, minValue, maxValue) -> {
            binding.searchLayout.tvMinDuration.setText (getString(R.string.duration_value, minValue));
            binding.searchLayout.tvMaxDuration.setText (getString(R.string.duration_value, maxValue));
        });
        RangeSeekBar rangeSeekBarDistance= new RangeSeekBar<>(0, 50,this);
        rangeSeekBarDistance.setOnRangeSeekBarChangeListener((RangeSeekBar.OnRangeSeekBarChangeListener<Integer>) (bar, minValue, maxValue) -> {
            binding.searchLayout.tvDistanceMin.setText (getString(R.string.distance_value, minValue));
            binding.searchLayout.tvDistanceMax.setText (getString(R.string.distance_value, maxValue));

        });
        binding.searchLayout.sbDistance.addView(rangeSeekBarDistance);
        binding.searchLayout.sbDuration.addView(rangeSeekBarDuration);
    }

    @Override
    public void showTutorial() {
        // The tutorial runs as its own activity on top of this one.
        startActivity(new Intent(this, TutorialActivity.class));
    }

    @Override
    public void setBack(boolean backEnabled) {
        this.backEnabled = backEnabled;
    }
}
