/*
 * Binds one page of the photo slider. inflate creates fragment_images_slide_pager without
 * attaching it and passes it to bind. bind requires iv_main and then pb_loading below the root
 * before casting the root to FrameLayout. A missing view ends in a NullPointerException naming its
 * ID, so a returned binding never has a null field.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

/**
 * Views of fragment_images_slide_pager: one page of the photo slider, its image and the spinner
 * shown while it loads, under a FrameLayout root.
 */
public final class FragmentImagesSlidePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentImagesSlidePagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMain,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesSlidePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesSlidePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the page's own root; with true the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_images_slide_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesSlidePagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If both views are missing, the break comes at iv_main and
    // the message names only that ID.
    missingId: {
      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // Reached only after iv_main was found. A view under pb_loading that is not a ProgressBar
      // throws ClassCastException at this assignment.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new FragmentImagesSlidePagerBinding((FrameLayout) rootView, ivMain, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
