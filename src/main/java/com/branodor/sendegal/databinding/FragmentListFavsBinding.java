/*
 * Exposes the fragment_list_favs layout as a RelativeLayout root that holds an error view and a
 * RecyclerView of routes. An instance comes from inflate, which inflates and then delegates to
 * bind, or from bind on an existing tree. bind requires both children and throws with the resource
 * name of the first one missing.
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

import com.branodor.sendegal.R;

import gal.xunta.arqmob.views.AmErrorView;

public final class FragmentListFavsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmErrorView errorView;

  @NonNull
  public final RecyclerView rvRoutes;

  private FragmentListFavsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentListFavsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFavsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root for bind and the root gets layout
    // params from parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_list_favs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFavsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // error_view is checked first, so when both children are missing the message names
      // error_view.
      id = R.id.error_view;
      AmErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.rv_routes;
      RecyclerView rvRoutes = rootView.findViewById(id);
      if (rvRoutes == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new FragmentListFavsBinding((RelativeLayout) rootView, errorView, rvRoutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
