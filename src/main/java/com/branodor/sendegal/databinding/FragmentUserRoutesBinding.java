/*
 * Binds the fragment_user_routes layout, a RelativeLayout root holding a Button, a RecyclerView
 * and an AmErrorView. inflate inflates without attaching, adds the root to the parent when asked,
 * then calls bind. bind finds btn_create_route, rv_user_routes and view_error in that order and
 * throws naming the first one not found. Each public field is final and set once in the private
 * constructor, so the references never change after bind returns.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

import gal.xunta.arqmob.views.AmErrorView;

public final class FragmentUserRoutesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateRoute;

  @NonNull
  public final RecyclerView rvUserRoutes;

  @NonNull
  public final AmErrorView viewError;

  private FragmentUserRoutesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreateRoute, @NonNull RecyclerView rvUserRoutes,
      @NonNull AmErrorView viewError) {
    this.rootView = rootView;
    this.btnCreateRoute = btnCreateRoute;
    this.rvUserRoutes = rvUserRoutes;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters without attaching; the return value stays the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_user_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRoutesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Setting id first means a break leaves it pointing at the lookup that failed.
      id = R.id.btn_create_route;
      Button btnCreateRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRoute == null) {
        break missingId;
      }

      id = R.id.rv_user_routes;
      RecyclerView rvUserRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvUserRoutes == null) {
        break missingId;
      }

      id = R.id.view_error;
      AmErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      // All three views were found; the root is cast to RelativeLayout, which throws if the layout
      // root has another type.
      return new FragmentUserRoutesBinding((RelativeLayout) rootView, btnCreateRoute, rvUserRoutes,
          viewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
