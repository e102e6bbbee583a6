package com.quaronia.finevideo.module.main.specialeffects

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentPlayWayShowBinding
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectChildVM
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectContainerVM
import com.quaronia.finevideo.module.main.template.TemplateListFragment
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import com.quaronia.finevideo.ui.widget.dialog.TabListDialog
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ActivityEventTracker
import unnamed.DensityUtils
import unnamed.PendingAction
import unnamed.StringDecoder
import unnamed.StringUtils2

class PlayWayShowFragment :
    BaseVBFragment<FragmentPlayWayShowBinding, SpecialEffectChildVM>() {
    companion object Factory {
        private val TAG = StringDecoder.decode("", "")

        fun create(parentVM: SpecialEffectContainerVM, playWayTabList: List<FaceIcon>): PlayWayShowFragment {
            val fragment = PlayWayShowFragment()
            fragment.parentVM = parentVM
            fragment.tabList = playWayTabList
            return fragment
        }
    }

    private var tabList = listOf<FaceIcon>()

    private var pagerAdapter: FragmentPagerAdapter? = null

    private var parentVM: SpecialEffectContainerVM? = null

    override fun initView(savedInstanceState: Bundle?) {
        if (parentVM == null) parentVM = ViewModelProvider(requireParentFragment())[SpecialEffectContainerVM::class.java]
        viewModel.faceIcons = tabList
        binding.ivMoreTabList.setOnClickListener {
            TabListDialog(requireContext(), object : TabListDialog.TabSelectListener {
                override fun onTabSelected2(position: Int) {
                    binding.playWayTabLayout.getTabAt(position)?.let { tab ->
                        binding.playWayTabLayout.selectTab(tab)
                    }
                }
            }).showAt(binding.spaceTabLine, viewModel.iconNames, viewModel.selectedIndex)

            logEvent(StringDecoder.decode("", ""))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        viewModel.faceIconsLiveData.observe(this) {
            onTabListLoaded(it)
        }
        viewModel.selectedIconLiveData.observe(this) {
            selectTabAt(it)
        }
        parentVM?.displayModeLiveData?.observe(this) {
            onRefreshRequested(it)
        }
        parentVM?.selectedTabLiveData?.observe(this) {
            onStateChanged(it)
        }
        this.viewModel.loadIcons()
    }

    private fun onTabListLoaded(it: List<FaceIcon>) {
        binding.vpPlayWayList.offscreenPageLimit = it.size - 1
        pagerAdapter = FragmentPagerAdapter(childFragmentManager)
        it.forEach { tab ->
            if (StringUtils2.isNotEmpty(tab.name)) {
                pagerAdapter?.addFragmentWithTitle(
                    TemplateListFragment.newInstance(
                        tab.actionType,
                        tab.id
                    ), tab.name
                )
            }
        }
        binding.vpPlayWayList.adapter = pagerAdapter
        setupTabLayout()
        consumePendingEvent()
    }

    private fun selectTabAt(index: Int) {
        binding.playWayTabLayout.getTabAt(index)?.let {
            binding.playWayTabLayout.selectTab(it)
        }
    }

    private fun consumePendingEvent() {
        parentVM?.selectedTab?.let {
            if (it.type != 3) return
            viewModel.selectItem(it)
            parentVM?.selectedTab = null
        }
    }

    private fun onStateChanged(it: PendingAction?) {
        if (!isVisible) return
        consumePendingEvent()
    }

    private fun onRefreshRequested(requestType: Int?) {
        if (requestType != 3) {
            return
        }
        val itemCount = pagerAdapter?.count ?: 0
        if (viewModel.selectedIndex in 0 until itemCount) {
            val selectedPage = pagerAdapter?.getItem(viewModel.selectedIndex)
            if (selectedPage != null) {
                (pagerAdapter?.getItem(viewModel.selectedIndex) as TemplateListFragment).reloadData()
            }
        }
    }

    private fun setupTabLayout() {
        binding.playWayTabLayout.setupWithViewPager(binding.vpPlayWayList)
        binding.playWayTabLayout.clearOnTabSelectedListeners()

        for (i in 0 until binding.playWayTabLayout.tabCount) {
            binding.playWayTabLayout.getTabAt(i)?.let { tab ->
                val tabView =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_template_tab, null) as BLTextView
                tabView.text = tab.text
                tabView.setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
                if (tab.isSelected) {
                    tabView.background = DrawableCreator.Builder()
                        .setGradientAngle(0)
                        .setGradientColor(
                            Color.parseColor(StringDecoder.decode("", "")),
                            Color.parseColor(StringDecoder.decode("", ""))
                        ).setCornersRadius(1000f).build()
                } else {
                    tabView.background = DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                        .setCornersRadius(1000f).build()
                }
                tab.customView = tabView
                tab.customView?.layoutParams?.height =
                    DensityUtils.dpToPx(28, requireContext())
            }
        }
        binding.playWayTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //更新ViewPager的位置
                binding.vpPlayWayList.currentItem = tab?.position ?: 0
                viewModel.selectedIndex = tab?.position ?: 0
                tab?.let {
                    logEvent(it.text.toString())
                    tab.customView?.let {
                        (tab.customView as BLTextView).let { tv ->
                            tv.background =
                                DrawableCreator.Builder().setGradientAngle(0).setGradientColor(
                                    Color.parseColor(StringDecoder.decode("", "")),
                                    Color.parseColor(StringDecoder.decode("", ""))
                                ).setCornersRadius(1000f).build()

                            tv.setTypeface(null, Typeface.BOLD) // 选中时加粗
                        }

                    } ?: run {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                        return
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val customView = tab.customView ?: return
                    (customView as BLTextView).let { tv ->
                        tv.background =
                            DrawableCreator.Builder().setSolidColor(
                                Color.parseColor(StringDecoder.decode("", ""))
                            ).setCornersRadius(1000f).build()
                        tv.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }

        })

    }

    override fun lazyLoadData() {
        consumePendingEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPlayWayShowBinding {
        return FragmentPlayWayShowBinding.inflate(inflater, container, false)
    }

    private fun logEvent(event: String) {
        ActivityEventTracker
            .trackPageElementClick(StringDecoder.decode("", "") + event)
    }

}
