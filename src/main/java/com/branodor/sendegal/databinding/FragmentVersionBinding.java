/*
 * Wraps the version screen, whose layout has no child views the code refers to, so the binding
 * holds only its ScrollView root. Both inflate overloads inflate R.layout.fragment_version without
 * attaching, then hand the result to bind, which checks for null and casts.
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

public final class FragmentVersionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentVersionBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on null, this check is what stops a null from passing the
    // cast silently and being returned later by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a ScrollView, or the cast throws ClassCastException.
    return new FragmentVersionBinding((ScrollView) rootView);
  }
}
