/*
 * Gives typed access to the fragment_contact layout's email row and its text view, under a
 * LinearLayout root. An instance comes from inflate, which inflates the layout and then binds it,
 * or from bind on an existing tree. bind throws a NullPointerException naming the first of the two
 * ids it cannot find.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.branodor.sendegal.R;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final MaterialTextView tvEmail;

  private FragmentContactBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmail,
      @NonNull MaterialTextView tvEmail) {
    this.rootView = rootView;
    this.llEmail = llEmail;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so its params come from parent, then it is added explicitly;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run ll_email first and then tv_email, so if both are absent only ll_email is
      // reported.
      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      MaterialTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentContactBinding((LinearLayout) rootView, llEmail, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
