/*
 * Binds a layout holding a RecyclerView of completed routes and an AmErrorView, both exposed as
 * public fields. Inflation keeps the view detached, attaches it manually only on request, and then
 * bind looks up the list first and the error view second. The first child found missing ends the
 * search and is reported by resource name. The root must be a LinearLayout, which the cast checks
 * only after both children are found.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

import gal.xunta.arqmob.views.AmErrorView;

public final class FragmentCompletedRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRoutesCompleted;

  @NonNull
  public final AmErrorView viewError;

  private FragmentCompletedRoutesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRoutesCompleted, @NonNull AmErrorView viewError) {
    this.rootView = rootView;
    this.rvRoutesCompleted = rvRoutesCompleted;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs
    // instead of the parent.
    View root = inflater.inflate(R.layout.fragment_completed_routes, parent, false);
    // A null parent combined with a true attachToParent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedRoutesBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_routes_completed;
      RecyclerView rvRoutesCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutesCompleted == null) {
        break missingId;
      }

      id = R.id.view_error;
      AmErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      return new FragmentCompletedRoutesBinding((LinearLayout) rootView, rvRoutesCompleted,
          viewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
