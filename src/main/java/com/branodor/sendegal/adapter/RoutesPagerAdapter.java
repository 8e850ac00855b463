/*
 * Supplies the two route-screen pages to a ViewPager: a map fragment at position 0 and a list
 * fragment at position 1. Each fragment is built with the connectivity flag captured at
 * construction, and tab labels come from string resources. getItemPosition returns POSITION_NONE,
 * so the pager treats every page as changed after notifyDataSetChanged and a count set through
 * setPageCount takes effect.
 */
package com.branodor.sendegal.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.branodor.sendegal.R;
import com.branodor.sendegal.fragment.ListRoutesFragment;
import com.branodor.sendegal.fragment.ListRoutesMapFragment;

public class RoutesPagerAdapter extends FragmentPagerAdapter {

    private int pageCount = 2;

    private Context context;

    private boolean isConnected;

    public RoutesPagerAdapter(FragmentManager fm, int behavior, final Context context, final boolean isConnected) {
        super(fm, behavior);
        this.context = context;
        this.isConnected = isConnected;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
       // Any position other than 1 falls back to the map fragment.
       return position == 1 ? ListRoutesFragment.newInstance(isConnected, false) : ListRoutesMapFragment.newInstance(isConnected);
    }

    @Override
    public String getPageTitle(int position) {
        // The map label is also the title for any position outside 0–1.
        String title = context.getResources().getString(R.string.map);
        switch (position) {
            case 0:
                title = context.getResources().getString(R.string.map);
                break;

            case 1:
                title = context.getString(R.string.list);
                break;
        }
        return title;
    }

    /**
     * Changes the number of pages to show.
     *
     * @param pageCount An int representing the number of pages to show.
     */
    void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
