/*
 * Supplies three fixed ViewPager2 pages and a tab title for each position, with both methods using
 * the same position mapping so each page matches its title.
 */
package com.melreria.myx.substitute.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melreria.myx.substitute.hairstyle.page.MiaoYanXiuHairStyleFragment
import com.melreria.myx.substitute.main.MiaoYanXiuMainFragment
import com.melreria.myx.substitute.mine.MiaoYanXiuMineFragment

class MiaoYanXiuFragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * A fixed count, so the positions passed to the other methods are 0, 1 or 2.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MiaoYanXiuMainFragment()
            1 -> MiaoYanXiuHairStyleFragment()
            else -> MiaoYanXiuMineFragment()
        }
    }

    /**
     * This must mirror createFragment: any position other than 0 or 1 falls to the last title,
     * just as it falls to the last page.
     */
    fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> "首页"
            1 -> "换发型"
            else -> "我的"
        }
    }
}
