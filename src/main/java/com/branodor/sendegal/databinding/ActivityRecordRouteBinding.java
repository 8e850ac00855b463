/*
 * Wraps the view tree of R.layout.activity_record_route and gives each of its nineteen named child
 * views a typed public field. Both inflate overloads build the tree and pass its root to bind.
 * bind looks up every child id in a fixed order and only then calls the private constructor. A
 * caller therefore gets either a binding whose fields are all non-null or a NullPointerException
 * naming the first id that was not found. getRoot hands back the top LinearLayout, the view to put
 * on screen.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branodor.sendegal.R;

public final class ActivityRecordRouteBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind casts the given root to
   * LinearLayout, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnCreateRecordRoute;

  @NonNull
  public final Button btnDeleteImage;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final Button btnUploadImage;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FragmentContainerView mapRecord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final RelativeLayout viewCreateRecordRoute;

  @NonNull
  public final RelativeLayout viewImage;

  @NonNull
  public final RelativeLayout viewRecord;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument
   * exists in the hierarchy.
   */
  private ActivityRecordRouteBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnCreateRecordRoute,
      @NonNull Button btnDeleteImage, @NonNull Button btnFinish, @NonNull ImageView btnMyLocation,
      @NonNull Button btnPause, @NonNull Button btnRecord, @NonNull Button btnUploadImage,
      @NonNull EditText edtName, @NonNull ImageButton ibtnClose, @NonNull ImageView ivImage,
      @NonNull FragmentContainerView mapRecord, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvImage, @NonNull TextView tvNameTitle,
      @NonNull RelativeLayout viewCreateRecordRoute, @NonNull RelativeLayout viewImage,
      @NonNull RelativeLayout viewRecord) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCreateRecordRoute = btnCreateRecordRoute;
    this.btnDeleteImage = btnDeleteImage;
    this.btnFinish = btnFinish;
    this.btnMyLocation = btnMyLocation;
    this.btnPause = btnPause;
    this.btnRecord = btnRecord;
    this.btnUploadImage = btnUploadImage;
    this.edtName = edtName;
    this.ibtnClose = ibtnClose;
    this.ivImage = ivImage;
    this.mapRecord = mapRecord;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvImage = tvImage;
    this.tvNameTitle = tvNameTitle;
    this.viewCreateRecordRoute = viewCreateRecordRoute;
    this.viewImage = viewImage;
    this.viewRecord = viewRecord;
  }

  /**
   * Returns the narrower LinearLayout type rather than View, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes have no container to build
   * LayoutParams from until the view is added somewhere.
   */
  @NonNull
  public static ActivityRecordRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply LayoutParams, while the call
    // returns the layout's own root instead of the parent; addView then attaches it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_record_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordRouteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found, and
    // the code after the block reports it.
    int id;
    // Each failed lookup breaks past the return to the throw below. The block therefore ends
    // either by returning a full binding or by falling through to the error.
    missingId: {
      id = R.id.app_bar_layout;
      // Yields null when no view below rootView has this id; the typed assignment means a view of
      // another class with this id throws ClassCastException instead.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      Button btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_upload_image;
      Button btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ibtn_close;
      ImageButton ibtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.map_record;
      FragmentContainerView mapRecord = ViewBindings.findChildViewById(rootView, id);
      if (mapRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.view_create_record_route;
      RelativeLayout viewCreateRecordRoute = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateRecordRoute == null) {
        break missingId;
      }

      id = R.id.view_image;
      RelativeLayout viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_record;
      RelativeLayout viewRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewRecord == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed.
      return new ActivityRecordRouteBinding((LinearLayout) rootView, appBarLayout,
          btnCreateRecordRoute, btnDeleteImage, btnFinish, btnMyLocation, btnPause, btnRecord,
          btnUploadImage, edtName, ibtnClose, ivImage, mapRecord, toolbar, toolbarTitle, tvImage,
          tvNameTitle, viewCreateRecordRoute, viewImage, viewRecord);
    }
    // Example: if every view before btn_pause is found but btn_pause is absent, id still equals
    // R.id.btn_pause, and getResourceName gives its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported, even when several are absent; as an
    // unchecked exception it needs no try block at call sites.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
