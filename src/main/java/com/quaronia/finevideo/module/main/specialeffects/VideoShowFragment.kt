package com.quaronia.finevideo.module.main.specialeffects

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentVideoShowBinding
import com.quaronia.finevideo.module.main.image_matting.bean.SingTabGuidePosition
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectsResponse
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectContainerVM
import com.quaronia.finevideo.module.main.specialeffects.vm.VideoShowVM
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import com.quaronia.finevideo.ui.fragment.VideoListFragment
import com.quaronia.finevideo.ui.widget.dialog.TabListDialog
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import unnamed.ActivityEventTracker
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.DensityUtils
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.StringUtils2

class VideoShowFragment() : BaseVBFragment<FragmentVideoShowBinding, VideoShowVM>() {

    private var parentVM:SpecialEffectContainerVM? = null
    private var videoShowData: SpecialEffectsResponse? = null
    companion object FACTORY{
        @JvmField
        val TAG = StringDecoder.decode("", "")
        fun newInstance(parentVM: SpecialEffectContainerVM, videoShowData: SpecialEffectsResponse?):VideoShowFragment{
            return VideoShowFragment().apply {
                this.parentVM = parentVM
                this.videoShowData = videoShowData
            }
        }
    }

    private var pagerAdapter: FragmentPagerAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        if (parentVM == null) parentVM = ViewModelProvider(requireParentFragment())[SpecialEffectContainerVM::class.java]
        viewModel.response = videoShowData
        binding.ivMoreTabList.setOnClickListener {
            TabListDialog(requireContext(), object : TabListDialog.TabSelectListener {
                override fun onTabSelected2(index: Int) {
                    val tabAt = binding.videoTabLayout.getTabAt(index)
                    if (tabAt != null) {
                        binding.videoTabLayout.selectTab(tabAt)
                    }
                }
            }).showAt(binding.spaceTabLine, viewModel.classifyNames, viewModel.selectedIndex)
            logEvent(StringDecoder.decode("", ""))
        }

