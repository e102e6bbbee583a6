package com.quaronia.finevideo.module.main.specialeffects

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentSpecialEffectsBinding
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import com.quaronia.finevideo.module.main.specialeffects.adapter.SpecialEffectsTopicAdapter
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerConfig
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectsVM
import com.quaronia.finevideo.ui.activity.AIEffectPreviewActivity
import com.quaronia.finevideo.ui.activity.VideoCategoryActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import com.quaronia.finevideo.ui.fragment.VideoListFragment
import com.quaronia.finevideo.ui.widget.tablayout.TabLayout
import io.reactivex.disposables.CompositeDisposable
import unnamed.AdStateManager
import unnamed.ActivityEventTracker
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.UserVipManager

/**
 * 特效
 */
class SpecialEffectsFragment : BaseVBFragment<FragmentSpecialEffectsBinding, SpecialEffectsVM>(),
    SpecialEffectsTopicAdapter.SpecialEffectClickListener,View.OnClickListener {
    private val topicAdapter by lazy { SpecialEffectsTopicAdapter(arrayListOf(), this) }
    private var pagerAdapter: FragmentPagerAdapter? = null
    private val disposables = CompositeDisposable()

    override fun onItemClick(topBanner: SpecialEffectTopBannerConfig) {
        if (StringUtils2.isEmpty(topBanner.redirectUrl)) {
            return
        }
        when (topBanner.redirectType) {
            4 -> {
                val bundleOf = Intent().apply {
                    putExtra(StringDecoder.decode("", ""), topBanner.redirectUrl)
                    putExtra(StringDecoder.decode("", ""), true)
                }
                getHostActivity()?.let {
                    bundleOf.setClass(it, VideoCategoryActivity::class.java)
                    it.startActivity(bundleOf)
                }
                trackEvent(topBanner.adName)
            }

            10 -> {
                val effectType = try {
                    topBanner.redirectUrl.toInt()
                } catch (e: Exception) {
                    return
                }
                openEffectPreview(effectType, topBanner.lockType)
            }
        }
    }

    private fun openEffectPreview(effectType: Int, lockType: Int) {
        if (effectType == 8) {
            if (AdStateManager.isDisabled()) {
                AIEffectPreviewActivity.launcher.start(requireContext(), 2, 0)
                trackEvent(StringDecoder.decode("", ""))
            } else {
                val bundleOf = Intent().apply {
                    putExtra(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    putExtra(StringDecoder.decode("", ""), true)
                    putExtra(StringDecoder.decode("", ""), true)
                }
                getHostActivity()?.let {
                    bundleOf.setClass(it, VideoCategoryActivity::class.java)
                    it.startActivity(bundleOf)
                }
                trackEvent(StringDecoder.decode("", ""))
            }
            return
        }
        AIEffectPreviewActivity.launcher.start(requireContext(), effectType, lockType)
        trackEvent(AIEffectCommonViewModel.getActionName(effectType))
    }

    override fun onFirstUserVisible(savedInstanceState: Bundle?) {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.requested = true
            viewModel.getSpecialEffectsInfo()
        }
        binding.lavUpdateVip.setOnClickListener(this)
        binding.lavUpdateVip.isVisible =
            !(AdStateManager.isDisabled() || UserVipManager.isVip())
        binding.rvSpecialEffectsTopic.adapter = topicAdapter
        binding.rvSpecialEffectsTopic.addItemDecoration(SpecialEffectsItemDecoration())
        viewModel.specialEffectsLiveData.observe(this) { response ->
            binding.refreshLayout.finishRefresh()
            val topics = response?.activityList
            if (topics.isNullOrEmpty()) {
                binding.rvSpecialEffectsTopic.isGone = true
            } else {
                topicAdapter.setNewData(topics)
                binding.rvSpecialEffectsTopic.isVisible = true
            }
            response?.classifyList?.let { tabCategoryList ->
                if (tabCategoryList.isNotEmpty()) {
                    binding.vpVideoList.offscreenPageLimit = tabCategoryList.size - 1
                    val mChildFragmentManager = childFragmentManager

                    pagerAdapter = FragmentPagerAdapter(mChildFragmentManager)
                    tabCategoryList.forEachIndexed { index, bean ->
                        if (bean != null && StringUtils2.isNotEmpty(bean.name)) {
                            pagerAdapter?.addFragmentWithTitle(
                                VideoListFragment.newInstance(
                                    index,
                                    bean.id.toString(),
                                    bean.name,
                                    bean.type,
                                    index == 0 && viewModel.requested,
                                ), bean.name
                            )
                        }
                    }
                    binding.vpVideoList.adapter = pagerAdapter
                    binding.tabLayout.setIsSelectedBold(true)
                    binding.tabLayout.setTabTextSize(14F)
                    binding.tabLayout.setClassifyListBeans(tabCategoryList)
                    binding.tabLayout.setNeedRedPointStyle(true)
                    binding.tabLayout.setmTabSelectedTextSize(17F)
                    binding.tabLayout.setTextSelectedColor(
                        Color.parseColor(StringDecoder.decode("", ""))
                    )
                    binding.tabLayout.updateTabStyles()
                    binding.tabLayout.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.let { tv ->
                                tv.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.textColor_33
                                    )
                                )
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                                trackEvent(tv.text.toString())
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.apply {
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                                setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                                setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.textColor_66
                                    )
                                )
                            }
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }
                    })
                    binding.tabLayout.setupWithViewPager(binding.vpVideoList)
                }
            }
            viewModel.requested = false
        }
        UserVipManager.getVipLiveData().observe(this) { vip ->
            if (AdStateManager.isDisabled()) {
                return@observe
            }
            binding.lavUpdateVip.apply {
                if (vip) {
                    cancelAnimation()
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                }
            }
        }
        ActivityEventTracker.trackPageShow(StringDecoder.decode("", ""))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lav_update_vip -> {
                VipActivity.start(
                    requireActivity(),
                    null,
                    1009,
                    source = StringDecoder.decode("", "")
                )
                ActivityEventTracker.getCurrentTrackInfo()?.let { info ->
                    ActivityEventTracker.trackPopupShow(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        trackInfo = info
                    )
                }
                trackEvent(StringDecoder.decode("", ""))
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSpecialEffectsBinding {
        return FragmentSpecialEffectsBinding.inflate(inflater)
    }

    companion object {
        fun newInstance(): SpecialEffectsFragment {
            val args = Bundle()
            val fragment = SpecialEffectsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun trackEvent(elementName: String) {
        ActivityEventTracker.trackPageElementClick(
            StringDecoder.decode("", "") + elementName
        )
    }
}
