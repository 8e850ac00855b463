/*
 * Binds the filters drawer layout to typed view fields in one pass. Both inflate overloads inflate
 * fragment_filters without attaching it, add it to the parent if asked, and hand it to bind. bind
 * looks up sixteen child views by ID in a fixed order and throws on the first one that is missing.
 * The instance is built only after every lookup has succeeded, so every public field is set once
 * and is never null; getRoot returns the inflated LinearLayout that callers place on screen.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of fragment_filters, the filters drawer, under a LinearLayout root. The two range
 * bars are added at run time into sb_distance and sb_duration.
 */
public final class FragmentFiltersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final AppCompatCheckBox chHigh;

  @NonNull
  public final AppCompatCheckBox chLow;

  @NonNull
  public final AppCompatCheckBox chMedium;

  @NonNull
  public final AppCompatCheckBox chTypeGr;

  @NonNull
  public final AppCompatCheckBox chTypePr;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout sbDistance;

  @NonNull
  public final LinearLayout sbDuration;

  @NonNull
  public final MaterialToolbar toolbarFilter;

  @NonNull
  public final TextView tvDistanceMax;

  @NonNull
  public final TextView tvDistanceMin;

  @NonNull
  public final TextView tvMaxDuration;

  @NonNull
  public final TextView tvMinDuration;

  @NonNull
  public final TextView tvRouteNameTitle;

  private FragmentFiltersBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnSearch, @NonNull AppCompatCheckBox chHigh,
      @NonNull AppCompatCheckBox chLow, @NonNull AppCompatCheckBox chMedium,
      @NonNull AppCompatCheckBox chTypeGr, @NonNull AppCompatCheckBox chTypePr,
      @NonNull EditText etName, @NonNull LinearLayout sbDistance, @NonNull LinearLayout sbDuration,
      @NonNull MaterialToolbar toolbarFilter, @NonNull TextView tvDistanceMax,
      @NonNull TextView tvDistanceMin, @NonNull TextView tvMaxDuration,
      @NonNull TextView tvMinDuration, @NonNull TextView tvRouteNameTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.chHigh = chHigh;
    this.chLow = chLow;
    this.chMedium = chMedium;
    this.chTypeGr = chTypeGr;
    this.chTypePr = chTypePr;
    this.etName = etName;
    this.sbDistance = sbDistance;
    this.sbDuration = sbDuration;
    this.toolbarFilter = toolbarFilter;
    this.tvDistanceMax = tvDistanceMax;
    this.tvDistanceMin = tvDistanceMin;
    this.tvMaxDuration = tvMaxDuration;
    this.tvMinDuration = tvMinDuration;
    this.tvRouteNameTitle = tvRouteNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root get no LayoutParams until
   * the caller adds the view to a container.
   */
  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With true, LayoutInflater would attach the view and return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. Passing
    // parent still lets it supply the LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every successful path leaves through the return at the end of this block, so control reaches
    // the code after it only through a break, with id still holding the ID that just failed. For
    // example, if btn_clear is found but btn_search is not, the break comes with id equal to
    // R.id.btn_search.
    missingId: {
      id = R.id.btn_clear;
      // findChildViewById searches below rootView and skips rootView itself, so an ID placed on
      // the root view would count as missing.
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ch_high;
      AppCompatCheckBox chHigh = ViewBindings.findChildViewById(rootView, id);
      if (chHigh == null) {
        break missingId;
      }

      id = R.id.ch_low;
      AppCompatCheckBox chLow = ViewBindings.findChildViewById(rootView, id);
      if (chLow == null) {
        break missingId;
      }

      id = R.id.ch_medium;
      AppCompatCheckBox chMedium = ViewBindings.findChildViewById(rootView, id);
      if (chMedium == null) {
        break missingId;
      }

      id = R.id.ch_type_gr;
      AppCompatCheckBox chTypeGr = ViewBindings.findChildViewById(rootView, id);
      if (chTypeGr == null) {
        break missingId;
      }

      id = R.id.ch_type_pr;
      AppCompatCheckBox chTypePr = ViewBindings.findChildViewById(rootView, id);
      if (chTypePr == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.sb_distance;
      // The generic lookup is cast to LinearLayout at this assignment. A view of another class
      // under sb_distance therefore throws ClassCastException here, not the missing-view message.
      LinearLayout sbDistance = ViewBindings.findChildViewById(rootView, id);
      if (sbDistance == null) {
        break missingId;
      }

      id = R.id.sb_duration;
      LinearLayout sbDuration = ViewBindings.findChildViewById(rootView, id);
      if (sbDuration == null) {
        break missingId;
      }

      id = R.id.toolbar_filter;
      MaterialToolbar toolbarFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilter == null) {
        break missingId;
      }

      id = R.id.tv_distance_max;
      TextView tvDistanceMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceMax == null) {
        break missingId;
      }

      id = R.id.tv_distance_min;
      TextView tvDistanceMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceMin == null) {
        break missingId;
      }

      id = R.id.tv_max_duration;
      TextView tvMaxDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDuration == null) {
        break missingId;
      }

      id = R.id.tv_min_duration;
      TextView tvMinDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDuration == null) {
        break missingId;
      }

      id = R.id.tv_route_name_title;
      TextView tvRouteNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteNameTitle == null) {
        break missingId;
      }

      // The root is cast only now, after all sixteen lookups; a root that is not a LinearLayout
      // throws ClassCastException.
      return new FragmentFiltersBinding((LinearLayout) rootView, btnClear, btnSearch, chHigh, chLow,
          chMedium, chTypeGr, chTypePr, etName, sbDistance, sbDuration, toolbarFilter,
          tvDistanceMax, tvDistanceMin, tvMaxDuration, tvMinDuration, tvRouteNameTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: com.branodor.sendegal:id/btn_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
