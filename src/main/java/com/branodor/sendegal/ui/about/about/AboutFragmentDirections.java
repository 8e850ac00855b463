/*
 * Supplies the navigation action from the about screen to the more-info screen as a NavDirections
 * that carries no arguments.
 */
package com.branodor.sendegal.ui.about.about;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.branodor.sendegal.R;

public class AboutFragmentDirections {
  /**
   * The private constructor leaves only the static method usable.
   */
  private AboutFragmentDirections() {
  }

  public static NavDirections actionNavigationAboutToMoreInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_about_to_moreInfoFragment);
  }
}
