/*
 * Binds R.layout.activity_tutorial, whose root view is itself the AmTutorialView, so bind looks up
 * no children by id. It only checks and casts the root it is given.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branodor.sendegal.R;

import gal.xunta.arqmob.views.AmTutorialView;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final AmTutorialView rootView;

  @NonNull
  public final AmTutorialView tutorial;

  private ActivityTutorialBinding(@NonNull AmTutorialView rootView,
      @NonNull AmTutorialView tutorial) {
    this.rootView = rootView;
    this.tutorial = tutorial;
  }

  @Override
  @NonNull
  public AmTutorialView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView first, so this explicit check is what turns a null root
    // into a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any other view class.
    AmTutorialView tutorial = (AmTutorialView) rootView;

    // Both fields refer to the same AmTutorialView object, so getRoot and tutorial return the same
    // instance.
    return new ActivityTutorialBinding((AmTutorialView) rootView, tutorial);
  }
}
