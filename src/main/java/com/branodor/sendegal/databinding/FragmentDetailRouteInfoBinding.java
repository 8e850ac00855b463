/*
 * Binds the views of the fragment_detail_route_info layout, whose root is a NestedScrollView, to
 * typed fields. Both inflate methods delegate to bind. bind looks up the 15 required children by
 * id in a fixed order and returns a binding only if all of them are found; otherwise it throws a
 * NullPointerException naming the first missing resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.branodor.sendegal.R;

/**
 * Instances are created only by bind through the private constructor. A binding always refers to
 * one fully resolved view tree.
 */
public final class FragmentDetailRouteInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accessTitle;

  @NonNull
  public final ImageView bikeImage;

  /**
   * Typed as the charting library's LineChart, so the chart element must be a LineChart or a
   * subclass of it. Any other type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout contentAccess;

  /**
   * Declared as plain View, so any view type with id divider satisfies the lookup. Only presence
   * is checked here, not the kind of view.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView horseImage;

  @NonNull
  public final TextView materialTitle;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView servTitle;

  @NonNull
  public final TextView servicesTitle;

  @NonNull
  public final TextView tvBike;

  @NonNull
  public final TextView tvHorse;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvServ;

  @NonNull
  public final TextView tvServices;

  private FragmentDetailRouteInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accessTitle, @NonNull ImageView bikeImage, @NonNull LineChart chart,
      @NonNull LinearLayout contentAccess, @NonNull View divider, @NonNull ImageView horseImage,
      @NonNull TextView materialTitle, @NonNull TextView profileTitle, @NonNull TextView servTitle,
      @NonNull TextView servicesTitle, @NonNull TextView tvBike, @NonNull TextView tvHorse,
      @NonNull TextView tvMaterial, @NonNull TextView tvServ, @NonNull TextView tvServices) {
    this.rootView = rootView;
    this.accessTitle = accessTitle;
    this.bikeImage = bikeImage;
    this.chart = chart;
    this.contentAccess = contentAccess;
    this.divider = divider;
    this.horseImage = horseImage;
    this.materialTitle = materialTitle;
    this.profileTitle = profileTitle;
    this.servTitle = servTitle;
    this.servicesTitle = servicesTitle;
    this.tvBike = tvBike;
    this.tvHorse = tvHorse;
    this.tvMaterial = tvMaterial;
    this.tvServ = tvServ;
    this.tvServices = tvServices;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself, because its third argument is false; parent
   * serves only to build the root's layout parameters. Attaching happens afterwards through
   * addView, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static FragmentDetailRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_route_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailRouteInfoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the id that was not found.
    // Success returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.access_title;
      TextView accessTitle = ViewBindings.findChildViewById(rootView, id);
      if (accessTitle == null) {
        break missingId;
      }

      id = R.id.bike_image;
      ImageView bikeImage = ViewBindings.findChildViewById(rootView, id);
      if (bikeImage == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.content_access;
      LinearLayout contentAccess = ViewBindings.findChildViewById(rootView, id);
      if (contentAccess == null) {
        break missingId;
      }

      // Worked case: if divider is missing and the four lookups above it succeeded, the break
      // leaves id equal to R.id.divider. The message then names that resource.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.horse_image;
      ImageView horseImage = ViewBindings.findChildViewById(rootView, id);
      if (horseImage == null) {
        break missingId;
      }

      id = R.id.material_title;
      TextView materialTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialTitle == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.serv_title;
      TextView servTitle = ViewBindings.findChildViewById(rootView, id);
      if (servTitle == null) {
        break missingId;
      }

      id = R.id.services_title;
      TextView servicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_bike;
      TextView tvBike = ViewBindings.findChildViewById(rootView, id);
      if (tvBike == null) {
        break missingId;
      }

      id = R.id.tv_horse;
      TextView tvHorse = ViewBindings.findChildViewById(rootView, id);
      if (tvHorse == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_serv;
      TextView tvServ = ViewBindings.findChildViewById(rootView, id);
      if (tvServ == null) {
        break missingId;
      }

      id = R.id.tv_services;
      TextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      // The cast runs only after all 15 lookups succeed. A root that is not a NestedScrollView
      // therefore throws a ClassCastException here, not a missing-view error.
      return new FragmentDetailRouteInfoBinding((NestedScrollView) rootView, accessTitle, bikeImage,
          chart, contentAccess, divider, horseImage, materialTitle, profileTitle, servTitle,
          servicesTitle, tvBike, tvHorse, tvMaterial, tvServ, tvServices);
    }
    // Resolving the numeric id to its resource name makes the failure readable without looking up
    // the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
