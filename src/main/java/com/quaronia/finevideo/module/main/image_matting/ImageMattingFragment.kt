package com.quaronia.finevideo.module.main.image_matting

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentImageMattingBinding
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabItem
import com.quaronia.finevideo.module.main.image_matting.vm.ImageMattingVM
import com.quaronia.finevideo.module.main.main.vm.MainVM
import com.quaronia.finevideo.module.mine.MineActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import com.quaronia.finevideo.ui.widget.dialog.TabListDialog
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

import unnamed.ActivityEventTracker
import unnamed.AdStateManager
import unnamed.DensityUtils
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.UserVipManager

/**
 * 一键抠图主Fragment，包含分类tab和分类列表
 */
class ImageMattingFragment : BaseVBFragment<FragmentImageMattingBinding, ImageMattingVM>(), View.OnClickListener, TabListDialog.TabSelectListener {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    var pagerAdapter: FragmentPagerAdapter? = null

    // Tab列表弹窗
    private val tabListDialog: TabListDialog by lazy {
        TabListDialog(
            requireContext(),
            this
        )
    }


    companion object {
        /**
         * 创建一键抠图主Fragment实例
         *
         * @return ImageMattingFragment
         */
        fun newInstance(): ImageMattingFragment {
            val args = Bundle()
            val fragment = ImageMattingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        observeMainVM()

        mBinding.lavUpdateVip.visibility =
            if (!AdStateManager.hasSeenAd() && !UserVipManager.isVip()) View.VISIBLE else View.GONE
        mBinding.lavUpdateVip.setOnClickListener(this)
        mBinding.ivBtnMine.setOnClickListener(this)
        mBinding.ivMoreTabList.setOnClickListener(this)

        // 配置下拉刷新
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener {
                viewModel.loadTabs()
            }
        }

        // 观察Tab列表变化
        viewModel.tabs.observe(this) { tabs ->
            setupViewPager(tabs)
            viewModel.setLoading(false)
        }

        // 观察滚动位置
        viewModel.scrollPosition.observe(this) { position ->
            mBinding.tabLayout.getTabAt(position)?.let { tab -> mBinding.tabLayout.selectTab(tab) }
        }

        // 观察VIP更新
        UserVipManager.getVipLiveData().observe(this) {
            if (it) {
                mBinding.lavUpdateVip.cancelAnimation()
            }
            mBinding.lavUpdateVip.visibility = if (it) View.GONE else View.VISIBLE
        }

        ActivityEventTracker.trackPageShow(StringDecoder.decode("", ""))
    }

    private fun observeMainVM() {
        getActivityViewModel(MainVM::class.java).messageLiveData.observe(this) {
            // 14: 跳转到指定tab
            if (it.code != 14) {
                return@observe
            }
            viewModel.scrollToTab(it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lav_update_vip -> {
                VipActivity.start(
                    requireActivity(),
                    null,
                    1009,
                    vipPop = StringDecoder.decode(
                        "",
                        ""
                    ),
                )
                val trackInfo = ActivityEventTracker.getCurrentTrackInfo()
                trackInfo?.let {
                    ActivityEventTracker.trackPopupShow(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        StringDecoder.decode("", ""),
                        it,
                    )
                }
                ActivityEventTracker.trackPageElementClick(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }

            R.id.iv_more_tab_list -> {
                getTabListDialog().apply {
                    showAt(mBinding.spaceTabLine, viewModel.getTabNames(), viewModel.getSelectedIndex())
                }
                ActivityEventTracker.trackPageElementClick(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }

            mBinding.ivBtnMine.id -> {
                val intent = Intent()
                getHostActivity()?.let {
                    intent.setClass(it, MineActivity::class.java)
                    it.startActivity(intent)
                }
            }
        }
    }

    /**
     * 设置TabLayout
     */
    private fun setupTabLayout() {
        val tabLayout = mBinding.tabLayout
        tabLayout.setupWithViewPager(mBinding.vpVideoList)

        // 清除所有监听器
        tabLayout.clearOnTabSelectedListeners()

        // 设置自定义Tab视图
        for (position in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(position)
            tab?.apply {
                val tabView: BLTextView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_template_tab, null) as BLTextView
                tabView.text = this.text
                tabView.setTypeface(null, if (this.isSelected) Typeface.BOLD else Typeface.NORMAL)
                tabView.background = if (this.isSelected) {
                    DrawableCreator.Builder()
                        .setGradientAngle(0)
                        .setGradientColor(
                            Color.parseColor(StringDecoder.decode("", "")),
                            Color.parseColor(StringDecoder.decode("", ""))
                        ) // 设置渐变颜色
                        .setCornersRadius(1000f) // 设置圆角半径
                        .build()
                } else {
                    DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                        .setCornersRadius(1000f)
                        .build()
                }

                customView = tabView
                customView?.layoutParams?.height = DensityUtils.dp2px(28, requireContext())
            }
        }

        // 设置自定义Tab选择监听器
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mBinding.vpVideoList.currentItem = tab?.position ?: 0
                tab?.let {
                    viewModel.setSelectedIndex(it.position)
                    viewModel.logMessage("${it.text}")


                    if (it.customView == null) {
                        return
                    }

                    val cv = it.customView as BLTextView
                    cv.background = DrawableCreator.Builder()
                        .setGradientAngle(0)
                        .setGradientColor(
                            Color.parseColor(StringDecoder.decode("", "")),
                            Color.parseColor(StringDecoder.decode("", ""))
                        ) // 设置渐变颜色
                        .setCornersRadius(1000f) // 设置圆角半径
                        .build()
                    cv.setTypeface(null, Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) return
                val cv = tab.customView as BLTextView
                cv.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                    .setCornersRadius(1000f)
                    .build()
                cv.setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 设置ViewPager和Adapter
     *
     * @param tabItems Tab项列表
     */
    private fun setupViewPager(tabItems: List<ImageMattingTabItem>) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.vpVideoList.offscreenPageLimit = tabItems.size - 1
        pagerAdapter = FragmentPagerAdapter(childFragmentManager)
        tabItems.forEachIndexed { index, item ->
            if (StringUtils2.isNotEmpty(item.name)) {
                pagerAdapter?.addFragmentWithTitle(
                    ImageMattingListFragment.newInstance(item.id, item.name, index),
                    item.name
                )
            }
        }

        mBinding.vpVideoList.adapter = pagerAdapter
        setupTabLayout()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentImageMattingBinding {
        return FragmentImageMattingBinding.inflate(inflater)
    }

    @JvmName("tabListDialogOf") private fun getTabListDialog(): TabListDialog {
        return tabListDialog
    }

    override fun onTabSelected2(position: Int) {
        mBinding.tabLayout.getTabAt(position)?.select()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findViewCached(resId: Int): View? {
        return viewCache.getOrPut(resId) { view?.findViewById<View>(resId) ?: return null }
    }

}
