/*
 * Gives typed access to the activity_index layout: a DrawerLayout root, a NavigationView, a
 * fragment container, a toolbar, a bottom navigation bar and the nested search form. inflate
 * inflates the layout and hands its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up each required child by id and throws on the first one absent, so a
 * returned binding has no null fields.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.branodor.sendegal.R;

import gal.xunta.arqmob.views.AmBottomNavigationView;
import gal.xunta.arqmob.views.AmToolbarView;

public final class ActivityIndexBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind passes the root view for both, so getRoot and
   * drawerLayout refer to one DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView filterSearchRoutes;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AmToolbarView myToolbar;

  @NonNull
  public final AmBottomNavigationView navigation;

  /**
   * Bound from the view with id search_layout, which must itself pass FragmentSearchBinding.bind:
   * a LinearLayout root with all of its children present.
   */
  @NonNull
  public final FragmentSearchBinding searchLayout;

  private ActivityIndexBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView filterSearchRoutes, @NonNull FrameLayout fragmentContainer,
      @NonNull AmToolbarView myToolbar, @NonNull AmBottomNavigationView navigation,
      @NonNull FragmentSearchBinding searchLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.filterSearchRoutes = filterSearchRoutes;
    this.fragmentContainer = fragmentContainer;
    this.myToolbar = myToolbar;
    this.navigation = navigation;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false returns the layout root itself for bind, while parent still
   * supplies its layout params; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a DrawerLayout fails this cast with ClassCastException before any id
      // lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filter_search_routes;
      NavigationView filterSearchRoutes = rootView.findViewById(id);
      if (filterSearchRoutes == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      AmToolbarView myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.navigation;
      AmBottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      // If a child inside the search form is missing, this call throws with that inner id, not
      // with search_layout.
      FragmentSearchBinding binding_searchLayout = FragmentSearchBinding.bind(searchLayout);

      return new ActivityIndexBinding((DrawerLayout) rootView, drawerLayout, filterSearchRoutes,
          fragmentContainer, myToolbar, navigation, binding_searchLayout);
    }
    // id still holds the lookup that failed, so if only the toolbar is absent the message names
    // my_toolbar in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
