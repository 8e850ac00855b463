/*
 * Binds R.layout.fragment_routes_map to typed fields. inflate builds the tree, can add it to a
 * parent, and passes the root to bind. bind looks up fifteen children by id in a fixed order and
 * builds the binding only when all are found. The first absent id stops the search and is named in
 * a NullPointerException. The map field holds only the FragmentContainerView; any fragment shown
 * in it is not part of the binding.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.branodor.sendegal.R;

import gal.xunta.arqmob.views.AmErrorView;

public final class FragmentRoutesMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLayers;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final AmErrorView errorView;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final ImageView ivType;

  /**
   * This field is typed as a MaterialCardView. Its lookup assigns to that type, so the layout must
   * declare a view of that class under ll_detail_route.
   */
  @NonNull
  public final MaterialCardView llDetailRoute;

  /**
   * This holds only the container view; the binding gives no access to the fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final TextView tvDifficult;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRouteGroup;

  @NonNull
  public final TextView tvRouteTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewActionsGroup;

  private FragmentRoutesMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnLayers,
      @NonNull ImageView btnLocation, @NonNull ImageView btnMyLocation,
      @NonNull AmErrorView errorView, @NonNull ImageView ivFavourite, @NonNull ImageView ivRoute,
      @NonNull ImageView ivType, @NonNull MaterialCardView llDetailRoute,
      @NonNull FragmentContainerView map, @NonNull TextView tvDifficult,
      @NonNull TextView tvDistance, @NonNull TextView tvRouteGroup,
      @NonNull TextView tvRouteTitle, @NonNull TextView tvTime,
      @NonNull LinearLayout viewActionsGroup) {
    // The constructor is private, so the checks in bind are what keep every field non-null.
    this.rootView = rootView;
    this.btnLayers = btnLayers;
    this.btnLocation = btnLocation;
    this.btnMyLocation = btnMyLocation;
    this.errorView = errorView;
    this.ivFavourite = ivFavourite;
    this.ivRoute = ivRoute;
    this.ivType = ivType;
    this.llDetailRoute = llDetailRoute;
    this.map = map;
    this.tvDifficult = tvDifficult;
    this.tvDistance = tvDistance;
    this.tvRouteGroup = tvRouteGroup;
    this.tvRouteTitle = tvRouteTitle;
    this.tvTime = tvTime;
    this.viewActionsGroup = viewActionsGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutesMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent: nothing is attached, and the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived LayoutParams but
    // returns the root itself, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_routes_map, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutesMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so the failure path knows which id was not found.
      id = R.id.btn_layers;
      ImageView btnLayers = ViewBindings.findChildViewById(rootView, id);
      if (btnLayers == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      // The error view is required like the others, so its absence fails the whole bind.
      id = R.id.error_view;
      AmErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_route;
      ImageView ivRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_detail_route;
      MaterialCardView llDetailRoute = ViewBindings.findChildViewById(rootView, id);
      if (llDetailRoute == null) {
        break missingId;
      }

      // The lookup matches by id only. Its generic result is cast to FragmentContainerView at this
      // assignment, so a view of another class here throws ClassCastException.
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_difficult;
      TextView tvDifficult = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficult == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_route_group;
      TextView tvRouteGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteGroup == null) {
        break missingId;
      }

      id = R.id.tv_route_title;
      TextView tvRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_actions_group;
      LinearLayout viewActionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewActionsGroup == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException in this cast.
      return new FragmentRoutesMapBinding((RelativeLayout) rootView, btnLayers, btnLocation,
          btnMyLocation, errorView, ivFavourite, ivRoute, ivType, llDetailRoute, map, tvDifficult,
          tvDistance, tvRouteGroup, tvRouteTitle, tvTime, viewActionsGroup);
    }
    // The lookup order decides the report: with both iv_type and tv_time missing, id stops at
    // R.id.iv_type, and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
