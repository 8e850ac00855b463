/*
 * Supplies the three about-screen pages to a ViewPager. getItem builds a new info, contact or
 * version fragment for each position, and getPageTitle gives the matching tab label from string
 * resources. setPageCount can change how many pages are reported. getItemPosition makes the pager
 * treat every page as changed on notifyDataSetChanged, so a new count is picked up.
 */
package com.branodor.sendegal.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.branodor.sendegal.R;
import com.branodor.sendegal.fragment.ContactFragment;
import com.branodor.sendegal.fragment.InfoFragment;
import com.branodor.sendegal.fragment.VersionFragment;

public class AboutPagerAdapter extends FragmentPagerAdapter {

    /**
     * Defaults to 3, one for each fragment type getItem can return.
     */
    private int pageCount = 3;

    private Context context;

    public AboutPagerAdapter(FragmentManager fm, int behavior, final Context context) {
        super(fm, behavior);
        this.context = context;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
       // Any position other than 1 or 2, including 0, yields the info fragment.
       return position == 1 ? new ContactFragment() : position == 2 ? new VersionFragment() : new InfoFragment();
    }

    @Override
    public String getPageTitle(int position) {
        // Starts with the about-us label so that a position outside 0–2 still gets a title.
        String title = context.getResources().getString(R.string.about_us);
        switch (position) {
            case 0:
                title = context.getResources().getString(R.string.about_us);
                break;

            case 1:
                title = context.getResources().getString(R.string.contact);
                break;

            case 2:
                title = context.getResources().getString(R.string.version);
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
