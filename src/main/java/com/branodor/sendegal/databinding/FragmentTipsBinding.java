/*
 * Binds the fragment_tips layout, made of a ScrollView root and three LinearLayouts found by ID.
 * inflate inflates without attaching, adds the root to the parent on request, and then calls bind.
 * bind looks up ll_mide_system, ll_signaling and ll_trails in that order. A missing one stops the
 * lookups and raises an exception naming it, so no partly filled binding is ever returned.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

public final class FragmentTipsBinding implements ViewBinding {
  /**
   * The ScrollView handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llMideSystem;

  @NonNull
  public final LinearLayout llSignaling;

  @NonNull
  public final LinearLayout llTrails;

  private FragmentTipsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llMideSystem,
      @NonNull LinearLayout llSignaling, @NonNull LinearLayout llTrails) {
    this.rootView = rootView;
    this.llMideSystem = llMideSystem;
    this.llSignaling = llSignaling;
    this.llTrails = llTrails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tips, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or the call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_mide_system;
      LinearLayout llMideSystem = ViewBindings.findChildViewById(rootView, id);
      if (llMideSystem == null) {
        break missingId;
      }

      id = R.id.ll_signaling;
      LinearLayout llSignaling = ViewBindings.findChildViewById(rootView, id);
      if (llSignaling == null) {
        break missingId;
      }

      id = R.id.ll_trails;
      LinearLayout llTrails = ViewBindings.findChildViewById(rootView, id);
      if (llTrails == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ScrollView or the cast
      // throws.
      return new FragmentTipsBinding((ScrollView) rootView, llMideSystem, llSignaling, llTrails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ll_signaling is absent, the message carries its resource name and ll_trails
    // is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
