/*
 * Holds direct references to the views of the fragment_detail_route_navigation layout, so callers
 * can reach them without looking each one up again. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by ID in a fixed order and stops at the
 * first one that is absent; when every child is found, it builds the instance through the private
 * constructor. The root is cast to FrameLayout, so the layout's top element must be one. All
 * seventeen child fields are final and set only once, so the binding never changes after bind
 * returns.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.branodor.sendegal.R;

public final class FragmentDetailRouteNavigationBinding implements ViewBinding {
  /**
   * Not looked up by ID: it is the view handed to bind, and callers reach it only through getRoot,
   * typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView altitudeIcon;

  @NonNull
  public final ImageView btnAltitudeChart;

  @NonNull
  public final ImageView btnCenterRoute;

  @NonNull
  public final ImageView btnCenterUser;

  @NonNull
  public final ImageView btnChooseLayers;

  /**
   * LineChart comes from the imported charting library, so the view with ID chart must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final CardView chartContainer;

  @NonNull
  public final RelativeLayout contentMap;

  @NonNull
  public final ImageView coveredIcon;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ProgressBar pbNavRouteTrackLoading;

  @NonNull
  public final ConstraintLayout routeHeader;

  @NonNull
  public final ImageView totalIcon;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvCovered;

  @NonNull
  public final TextView tvNavigationWarning;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is its only caller; bind reaches it only after every lookup returned
   * non-null, so no argument is null here.
   */
  private FragmentDetailRouteNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView altitudeIcon, @NonNull ImageView btnAltitudeChart,
      @NonNull ImageView btnCenterRoute, @NonNull ImageView btnCenterUser,
      @NonNull ImageView btnChooseLayers, @NonNull LineChart chart,
      @NonNull CardView chartContainer, @NonNull RelativeLayout contentMap,
      @NonNull ImageView coveredIcon, @NonNull RelativeLayout loadingView,
      @NonNull ProgressBar pbNavRouteTrackLoading, @NonNull ConstraintLayout routeHeader,
      @NonNull ImageView totalIcon, @NonNull TextView tvAltitude, @NonNull TextView tvCovered,
      @NonNull TextView tvNavigationWarning, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.altitudeIcon = altitudeIcon;
    this.btnAltitudeChart = btnAltitudeChart;
    this.btnCenterRoute = btnCenterRoute;
    this.btnCenterUser = btnCenterUser;
    this.btnChooseLayers = btnChooseLayers;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.contentMap = contentMap;
    this.coveredIcon = coveredIcon;
    this.loadingView = loadingView;
    this.pbNavRouteTrackLoading = pbNavRouteTrackLoading;
    this.routeHeader = routeHeader;
    this.totalIcon = totalIcon;
    this.tvAltitude = tvAltitude;
    this.tvCovered = tvCovered;
    this.tvNavigationWarning = tvNavigationWarning;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same instance on every call, the top view that the caller puts on screen.
    return rootView;
  }

  @NonNull
  public static FragmentDetailRouteNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params from the root element's
    // layout_ attributes, so those attributes have no effect until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailRouteNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent; parent is still used to build layout params. Attaching is done separately below, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_detail_route_navigation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailRouteNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides the error text: if chart and tv_total
      // are both absent, the exception names chart, because chart is checked first.
      id = R.id.altitude_icon;
      // The generic result is cast to the declared type at this assignment, so a view with this ID
      // but a different class throws ClassCastException here instead of yielding null.
      ImageView altitudeIcon = ViewBindings.findChildViewById(rootView, id);
      if (altitudeIcon == null) {
        break missingId;
      }

      id = R.id.btn_altitude_chart;
      ImageView btnAltitudeChart = ViewBindings.findChildViewById(rootView, id);
      if (btnAltitudeChart == null) {
        break missingId;
      }

      id = R.id.btn_center_route;
      ImageView btnCenterRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnCenterRoute == null) {
        break missingId;
      }

      id = R.id.btn_center_user;
      ImageView btnCenterUser = ViewBindings.findChildViewById(rootView, id);
      if (btnCenterUser == null) {
        break missingId;
      }

      id = R.id.btn_choose_layers;
      ImageView btnChooseLayers = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseLayers == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_container;
      CardView chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.content_map;
      RelativeLayout contentMap = ViewBindings.findChildViewById(rootView, id);
      if (contentMap == null) {
        break missingId;
      }

      id = R.id.covered_icon;
      ImageView coveredIcon = ViewBindings.findChildViewById(rootView, id);
      if (coveredIcon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pb_nav_route_track_loading;
      ProgressBar pbNavRouteTrackLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbNavRouteTrackLoading == null) {
        break missingId;
      }

      id = R.id.route_header;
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

      id = R.id.tv_navigation_warning;
      TextView tvNavigationWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationWarning == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentDetailRouteNavigationBinding((FrameLayout) rootView, altitudeIcon,
          btnAltitudeChart, btnCenterRoute, btnCenterUser, btnChooseLayers, chart, chartContainer,
          contentMap, coveredIcon, loadingView, pbNavRouteTrackLoading, routeHeader, totalIcon,
          tvAltitude, tvCovered, tvNavigationWarning, tvTotal);
    }
    // Reached only by a break. getResourceName turns the numeric ID into a readable name, for
    // example "com.branodor.sendegal:id/tv_total".
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never gets a partly filled binding: it gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
