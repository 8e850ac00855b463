/*
 * Binds the views of the fragment_detail_route_path layout to eleven final fields. The layout's
 * root must be a ScrollView. Both inflate overloads build the view tree and pass its root to bind,
 * which fetches each child by ID in a fixed order. It then either returns a complete binding or
 * throws a NullPointerException that names the first ID it could not find.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

public final class FragmentDetailRoutePathBinding implements ViewBinding {
  /**
   * The view given to bind, exposed only through getRoot; it is never searched for by ID.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llContentPointFinish;

  @NonNull
  public final TextView tvDesnivelDown;

  @NonNull
  public final TextView tvDesnivelUp;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHowToGet;

  @NonNull
  public final TextView tvHowToGetFinish;

  @NonNull
  public final TextView tvHowToGetInit;

  @NonNull
  public final TextView tvHowToGetOtherInfo;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and only after all eleven lookups succeeded, so each argument is
   * non-null.
   */
  private FragmentDetailRoutePathBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llContentPointFinish, @NonNull TextView tvDesnivelDown,
      @NonNull TextView tvDesnivelUp, @NonNull TextView tvDistance, @NonNull TextView tvHowToGet,
      @NonNull TextView tvHowToGetFinish, @NonNull TextView tvHowToGetInit,
      @NonNull TextView tvHowToGetOtherInfo, @NonNull TextView tvPath, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llContentPointFinish = llContentPointFinish;
    this.tvDesnivelDown = tvDesnivelDown;
    this.tvDesnivelUp = tvDesnivelUp;
    this.tvDistance = tvDistance;
    this.tvHowToGet = tvHowToGet;
    this.tvHowToGetFinish = tvHowToGetFinish;
    this.tvHowToGetInit = tvHowToGetInit;
    this.tvHowToGetOtherInfo = tvHowToGetOtherInfo;
    this.tvPath = tvPath;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailRoutePathBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailRoutePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_detail_route_path, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailRoutePathBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The check order sets which ID is reported: with tv_time and tv_type both absent, the
      // message names tv_time, since it comes first.
      id = R.id.ll_content_point_finish;
      // The generic lookup is cast to LinearLayout at this assignment, so a view with this ID but
      // another class throws ClassCastException rather than breaking out.
      LinearLayout llContentPointFinish = ViewBindings.findChildViewById(rootView, id);
      if (llContentPointFinish == null) {
        break missingId;
      }

      id = R.id.tv_desnivel_down;
      TextView tvDesnivelDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDesnivelDown == null) {
        break missingId;
      }

      id = R.id.tv_desnivel_up;
      TextView tvDesnivelUp = ViewBindings.findChildViewById(rootView, id);
      if (tvDesnivelUp == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_how_to_get;
      TextView tvHowToGet = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGet == null) {
        break missingId;
      }

      id = R.id.tv_how_to_get_finish;
      TextView tvHowToGetFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGetFinish == null) {
        break missingId;
      }

      id = R.id.tv_how_to_get_init;
      TextView tvHowToGetInit = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGetInit == null) {
        break missingId;
      }

      id = R.id.tv_how_to_get_other_info;
      TextView tvHowToGetOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGetOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast fails with ClassCastException if the
      // layout root is not a ScrollView.
      return new FragmentDetailRoutePathBinding((ScrollView) rootView, llContentPointFinish,
          tvDesnivelDown, tvDesnivelUp, tvDistance, tvHowToGet, tvHowToGetFinish, tvHowToGetInit,
          tvHowToGetOtherInfo, tvPath, tvTime, tvType);
    }
    // id still holds the view that broke out of the block. This gives a message such as "Missing
    // required view with ID: com.branodor.sendegal:id/tv_path".
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no partial result: either all eleven views are bound or this exception propagates
    // to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