        viewModel.responseData.observe(this) { response ->
            val classifyList = response?.classifyList
            if (classifyList != null && classifyList.isNotEmpty()) {
                binding.vpVideoList.setOffscreenPageLimit(classifyList.size - 1)
                pagerAdapter = FragmentPagerAdapter(getChildFragmentManager())
                for ((index, item) in classifyList.withIndex()) {
                    if (item != null && StringUtils2.isNotEmpty(item.name)) {
                        val isTrial = StringUtils2.isNotEmpty(item.classifyUrl)
                        pagerAdapter?.addFragmentWithTitle(
                            VideoListFragment.newInstance(
                                index, item.id.toString(), item.name, item.type, false, viewModel.listType, 0, isTrial
                            ), item.name
                        )
                    }
                }
                binding.vpVideoList.setAdapter(pagerAdapter)
                val tabLayout = binding.videoTabLayout
                tabLayout.setupWithViewPager(binding.vpVideoList)
                tabLayout.clearOnTabSelectedListeners()
                for (index in 0 until tabLayout.tabCount) {
                    val tab = tabLayout.getTabAt(index)
                    if (tab != null) {
                        val tabLayoutView =
                            LayoutInflater.from(requireContext()).inflate(R.layout.layout_template_tab, null)
                                                         as BLTextView
                        tabLayoutView.text = tab.text
                        tabLayoutView.setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
                        tabLayoutView.background = if (tab.isSelected) {
                            DrawableCreator.Builder()
                                .setGradientAngle(0)
                                .setGradientColor(
                                    Color.parseColor(StringDecoder.decode("", ""))
                                    , Color.parseColor(StringDecoder.decode("", ""))
                                )
                                .setCornersRadius(1000f)
                                .build()
                        } else {
                            DrawableCreator.Builder()
                                .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                                .setCornersRadius(1000f)
                                .build()
                        }
                        tab.setCustomView(tabLayoutView)
                        tab.getCustomView()?.layoutParams?.height = DensityUtils.dpToPx(28, requireContext())
                    }
                }
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        binding.vpVideoList.setCurrentItem(tab?.position ?: 0)
                        viewModel.selectedIndex = tab?.position ?: 0
                        if (tab == null) {
                            return
                        }
                        logEvent(tab.text.toString())
                        if (tab.customView == null) {
                            return
                        }
                        val view = tab.customView as BLTextView
                        view.background = DrawableCreator.Builder().setGradientAngle(0)
                            .setGradientColor(
                                Color.parseColor(StringDecoder.decode("", ""))
                                , Color.parseColor(StringDecoder.decode("", ""))
                            )
                            .setCornersRadius(1000f)
                            .build()
                        view.setTypeface(null, Typeface.BOLD)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        if (tab == null) {
                            return
                        }
                        if (tab.customView == null) {
                            return
                        }
                        val view = tab.customView as BLTextView
                        view.background = DrawableCreator.Builder()
                            .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                            .setCornersRadius(1000f)
                            .build()
                        view.setTypeface(null, Typeface.NORMAL)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                })
            }
            handlePendingEffect()
        }
        viewModel.selectedIndexLiveData.observe(this) {
            val videoTabLayout: TabLayout = binding.videoTabLayout
            val tabAt = videoTabLayout.getTabAt(it)
            if (tabAt != null) {
                binding.videoTabLayout.selectTab(tabAt)
            } else {
                return@observe
            }
            if (PreferenceHelper.getBoolean(
                    StringDecoder.decode(
                        "",
                        ""
                    ), false)
            ) {
                return@observe
            }
            videoTabLayout.postDelayed({
                if (!isAdded) return@postDelayed
                if (PreferenceHelper.getInt(StringDecoder.decode("", "")) == 1) {
                    pagerAdapter?.getTitles()?.forEachIndexed out@{ index, item ->
                        if (item == StringDecoder.decode("", "")) {
                            val subTab = videoTabLayout.getTabAt(index)
                            val mainTabLayout: LinearLayout = subTab?.view ?: return@out
                            val mainTabLocation = IntArray(2)
                            mainTabLayout.getLocationOnScreen(mainTabLocation)
                            EventBus.getDefault().post(
                                EventMessage(
                                    20020,
                                    SingTabGuidePosition(
                                        mainTabLocation[0] + DensityUtils.dpToPx(15, requireContext()),
                                        mainTabLocation[1] - DensityUtils.dpToPx(45, requireContext())
                                    )
                                )
                            )
                            PreferenceHelper.putBoolean(
                                StringDecoder.decode("", ""), true)
                        }
                    }
                }
            }, 500)
        }
        parentVM?.displayModeLiveData?.observe(this) {
            if (it != 1) {
                return@observe
            }
            val count = pagerAdapter?.count ?: 0
            if (viewModel.selectedIndex >= 0 && viewModel.selectedIndex < count &&
                pagerAdapter?.getItem(viewModel.selectedIndex) != null) {
                (pagerAdapter?.getItem(viewModel.selectedIndex) as VideoListFragment?)?.refreshList()
            }
        }
        parentVM?.selectedTabLiveData?.observe(this) {
            if (!isVisible) return@observe
            handlePendingEffect()
        }
        viewModel.getVideoShowList()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentVideoShowBinding {
        return FragmentVideoShowBinding.inflate(inflater, parent, false)
    }


    override fun lazyLoadData() {
        handlePendingEffect()
    }

    private fun logEvent(eventId: String) {
        ActivityEventTracker.trackPageElementClick(
            StringDecoder.decode("", "") + eventId
        )
    }

    /**
     * 消费父 ViewModel 中待处理的定位请求
     */
    private fun handlePendingEffect() {
        val pendingEffect = parentVM?.selectedTab ?: return

        // actionType 为 1 时才定位
        if (pendingEffect.actionType == 1) {
            viewModel.selectTab(pendingEffect)
            // 清空，避免重复消费
            parentVM?.selectedTab = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
