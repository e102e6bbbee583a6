/*
 * This routed activity sets a transparent status bar with dark icons and hosts a pager that users
 * cannot swipe. A TabLayoutMediator links that pager to a tab strip built from custom views. A
 * selection listener recolors each tab's label and toggles its icon's selected state. The view
 * model's pageLiveData can also choose a page: each emitted index selects a tab, and the mediator
 * then moves the pager.
 */
package com.melreria.myx.substitute.main

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.substitute.base.BaseSubstituteVBActivity
import com.melreria.myx.substitute.R
import com.melreria.myx.substitute.adapter.MiaoYanXiuFragmentStateAdapter
import com.melreria.myx.substitute.databinding.MiaoyanxiuActivitySubstituteMainBinding
import com.melreria.myx.substitute.vm.MiaoYanXiuMainVM

@Route(path = "/substitute/SubstituteMiaoYanXiuMainPage")
class MiaoYanXiuSubstituteMainActivity : BaseSubstituteVBActivity<MiaoyanxiuActivitySubstituteMainBinding, MiaoYanXiuMainVM>() {

    /**
     * The adapter is built on the first read of fragmentStateAdapter, which happens in initView,
     * when the fragment manager and lifecycle are available.
     */
    val fragmentAdapterLazy = lazy { MiaoYanXiuFragmentStateAdapter(supportFragmentManager, lifecycle) }

    override fun initView(bundle: Bundle?) {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(com.quaronia.substitute.R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .init()

        getBinding().viewPager.apply {
            // With swiping off, pages change only through tab taps or pageLiveData.
            this.isUserInputEnabled = false
            this.adapter = fragmentStateAdapter
            // The limit is one less than the item count, so with three pages it is two and every
            // page stays alive once created.
            this.offscreenPageLimit = fragmentStateAdapter.itemCount - 1
        }

        // The mediator calls configureTab once for each adapter position when it is attached.
        TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // The colors here match the initial colors that configureTab sets, so styling stays
        // consistent after the first switch.
        getBinding().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.selectTabStyle()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.deselectTabStyle()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // This observer is tied to the activity lifecycle. Selecting a tab also fires the listener
        // above, so the styles follow too.
        vm.pageLiveData.observe(this) {
            selectTabAt(it)
        }
    }

    fun TabLayout.Tab.selectTabStyle() {
        // Nothing happens for a tab without a custom view. The icon's selected flag lets a
        // selector drawable switch images.
        customView?.let {
            it.findViewById<TextView>(R.id.tv_tab_name).setTextColor(Color.parseColor("#1A1A1A"))
            it.findViewById<ImageView>(R.id.iv_tab_icon).isSelected = true
        }
    }

    fun TabLayout.Tab.deselectTabStyle() {
        customView?.let {
            it.findViewById<TextView>(R.id.tv_tab_name).setTextColor(Color.parseColor("#959596"))
            it.findViewById<ImageView>(R.id.iv_tab_icon).isSelected = false
        }
    }

    private fun selectTabAt(integer: Int) {
        getBinding().tabLayout.selectTab(
            getBinding().tabLayout.getTabAt(integer)
        )
    }

    /**
     * Position 0 starts in the selected color because the first tab is selected at the start.
     */
    private fun configureTab(tab: TabLayout.Tab, i: Int) {
        tab.text = fragmentStateAdapter.getTabTitle(i)
        tab.setCustomView(R.layout.miaoyanxiu_main_tab_item)
        tab.customView?.let {
            it.findViewById<TextView>(R.id.tv_tab_name)?.let { textView ->
                textView.text = fragmentStateAdapter.getTabTitle(i)
                textView.setTextColor(Color.parseColor(if (i == 0) "#1A1A1A" else "#959596"))
            }

            // Icons are picked by position: 0 is main, 1 is hairstyle, and any other position, for
            // example 2, gets the mine icon.
            val resId = when (i) {
                0 -> {
                    R.drawable.miaoyanxiu_selector_tab_main
                }

                1 -> {
                    R.drawable.miaoyanxiu_selector_tab_hairstyle
                }

                else -> {
                    R.drawable.miaoyanxiu_selector_tab_mine
                }
            }
            it.findViewById<ImageView>(R.id.iv_tab_icon).setImageDrawable(AppCompatResources.getDrawable(this, resId))
        }
    }

    /**
     * Every read goes through the lazy holder, so all callers share one adapter instance.
     */
    val fragmentStateAdapter: MiaoYanXiuFragmentStateAdapter
        get() = fragmentAdapterLazy.value
}
