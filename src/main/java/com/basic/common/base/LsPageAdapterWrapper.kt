/*
 * Adapts an LsPageAdapter to the ViewPager2 FragmentStateAdapter API by reporting its count as the
 * item count and returning its fragment for each position.
 */
package com.basic.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class LsPageAdapterWrapper(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val lsPageAdapter: LsPageAdapter
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return lsPageAdapter.count
    }

    override fun createFragment(position: Int): Fragment {
        return lsPageAdapter.getItem(position)
    }
}
