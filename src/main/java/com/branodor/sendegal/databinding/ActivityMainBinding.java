/*
 * Collects the nine views of the activity_main layout, including the toolbar, the drawer, the
 * filter navigation panel, the fragment host and the bottom navigation bar, as typed final fields.
 * The two inflate methods create the layout and call bind, which finds each required child by id
 * in a set order. Any id with no matching descendant aborts construction and throws
 * NullPointerException carrying the resource name. The root is expected to be a RelativeLayout, as
 * the cast in bind shows.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.branodor.sendegal.R;

import gal.xunta.arqmob.views.AmBottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFilters;

  @NonNull
  public final DrawerLayout drawerContainer;

  @NonNull
  public final NavigationView navFilters;

  /**
   * Container view holding the fragment host for this activity's screens.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  @NonNull
  public final AmBottomNavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Instances are built only through bind, which passes each view after its null check.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout contentFilters, @NonNull DrawerLayout drawerContainer,
      @NonNull NavigationView navFilters,
      @NonNull FragmentContainerView navHostFragmentActivityMain,
      @NonNull AmBottomNavigationView navView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentFilters = contentFilters;
    this.drawerContainer = drawerContainer;
    this.navFilters = navFilters;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.navView = navView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating unattached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root, not the parent. The
    // optional attach is done by hand just after.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Every break below jumps here with id naming the failed lookup, and execution continues at
    // the error path after the block.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null when rootView has no descendant with this id. That null
      // triggers the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_filters;
      FrameLayout contentFilters = ViewBindings.findChildViewById(rootView, id);
      if (contentFilters == null) {
        break missingId;
      }

      id = R.id.drawer_container;
      DrawerLayout drawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerContainer == null) {
        break missingId;
      }

      id = R.id.nav_filters;
      NavigationView navFilters = ViewBindings.findChildViewById(rootView, id);
      if (navFilters == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_main;
      FragmentContainerView navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      id = R.id.nav_view;
      AmBottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Runs only when all nine views were found. The cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, appBarLayout, contentFilters,
          drawerContainer, navFilters, navHostFragmentActivityMain, navView, toolbar, toolbarTitle);
    }
    // Resolves the id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
