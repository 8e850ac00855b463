/*
 * Binds the views of the fragment_detail_route layout to typed fields, so callers can reach them
 * without looking each one up again. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated tree to bind. Both paths end in bind, which finds
 * each of the 25 required children by id and builds the object through the private constructor
 * only when all of them are found. The root is a ScrollView exposed by getRoot. A missing child
 * stops binding with a NullPointerException that names that child's resource.
 */
package com.branodor.sendegal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branodor.sendegal.R;
import com.branodor.sendegal.ui.routedetail.routedetail.pagers.ClickableViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Each instance wraps exactly one inflated view tree, and its fields are final and set once.
 * Inflating the layout again therefore needs a new binding rather than reusing this one.
 */
public final class FragmentDetailRouteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that was passed to
   * bind, now typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleIndicator ciIndicator;

  @NonNull
  public final ImageView fragmentRouteDetailIvDl;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivNavArcore;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llMide;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llNavigate;

  @NonNull
  public final LinearLayout llNavigateArcore;

  @NonNull
  public final LinearLayout llPath;

  @NonNull
  public final LinearLayout llRouteMeteorology;

  @NonNull
  public final LinearLayout llViewMap;

  /**
   * Typed as ClickableViewPager, so the element with id pager_photos must be that class or a
   * subclass. A view of another type with that id fails with a ClassCastException on the
   * assignment in bind, not as a missing view.
   */
  @NonNull
  public final ClickableViewPager pagerPhotos;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDifficult;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvNavArcore;

  @NonNull
  public final TextView tvRouteCode;

  @NonNull
  public final TextView tvRouteId;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewMore;

  private FragmentDetailRouteBinding(@NonNull ScrollView rootView,
      @NonNull CircleIndicator ciIndicator, @NonNull ImageView fragmentRouteDetailIvDl,
      @NonNull ImageView ivNav, @NonNull ImageView ivNavArcore, @NonNull ImageView ivType,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llMide,
      @NonNull LinearLayout llMoreInfo, @NonNull LinearLayout llNavigate,
      @NonNull LinearLayout llNavigateArcore, @NonNull LinearLayout llPath,
      @NonNull LinearLayout llRouteMeteorology, @NonNull LinearLayout llViewMap,
      @NonNull ClickableViewPager pagerPhotos, @NonNull TextView tvDescription,
      @NonNull TextView tvDifficult, @NonNull TextView tvDistance, @NonNull TextView tvDownload,
      @NonNull TextView tvNav, @NonNull TextView tvNavArcore, @NonNull TextView tvRouteCode,
      @NonNull TextView tvRouteId, @NonNull TextView tvRouteName, @NonNull TextView tvTime,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.ciIndicator = ciIndicator;
    this.fragmentRouteDetailIvDl = fragmentRouteDetailIvDl;
    this.ivNav = ivNav;
    this.ivNavArcore = ivNavArcore;
    this.ivType = ivType;
    this.llDownload = llDownload;
    this.llMide = llMide;
    this.llMoreInfo = llMoreInfo;
    this.llNavigate = llNavigate;
    this.llNavigateArcore = llNavigateArcore;
    this.llPath = llPath;
    this.llRouteMeteorology = llRouteMeteorology;
    this.llViewMap = llViewMap;
    this.pagerPhotos = pagerPhotos;
    this.tvDescription = tvDescription;
    this.tvDifficult = tvDifficult;
    this.tvDistance = tvDistance;
    this.tvDownload = tvDownload;
    this.tvNav = tvNav;
    this.tvNavArcore = tvNavArcore;
    this.tvRouteCode = tvRouteCode;
    this.tvRouteId = tvRouteId;
    this.tvRouteName = tvRouteName;
    this.tvTime = tvTime;
    this.tvViewMore = tvViewMore;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers get the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has nothing
   * to build layout parameters from, so the layout_ attributes on the layout's top element are not
   * applied to the returned root.
   */
  @NonNull
  public static FragmentDetailRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the inflater can create layout parameters for the root; the
   * inflater itself never attaches, because its third argument is false. When attachToParent is
   * true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static FragmentDetailRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here. A layout lacking any required id therefore fails during
    // inflation, not later when a field is used.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ScrollView, including one inflated elsewhere. A root of
   * another type passes every lookup and then throws a ClassCastException at the cast in the final
   * return.
   */
  @NonNull
  public static FragmentDetailRouteBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just searched for.
    // The success path returns from inside the block, so the code after it runs only on failure.
    // Lookups run in this fixed order, so when several views are missing only the first one
    // reached is reported.
    missingId: {
      id = R.id.ci_indicator;
      CircleIndicator ciIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ciIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_route_detail_iv_dl;
      ImageView fragmentRouteDetailIvDl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRouteDetailIvDl == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_nav_arcore;
      ImageView ivNavArcore = ViewBindings.findChildViewById(rootView, id);
      if (ivNavArcore == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_mide;
      LinearLayout llMide = ViewBindings.findChildViewById(rootView, id);
      if (llMide == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_navigate;
      LinearLayout llNavigate = ViewBindings.findChildViewById(rootView, id);
      if (llNavigate == null) {
        break missingId;
      }

      id = R.id.ll_navigate_arcore;
      LinearLayout llNavigateArcore = ViewBindings.findChildViewById(rootView, id);
      if (llNavigateArcore == null) {
        break missingId;
      }

      id = R.id.ll_path;
      LinearLayout llPath = ViewBindings.findChildViewById(rootView, id);
      if (llPath == null) {
        break missingId;
      }

      id = R.id.ll_route_meteorology;
      LinearLayout llRouteMeteorology = ViewBindings.findChildViewById(rootView, id);
      if (llRouteMeteorology == null) {
        break missingId;
      }

      id = R.id.ll_view_map;
      LinearLayout llViewMap = ViewBindings.findChildViewById(rootView, id);
      if (llViewMap == null) {
        break missingId;
      }

      id = R.id.pager_photos;
      ClickableViewPager pagerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pagerPhotos == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_difficult;
      TextView tvDifficult = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficult == null) {
        break missingId;
      }

      // Worked case: if tv_distance is absent and the 16 lookups above it succeeded, id equals
      // R.id.tv_distance when the break runs. The error message then ends with that resource's
      // name.
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_nav_arcore;
      TextView tvNavArcore = ViewBindings.findChildViewById(rootView, id);
      if (tvNavArcore == null) {
        break missingId;
      }

      id = R.id.tv_route_code;
      TextView tvRouteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteCode == null) {
        break missingId;
      }

      id = R.id.tv_route_id;
      TextView tvRouteId = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteId == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, such as the eleven TextViews, so a swapped pair would still
      // compile while binding fields to the wrong views.
      return new FragmentDetailRouteBinding((ScrollView) rootView, ciIndicator,
          fragmentRouteDetailIvDl, ivNav, ivNavArcore, ivType, llDownload, llMide, llMoreInfo,
          llNavigate, llNavigateArcore, llPath, llRouteMeteorology, llViewMap, pagerPhotos,
          tvDescription, tvDifficult, tvDistance, tvDownload, tvNav, tvNavArcore, tvRouteCode,
          tvRouteId, tvRouteName, tvTime, tvViewMore);
    }
    // Turns the numeric id into its resource name, such as com.branodor.sendegal:id/tv_time, so the
    // failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor either inflate overload declares it. It
    // propagates out of whichever call started the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
