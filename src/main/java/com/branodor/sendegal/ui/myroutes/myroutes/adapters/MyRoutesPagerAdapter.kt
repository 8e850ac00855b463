/*
 * Supplies three pages to a ViewPager2 hosted by the given fragment: position 0 shows favourite
 * routes, 1 completed routes, and any other position the user's own routes.
 */
package com.branodor.sendegal.ui.myroutes.myroutes.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.branodor.sendegal.ui.myroutes.completedroutes.CompletedRoutesFragment
import com.branodor.sendegal.ui.myroutes.favourites.FavouriteRoutesFragment
import com.branodor.sendegal.ui.myroutes.userroutes.userroutes.UserRoutesFragment

class MyRoutesPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
    companion object {
        val PRECACHE_PAGES = 2
    }

    override fun getItemCount(): Int = 3

    /**
     * Since getItemCount returns 3, the else branch only receives position 2; adding a page means
     * changing both.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> FavouriteRoutesFragment()
        1 -> CompletedRoutesFragment()
        else -> UserRoutesFragment()
    }
}
