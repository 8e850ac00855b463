/*
 * Maps the views of R.layout.activity_settings to twenty-two typed public fields so that callers
 * need no lookups by id. inflate builds the tree and forwards its root to bind. bind resolves the
 * ids one after another, stops at the first one it cannot find, and otherwise passes every view to
 * the private constructor. The binding holds only references and adds no listeners or state, so
 * whatever shows in these views is set by the code that holds the binding. getRoot returns the top
 * LinearLayout.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.branodor.sendegal.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the root it was given after a cast to LinearLayout, so any
   * other root type throws ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApps;

  @NonNull
  public final LinearLayout llArMap;

  @NonNull
  public final LinearLayout llLang;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvArMap;

  @NonNull
  public final TextView tvArMapHelp;

  @NonNull
  public final TextView tvArMapTitle;

  @NonNull
  public final TextView tvFirebaseLabel;

  @NonNull
  public final TextView tvFirebaseState;

  /**
   * Declared as MaterialButton even though its name begins with tv, so bind requires the view with
   * this id to be a MaterialButton.
   */
  @NonNull
  public final MaterialButton tvHelp;

  @NonNull
  public final TextView tvInformationTitle;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvLangHelp;

  @NonNull
  public final TextView tvLangTitle;

  @NonNull
  public final TextView tvLayer;

  @NonNull
  public final TextView tvLayerHelp;

  @NonNull
  public final TextView tvLayerTitle;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public final TextView tvRecomendedAppsBar;

  /**
   * Also a MaterialButton, so TextView-only assumptions about the tv prefix do not hold for this
   * field.
   */
  @NonNull
  public final MaterialButton tvSurvey;

  /**
   * Typed only as View, so callers get no subclass methods without a cast of their own; the lookup
   * accepts any view class for this id.
   */
  @NonNull
  public final View vArMap;

  @NonNull
  public final LinearLayout viewFirebaseConsent;

  /**
   * Private constructor; the only path to it is bind, after all twenty-two lookups have returned
   * non-null.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llApps,
      @NonNull LinearLayout llArMap, @NonNull LinearLayout llLang, @NonNull LinearLayout llLayer,
      @NonNull TextView tvArMap, @NonNull TextView tvArMapHelp, @NonNull TextView tvArMapTitle,
      @NonNull TextView tvFirebaseLabel, @NonNull TextView tvFirebaseState,
      @NonNull MaterialButton tvHelp, @NonNull TextView tvInformationTitle, @NonNull TextView tvLang,
      @NonNull TextView tvLangHelp, @NonNull TextView tvLangTitle, @NonNull TextView tvLayer,
      @NonNull TextView tvLayerHelp, @NonNull TextView tvLayerTitle,
      @NonNull TextView tvPrivacyTitle, @NonNull TextView tvRecomendedAppsBar,
      @NonNull MaterialButton tvSurvey, @NonNull View vArMap,
      @NonNull LinearLayout viewFirebaseConsent) {
    this.rootView = rootView;
    this.llApps = llApps;
    this.llArMap = llArMap;
    this.llLang = llLang;
    this.llLayer = llLayer;
    this.tvArMap = tvArMap;
    this.tvArMapHelp = tvArMapHelp;
    this.tvArMapTitle = tvArMapTitle;
    this.tvFirebaseLabel = tvFirebaseLabel;
    this.tvFirebaseState = tvFirebaseState;
    this.tvHelp = tvHelp;
    this.tvInformationTitle = tvInformationTitle;
    this.tvLang = tvLang;
    this.tvLangHelp = tvLangHelp;
    this.tvLangTitle = tvLangTitle;
    this.tvLayer = tvLayer;
    this.tvLayerHelp = tvLayerHelp;
    this.tvLayerTitle = tvLayerTitle;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.tvRecomendedAppsBar = tvRecomendedAppsBar;
    this.tvSurvey = tvSurvey;
    this.vArMap = vArMap;
    this.viewFirebaseConsent = viewFirebaseConsent;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the returned root is
   * not yet in any hierarchy.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root rather than the parent;
    // attachment happens in the next step, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so that the code after the labeled block knows which
    // one failed.
    int id;
    // Every break lands just after this block; because the return is the block's last statement,
    // control reaches the throw only through a failed lookup.
    missingId: {
      id = R.id.ll_apps;
      // A null result means no view below rootView carries this id; a view with the id but of
      // another class throws ClassCastException on this assignment instead.
      LinearLayout llApps = ViewBindings.findChildViewById(rootView, id);
      if (llApps == null) {
        break missingId;
      }

      id = R.id.ll_ar_map;
      LinearLayout llArMap = ViewBindings.findChildViewById(rootView, id);
      if (llArMap == null) {
        break missingId;
      }

      id = R.id.ll_lang;
      LinearLayout llLang = ViewBindings.findChildViewById(rootView, id);
      if (llLang == null) {
        break missingId;
      }

      id = R.id.ll_layer;
      LinearLayout llLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tv_ar_map;
      TextView tvArMap = ViewBindings.findChildViewById(rootView, id);
      if (tvArMap == null) {
        break missingId;
      }

      id = R.id.tv_ar_map_help;
      TextView tvArMapHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvArMapHelp == null) {
        break missingId;
      }

      id = R.id.tv_ar_map_title;
      TextView tvArMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArMapTitle == null) {
        break missingId;
      }

      id = R.id.tv_firebase_label;
      TextView tvFirebaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirebaseLabel == null) {
        break missingId;
      }

      id = R.id.tv_firebase_state;
      TextView tvFirebaseState = ViewBindings.findChildViewById(rootView, id);
      if (tvFirebaseState == null) {
        break missingId;
      }

      id = R.id.tv_help;
      MaterialButton tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_information_title;
      TextView tvInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationTitle == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_lang_help;
      TextView tvLangHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvLangHelp == null) {
        break missingId;
      }

      id = R.id.tv_lang_title;
      TextView tvLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLangTitle == null) {
        break missingId;
      }

      id = R.id.tv_layer;
      TextView tvLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvLayer == null) {
        break missingId;
      }

      id = R.id.tv_layer_help;
      TextView tvLayerHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvLayerHelp == null) {
        break missingId;
      }

      id = R.id.tv_layer_title;
      TextView tvLayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayerTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.tv_recomended_apps_bar;
      TextView tvRecomendedAppsBar = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedAppsBar == null) {
        break missingId;
      }

      id = R.id.tv_survey;
      MaterialButton tvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvSurvey == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup, because the field is typed as plain View.
      id = R.id.v_ar_map;
      View vArMap = ViewBindings.findChildViewById(rootView, id);
      if (vArMap == null) {
        break missingId;
      }

      id = R.id.view_firebase_consent;
      LinearLayout viewFirebaseConsent = ViewBindings.findChildViewById(rootView, id);
      if (viewFirebaseConsent == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter list, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivitySettingsBinding((LinearLayout) rootView, llApps, llArMap, llLang, llLayer,
          tvArMap, tvArMapHelp, tvArMapTitle, tvFirebaseLabel, tvFirebaseState, tvHelp,
          tvInformationTitle, tvLang, tvLangHelp, tvLangTitle, tvLayer, tvLayerHelp, tvLayerTitle,
          tvPrivacyTitle, tvRecomendedAppsBar, tvSurvey, vArMap, viewFirebaseConsent);
    }
    // Example: if only tv_survey cannot be found, the earlier lookups pass, id is R.id.tv_survey,
    // and its full resource name becomes the suffix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first absent id only, so a layout lacking several of these views needs
    // repeated runs to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
