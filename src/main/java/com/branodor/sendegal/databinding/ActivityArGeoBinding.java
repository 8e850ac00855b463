/*
 * Holds the views of the activity_ar_geo layout in one object, with a typed final field for each
 * view, including a GLSurfaceView and an AmErrorView. Both inflate overloads inflate the layout,
 * add it to a parent if asked, and pass the root to bind. bind can also be called on a view that
 * is already inflated. It looks up nine child views by id in a fixed order and builds an instance
 * only when each one is found, so every field is non-null once set.
 */
package com.branodor.sendegal.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

import gal.xunta.arqmob.views.AmErrorView;

public final class ActivityArGeoBinding implements ViewBinding {
  /**
   * The inflated layout's root, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AmErrorView errorView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout mapParentView;

  @NonNull
  public final LinearLayout parentCardView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final GLSurfaceView surfaceview;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityArGeoBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull LinearLayout backView, @NonNull CardView cardView, @NonNull AmErrorView errorView,
      @NonNull TextView infoText, @NonNull LinearLayout mapParentView,
      @NonNull LinearLayout parentCardView, @NonNull TextView statusText,
      @NonNull GLSurfaceView surfaceview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backView = backView;
    this.cardView = cardView;
    this.errorView = errorView;
    this.infoText = infoText;
    this.mapParentView = mapParentView;
    this.parentCardView = parentCardView;
    this.statusText = statusText;
    this.surfaceview = surfaceview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArGeoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout parameters have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArGeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root's layout parameters be built from it. Passing false keeps the
    // return value as the inflated root rather than the parent, so attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_ar_geo, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArGeoBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. This skips the constructor and falls through to the error path.
    missingId: {
      id = R.id.backBtn;
      // Returns null when no descendant of rootView has this id.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.errorView;
      AmErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.mapParentView;
      LinearLayout mapParentView = ViewBindings.findChildViewById(rootView, id);
      if (mapParentView == null) {
        break missingId;
      }

      id = R.id.parentCardView;
      LinearLayout parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      GLSurfaceView surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityArGeoBinding((RelativeLayout) rootView, backBtn, backView, cardView,
          errorView, infoText, mapParentView, parentCardView, statusText, surfaceview);
    }
    // Converts the failing id into its full resource name, of the form package:id/entry, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
