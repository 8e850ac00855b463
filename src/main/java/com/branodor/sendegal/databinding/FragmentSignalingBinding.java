/*
 * Binds R.layout.fragment_signaling, whose only bound view is its root ScrollView. bind casts the
 * root and stores the same object twice: as root, which getRoot returns, and as the public
 * rootView field.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branodor.sendegal.R;

public final class FragmentSignalingBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ScrollView rootView;

  private FragmentSignalingBinding(@NonNull ScrollView root, @NonNull ScrollView rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSignalingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignalingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_signaling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignalingBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null would reach both fields; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws ClassCastException here.
    ScrollView view = (ScrollView) rootView;
    return new FragmentSignalingBinding((ScrollView) rootView, view);
  }
}
