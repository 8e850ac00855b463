/*
 * Binds the views of R.layout.fragment_route_detail_map to typed fields. inflate builds the tree,
 * can add it to a parent, and passes the root to bind. bind finds twenty children by id in a fixed
 * order and keeps the root as both rootView and base. It builds the binding only when every lookup
 * succeeds. The first absent id ends the search and is reported by name in a NullPointerException.
 * Fields are final and set once in the private constructor, so a binding always points at the view
 * tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.branodor.sendegal.R;

public final class FragmentRouteDetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView altitudeIcon;

  /**
   * This is the root ConstraintLayout itself, not a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final ImageView btnChart;

  @NonNull
  public final ImageView btnLayers;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnMyLocation;

  /**
   * A line chart from the MPAndroidChart library; the binding only holds it, and nothing here sets
   * its data or style.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final CardView chartContainer;

  @NonNull
  public final LinearLayout contentMap;

  @NonNull
  public final ImageView coveredIcon;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ivMapDifficult;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout routeHeader;

  @NonNull
  public final ImageView totalIcon;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvCovered;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMapDifficult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  private FragmentRouteDetailMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView altitudeIcon, @NonNull ConstraintLayout base, @NonNull ImageView btnChart,
      @NonNull ImageView btnLayers, @NonNull ImageView btnLocation,
      @NonNull ImageView btnMyLocation, @NonNull LineChart chart, @NonNull CardView chartContainer,
      @NonNull LinearLayout contentMap, @NonNull ImageView coveredIcon, @NonNull ImageView header,
      @NonNull ImageView ivMapDifficult, @NonNull ImageView ivTime,
      @NonNull ConstraintLayout routeHeader, @NonNull ImageView totalIcon,
      @NonNull TextView tvAltitude, @NonNull TextView tvCovered, @NonNull TextView tvDistance,
      @NonNull TextView tvMapDifficult, @NonNull TextView tvTime, @NonNull TextView tvTotal) {
    // Every argument is stored as given. The constructor is private, so the checks in bind are
    // what keep these fields non-null.
    this.rootView = rootView;
    this.altitudeIcon = altitudeIcon;
    this.base = base;
    this.btnChart = btnChart;
    this.btnLayers = btnLayers;
    this.btnLocation = btnLocation;
    this.btnMyLocation = btnMyLocation;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.contentMap = contentMap;
    this.coveredIcon = coveredIcon;
    this.header = header;
    this.ivMapDifficult = ivMapDifficult;
    this.ivTime = ivTime;
    this.routeHeader = routeHeader;
    this.totalIcon = totalIcon;
    this.tvAltitude = tvAltitude;
    this.tvCovered = tvCovered;
    this.tvDistance = tvDistance;
    this.tvMapDifficult = tvMapDifficult;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so they are dropped; use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams, and attachToRoot false makes
    // it return the root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_route_detail_map, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteDetailMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup, so when a break fires it still holds the id that was not
      // found.
      id = R.id.altitude_icon;
      ImageView altitudeIcon = ViewBindings.findChildViewById(rootView, id);
      if (altitudeIcon == null) {
        break missingId;
      }

      // base is the root cast, not a lookup. A root of another type throws ClassCastException
      // here, after altitude_icon has already been found.
      ConstraintLayout base = (ConstraintLayout) rootView;

      id = R.id.btn_chart;
      ImageView btnChart = ViewBindings.findChildViewById(rootView, id);
      if (btnChart == null) {
        break missingId;
      }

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

      id = R.id.chart;
      // findChildViewById infers its return type from the assignment, so a view of another class
      // under this id throws ClassCastException here instead of breaking out.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_container;
      CardView chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.contentMap;
      LinearLayout contentMap = ViewBindings.findChildViewById(rootView, id);
      if (contentMap == null) {
        break missingId;
      }

      id = R.id.covered_icon;
      ImageView coveredIcon = ViewBindings.findChildViewById(rootView, id);
      if (coveredIcon == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_map_difficult;
      ImageView ivMapDifficult = ViewBindings.findChildViewById(rootView, id);
      if (ivMapDifficult == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.route_header;
      // route_header is bound as its own ConstraintLayout, separate from base.
      ConstraintLayout routeHeader = ViewBindings.findChildViewById(rootView, id);
      if (routeHeader == null) {
        break missingId;
      }

      id = R.id.total_icon;
      ImageView totalIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalIcon == null) {
        break missingId;
      }

      id = R.id.tv_altitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tv_covered;
      TextView tvCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvCovered == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_map_difficult;
      TextView tvMapDifficult = ViewBindings.findChildViewById(rootView, id);
      if (tvMapDifficult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; rootView is cast again for the root
      // field.
      return new FragmentRouteDetailMapBinding((ConstraintLayout) rootView, altitudeIcon, base,
          btnChart, btnLayers, btnLocation, btnMyLocation, chart, chartContainer, contentMap,
          coveredIcon, header, ivMapDifficult, ivTime, routeHeader, totalIcon, tvAltitude,
          tvCovered, tvDistance, tvMapDifficult, tvTime, tvTotal);
    }
    // The lookup order decides the report: if both btn_chart and chart are missing, only btn_chart
    // is named, as a full resource name ending in id/btn_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
