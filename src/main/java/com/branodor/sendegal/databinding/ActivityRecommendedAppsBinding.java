/*
 * Binds the activity_recommended_apps layout, whose one required child is a RecyclerView, to a
 * typed field next to its RelativeLayout root. inflate creates the layout, can attach it to a
 * parent, and calls bind. bind either returns the instance or throws NullPointerException naming
 * the RecyclerView's id when that view is absent.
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

public final class ActivityRecommendedAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentRecommendedListview;

  /**
   * Used only by bind after the RecyclerView lookup succeeds.
   */
  private ActivityRecommendedAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentRecommendedListview) {
    this.rootView = rootView;
    this.fragmentRecommendedListview = fragmentRecommendedListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the call returns the inflated root. Attaching to parent is done
    // below when requested.
    View root = inflater.inflate(R.layout.activity_recommended_apps, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedAppsBinding bind(@NonNull View rootView) {
    // The view is required; if it is missing it is reported by its resource name.
    int id;
    // The only break leaves id set to the RecyclerView's id.
    missingId: {
      id = R.id.fragment_recommended_listview;
      RecyclerView fragmentRecommendedListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecommendedListview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityRecommendedAppsBinding((RelativeLayout) rootView,
          fragmentRecommendedListview);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
