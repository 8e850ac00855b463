/*
 * Holds typed references to the views of the settings layout, built either by inflating
 * R.layout.fragment_settings or by binding a view that is already inflated. Both inflate overloads
 * end in bind, which looks up every required child by id and throws a NullPointerException naming
 * the first id it cannot find. Only bind calls the private constructor, so a binding exists only
 * when all eleven child views were found. getRoot returns the top-level LinearLayout that bind was
 * given.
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

import com.branodor.sendegal.R;

/**
 * Implements ViewBinding so callers can use getRoot as the fragment's content view while reaching
 * the children through the public final fields.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is the layout's top-level view, not one of
   * the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llLang;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvHelp;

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

  /**
   * Private, so bind is the only way to build an instance and every field is non-null once it
   * exists.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llLang, @NonNull LinearLayout llLayer, @NonNull TextView tvAboutUs,
      @NonNull TextView tvHelp, @NonNull TextView tvLang, @NonNull TextView tvLangHelp,
      @NonNull TextView tvLangTitle, @NonNull TextView tvLayer, @NonNull TextView tvLayerHelp,
      @NonNull TextView tvLayerTitle) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llLang = llLang;
    this.llLayer = llLayer;
    this.tvAboutUs = tvAboutUs;
    this.tvHelp = tvHelp;
    this.tvLang = tvLang;
    this.tvLangHelp = tvLangHelp;
    this.tvLangTitle = tvLangTitle;
    this.tvLayer = tvLayer;
    this.tvLayerHelp = tvLayerHelp;
    this.tvLayerTitle = tvLayerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so that the
    // parent only supplies layout params here and adding happens below under this method's
    // control.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    // The labelled block lets any failed lookup break straight past the return to the shared error
    // report after it.
    missingId: {
      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_lang;
      LinearLayout llLang = rootView.findViewById(id);
      if (llLang == null) {
        break missingId;
      }

      id = R.id.ll_layer;
      LinearLayout llLayer = rootView.findViewById(id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = rootView.findViewById(id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_lang_help;
      TextView tvLangHelp = rootView.findViewById(id);
      if (tvLangHelp == null) {
        break missingId;
      }

      id = R.id.tv_lang_title;
      TextView tvLangTitle = rootView.findViewById(id);
      if (tvLangTitle == null) {
        break missingId;
      }

      id = R.id.tv_layer;
      TextView tvLayer = rootView.findViewById(id);
      if (tvLayer == null) {
        break missingId;
      }

      id = R.id.tv_layer_help;
      TextView tvLayerHelp = rootView.findViewById(id);
      if (tvLayerHelp == null) {
        break missingId;
      }

      id = R.id.tv_layer_title;
      TextView tvLayerTitle = rootView.findViewById(id);
      if (tvLayerTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new FragmentSettingsBinding((LinearLayout) rootView, llAbout, llLang, llLayer,
          tvAboutUs, tvHelp, tvLang, tvLangHelp, tvLangTitle, tvLayer, tvLayerHelp,
          tvLayerTitle);
    }
    // The resource name is reported rather than the raw integer, for example
    // "com.branodor.sendegal:id/tv_help".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_help ends here with its resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
