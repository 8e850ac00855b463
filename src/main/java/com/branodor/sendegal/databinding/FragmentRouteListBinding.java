/*
 * Binds R.layout.fragment_route_list. inflate builds the tree, can add it to a parent, and hands
 * the root to bind, which finds error_view and then rv_routes by id. A binding is created only
 * when both exist; otherwise a NullPointerException names the first missing id. The root is kept
 * as a RelativeLayout for getRoot.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

import gal.xunta.arqmob.views.AmErrorView;

public final class FragmentRouteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmErrorView errorView;

  @NonNull
  public final RecyclerView rvRoutes;

  private FragmentRouteListBinding(@NonNull RelativeLayout rootView,
      @NonNull AmErrorView errorView, @NonNull RecyclerView rvRoutes) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.rvRoutes = rvRoutes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // id is updated before each lookup, so the failure path below reports the one that was not
      // found.
      id = R.id.error_view;
      AmErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.rv_routes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FragmentRouteListBinding((RelativeLayout) rootView, errorView, rvRoutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
