/*
 * Supplies a ViewPager with one ImagesSlidePagerFragment page per Photo in the list given at
 * construction. Each page gets its Photo as a Gson JSON string and its index through the
 * fragment's arguments. The pager and the whole list are passed in by setters right after each
 * page is created.
 */
package com.branodor.sendegal.ui.routedetail.routedetail.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.branodor.sendegal.domain.models.Photo;
import com.branodor.sendegal.ui.routedetail.slidepagerimage.ImagesSlidePagerFragment;

import java.util.List;

public class ImagesSlidePagerAdapter extends FragmentStatePagerAdapter {
    private List<Photo> images;
    private ViewPager viewPager;

    public ImagesSlidePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public ImagesSlidePagerAdapter(@NonNull FragmentManager fm, ViewPager viewPager, List<Photo> images) {
        super(fm);
        this.images = images;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Turning the photo into JSON lets it travel in the fragment's argument Bundle, from which
        // the fragment rebuilds it in onCreate.
        ImagesSlidePagerFragment fragment = ImagesSlidePagerFragment.newInstance(new Gson()
                .toJson(images.get(position)), position);
        fragment.setPager(viewPager);
        fragment.setImages(images);
        return fragment;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public List<Photo> getImages() {
        return images;
    }
}
