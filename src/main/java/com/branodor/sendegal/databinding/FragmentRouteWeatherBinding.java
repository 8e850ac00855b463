/*
 * Binds R.layout.fragment_route_weather. inflate builds the tree, can add it to a parent, and
 * passes the root to bind, which looks up ten children by id in a fixed order. Four containers,
 * five text views and one AmErrorView are stored with the root LinearLayout in final fields set by
 * the private constructor. The first id not found stops the lookups and is reported by name in a
 * NullPointerException, so a partial binding is never returned.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

import gal.xunta.arqmob.views.AmErrorView;

public final class FragmentRouteWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llViewMap;

  @NonNull
  public final TextView tvCalculateSelect;

  @NonNull
  public final TextView tvDayResult;

  @NonNull
  public final TextView tvDaySelect;

  @NonNull
  public final TextView tvHourResult;

  @NonNull
  public final TextView tvHourSelect;

  @NonNull
  public final LinearLayout viewCalculate;

  @NonNull
  public final LinearLayout viewDay;

  /**
   * Only the reference to this view is held; nothing here changes its state.
   */
  @NonNull
  public final AmErrorView viewError;

  @NonNull
  public final LinearLayout viewHour;

  private FragmentRouteWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llViewMap, @NonNull TextView tvCalculateSelect,
      @NonNull TextView tvDayResult, @NonNull TextView tvDaySelect, @NonNull TextView tvHourResult,
      @NonNull TextView tvHourSelect, @NonNull LinearLayout viewCalculate,
      @NonNull LinearLayout viewDay, @NonNull AmErrorView viewError,
      @NonNull LinearLayout viewHour) {
    this.rootView = rootView;
    this.llViewMap = llViewMap;
    this.tvCalculateSelect = tvCalculateSelect;
    this.tvDayResult = tvDayResult;
    this.tvDaySelect = tvDaySelect;
    this.tvHourResult = tvHourResult;
    this.tvHourSelect = tvHourSelect;
    this.viewCalculate = viewCalculate;
    this.viewDay = viewDay;
    this.viewError = viewError;
    this.viewHour = viewHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root instead of parent, and bind needs that root
    // to cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_route_weather, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // id holds the id being tried, so a break leaves it pointing at the one that failed.
      id = R.id.ll_view_map;
      LinearLayout llViewMap = ViewBindings.findChildViewById(rootView, id);
      if (llViewMap == null) {
        break missingId;
      }

      id = R.id.tv_calculate_select;
      TextView tvCalculateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateSelect == null) {
        break missingId;
      }

      id = R.id.tv_day_result;
      TextView tvDayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDayResult == null) {
        break missingId;
      }

      id = R.id.tv_day_select;
      TextView tvDaySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySelect == null) {
        break missingId;
      }

      id = R.id.tv_hour_result;
      TextView tvHourResult = ViewBindings.findChildViewById(rootView, id);
      if (tvHourResult == null) {
        break missingId;
      }

      id = R.id.tv_hour_select;
      TextView tvHourSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvHourSelect == null) {
        break missingId;
      }

      id = R.id.view_calculate;
      LinearLayout viewCalculate = ViewBindings.findChildViewById(rootView, id);
      if (viewCalculate == null) {
        break missingId;
      }

      id = R.id.view_day;
      LinearLayout viewDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDay == null) {
        break missingId;
      }

      id = R.id.view_error;
      // This is typed as AmErrorView, so a view of another class under view_error throws
      // ClassCastException at this assignment rather than breaking out.
      AmErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.view_hour;
      LinearLayout viewHour = ViewBindings.findChildViewById(rootView, id);
      if (viewHour == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new FragmentRouteWeatherBinding((LinearLayout) rootView, llViewMap, tvCalculateSelect,
          tvDayResult, tvDaySelect, tvHourResult, tvHourSelect, viewCalculate, viewDay, viewError,
          viewHour);
    }
    // Example: with tv_day_result missing but tv_calculate_select present, id stops at
    // R.id.tv_day_result, and the message carries its full resource name, ending in
    // id/tv_day_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
