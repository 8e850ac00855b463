/*
 * Wraps the frequent questions layout, which binds no child views, so bind only checks and casts
 * the root, and getRoot returns that ScrollView.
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
 * fragment_frequent_questions has no bound child views; only a null or non-ScrollView root fails.
 */
public final class FragmentFrequentQuestionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentFrequentQuestionsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrequentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrequentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own ScrollView; attaching, when asked,
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_frequent_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrequentQuestionsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time and a cast of null succeeds, so without this check a
    // null would end up stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFrequentQuestionsBinding((ScrollView) rootView);
  }
}
