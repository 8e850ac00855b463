/*
 * Shows one page of a photo slideshow: the photo comes as JSON and its index as an int in the
 * arguments. A remote URL is loaded with Glide while a progress bar shows. On success the image is
 * cropped to fill; on failure a no-image icon is fitted instead. When there is no URL, the photo's
 * in-memory bitmap is shown. The pager and full image list can be handed in from outside through
 * setters.
 */
package com.branodor.sendegal.fragment;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.databinding.FragmentImagesSlidePagerBinding;
import com.branodor.sendegal.model.Foto;

import java.util.List;

public class ImagesSlidePagerFragment extends Fragment {

    private IComunicateFragments mListener;

    private static final String PARAM_IMAGE = "image";
    private static final String PARAM_POSITION = "position";

    private Foto foto;
    private FragmentImagesSlidePagerBinding binding;
    private ViewPager viewPager;
    private List<Foto> images;
    /**
     * Keeps the in-memory bitmap of the photo after it is shown.
     */
    private Bitmap bitmap;
    /**
     * Index of this page, 0 when the argument is absent.
     */
    private int position;


    public ImagesSlidePagerFragment() {
    }

    /**
     * The photo travels as a JSON string and the page index as an int, both read back in onCreate.
     */
    public static ImagesSlidePagerFragment newInstance(String foto, int position) {
        ImagesSlidePagerFragment fragment = new ImagesSlidePagerFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_IMAGE, foto);
        args.putInt(PARAM_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The empty-string default lets the isEmpty check run without a null test; a missing
            // argument leaves foto null.
            final String fotoJson = getArguments().getString(PARAM_IMAGE, "");

            if (!fotoJson.isEmpty()) {
                foto = new Gson().fromJson(fotoJson, Foto.class);
            }
            position = getArguments().getInt(PARAM_POSITION, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentImagesSlidePagerBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (foto != null) {
            // A non-empty URL wins over the in-memory bitmap; the progress bar is shown only for
            // this network path.
            if (foto.getUrlImage() != null && !foto.getUrlImage().isEmpty() && getActivity() != null) {
                binding.pbLoading.setVisibility(View.VISIBLE);
                Glide
                        .with(getActivity())
                        .load(foto.getUrlImage())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure, ic_no_image is shown with FIT_CENTER instead of
                                // cropping. Returning true keeps Glide from clearing this
                                // placeholder on the target.
                                binding.pbLoading.setVisibility(View.GONE);
                                binding.ivMain.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                binding.ivMain.setImageResource(R.drawable.ic_no_image);
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.pbLoading.setVisibility(View.GONE);
                                binding.ivMain.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                return false;
                            }
                        })
                        .into(binding.ivMain);
            } else if (foto.getImage() != null) {
                // Without a URL, the bitmap held by the photo is shown directly, with no loading
                // indicator.
                bitmap = foto.getImage();
                binding.ivMain.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivMain.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that lacks IComunicateFragments fails at attach time with a RuntimeException.
        if (context instanceof IComunicateFragments) {
            mListener = (IComunicateFragments) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IComunicateFragments");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Stores the caller's pager reference as given.
     */
    public void setPager(final ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Stores the caller's list reference; Java assignment makes no copy, so later changes to that
     * list are seen here.
     */
    public void setImages(final List<Foto> images) {
        this.images = images;
    }
}
