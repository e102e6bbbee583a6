package com.quaronia.finevideo.module.main.template

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ResourceUtils
import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentTemplateBinding
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem
import com.quaronia.finevideo.module.main.template.vm.TemplateVM
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smartrefresh.layout.api.RefreshLayout

import io.reactivex.disposables.CompositeDisposable

import unnamed.ActivityEventTracker
import unnamed.AdStateManager
import unnamed.DensityUtils
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.UserVipManager
import unnamed.Logger2

class TemplateFragment : BaseVBFragment<FragmentTemplateBinding, TemplateVM>(), View.OnClickListener {
    private var selectedParentTab = TAB_AI_PLAYWAY
    private val disposables = CompositeDisposable()
    var faceIconAdapter: FragmentPagerAdapter? = null
    var photoStudioAdapter: FragmentPagerAdapter? = null

    companion object {
        fun newInstance(): TemplateFragment {
            val fragment = TemplateFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }

        @JvmField
        val PARENT_TAB_TITLE = StringDecoder.decode("", "")
        @JvmField
        val AI_TAB_TITLE = StringDecoder.decode("", "")
        const val TAB_AI_PLAYWAY = 0
        const val TAB_PHOTO_STUDIO = 1

    }


    private fun handleRefresh(layout: RefreshLayout) {
        when (selectedParentTab) {
            TAB_AI_PLAYWAY -> viewModel.loadFaceIconTabs(true)
            TAB_PHOTO_STUDIO -> viewModel.loadPhotoStudioTabs(true)
        }
    }


    private fun selectTabs(pair: Pair<Int, Int>) {
        Logger2.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        if (selectedParentTab != pair.first) {
            binding.parentTabLayout.getTabAt(pair.first)?.select()
        }
        if (pair.second != -1) {
            binding.childTabLayout.getTabAt(pair.second)?.select()
        }
    }

