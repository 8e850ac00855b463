/*
 * Provides a two-page pager. Position 0 builds a RoutesMapFragment and any other position builds a
 * RoutesFragment.
 */
package com.branodor.sendegal.ui.explore.explore.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.branodor.sendegal.ui.explore.routes.RoutesFragment
import com.branodor.sendegal.ui.explore.routesmap.RoutesMapFragment

class ExplorePagerAdapter(
    fragment: Fragment,
    private val listener: () -> Unit
) : FragmentStateAdapter(fragment) {

    companion object {
        val PRECACHE_PAGES = 1
    }

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = if (position == 0)
            RoutesMapFragment()
        else
            RoutesFragment()
        // The listener runs on every page creation, including when a page is re-created after
        // being destroyed.
        listener()
        return fragment
    }
}
