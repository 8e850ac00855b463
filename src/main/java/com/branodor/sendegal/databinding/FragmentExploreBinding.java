/*
 * Binds the five required child views of the fragment_explore layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate the layout and delegate to bind. bind looks up each
 * child in field order and either returns a complete binding or throws a NullPointerException that
 * names the first missing ID.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.branodor.sendegal.R;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterBadge;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSort;

  /**
   * AndroidX ViewPager2; the view with ID pager must be this class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * TabLayout from Material Components, held here next to pager; this class does not link the two.
   */
  @NonNull
  public final TabLayout tabs;

  private FragmentExploreBinding(@NonNull LinearLayout rootView, @NonNull TextView filterBadge,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSort, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.filterBadge = filterBadge;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; adding it to parent is done
    // separately below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Order matters only for the error: if filter_badge and tabs are both absent, filter_badge
      // is reported.
      id = R.id.filter_badge;
      TextView filterBadge = ViewBindings.findChildViewById(rootView, id);
      if (filterBadge == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentExploreBinding((LinearLayout) rootView, filterBadge, ivFilter, ivSort,
          pager, tabs);
    }
    // Reached only through a break, with id holding the failed lookup; the name reads like
    // "com.branodor.sendegal:id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