    private fun updateVipAnimation(isVip: Boolean) {
        binding.lavUpdateVip.visibility = if (isVip) {
            binding.lavUpdateVip.cancelAnimation()
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.lavUpdateVip.visibility = if (AdStateManager.isAdActive() || UserVipManager.isVip()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.lavUpdateVip.setOnClickListener(this)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { layout ->
            handleRefresh(layout)
        }
        // 初始化父 TabLayout
        setupParentTabs()

        viewModel.faceIconLiveData.observe(this) { onFaceIconsChanged(it.toMutableList()) }
        viewModel.photoStudioLiveData.observe(this) { onPhotoStudioTabsChanged(it.toMutableList()) }

        viewModel.tabSelectionLiveData.observe(this) { selectTabs(it) }
        UserVipManager.getVipLiveData().observe(this) { updateVipAnimation(it) }
        // 加载第一个父标签对应的子标签数据
        viewModel.loadFaceIconTabs()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lav_update_vip -> {
                VipActivity.start(
                    requireActivity(),
                    null,
                    1009,
                    referralPage = StringDecoder.decode("", "")
                )
                ActivityEventTracker.apply {
                    getCurrentTrackInfo()?.let { info ->
                        trackPopupShow(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            info
                        )
                    }
                    trackPageElementClick(StringDecoder.decode("", ""))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }


    private fun setupParentTabs() {
        binding.parentTabLayout.apply {
            addTab(newTab(), TAB_AI_PLAYWAY, true)
            addTab(newTab(), TAB_PHOTO_STUDIO, false)
            // 遍历 parentTabLayout
            for (i in 0 until binding.parentTabLayout.tabCount) {
                val tab: TabLayout.Tab? = binding.parentTabLayout.getTabAt(i)
                tab?.let {
                    // 设置每个标签的宽高
                    it.view.layoutParams.width =
                        if (it.position == 0) DensityUtils.dpToPx(80, requireContext()) else DensityUtils.dpToPx(
                            103,
                            requireContext()
                        )
                    it.view.layoutParams.height = DensityUtils.dpToPx(34, requireContext())
                    for (j in 0 until it.view.childCount) {
                        if (it.view.getChildAt(j) is AppCompatImageView) {
                            val imageView = it.view.getChildAt(j) as AppCompatImageView
                            imageView.layoutParams.width = it.view.layoutParams.width
                            imageView.layoutParams.height = it.view.layoutParams.height
                            imageView.adjustViewBounds = true
                        }
                        if (it.view.getChildAt(j) is AppCompatTextView) {
                            val textView = it.view.getChildAt(j) as AppCompatTextView
                            textView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            textView.layoutParams.height = it.view.layoutParams.height
                            if (i == 1) it.text = AI_TAB_TITLE
                            textView.setPadding(0, DensityUtils.dpToPx(11, requireContext()), 0, 0)

                        }
                        if (i == 0) {
                            it.icon =
                                ResourceUtils.getDrawable(R.mipmap.ic_fragment_template_ai_playway_tab_selected)
                        } else {
                            it.text = AI_TAB_TITLE
                        }

                    }
                }
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    selectedParentTab = tab?.position ?: TAB_AI_PLAYWAY
                    applyParentTabSelection(selectedParentTab)
                    tab?.let {
                        trackTabEvent(
                            if (it.position == TAB_AI_PLAYWAY) StringDecoder.decode("", "")
                            else StringDecoder.decode("", "")
                        )
                        it.text = ""
                        it.icon = if (it.position == TAB_AI_PLAYWAY) {
                            ResourceUtils.getDrawable(R.mipmap.ic_fragment_template_ai_playway_tab_selected)
                        } else {
                            ResourceUtils.getDrawable(R.mipmap.ic_fragment_template_ai_photo_studio_tab_selected)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        tab.icon = null
                        tab.text =
                            if (tab.position == TAB_AI_PLAYWAY) StringDecoder.decode("", "")
                            else StringDecoder.decode("", "")
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
    }

    private fun setupPhotoStudioTabs(list: MutableList<PhotoStudioTabItem>) {
        binding.refreshLayout.finishRefresh()

        binding.vpVideoList.offscreenPageLimit = list.size - 1
        photoStudioAdapter = FragmentPagerAdapter(childFragmentManager)
        for (item in list) {
            if (StringUtils2.isNotEmpty(item.name)) {
                photoStudioAdapter?.addFragmentWithTitle(
                    PhotoShowListFragment.newInstance(item.id, item.name),
                    item.name
                )
            }
        }
        binding.vpVideoList.adapter = photoStudioAdapter
        setupChildTabs()
    }

    private fun setupFaceIconTabs(list: MutableList<FaceIcon>) {
        binding.refreshLayout.finishRefresh()
        binding.vpVideoList.offscreenPageLimit = list.size - 1
        // 绑定数据
        faceIconAdapter = FragmentPagerAdapter(childFragmentManager)
        for (item in list) {
            if (StringUtils2.isNotEmpty(item.name)) {
                faceIconAdapter?.addFragmentWithTitle(
                    TemplateListFragment.newInstance(item.actionType, item.id),
                    item.name
                )
            }

        }
        binding.vpVideoList.adapter = faceIconAdapter

        setupChildTabs()
    }

    private fun setupChildTabs() {
        //设置子 TabLayout
        val localTabLayout = binding.childTabLayout
        localTabLayout.setupWithViewPager(binding.vpVideoList)
        localTabLayout.clearOnTabSelectedListeners()


        // 自定义标签项的布局
        for (i in 0 until localTabLayout.tabCount) {
            val tab = localTabLayout.getTabAt(i)
            tab?.let {
                val customView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.layout_template_tab, null)
                with(customView as BLTextView) {
                    text = tab.text
                    setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
                    background = if (tab.isSelected) {
                        DrawableCreator.Builder()
                            .setGradientAngle(0)
                            .setGradientColor(
                                Color.parseColor(StringDecoder.decode("", "")),
                                Color.parseColor(StringDecoder.decode("", ""))
                            )
                            .setCornersRadius(1000f)
                            .build()
                    } else {
                        DrawableCreator.Builder()
                            .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                            .setCornersRadius(1000f)
                            .build()
                    }
                }

                it.customView = customView
                it.customView?.layoutParams?.height = DensityUtils.dpToPx(28, requireContext())
            }
        }

        localTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.vpVideoList.setCurrentItem(tab?.position ?: 0)
                // 埋点
                tab?.let {
                    trackTabEvent(it.text.toString())
                    if (it.customView == null) {
                        return
                    }
                    // 获取存储的自定义视图
                    val customView = it.customView as BLTextView
                    customView.background = DrawableCreator.Builder()
                        .setGradientAngle(0)
                        .setGradientColor(
                            Color.parseColor(StringDecoder.decode("", "")),
                            Color.parseColor(StringDecoder.decode("", ""))
                        )
                        .setCornersRadius(1000f)
                        .build()
                    customView.setTypeface(null, Typeface.BOLD)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 更新未选中标签的背景
                tab?.let {
                    if (it.customView == null) {
                        return
                    }
                    // 获取存储的自定义视图
                    val customView = it.customView as BLTextView
                    customView.background = DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                        .setCornersRadius(1000f)
                        .build()
                    customView.setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        viewModel.postPendingSelection()
    }

    private fun showPagerAdapter(position: Int) {
        when (position) {
            TAB_AI_PLAYWAY -> {
                if (faceIconAdapter == null) {
                    viewModel.loadFaceIconTabs()
                } else {
                    binding.vpVideoList.adapter = faceIconAdapter
                    setupChildTabs()
                }
            }

            TAB_PHOTO_STUDIO -> {
                if (photoStudioAdapter == null) {
                    viewModel.loadPhotoStudioTabs()
                } else {
                    binding.vpVideoList.adapter = photoStudioAdapter
                    setupChildTabs()
                }
            }
        }
    }

    private fun onFaceIconsChanged(list: MutableList<FaceIcon>) {
        setupFaceIconTabs(list)
    }

    private fun onPhotoStudioTabsChanged(list: MutableList<PhotoStudioTabItem>) {
        setupPhotoStudioTabs(list)
    }

    private fun applyParentTabSelection(position: Int) {
        showPagerAdapter(position)
    }


    private fun trackTabEvent(tabName: String) {
        trackEvent(tabName)
    }

    private fun trackEvent(elementName: String) {
        ActivityEventTracker.trackPageElementClick(
            StringDecoder.decode("", "") + elementName
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTemplateBinding {
        return FragmentTemplateBinding.inflate(inflater)
    }
}
