/*
 * Shows one photo of a swipeable set. The photo arrives as a JSON string in the fragment's
 * arguments, is parsed back into a Photo in onCreate, and is loaded into the image view with Glide
 * once the view exists. A progress indicator is visible while Glide loads and is hidden when the
 * load ends, whether it succeeds or fails. The adapter calls the pager and list setters right
 * after newInstance.
 */
package com.branodor.sendegal.ui.routedetail.slidepagerimage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.branodor.sendegal.R;
import com.branodor.sendegal.databinding.FragmentImagesSlidePagerBinding;
import com.branodor.sendegal.domain.models.Photo;

import java.util.List;

public class ImagesSlidePagerFragment extends Fragment {
    private static final String PARAM_IMAGE = "image";
    private static final String PARAM_POSITION = "position";

    private Photo photo;
    private int position;
    private List<Photo> images;
    private ViewPager viewPager;
    private FragmentImagesSlidePagerBinding binding;

    /**
     * Keeps the photo and position in the argument Bundle, which the framework restores when it
     * recreates the fragment; fields set after construction are not restored.
     */
    public static ImagesSlidePagerFragment newInstance(String image, int position) {
        ImagesSlidePagerFragment fragment = new ImagesSlidePagerFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_IMAGE, image);
        args.putInt(PARAM_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String photoString = getArguments().getString(PARAM_IMAGE, "");
            // A missing key or an empty string leaves photo null, so onViewCreated loads nothing;
            // a missing position falls back to 0.
            if (!photoString.isEmpty()) {
                photo = new Gson().fromJson(photoString, Photo.class);
            }
            position = getArguments().getInt(PARAM_POSITION, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because the Glide listener callbacks later reach the
        // progress bar and image view through it.
        binding = FragmentImagesSlidePagerBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Glide.with needs a non-null activity, so the load is skipped while the fragment is not
        // attached.
        if (photo != null && getActivity() != null) {
            binding.pbLoading.setVisibility(View.VISIBLE);
            Glide
                    .with(getActivity())
                    .load(photo.getUrlImage())
                    .placeholder(R.drawable.ic_no_image)
                    .error(R.drawable.ic_no_image)
                    .listener(new RequestListener<Drawable>() {
                        // Both callbacks return false, so Glide still sets the error or loaded
                        // drawable into the view itself; the listener only hides the progress bar
                        // and switches the scale type to CENTER_CROP.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            binding.pbLoading.setVisibility(View.GONE);
                            binding.ivMain.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.pbLoading.setVisibility(View.GONE);
                            binding.ivMain.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            return false;
                        }
                    })
                    .into(binding.ivMain);
        }
    }

    public void setPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setImages(List<Photo> images) {
        this.images = images;
    }
}
