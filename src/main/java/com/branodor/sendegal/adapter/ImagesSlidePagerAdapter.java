/*
 * Feeds a ViewPager with one slide fragment for each Foto in the supplied list, creating each
 * fragment on demand and letting the state-saving base class discard pages that are off screen.
 */
package com.branodor.sendegal.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.branodor.sendegal.fragment.ImagesSlidePagerFragment;
import com.branodor.sendegal.model.Foto;

import java.util.List;

public class ImagesSlidePagerAdapter extends FragmentStatePagerAdapter {

    private List<Foto> images;

    private ViewPager viewPager;

    public ImagesSlidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ImagesSlidePagerAdapter(FragmentManager fm, ViewPager viewPager, List<Foto> images) {
        super(fm);
        this.images = images;
        this.viewPager = viewPager;
    }

    @Override
    public Fragment getItem(int position) {
        // The photo at this index reaches the fragment as a Gson JSON string together with its
        // index; the pager and the whole list are then set directly on the new instance.
        ImagesSlidePagerFragment imagesSlidePagerFragment = ImagesSlidePagerFragment.newInstance(new Gson().toJson(this.images.get(position)), position);
        imagesSlidePagerFragment.setPager(viewPager);
        imagesSlidePagerFragment.setImages(images);
        return imagesSlidePagerFragment;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public List<Foto> getImages() {
        return images;
    }
}
