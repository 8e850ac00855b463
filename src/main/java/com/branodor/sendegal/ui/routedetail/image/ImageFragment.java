/*
 * Shows one route photo: the photo arrives as a JSON string in the navigation arguments, is
 * decoded with Gson into a Photo, and is drawn into the binding's image view. A non-empty remote
 * URL takes precedence and is loaded through Glide; otherwise the Photo's in-memory bitmap is
 * used, and if neither is present the view is left untouched.
 */
package com.branodor.sendegal.ui.routedetail.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.branodor.sendegal.R;
import com.branodor.sendegal.databinding.FragmentImageBinding;
import com.branodor.sendegal.domain.models.Photo;

public class ImageFragment extends Fragment {

    private FragmentImageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated and the Glide callback both write
        // to its image view.
        this.binding = FragmentImageBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fromBundle throws if either required argument is missing or the photo is null.
        ImageFragmentArgs args = ImageFragmentArgs.fromBundle(getArguments());
        Photo itemPhoto = new Gson().fromJson(args.getInputPhoto(), Photo.class);

        if (itemPhoto != null) {
            // The activity check guards the Glide call, which needs the activity as its context.
            if (itemPhoto.getUrlImage() != null && !itemPhoto.getUrlImage().isEmpty() && getActivity() != null) {

                // The image is requested as a center-cropped bitmap, with the same drawable set as
                // both placeholder and error image.
                RequestBuilder<Bitmap> requestBuilder = Glide
                        .with(getActivity())
                        .asBitmap()
                        .load(itemPhoto.getUrlImage())
                        .error(R.drawable.ic_no_image)
                        .placeholder(R.drawable.ic_no_image)
                        .transform(new CenterCrop());


                // This target receives the decoded bitmap and sets it directly on the view.
                requestBuilder.into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        binding.ivtImage.setImageBitmap(resource);
                    }
                });
            } else if (itemPhoto.getImage() != null) {
                // Center crop is applied here as well, so that a local bitmap is framed the same
                // way as a Glide-loaded one.
                binding.ivtImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.ivtImage.setImageBitmap(itemPhoto.getImage());
            }
        }
    }

}
