/*
 * Binds the views of the about-screen layout to typed public fields, so callers can reach them
 * without doing their own id lookups. Either inflate overload expands the layout without attaching
 * it, adds it to the parent itself only on request, and passes the root to bind. bind looks up
 * fourteen required children by id in a fixed order and fails at the first id it cannot find. The
 * constructor only stores references, so an instance exists only once every child was found. The
 * ScrollView root is held twice: privately for getRoot and publicly as rootView.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.branodor.sendegal.R;

/**
 * Every public field is final, so a binding stays tied to the views it was built from for its
 * whole life.
 */
public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind, this is the same object as the public rootView
   * field.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final Button btnAccessibility;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Public handle on the layout root itself, not a child found by id; bind fills it with the cast
   * root view.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialTextView tvAppName;

  @NonNull
  public final MaterialTextView tvContactDescription;

  @NonNull
  public final MaterialTextView tvContactEmail;

  @NonNull
  public final MaterialTextView tvContactEmailValue;

  @NonNull
  public final MaterialTextView tvContactPhone;

  @NonNull
  public final MaterialTextView tvContactPhoneValue;

  @NonNull
  public final MaterialTextView tvIncompleteDescription;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final MaterialTextView tvVersionApp;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   */
  private FragmentAboutBinding(@NonNull ScrollView rootView_,
      @NonNull Button btnAccessibility, @NonNull Button btnPrivacyPolicy,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llMoreInfo,
      @NonNull LinearLayout llTitle, @NonNull ScrollView rootView,
      @NonNull MaterialTextView tvAppName, @NonNull MaterialTextView tvContactDescription,
      @NonNull MaterialTextView tvContactEmail, @NonNull MaterialTextView tvContactEmailValue,
      @NonNull MaterialTextView tvContactPhone, @NonNull MaterialTextView tvContactPhoneValue,
      @NonNull MaterialTextView tvIncompleteDescription, @NonNull TextView tvMoreInfo,
      @NonNull MaterialTextView tvVersionApp) {
    this.rootView_ = rootView_;
    this.btnAccessibility = btnAccessibility;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.llContact = llContact;
    this.llMoreInfo = llMoreInfo;
    this.llTitle = llTitle;
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.tvContactDescription = tvContactDescription;
    this.tvContactEmail = tvContactEmail;
    this.tvContactEmailValue = tvContactEmailValue;
    this.tvContactPhone = tvContactPhone;
    this.tvContactPhoneValue = tvContactPhoneValue;
    this.tvIncompleteDescription = tvIncompleteDescription;
    this.tvMoreInfo = tvMoreInfo;
    this.tvVersionApp = tvVersionApp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it without
    // attaching, so the returned view is the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_accessibility;
      // findChildViewById yields null when no view below the root carries this id, and that null
      // is the only failure checked for each child.
      Button btnAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessibility == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ScrollView fails here with a
      // ClassCastException before the remaining children are searched.
      ScrollView rootView_ = (ScrollView) rootView;

      id = R.id.tv_app_name;
      MaterialTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_contact_description;
      MaterialTextView tvContactDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDescription == null) {
        break missingId;
      }

      id = R.id.tv_contact_email;
      MaterialTextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_contact_email_value;
      MaterialTextView tvContactEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      MaterialTextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone_value;
      MaterialTextView tvContactPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_incomplete_description;
      MaterialTextView tvIncompleteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIncompleteDescription == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_version_app;
      MaterialTextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      // The first and seventh arguments are the same cast root, filling both rootView_ and the
      // public rootView.
      return new FragmentAboutBinding((ScrollView) rootView, btnAccessibility, btnPrivacyPolicy,
          llContact, llMoreInfo, llTitle, rootView_, tvAppName, tvContactDescription, tvContactEmail,
          tvContactEmailValue, tvContactPhone, tvContactPhoneValue, tvIncompleteDescription,
          tvMoreInfo, tvVersionApp);
    }
    // id still holds the last value assigned before the break, so a layout lacking
    // tv_contact_phone reports that id's resource name even though the earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
