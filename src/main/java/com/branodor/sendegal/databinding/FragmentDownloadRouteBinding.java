/*
 * Gives typed access to the sixteen required child views of the fragment_download_route layout,
 * whose root must be an AndroidX NestedScrollView. inflate builds the tree, optionally adds it to
 * a parent, and hands the root to bind. bind looks up every child by ID in field order, breaks out
 * at the first one missing, and then throws with that view's resource name. When all are found, it
 * passes them to the private constructor. The fields are final, so a binding keeps pointing at the
 * same views for its whole life.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;

public final class FragmentDownloadRouteBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, not from an ID lookup, and returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnGpxDownload;

  @NonNull
  public final Button btnKmlDownload;

  @NonNull
  public final Button btnPhoneDownload;

  @NonNull
  public final ImageView ivCloseDownload;

  @NonNull
  public final LinearLayout llContentLoading;

  @NonNull
  public final LinearLayout llIconsDownloadFirstRow;

  @NonNull
  public final LinearLayout llIconsDownloadSecondRow;

  @NonNull
  public final LinearLayout llInfoDownloadGpx;

  @NonNull
  public final LinearLayout llInfoDownloadInApp;

  @NonNull
  public final LinearLayout llInfoDownloadKml;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * A platform SeekBar; a view with ID sb_carto of any other class fails the cast in bind.
   */
  @NonNull
  public final SeekBar sbCarto;

  /**
   * Must be an AppCompat SwitchCompat or a subclass; a platform Switch is not one and would fail
   * the cast in bind.
   */
  @NonNull
  public final SwitchCompat swPhotos;

  @NonNull
  public final TextView tvCartoZoom;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private; bind calls it only once all sixteen views are non-null, so the fields never hold
   * null.
   */
  private FragmentDownloadRouteBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDownload, @NonNull Button btnGpxDownload, @NonNull Button btnKmlDownload,
      @NonNull Button btnPhoneDownload, @NonNull ImageView ivCloseDownload,
      @NonNull LinearLayout llContentLoading, @NonNull LinearLayout llIconsDownloadFirstRow,
      @NonNull LinearLayout llIconsDownloadSecondRow, @NonNull LinearLayout llInfoDownloadGpx,
      @NonNull LinearLayout llInfoDownloadInApp, @NonNull LinearLayout llInfoDownloadKml,
      @NonNull ProgressBar pbProgress, @NonNull SeekBar sbCarto, @NonNull SwitchCompat swPhotos,
      @NonNull TextView tvCartoZoom, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnGpxDownload = btnGpxDownload;
    this.btnKmlDownload = btnKmlDownload;
    this.btnPhoneDownload = btnPhoneDownload;
    this.ivCloseDownload = ivCloseDownload;
    this.llContentLoading = llContentLoading;
    this.llIconsDownloadFirstRow = llIconsDownloadFirstRow;
    this.llIconsDownloadSecondRow = llIconsDownloadSecondRow;
    this.llInfoDownloadGpx = llInfoDownloadGpx;
    this.llInfoDownloadInApp = llInfoDownloadInApp;
    this.llInfoDownloadKml = llInfoDownloadKml;
    this.pbProgress = pbProgress;
    this.sbCarto = sbCarto;
    this.swPhotos = swPhotos;
    this.tvCartoZoom = tvCartoZoom;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Always the same root object, the one the caller attaches to the screen.
    return rootView;
  }

  @NonNull
  public static FragmentDownloadRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so layout_ attributes on the layout root do not take effect at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the layout root; the parent, if any, only supplies
    // layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_download_route, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadRouteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed; with
      // btn_download and tv_progress both absent, only btn_download is reported.
      id = R.id.btn_download;
      // The generic result is cast to Button here, so a view with this ID but another class throws
      // ClassCastException instead of breaking out.
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_gpx_download;
      Button btnGpxDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnGpxDownload == null) {
        break missingId;
      }

      id = R.id.btn_kml_download;
      Button btnKmlDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnKmlDownload == null) {
        break missingId;
      }

      id = R.id.btn_phone_download;
      Button btnPhoneDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneDownload == null) {
        break missingId;
      }

      id = R.id.iv_close_download;
      ImageView ivCloseDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDownload == null) {
        break missingId;
      }

      id = R.id.ll_content_loading;
      LinearLayout llContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (llContentLoading == null) {
        break missingId;
      }

      id = R.id.ll_icons_download_first_row;
      LinearLayout llIconsDownloadFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (llIconsDownloadFirstRow == null) {
        break missingId;
      }

      id = R.id.ll_icons_download_second_row;
      LinearLayout llIconsDownloadSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (llIconsDownloadSecondRow == null) {
        break missingId;
      }

      id = R.id.ll_info_download_gpx;
      LinearLayout llInfoDownloadGpx = ViewBindings.findChildViewById(rootView, id);
      if (llInfoDownloadGpx == null) {
        break missingId;
      }

      id = R.id.ll_info_download_in_app;
      LinearLayout llInfoDownloadInApp = ViewBindings.findChildViewById(rootView, id);
      if (llInfoDownloadInApp == null) {
        break missingId;
      }

      id = R.id.ll_info_download_kml;
      LinearLayout llInfoDownloadKml = ViewBindings.findChildViewById(rootView, id);
      if (llInfoDownloadKml == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.sb_carto;
      SeekBar sbCarto = ViewBindings.findChildViewById(rootView, id);
      if (sbCarto == null) {
        break missingId;
      }

      id = R.id.sw_photos;
      SwitchCompat swPhotos = ViewBindings.findChildViewById(rootView, id);
      if (swPhotos == null) {
        break missingId;
      }

      id = R.id.tv_carto_zoom;
      TextView tvCartoZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCartoZoom == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Only reached after all sixteen checks pass; the cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentDownloadRouteBinding((NestedScrollView) rootView, btnDownload,
          btnGpxDownload, btnKmlDownload, btnPhoneDownload, ivCloseDownload, llContentLoading,
          llIconsDownloadFirstRow, llIconsDownloadSecondRow, llInfoDownloadGpx, llInfoDownloadInApp,
          llInfoDownloadKml, pbProgress, sbCarto, swPhotos, tvCartoZoom, tvProgress);
    }
    // Converts the numeric id into its resource name for the message, for example
    // "com.branodor.sendegal:id/sb_carto".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a caller holding a binding can rely on every field being
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
