/*
 * Holds typed references to three ImageViews and three TextViews of the view_info_window_weather
 * layout. inflate builds the tree and passes its root to bind, which checks all six ids in a fixed
 * order and throws naming the first one not found. Otherwise it wraps them together with the root
 * LinearLayout that getRoot returns. Instances exist only through bind, so no field is left null.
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

public final class ViewInfoWindowWeatherBinding implements ViewBinding {
  /**
   * Outer layout given to bind, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHumidity;

  @NonNull
  public final ImageView ivPrecipitation;

  @NonNull
  public final ImageView ivThermometer;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPrecipitation;

  @NonNull
  public final TextView tvTemperature;

  private ViewInfoWindowWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHumidity, @NonNull ImageView ivPrecipitation,
      @NonNull ImageView ivThermometer, @NonNull TextView tvHumidity,
      @NonNull TextView tvPrecipitation, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.ivHumidity = ivHumidity;
    this.ivPrecipitation = ivPrecipitation;
    this.ivThermometer = ivThermometer;
    this.tvHumidity = tvHumidity;
    this.tvPrecipitation = tvPrecipitation;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoWindowWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the layout_*
    // attributes on the layout's outer element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoWindowWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout's root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_info_window_weather, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoWindowWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The icons are checked before the text views, so with iv_thermometer and tv_humidity both
    // missing the message names iv_thermometer.
    missingId: {
      id = R.id.iv_humidity;
      ImageView ivHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.iv_precipitation;
      ImageView ivPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (ivPrecipitation == null) {
        break missingId;
      }

      id = R.id.iv_thermometer;
      ImageView ivThermometer = ViewBindings.findChildViewById(rootView, id);
      if (ivThermometer == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_precipitation;
      TextView tvPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipitation == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // after all six lookups succeed.
      return new ViewInfoWindowWeatherBinding((LinearLayout) rootView, ivHumidity, ivPrecipitation,
          ivThermometer, tvHumidity, tvPrecipitation, tvTemperature);
    }
    // Only reached after a break, when id is the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
