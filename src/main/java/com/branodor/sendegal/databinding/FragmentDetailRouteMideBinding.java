/*
 * Binds the four TextViews of the fragment_detail_route_mide layout, under a ScrollView root, to
 * final fields. The inflate methods delegate to bind, which finds each view by id in a fixed
 * order. bind builds the binding only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

public final class FragmentDetailRouteMideBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvDisplacement;

  @NonNull
  public final TextView tvEffort;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvItinerary;

  private FragmentDetailRouteMideBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvDisplacement, @NonNull TextView tvEffort, @NonNull TextView tvEnvironment,
      @NonNull TextView tvItinerary) {
    this.rootView = rootView;
    this.tvDisplacement = tvDisplacement;
    this.tvEffort = tvEffort;
    this.tvEnvironment = tvEnvironment;
    this.tvItinerary = tvItinerary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailRouteMideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, never by the inflater. When attachToParent is
   * true, parent must be non-null.
   */
  @NonNull
  public static FragmentDetailRouteMideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_route_mide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailRouteMideBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Worked case: if tv_displacement is present but tv_effort is missing, the second lookup
    // breaks with id equal to R.id.tv_effort. The message names that resource, and the remaining
    // two lookups never run.
    missingId: {
      id = R.id.tv_displacement;
      TextView tvDisplacement = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplacement == null) {
        break missingId;
      }

      id = R.id.tv_effort;
      TextView tvEffort = ViewBindings.findChildViewById(rootView, id);
      if (tvEffort == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_itinerary;
      TextView tvItinerary = ViewBindings.findChildViewById(rootView, id);
      if (tvItinerary == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A non-ScrollView root causes a
      // ClassCastException here.
      return new FragmentDetailRouteMideBinding((ScrollView) rootView, tvDisplacement, tvEffort,
          tvEnvironment, tvItinerary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
