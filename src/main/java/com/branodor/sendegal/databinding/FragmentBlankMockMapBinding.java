/*
 * Wraps a layout whose root is a RelativeLayout and exposes no child views, so binding only checks
 * and casts that root. The inflate overloads expand the layout detached, add it to the parent only
 * on request, then pass the root to bind.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branodor.sendegal.R;

public final class FragmentBlankMockMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentBlankMockMapBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankMockMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankMockMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blank_mock_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankMockMapBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is the only failure reported by name; a root of another
    // type fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBlankMockMapBinding((RelativeLayout) rootView);
  }
}
