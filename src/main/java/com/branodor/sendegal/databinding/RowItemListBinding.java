/*
 * Gives typed access to the views of the row_item_list layout. inflate builds the view tree from
 * the layout and hands its root to bind, which finds each required child by id and builds the
 * holder, or throws naming the first id it could not find. Callers then read the public fields to
 * fill a row, and getRoot returns the outer LinearLayout to use as the row's view. Instances are
 * only made through bind, so every field is set once and holds a view that was found.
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

public final class RowItemListBinding implements ViewBinding {
  /**
   * Outer layout given to bind, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvDifficult;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRouteCode;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewDifficult;

  @NonNull
  public final LinearLayout viewTime;

  @NonNull
  public final LinearLayout viewType;

  /**
   * Private, so the only path to an instance is bind, which has already checked every view before
   * calling it.
   */
  private RowItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivImage, @NonNull ImageView ivType, @NonNull View separator,
      @NonNull TextView tvDifficult, @NonNull TextView tvDistance, @NonNull TextView tvRouteCode,
      @NonNull TextView tvRouteName, @NonNull TextView tvTime, @NonNull LinearLayout viewDifficult,
      @NonNull LinearLayout viewTime, @NonNull LinearLayout viewType) {
    this.rootView = rootView;
    this.ivFavourite = ivFavourite;
    this.ivImage = ivImage;
    this.ivType = ivType;
    this.separator = separator;
    this.tvDifficult = tvDifficult;
    this.tvDistance = tvDistance;
    this.tvRouteCode = tvRouteCode;
    this.tvRouteName = tvRouteName;
    this.tvTime = tvTime;
    this.viewDifficult = viewDifficult;
    this.viewTime = viewTime;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the layout_*
    // attributes on the layout's outer element are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is always
    // false here and done by addView below, so bind always gets the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.row_item_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in a fixed order, so when several are missing the message names the
    // earliest one: with iv_image and tv_time both absent it reports iv_image.
    missingId: {
      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      id = R.id.tv_route_code;
      TextView tvRouteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteCode == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_difficult;
      LinearLayout viewDifficult = ViewBindings.findChildViewById(rootView, id);
      if (viewDifficult == null) {
        break missingId;
      }

      id = R.id.view_time;
      LinearLayout viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.view_type;
      LinearLayout viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new RowItemListBinding((LinearLayout) rootView, ivFavourite, ivImage, ivType,
          separator, tvDifficult, tvDistance, tvRouteCode, tvRouteName, tvTime, viewDifficult,
          viewTime, viewType);
    }
    // Reached only by a break, so id holds the last id assigned, the one whose lookup returned
    // null; getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
