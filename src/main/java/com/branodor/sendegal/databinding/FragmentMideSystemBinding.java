/*
 * Wraps the fragment_mide_system layout, which binds no child views. inflate produces the layout
 * detached and adds it to the parent if asked. bind rejects a null root, casts it to ScrollView
 * and hands that single object to the constructor for both fields.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branodor.sendegal.R;

/**
 * fragment_mide_system has no bound child views. root and rootView both hold the same ScrollView.
 */
public final class FragmentMideSystemBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  /**
   * Public handle on the root. bind passes the same object for both constructor arguments, so this
   * field and getRoot never differ.
   */
  @NonNull
  public final ScrollView rootView;

  private FragmentMideSystemBinding(@NonNull ScrollView root, @NonNull ScrollView rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMideSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMideSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated ScrollView, so the cast in bind applies to the layout
    // itself and not to the parent.
    View root = inflater.inflate(R.layout.fragment_mide_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMideSystemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check keeps null out of the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ScrollView.
    ScrollView scrollView = (ScrollView) rootView;

    return new FragmentMideSystemBinding((ScrollView) rootView, scrollView);
  }
}
