package com.quaronia.finevideo.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityAiEffectPreviewDetailBinding
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import com.quaronia.finevideo.ui.fragment.AIEffectPreviewDetailFragment
import com.quaronia.finevideo.vm.AIEffectPreviewDetailVM
import unnamed.ActivityEventTracker
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.showShortToast
import unnamed.ViewHelper

class AIEffectPreviewDetailActivity : BaseVBActivity<ActivityAiEffectPreviewDetailBinding, AIEffectPreviewDetailVM>() {

    private var adapter: FragmentPagerAdapter? = null
    companion object {

        @JvmField
        val EXTRA_ITEMS = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_POSITION = StringDecoder.decode("", "")

        fun start(context: Context, effectItems: ArrayList<AIEffectClassifyInfoItem>, position: Int) {
            val starter = Intent(context, AIEffectPreviewDetailActivity::class.java)
            starter.putParcelableArrayListExtra(StringDecoder.decode("", ""), effectItems)
            starter.putExtra(StringDecoder.decode("", ""), position)
            context.startActivity(starter)
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        private var wasScrolledToLast = false
        private var isLastPage = false

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (position >= viewModel.effectItems.size - 1 && positionOffset == 0f) {
                if (isLastPage && wasScrolledToLast) {
                    StringDecoder.decode("", "").showShortToast(this@AIEffectPreviewDetailActivity)
                    isLastPage = false
                }
            }
        }

        override fun onPageSelected(position: Int) {
            isLastPage = (position == viewModel.effectItems.size - 1)
            if (position >= 0 && position < viewModel.effectItems.size) {
                viewModel.selectedIndex = position
                viewModel.selectedItem = viewModel.effectItems[position]
                val lockType = viewModel.selectedItem?.lockType ?: 0
                val module = if (StringUtils2.hasText(viewModel.selectedItem?.name)) "${viewModel.templateCategory}-${viewModel.selectedItem?.name}" else viewModel.templateCategory
                val name = viewModel.selectedItem?.name ?: ""
                viewModel.trackInfo = AIEffectTrackInfo(lockType, module, viewModel.templateCategory, name)
                setToolbarTitle(name)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                wasScrolledToLast = viewModel.selectedIndex == viewModel.effectItems.size - 1
            }
        }
    }

    override fun initView() {
        viewModel.classifyList = intent.getParcelableArrayListExtra<AIEffectClassifyInfoItem>(EXTRA_ITEMS)
        viewModel.selectedIndex = intent.getIntExtra(EXTRA_POSITION, 0)
        if (viewModel.classifyList?.isEmpty() != false) {
            binding.root.post { showTemplateError() }
            return
        }
        viewModel.effectItems = viewModel.classifyList ?: arrayListOf()
        setToolbarTitle(viewModel.effectItems[viewModel.selectedIndex].name)
        ViewHelper.addStatusBarHeightToView(this, binding.tbToolbar, false)
        adapter = FragmentPagerAdapter(supportFragmentManager)
        viewModel.effectItems.forEach {
            val title = it.name
            val fragment = AIEffectPreviewDetailFragment.newInstance(it)
            adapter?.addFragmentWithTitle(fragment, title)
        }
        with(binding.vpTemplateDetail) {
            offscreenPageLimit = 3
            adapter = this@AIEffectPreviewDetailActivity.adapter
            setOnPageChangeListener(pageChangeListener)
            setOverScrollMode(View.OVER_SCROLL_NEVER)
            currentItem = viewModel.selectedIndex
        }
    }

    private fun onBackClicked(view: View) {
        ActivityEventTracker.trackActivityTemplateResult(
            StringDecoder.decode("", ""),
            VideoEffectTrackInfo.fromAIEffectTrackInfo(viewModel.trackInfo),
            null
        )
        finish()
    }

    override fun initData() {

        setSupportActionBar(binding.tbToolbar)
        binding.tbToolbar.setNavigationOnClickListener { onBackClicked(it)}
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).run {
            flymeOSStatusBarFontColor(R.color.black)
            statusBarDarkFont(true)
            transparentStatusBar()
            keyboardEnable(true)
            init()
        }
    }

    private fun setToolbarTitle(title: String?) {
        binding.tbToolbar.findViewById<TextView>(com.melreria.myx.R.id.tv_toolbar_title)?.text = title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        adapter?.getItem(viewModel.selectedIndex)?.let {
            if (it.isAdded && !it.isDetached) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityEventTracker.run {
            currentTrackInfo?.let {
                trackActivityTemplateResult(StringDecoder.decode("", ""), it)
            }
        }
    }

    private fun showGuideIfNeeded() {
        val guideShowed = PreferenceHelper.getBoolean(StringDecoder.decode("", ""), true)
        val shouldGuide = guideShowed && viewModel.selectedIndex >= 0 && viewModel.selectedIndex < viewModel.effectItems.size - 1
        if (shouldGuide) {
            PreferenceHelper.putBoolean(StringDecoder.decode("", ""), false)
            binding.flGuide.visibility = View.VISIBLE
            binding.flGuide.setOnClickListener {
                onGuideClicked(it)
            }
            binding.lavGuide.imageAssetsFolder = StringDecoder.decode("", "")
            binding.lavGuide.setAnimation(StringDecoder.decode("", ""))
            binding.lavGuide.addAnimatorUpdateListener {
                if (it.animatedFraction == 1.0f) {
                    binding.flGuide.visibility = View.GONE
                }
            }
            binding.lavGuide.playAnimation()
            binding.root.postDelayed({
                binding.vpTemplateDetail.startGuideScroll()
            }, 175L)
        }
    }

    private fun onGuideClicked(v: View) {
        binding.vpTemplateDetail.stopGuideScroll()
        binding.lavGuide.clearAnimation()
        binding.flGuide.visibility = View.GONE
    }

    private fun showTemplateError() {
        getString(R.string.toast_template_error).showShortToast(this@AIEffectPreviewDetailActivity)
    }
}
