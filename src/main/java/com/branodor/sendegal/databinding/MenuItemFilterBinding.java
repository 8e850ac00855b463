/*
 * Binds the filter menu item layout, a FrameLayout holding one badge TextView. Both inflate
 * overloads inflate R.layout.menu_item_filter without attaching and then bind; bind looks up
 * filter_badge and throws a NullPointerException carrying that id's resource name if it is absent,
 * otherwise it casts the root to FrameLayout.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branodor.sendegal.R;

public final class MenuItemFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView filterBadge;

  private MenuItemFilterBinding(@NonNull FrameLayout rootView, @NonNull TextView filterBadge) {
    this.rootView = rootView;
    this.filterBadge = filterBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_filter, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemFilterBinding bind(@NonNull View rootView) {
    // With only one required child the id is used directly, without the labelled block
    // FragmentSettingsBinding uses to track which lookup failed.
    TextView filterBadge = rootView.findViewById(R.id.filter_badge);
    if (filterBadge == null) {
      String missingId = rootView.getResources().getResourceName(R.id.filter_badge);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a FrameLayout, or this cast throws ClassCastException.
    return new MenuItemFilterBinding((FrameLayout) rootView, filterBadge);
  }
}
