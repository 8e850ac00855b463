/*
 * Gives typed references to the search form in fragment_search, all under a LinearLayout root: two
 * buttons, five checkboxes, a text input with an icon, two LinearLayouts, a toolbar and eight text
 * views. inflate inflates the layout and then calls bind, while ActivityIndexBinding calls bind
 * directly on its included search_layout view. bind looks up nineteen ids in a fixed order and
 * throws a NullPointerException naming the first one missing, so a returned binding never holds a
 * null field.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.branodor.sendegal.R;

import gal.xunta.arqmob.views.AmTextIconInputLayout;
import gal.xunta.arqmob.views.AmToolbarView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. When bound through ActivityIndexBinding, this is the search_layout view
   * and not the activity's root.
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
  public final AmTextIconInputLayout etName;

  @NonNull
  public final LinearLayout sbDistance;

  @NonNull
  public final LinearLayout sbDuration;

  /**
   * Uses the same AmToolbarView class as ActivityIndexBinding.myToolbar, but the two are found
   * under different ids.
   */
  @NonNull
  public final AmToolbarView toolbarFilter;

  @NonNull
  public final TextView tvDistanceMax;

  @NonNull
  public final TextView tvDistanceMin;

  @NonNull
  public final TextView tvLabelDifficulty;

  @NonNull
  public final TextView tvLabelDistance;

  @NonNull
  public final TextView tvLabelDuration;

  @NonNull
  public final TextView tvLabelType;

  @NonNull
  public final TextView tvMaxDuration;

  @NonNull
  public final TextView tvMinDuration;

  /**
   * Private, so instances exist only through bind, which passes views already checked for null.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnSearch, @NonNull AppCompatCheckBox chHigh,
      @NonNull AppCompatCheckBox chLow, @NonNull AppCompatCheckBox chMedium,
      @NonNull AppCompatCheckBox chTypeGr, @NonNull AppCompatCheckBox chTypePr,
      @NonNull AmTextIconInputLayout etName, @NonNull LinearLayout sbDistance,
      @NonNull LinearLayout sbDuration, @NonNull AmToolbarView toolbarFilter,
      @NonNull TextView tvDistanceMax, @NonNull TextView tvDistanceMin,
      @NonNull TextView tvLabelDifficulty, @NonNull TextView tvLabelDistance,
      @NonNull TextView tvLabelDuration, @NonNull TextView tvLabelType,
      @NonNull TextView tvMaxDuration, @NonNull TextView tvMinDuration) {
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
    this.tvLabelDifficulty = tvLabelDifficulty;
    this.tvLabelDistance = tvLabelDistance;
    this.tvLabelDuration = tvLabelDuration;
    this.tvLabelType = tvLabelType;
    this.tvMaxDuration = tvMaxDuration;
    this.tvMinDuration = tvMinDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater does not attach the root, so the call
    // returns the form's own root for bind. With attachToParent true the root is then added to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that after a break, id names the view that
      // failed. Lookups stop at the first miss, so later views are never checked; a tree lacking
      // everything reports btn_clear.
      id = R.id.btn_clear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ch_high;
      AppCompatCheckBox chHigh = rootView.findViewById(id);
      if (chHigh == null) {
        break missingId;
      }

      id = R.id.ch_low;
      AppCompatCheckBox chLow = rootView.findViewById(id);
      if (chLow == null) {
        break missingId;
      }

      id = R.id.ch_medium;
      AppCompatCheckBox chMedium = rootView.findViewById(id);
      if (chMedium == null) {
        break missingId;
      }

      id = R.id.ch_type_gr;
      AppCompatCheckBox chTypeGr = rootView.findViewById(id);
      if (chTypeGr == null) {
        break missingId;
      }

      id = R.id.ch_type_pr;
      AppCompatCheckBox chTypePr = rootView.findViewById(id);
      if (chTypePr == null) {
        break missingId;
      }

      id = R.id.et_name;
      // findViewById's generic return type is inferred from this variable, so a view of another
      // class under et_name fails here with ClassCastException rather than giving null.
      AmTextIconInputLayout etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.sb_distance;
      LinearLayout sbDistance = rootView.findViewById(id);
      if (sbDistance == null) {
        break missingId;
      }

      id = R.id.sb_duration;
      LinearLayout sbDuration = rootView.findViewById(id);
      if (sbDuration == null) {
        break missingId;
      }

      id = R.id.toolbar_filter;
      AmToolbarView toolbarFilter = rootView.findViewById(id);
      if (toolbarFilter == null) {
        break missingId;
      }

      id = R.id.tvDistanceMax;
      TextView tvDistanceMax = rootView.findViewById(id);
      if (tvDistanceMax == null) {
        break missingId;
      }

      id = R.id.tvDistanceMin;
      TextView tvDistanceMin = rootView.findViewById(id);
      if (tvDistanceMin == null) {
        break missingId;
      }

      id = R.id.tv_label_difficulty;
      TextView tvLabelDifficulty = rootView.findViewById(id);
      if (tvLabelDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_label_distance;
      TextView tvLabelDistance = rootView.findViewById(id);
      if (tvLabelDistance == null) {
        break missingId;
      }

      id = R.id.tv_label_duration;
      TextView tvLabelDuration = rootView.findViewById(id);
      if (tvLabelDuration == null) {
        break missingId;
      }

      id = R.id.tv_label_type;
      TextView tvLabelType = rootView.findViewById(id);
      if (tvLabelType == null) {
        break missingId;
      }

      id = R.id.tvMaxDuration;
      TextView tvMaxDuration = rootView.findViewById(id);
      if (tvMaxDuration == null) {
        break missingId;
      }

      id = R.id.tvMinDuration;
      TextView tvMinDuration = rootView.findViewById(id);
      if (tvMinDuration == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new FragmentSearchBinding((LinearLayout) rootView, btnClear, btnSearch, chHigh, chLow,
          chMedium, chTypeGr, chTypePr, etName, sbDistance, sbDuration, toolbarFilter, tvDistanceMax,
          tvDistanceMin, tvLabelDifficulty, tvLabelDistance, tvLabelDuration, tvLabelType,
          tvMaxDuration, tvMinDuration);
    }
    // When bound from ActivityIndexBinding, a failure here reaches that caller with the inner id
    // rather than search_layout. For example, if only that label is absent, the message names
    // tv_label_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
