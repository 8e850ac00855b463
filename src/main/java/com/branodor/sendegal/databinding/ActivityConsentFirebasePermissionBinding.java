/*
 * Gives typed access to the seven views of the activity_consent_firebase_permission layout: two
 * buttons, an icon, two texts, a button row and a scrolling text area. inflate creates the layout
 * and passes its root to bind. bind checks each id in turn and either returns a fully populated
 * instance or throws NullPointerException naming the first id that is absent. The layout's root
 * must be a RelativeLayout because bind casts to that type.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

public final class ActivityConsentFirebasePermissionBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot, as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAcceptAnalytics;

  @NonNull
  public final Button btnDenyAnalytics;

  @NonNull
  public final ImageView ivMainIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewButtons;

  @NonNull
  public final ScrollView viewText;

  /**
   * Only bind calls this constructor, once every looked-up view is known to be non-null.
   */
  private ActivityConsentFirebasePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAcceptAnalytics, @NonNull Button btnDenyAnalytics,
      @NonNull ImageView ivMainIcon, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewButtons, @NonNull ScrollView viewText) {
    this.rootView = rootView;
    this.btnAcceptAnalytics = btnAcceptAnalytics;
    this.btnDenyAnalytics = btnDenyAnalytics;
    this.ivMainIcon = ivMainIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewButtons = viewButtons;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentFirebasePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentFirebasePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so this call always returns the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_consent_firebase_permission, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentFirebasePermissionBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // A break from this block leaves id set to the lookup that failed, so the code after the block
    // knows which view to report.
    missingId: {
      id = R.id.btn_accept_analytics;
      // The lookup order decides which id is reported when several are absent. This one is checked
      // first.
      Button btnAcceptAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptAnalytics == null) {
        break missingId;
      }

      id = R.id.btn_deny_analytics;
      Button btnDenyAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (btnDenyAnalytics == null) {
        break missingId;
      }

      id = R.id.iv_main_icon;
      ImageView ivMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_buttons;
      LinearLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      id = R.id.view_text;
      ScrollView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root of another type throws
      // ClassCastException on this cast.
      return new ActivityConsentFirebasePermissionBinding((RelativeLayout) rootView,
          btnAcceptAnalytics, btnDenyAnalytics, ivMainIcon, tvDescription, tvTitle, viewButtons,
          viewText);
    }
    // Maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
