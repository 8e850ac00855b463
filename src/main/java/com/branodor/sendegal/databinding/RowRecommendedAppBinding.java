/*
 * Binds the views of the row_recommended_app layout into one holder. inflate builds the view tree
 * and passes its root to bind, which finds the store button, background, logo, name and tagline by
 * id and throws naming the first one that is absent. getRoot hands back the outer LinearLayout for
 * use as the row's view, and instances come only from bind, so each field holds a found view.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.branodor.sendegal.R;

public final class RowRecommendedAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnStore;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTagline;

  private RowRecommendedAppBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnStore, @NonNull ImageView ivBackground, @NonNull ImageView ivLogo,
      @NonNull TextView tvName, @NonNull TextView tvTagline) {
    this.rootView = rootView;
    this.btnStore = btnStore;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvTagline = tvTagline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecommendedAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecommendedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from the parent,
    // and keeps the returned view the root itself so bind searches the layout's own tree.
    View root = inflater.inflate(R.layout.row_recommended_app, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecommendedAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_store;
      // The generic lookup casts on assignment, so a view of another type under btn_store throws
      // ClassCastException instead of breaking out.
      MaterialButton btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tagline;
      TextView tvTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagline == null) {
        break missingId;
      }

      return new RowRecommendedAppBinding((LinearLayout) rootView, btnStore, ivBackground, ivLogo,
          tvName, tvTagline);
    }
    // Only reached through a break, so id is the first id in lookup order whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
