/*
 * Binds the seven views of the activity_prominent_location_disclosure layout to typed final
 * fields: three buttons, a logo, a bottom button row and two texts. Unlike the
 * RelativeLayout-rooted bindings, its root is a ConstraintLayout. inflate produces the layout and
 * hands it to bind, which checks each id in a fixed order. bind returns an instance only if every
 * view exists and otherwise throws NullPointerException with the missing id's name.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

public final class ActivityProminentLocationDisclosureBinding implements ViewBinding {
  /**
   * The root, held as a ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeny;

  @NonNull
  public final Button btnGoSettings;

  @NonNull
  public final Button btnTurnOn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor. bind is the only path in, and it guarantees non-null arguments.
   */
  private ActivityProminentLocationDisclosureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeny, @NonNull Button btnGoSettings, @NonNull Button btnTurnOn,
      @NonNull ImageView ivLogo, @NonNull LinearLayout linearLayoutBottom,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDeny = btnDeny;
    this.btnGoSettings = btnGoSettings;
    this.btnTurnOn = btnTurnOn;
    this.ivLogo = ivLogo;
    this.linearLayoutBottom = linearLayoutBottom;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProminentLocationDisclosureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProminentLocationDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root. Attaching, if requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_prominent_location_disclosure, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProminentLocationDisclosureBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Leaving this block through any break keeps id at the value that failed its lookup, for use
    // in the message below.
    missingId: {
      id = R.id.btn_deny;
      // The first id checked. When several views are absent, only the earliest in this sequence is
      // reported.
      Button btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.btn_go_settings;
      Button btnGoSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSettings == null) {
        break missingId;
      }

      id = R.id.btn_turn_on;
      Button btnTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOn == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Executed only when all seven lookups returned non-null views. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivityProminentLocationDisclosureBinding((ConstraintLayout) rootView, btnDeny,
          btnGoSettings, btnTurnOn, ivLogo, linearLayoutBottom, tvSubtitle, tvTitle);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
