/*
 * Collects fragments and their titles in two parallel lists for a legacy ViewPager adapter and
 * serves the page count, fragments and titles by position.
 */
package com.basic.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class LsPageAdapter (manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Adds pages without titles; each gets an empty one, so titles stay in step with pages.
     */
    fun addFragment(vararg fragments: Fragment) {
        this.fragments.addAll(fragments)
        repeat(fragments.size) { titles.add("") }
    }

    /**
     * A null title is stored as an empty string, so both lists keep the same length.
     */
    fun addFragment(fragment: Fragment, title: String? = null) {
        fragments.add(fragment)
        titles.add(title ?: "")
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int): CharSequence {
        // When titles exist, they are indexed by position, which relies on the add methods keeping
        // titles as long as fragments.
        if (titles.isEmpty()) return ""
        return titles[position]
    }
}
