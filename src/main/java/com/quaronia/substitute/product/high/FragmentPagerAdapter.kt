package com.quaronia.substitute.product.high

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A state adapter may destroy and recreate page fragments. The list keeps the instances passed in.
 */
class FragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun addFragmentWithTitle(
        fragment: Fragment,
        fragmentTitle: String = ""
    ) {
        fragments.add(fragment)
        titles.add(fragmentTitle)
    }

    /**
     * An empty title is added here, so titles stay aligned with fragments when this call is
     * mixed with addFragmentWithTitle.
     */
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        titles.add("")
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    // Returns the page title
    override fun getPageTitle(position: Int): CharSequence? {
        // Each position needs a matching title entry, or this throws IndexOutOfBoundsException.
        return titles[position]
    }


    fun getFragments(): List<Fragment> {
        return fragments
    }

    fun getTitles(): List<String> = titles
}
