/*
 * Shows a single photo whose data arrives as JSON in the arguments. A remote URL is preferred and
 * loaded as a bitmap with Glide; without one, a bitmap already held by the photo object is shown
 * instead. Nothing is shown when the argument is missing or both sources are absent.
 */
package com.branodor.sendegal.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.branodor.sendegal.activities.IComunicateFragments;
import com.branodor.sendegal.databinding.FragmentImageBinding;
import com.branodor.sendegal.model.Foto;

/**
 * Holds one photo parsed in onCreate and draws it in onActivityCreated.
 */
public class ImageFragment extends Fragment {

    private IComunicateFragments mListener;

    private static final String PARAM_IMAGE = "image";

    private Foto foto;
    private FragmentImageBinding binding;

    public ImageFragment() {
    }

    /**
     * The photo must be passed as a JSON string, which onCreate parses back into a Foto.
     */
    public static ImageFragment newInstance(String foto) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_IMAGE, foto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            final String fotoJson = getArguments().getString(PARAM_IMAGE);

            if (!TextUtils.isEmpty(fotoJson)) {
                // The photo is left null on a missing or empty argument, so onActivityCreated then
                // shows nothing.
                foto = new Gson().fromJson(fotoJson, Foto.class);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentImageBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (foto != null) {
            // A non-empty URL takes priority over any in-memory bitmap, and loading also needs an
            // attached activity.
            if (foto.getUrlImage() != null && !foto.getUrlImage().isEmpty() && getActivity() != null) {
                Glide.with(getActivity())
                        .asBitmap()
                        .load(foto.getUrlImage())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                binding.ivtImage.setImageBitmap(resource);
                            }
                        });
            } else if (foto.getImage() != null) {
                // Only the in-memory bitmap is forced to CENTER_CROP.
                binding.ivtImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivtImage.setImageBitmap(foto.getImage());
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
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
