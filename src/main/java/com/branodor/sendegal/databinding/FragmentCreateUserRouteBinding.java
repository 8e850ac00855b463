/*
 * Binds the route-creation form layout: name and KML-file text fields with their titles, an image
 * area with upload and delete buttons, another image view, and cancel and create buttons. inflate
 * expands the layout detached, attaches it to the parent only on request, and passes the root to
 * bind. bind fetches all twelve children in declaration order, stopping at the first missing one
 * and reporting its resource name. Only after every child is found does it cast the root to
 * LinearLayout and build the binding through the private constructor, which just stores the
 * references.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

/**
 * Every public field is final, so a binding stays tied to one view tree; a fresh inflate is needed
 * to get a binding for new views.
 */
public final class FragmentCreateUserRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelRoute;

  @NonNull
  public final Button btnCreateRecordRoute;

  @NonNull
  public final Button btnDeleteImage;

  @NonNull
  public final Button btnUploadImage;

  @NonNull
  public final EditText edtKmlFile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUserRoute;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvKmlFileTitle;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * Found by its own id, independently of ivImage and tvImage; all three are required for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout viewImage;

  /**
   * Private, so instances come only from bind, after every view argument has passed its null
   * check.
   */
  private FragmentCreateUserRouteBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelRoute, @NonNull Button btnCreateRecordRoute,
      @NonNull Button btnDeleteImage, @NonNull Button btnUploadImage, @NonNull EditText edtKmlFile,
      @NonNull EditText edtName, @NonNull ImageView ivImage, @NonNull ImageView ivUserRoute,
      @NonNull TextView tvImage, @NonNull TextView tvKmlFileTitle, @NonNull TextView tvNameTitle,
      @NonNull RelativeLayout viewImage) {
    this.rootView = rootView;
    this.btnCancelRoute = btnCancelRoute;
    this.btnCreateRecordRoute = btnCreateRecordRoute;
    this.btnDeleteImage = btnDeleteImage;
    this.btnUploadImage = btnUploadImage;
    this.edtKmlFile = edtKmlFile;
    this.edtName = edtName;
    this.ivImage = ivImage;
    this.ivUserRoute = ivUserRoute;
    this.tvImage = tvImage;
    this.tvKmlFileTitle = tvKmlFileTitle;
    this.tvNameTitle = tvNameTitle;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateUserRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateUserRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout root; if it attached,
    // it would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_create_user_route, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateUserRouteBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel_route;
      Button btnCancelRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRoute == null) {
        break missingId;
      }

      id = R.id.btn_create_record_route;
      Button btnCreateRecordRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRecordRoute == null) {
        break missingId;
      }

      id = R.id.btn_delete_image;
      Button btnDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      id = R.id.btn_upload_image;
      Button btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.edt_kml_file;
      // A layout without edt_kml_file stops here after the four buttons were found, and the thrown
      // message names edt_kml_file rather than any later view.
      EditText edtKmlFile = ViewBindings.findChildViewById(rootView, id);
      if (edtKmlFile == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_user_route;
      ImageView ivUserRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRoute == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_kml_file_title;
      TextView tvKmlFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKmlFileTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.view_image;
      RelativeLayout viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type surfaces as a
      // ClassCastException, not a missing-id error.
      return new FragmentCreateUserRouteBinding((LinearLayout) rootView, btnCancelRoute,
          btnCreateRecordRoute, btnDeleteImage, btnUploadImage, edtKmlFile, edtName, ivImage,
          ivUserRoute, tvImage, tvKmlFileTitle, tvNameTitle, viewImage);
    }
    // getResourceName turns the int id kept from the failed lookup back into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
