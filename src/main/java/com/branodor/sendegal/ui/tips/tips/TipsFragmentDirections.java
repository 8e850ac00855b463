package com.branodor.sendegal.ui.tips.tips;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.branodor.sendegal.R;

/**
 * Static-only holder of the three tip navigation actions.
 */
public class TipsFragmentDirections {
  private TipsFragmentDirections() {
  }

  /**
   * @return A {@link NavDirections} for an action in
   * {@link com.branodor.sendegal.ui.tips.tips.TipsFragment}.
   */
  @NonNull
  public static NavDirections actionNavigationInfoToSignalingFragment() {
    // All three actions carry no arguments; an id not reachable from the current destination makes
    // navigate() throw, which TipsFragment ignores.
    return new ActionOnlyNavDirections(R.id.action_navigation_info_to_signalingFragment);
  }

  /**
   * @return A {@link NavDirections} for an action in
   * {@link com.branodor.sendegal.ui.tips.tips.TipsFragment}.
   */
  @NonNull
  public static NavDirections actionNavigationInfoToTrailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_info_to_trailsFragment);
  }

  /**
   * @return A {@link NavDirections} for an action in
   * {@link com.branodor.sendegal.ui.tips.tips.TipsFragment}.
   */
  @NonNull
  public static NavDirections actionNavigationInfoToMideSystemFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_info_to_mideSystemFragment);
  }
}
