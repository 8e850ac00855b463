/*
 * Binds the downloaded routes screen. inflate creates fragment_list_routes_download detached, adds
 * it to the parent if asked, and hands it to bind. bind must find error_view and then rv_routes
 * below the root before casting the root to RelativeLayout. The first missing view stops the
 * lookups and its ID goes into the thrown NullPointerException, so a returned binding always holds
 * both views.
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

/**
 * Binds R.layout.fragment_list_routes_download: a RelativeLayout root holding the downloaded routes
 * list and the error view shown when there are none. Both are required.
 */
public final class FragmentListRoutesDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmErrorView errorView;

  @NonNull
  public final RecyclerView rvRoutes;

  private FragmentListRoutesDownloadBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentListRoutesDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRoutesDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own RelativeLayout, which bind needs
    // for its cast; the parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_list_routes_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRoutesDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, with error_view present but rv_routes absent, id is R.id.rv_routes when the
    // break happens, and the message names that ID.
    missingId: {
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

      // Built only here, after both lookups have succeeded; a root that is not a RelativeLayout
      // fails with ClassCastException.
      return new FragmentListRoutesDownloadBinding((RelativeLayout) rootView, errorView, rvRoutes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
