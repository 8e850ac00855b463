/*
 * Binds the full-size photo layout. inflate produces fragment_image detached, adds it to the
 * parent if asked, and passes it to bind. bind looks up the one required ImageView before casting
 * the root to FrameLayout. Any failure throws, so a returned binding always has both views.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

/**
 * Views of fragment_image: the full-size photo under a FrameLayout root.
 */
public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivtImage;

  private FragmentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivtImage) {
    this.rootView = rootView;
    this.ivtImage = ivtImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    // The only way past this block is the break. Reaching the lines after it means ivt_image was
    // not found below the root, and id still holds R.id.ivt_image.
    missingId: {
      id = R.id.ivt_image;
      ImageView ivtImage = ViewBindings.findChildViewById(rootView, id);
      if (ivtImage == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a FrameLayout throws
      // ClassCastException only once the image view is known to exist.
      return new FragmentImageBinding((FrameLayout) rootView, ivtImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
