/*
 * Wraps the fragment_survey_questions layout, whose LinearLayout root holds a ViewPager2 and a
 * CircleIndicator3. inflate creates the layout, adds it to the parent only when asked, and hands
 * the root to bind. bind checks view_indicator and then view_pager, and throws naming the first
 * one missing. The root is exposed twice, through getRoot and through the container field.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.branodor.sendegal.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentSurveyQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleIndicator3 viewIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSurveyQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CircleIndicator3 viewIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // container is the root itself, cast rather than searched for, so it can never be the
      // missing view; a root of another type fails here with a ClassCastException.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.view_indicator;
      CircleIndicator3 viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSurveyQuestionsBinding((LinearLayout) rootView, container, viewIndicator,
          viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
