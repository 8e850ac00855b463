/*
 * Binds the more-info screen. Each inflate overload creates fragment_more_info unattached, adds it
 * to the parent if asked, and calls bind. bind requires tv_version_app below the root and only
 * then casts the root to ScrollView. A missing view throws NullPointerException naming it, and a
 * root of the wrong class throws ClassCastException.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.branodor.sendegal.R;

/**
 * Handles for fragment_more_info, whose root must be a ScrollView. The version text is required.
 */
public final class FragmentMoreInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by findChildViewById, which skips the root itself, so this ID must sit on a descendant
   * of the root.
   */
  @NonNull
  public final MaterialTextView tvVersionApp;

  private FragmentMoreInfoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView tvVersionApp) {
    this.rootView = rootView;
    this.tvVersionApp = tvVersionApp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root's layout_ attributes get no LayoutParams until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_info, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.tv_version_app;
      MaterialTextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here.
      return new FragmentMoreInfoBinding((ScrollView) rootView, tvVersionApp);
    }
    // With tv_version_app absent, id is R.id.tv_version_app, and the message ends with
    // com.branodor.sendegal:id/tv_version_app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
