/*
 * Binds the fragment_favourites_routes layout, whose root must be a LinearLayout, to its two
 * required children: a RecyclerView and an AmErrorView. inflate builds the tree, optionally adds
 * it to the given parent, and passes the root to bind. bind returns a complete binding or throws a
 * NullPointerException that names the first ID not found.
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

public final class FragmentFavouritesRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRoutesFavourites;

  /**
   * AmErrorView is imported from the gal.xunta.arqmob library; the view with ID view_error must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AmErrorView viewError;

  private FragmentFavouritesRoutesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRoutesFavourites, @NonNull AmErrorView viewError) {
    this.rootView = rootView;
    this.rvRoutesFavourites = rvRoutesFavourites;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what bind receives; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_favourites_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesRoutesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checked before view_error, so if both are absent the exception names rv_routes_favourites.
      id = R.id.rv_routes_favourites;
      RecyclerView rvRoutesFavourites = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutesFavourites == null) {
        break missingId;
      }

      id = R.id.view_error;
      AmErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new FragmentFavouritesRoutesBinding((LinearLayout) rootView, rvRoutesFavourites,
          viewError);
    }
    // id still holds the failed lookup, so the message names that view, for example
    // "com.branodor.sendegal:id/view_error".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
