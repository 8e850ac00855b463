/*
 * Gives typed references to the fourteen views that callers use in the fragment_list_routes_map
 * layout: five image views, an error view, a card view, a RelativeLayout, a progress bar and five
 * text views, all under a RelativeLayout root. inflate inflates the layout and passes its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up the fourteen ids
 * in a fixed order and throws on the first one missing, so the returned object holds no null
 * field.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.branodor.sendegal.R;

import gal.xunta.arqmob.views.AmErrorView;

public final class FragmentListRoutesMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a descendant found under this view by bind.
   */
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
  public final ImageView ivRoute;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final MaterialCardView llDetailRoute;

  @NonNull
  public final RelativeLayout rlContainerMapInfo;

  @NonNull
  public final ProgressBar routeTrackLoading;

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

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentListRoutesMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnLayers, @NonNull ImageView btnLocation, @NonNull ImageView btnMyLocation,
      @NonNull AmErrorView errorView, @NonNull ImageView ivRoute, @NonNull ImageView ivType,
      @NonNull MaterialCardView llDetailRoute, @NonNull RelativeLayout rlContainerMapInfo,
      @NonNull ProgressBar routeTrackLoading, @NonNull TextView tvDifficult,
      @NonNull TextView tvDistance, @NonNull TextView tvRouteGroup, @NonNull TextView tvRouteTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnLayers = btnLayers;
    this.btnLocation = btnLocation;
    this.btnMyLocation = btnMyLocation;
    this.errorView = errorView;
    this.ivRoute = ivRoute;
    this.ivType = ivType;
    this.llDetailRoute = llDetailRoute;
    this.rlContainerMapInfo = rlContainerMapInfo;
    this.routeTrackLoading = routeTrackLoading;
    this.tvDifficult = tvDifficult;
    this.tvDistance = tvDistance;
    this.tvRouteGroup = tvRouteGroup;
    this.tvRouteTitle = tvRouteTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRoutesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRoutesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns the layout root itself, which bind needs,
    // while parent still supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_routes_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRoutesMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id naming the view that
      // failed. The order here decides which id is reported when several are missing: with both
      // btn_layers and tv_time absent, only btn_layers is named.
      id = R.id.btn_layers;
      ImageView btnLayers = rootView.findViewById(id);
      if (btnLayers == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      ImageView btnMyLocation = rootView.findViewById(id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.error_view;
      // findViewById searches rootView and its descendants and returns the first match, so if an
      // id appears twice in this tree the first view found is bound.
      AmErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_route;
      ImageView ivRoute = rootView.findViewById(id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_detail_route;
      MaterialCardView llDetailRoute = rootView.findViewById(id);
      if (llDetailRoute == null) {
        break missingId;
      }

      id = R.id.rl_container_map_info;
      RelativeLayout rlContainerMapInfo = rootView.findViewById(id);
      if (rlContainerMapInfo == null) {
        break missingId;
      }

      id = R.id.route_track_loading;
      ProgressBar routeTrackLoading = rootView.findViewById(id);
      if (routeTrackLoading == null) {
        break missingId;
      }

      id = R.id.tv_difficult;
      TextView tvDifficult = rootView.findViewById(id);
      if (tvDifficult == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_route_group;
      TextView tvRouteGroup = rootView.findViewById(id);
      if (tvRouteGroup == null) {
        break missingId;
      }

      id = R.id.tv_route_title;
      TextView tvRouteTitle = rootView.findViewById(id);
      if (tvRouteTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded; the root must be a RelativeLayout
      // for this cast.
      return new FragmentListRoutesMapBinding((RelativeLayout) rootView, btnLayers, btnLocation,
          btnMyLocation, errorView, ivRoute, ivType, llDetailRoute, rlContainerMapInfo,
          routeTrackLoading, tvDifficult, tvDistance, tvRouteGroup, tvRouteTitle, tvTime);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message shows
    // the readable id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
