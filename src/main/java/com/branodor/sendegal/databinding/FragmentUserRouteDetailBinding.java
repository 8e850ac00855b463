/*
 * Gives typed references to the twelve required views of the fragment_user_route_detail layout
 * under its LinearLayout root: three ImageViews, five TextViews and four LinearLayouts. The
 * inflate overloads inflate the layout unattached, attach it to the parent only on request, and
 * pass the root to bind. bind searches for each child in a fixed order and stops at the first
 * absent one, throwing with that view's resource name. Only when all twelve are found does it call
 * the private constructor, so a returned binding never holds a null field.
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

import com.branodor.sendegal.R;

public final class FragmentUserRouteDetailBinding implements ViewBinding {
  /**
   * The layout root given to bind, not one of the looked-up children; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivNavArcore;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvNavArcore;

  @NonNull
  public final TextView tvRouteId;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final LinearLayout viewMap;

  @NonNull
  public final LinearLayout viewNavigate;

  @NonNull
  public final LinearLayout viewNavigateArcore;

  @NonNull
  public final LinearLayout viewRouteMeteorology;

  /**
   * Only bind calls this, after every lookup has succeeded, and it just stores the references.
   */
  private FragmentUserRouteDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNav,
      @NonNull ImageView ivNavArcore, @NonNull ImageView ivPhoto, @NonNull TextView tvDistance,
      @NonNull TextView tvNav, @NonNull TextView tvNavArcore, @NonNull TextView tvRouteId,
      @NonNull TextView tvRouteName, @NonNull LinearLayout viewMap,
      @NonNull LinearLayout viewNavigate, @NonNull LinearLayout viewNavigateArcore,
      @NonNull LinearLayout viewRouteMeteorology) {
    this.rootView = rootView;
    this.ivNav = ivNav;
    this.ivNavArcore = ivNavArcore;
    this.ivPhoto = ivPhoto;
    this.tvDistance = tvDistance;
    this.tvNav = tvNav;
    this.tvNavArcore = tvNavArcore;
    this.tvRouteId = tvRouteId;
    this.tvRouteName = tvRouteName;
    this.viewMap = viewMap;
    this.viewNavigate = viewNavigate;
    this.viewNavigateArcore = viewNavigateArcore;
    this.viewRouteMeteorology = viewRouteMeteorology;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, which bind casts to LinearLayout; attaching is
    // done on the next lines.
    View root = inflater.inflate(R.layout.fragment_user_route_detail, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRouteDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order. For example, if both tv_nav and view_map are missing, the
      // exception names tv_nav, since it is checked first and the rest are skipped.
      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_nav_arcore;
      ImageView ivNavArcore = ViewBindings.findChildViewById(rootView, id);
      if (ivNavArcore == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_nav_arcore;
      TextView tvNavArcore = ViewBindings.findChildViewById(rootView, id);
      if (tvNavArcore == null) {
        break missingId;
      }

      id = R.id.tv_route_id;
      TextView tvRouteId = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteId == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.view_map;
      LinearLayout viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.view_navigate;
      LinearLayout viewNavigate = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigate == null) {
        break missingId;
      }

      id = R.id.view_navigate_arcore;
      LinearLayout viewNavigateArcore = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigateArcore == null) {
        break missingId;
      }

      id = R.id.view_route_meteorology;
      LinearLayout viewRouteMeteorology = ViewBindings.findChildViewById(rootView, id);
      if (viewRouteMeteorology == null) {
        break missingId;
      }

      // Reached only with all twelve views found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentUserRouteDetailBinding((LinearLayout) rootView, ivNav, ivNavArcore,
          ivPhoto, tvDistance, tvNav, tvNavArcore, tvRouteId, tvRouteName, viewMap, viewNavigate,
          viewNavigateArcore, viewRouteMeteorology);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
