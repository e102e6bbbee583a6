package com.quaronia.finevideo.module.fuseface.page

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.LongSparseArray
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityFuseFaceDetailBinding
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.fuseface.vm.FuseFaceDetailActivityVM
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ActivityEventTracker
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.showShortToast
import unnamed.ViewHelper

class FuseFaceDetailActivity : BaseVBActivity<ActivityFuseFaceDetailBinding, FuseFaceDetailActivityVM>() {

    private var pagerAdapter: FragmentPagerAdapter? = null
    private var currentIndex: Int = 0
    private var currentDetail: VideoDetailResponse? = null
    private var currentTemplateId: String? = null

    private var prevDetail: VideoDetailResponse? = null
    private var prevTemplateId: String? = null

    private var nextDetail: VideoDetailResponse? = null
    private var nextTemplateId: String? = null

    private var sourceTag: String? = null
    private var guideShown = false
    private var autoScrollMessage = 1000
    private var templateItems = ArrayList<VideoTemplateItem>()
    private var detailCache = LongSparseArray<VideoDetailResponse>()
    private var fromSource = -1

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    override fun initView() {
        currentIndex = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        fromSource = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        sourceTag = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        val serializableExtra = intent.getSerializableExtra(StringDecoder.decode("", ""))
        if (serializableExtra == null || serializableExtra !is ArrayList<*>) {
            binding.root.post { showTemplateError() }
            return
        }
        if (serializableExtra.isEmpty()) {
            binding.root.post { showTemplateError() }
            return
        }
        if (currentIndex < 0) {
            binding.root.post { showTemplateError() }
            return
        }
        if (currentIndex >= serializableExtra.size) {
            binding.root.post { showTemplateError() }
            return
        }
        templateItems = serializableExtra as ArrayList<VideoTemplateItem>
        currentTemplateId = templateItems[currentIndex].templateId
        setToolbarTitle(templateItems[currentIndex].templateName)
        ViewHelper.addStatusBarHeightToView(this, binding.tbToolbar, false)
        pagerAdapter = FragmentPagerAdapter(supportFragmentManager)
        for (i in templateItems.indices) {
            val item = templateItems[i]
            val title = item.templateName ?: ""
            val fragment = FuseFaceDetailFragment.createFragment(sourceTag, fromSource, i)
            fragment.setDetailOrId(item.templateId, null)
            pagerAdapter?.addFragmentWithTitle(fragment, title)
        }
        binding.vpTemplateDetail.offscreenPageLimit = 3
        binding.vpTemplateDetail.adapter = pagerAdapter
        binding.vpTemplateDetail.overScrollMode = View.OVER_SCROLL_NEVER
        binding.vpTemplateDetail.setOnPageChangeListener(mOnPageChangeListener)
        binding.vpTemplateDetail.currentItem = currentIndex
    }

    override fun initData() {
        setSupportActionBar(binding.tbToolbar)
        binding.tbToolbar.setNavigationOnClickListener { onNavigationClick(it) }
        viewModel.getVideoDetail().observe(this) { onDetailLoaded(it) }
    }

    @SensorsDataInstrumented
    fun onNavigationClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {
            val item = pagerAdapter?.getItem(currentIndex)
            item?.onActivityResult(1026, Activity.RESULT_OK, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        autoScrollHandler.removeCallbacksAndMessages(null)
        ActivityEventTracker.currentTrackInfo?.let { trackInfo ->
            ActivityEventTracker.trackActivityTemplateResult(
                StringDecoder.decode("", ""), trackInfo
            )
        }
    }

    private fun onDetailLoaded(detail: VideoDetailResponse) {
        val loadedId = detail.videoTemplateId
        // A response may belong to a neighbouring page that was requested for preloading
        when {
            loadedId == prevTemplateId -> {
                prevDetail = detail
                prevTemplateId = detail.videoTemplateId
                preloadPrevDetail(detail)
            }
            loadedId == nextTemplateId -> {
                nextDetail = detail
                nextTemplateId = detail.videoTemplateId
                preloadNextDetail(detail)
            }
            loadedId != currentTemplateId -> return
            else -> {
                currentDetail = detail
                currentTemplateId = detail.videoTemplateId
                if (currentIndex < 0 || currentIndex >= templateItems.size) return

                val title = if (StringUtils2.isEmpty(detail.name)) getString(R.string.app_name) else detail.name
                setToolbarTitle(title)
                cacheDetail(currentIndex, detail)

                (pagerAdapter?.getItem(currentIndex) as? FuseFaceDetailFragment)?.let { fragment ->
                    if (fragment.isAdded && fragment.isViewReady()) {
                        fragment.setDetailOrId(currentTemplateId, currentDetail)
                    }
                }

                if (currentIndex < templateItems.size - 1) {
                    binding.lavNextTemplate.visibility = View.VISIBLE
                    binding.lavNextTemplate.imageAssetsFolder =
                        StringDecoder.decode("", "")
                    binding.lavNextTemplate.setAnimation(
                        StringDecoder.decode("", "")
                    )
                    binding.lavNextTemplate.repeatCount = ValueAnimator.INFINITE
                    autoScrollHandler.removeMessages(autoScrollMessage)
                    autoScrollHandler.sendEmptyMessageDelayed(autoScrollMessage, 6000L)
                } else {
                    binding.lavNextTemplate.visibility = View.INVISIBLE
                    autoScrollHandler.removeMessages(autoScrollMessage)
                }
            }
        }
    }

    @SensorsDataInstrumented
    fun onGuideClick(view: View) {
        binding.vpTemplateDetail.stopGuideScroll()
        binding.lavGuide.clearAnimation()
        binding.flGuide.visibility = View.GONE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun onGuideAnimationUpdate(valueAnimator: ValueAnimator) {
        if (valueAnimator.animatedFraction == 1.0f) {
            binding.flGuide.visibility = View.GONE
        }
    }

    private fun getCachedDetail(index: Int): VideoDetailResponse? {
        return if (detailCache.indexOfKey(index.toLong()) >= 0) detailCache[index.toLong()] else null
    }

    private val mOnPageChangeListener = object : ViewPager.OnPageChangeListener {
        private var wasLastSelected = false
        private var idleAtLast = false

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (position >= templateItems.size - 1 && positionOffset == 0f && wasLastSelected && idleAtLast) {
                StringDecoder.decode("", "").showShortToast(this@FuseFaceDetailActivity)
                wasLastSelected = false
            }
        }

        override fun onPageSelected(position: Int) {
            wasLastSelected = position == templateItems.size - 1
            if (position < 0 || position >= templateItems.size) return

            val tid = templateItems[position].templateId
            val title = templateItems[position].templateName

            currentTemplateId = tid
            currentIndex = position
            setToolbarTitle(title)

            val cached = detailCache[currentIndex.toLong()]
            if (currentIndex < templateItems.size - 1) {
                binding.lavNextTemplate.visibility = View.VISIBLE
                binding.lavNextTemplate.imageAssetsFolder =
                    StringDecoder.decode("", "")
                binding.lavNextTemplate.setAnimation(
                    StringDecoder.decode("", "")
                )
                binding.lavNextTemplate.repeatCount = ValueAnimator.INFINITE
                autoScrollHandler.removeMessages(autoScrollMessage)
                autoScrollHandler.sendEmptyMessageDelayed(autoScrollMessage, 6000L)
            } else {
                binding.lavNextTemplate.visibility = View.INVISIBLE
                autoScrollHandler.removeMessages(autoScrollMessage)
            }
            val prevIndex = position - 1
            if (prevIndex >= 0) {
                prevTemplateId = templateItems[prevIndex].templateId
                val cachedPrev = getCachedDetail(prevIndex)
                if (cachedPrev != null) {
                    prevDetail = cachedPrev
                    preloadPrevDetail(cachedPrev)
                } else if (StringUtils2.isNotEmpty(prevTemplateId)) {
                    viewModel.loadVideoDetail(prevTemplateId)
                }
            } else {
                prevTemplateId = null
                prevDetail = null
            }

            val nextIndex = position + 1
            if (nextIndex < templateItems.size) {
                nextTemplateId = templateItems[nextIndex].templateId
                val cachedNext = getCachedDetail(nextIndex)
                if (cachedNext != null) {
                    nextDetail = cachedNext
                    preloadNextDetail(cachedNext)
                } else if (StringUtils2.isNotEmpty(nextTemplateId)) {
                    viewModel.loadVideoDetail(nextTemplateId)
                }
            } else {
                nextTemplateId = null
                nextDetail = null
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                idleAtLast = currentIndex == templateItems.size - 1
            }
        }
    }

    fun showTemplateError() {
        val string = getString(R.string.toast_template_error)
        string.showShortToast(this)
    }

    fun showGuideIfNeeded() {
        if (PreferenceHelper.getBoolean(
                StringDecoder.decode("", ""), true
            )
            && currentIndex >= 0 && currentIndex < templateItems.size - 1 && !guideShown) {
            PreferenceHelper.putBoolean(
                StringDecoder.decode("", ""), false
            )
            binding.flGuide.visibility = View.VISIBLE
            binding.flGuide.setOnClickListener { onGuideClick(it) }
            binding.lavGuide.imageAssetsFolder =
                StringDecoder.decode("", "")
            binding.lavGuide.setAnimation(
                StringDecoder.decode("", "")
            )
            binding.lavGuide.addAnimatorUpdateListener { animation -> onGuideAnimationUpdate(animation) }
            binding.lavGuide.playAnimation()
            binding.root.postDelayed({ playGuideScroll() }, 175L)
        }
    }

    fun playGuideScroll() {
        binding.vpTemplateDetail.startGuideScroll()
    }

    // Plays the next-template hint once the delayed message arrives
    private val autoScrollHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == autoScrollMessage) {
                playNextTemplateAnimation()
            }
        }
    }

    private fun playNextTemplateAnimation() {
        binding.lavNextTemplate.playAnimation()
    }

    private fun getDetailType(data: VideoDetailResponse?): Int {
        return if (isSpecialVideoType(data)) 3 else 1
    }

    private fun isSpecialVideoType(data: VideoDetailResponse?): Boolean {
        return data?.videoType == 2 || data?.videoType == 3
    }

    private fun cacheDetail(index: Int, detail: VideoDetailResponse) {
        detailCache.put(index.toLong(), detail)
    }

    private fun preloadNextDetail(detail: VideoDetailResponse) {
        val nextIdx = currentIndex + 1
        if (nextIdx >= templateItems.size) return
        this.nextDetail?.let { nextDet ->
            cacheDetail(nextIdx, nextDet)
            (pagerAdapter?.getItem(nextIdx) as? FuseFaceDetailFragment)?.let { fragment ->
                if (fragment.isAdded && fragment.isViewReady()) {
                    fragment.setDetailOrId(nextTemplateId, nextDetail)
                }
            }
        }
    }

    private fun preloadPrevDetail(detail: VideoDetailResponse) {
        val prevIdx = currentIndex - 1
        if (prevIdx < 0) return
        this.prevDetail?.let { prevDet ->
            cacheDetail(prevIdx, prevDet)
            (pagerAdapter?.getItem(prevIdx) as? FuseFaceDetailFragment)?.let { fragment ->
                if (fragment.isAdded && fragment.isViewReady()) {
                    fragment.setDetailOrId(prevTemplateId, prevDetail)
                }
            }
        }
    }

    private fun setToolbarTitle(text: String) {
        binding.tbToolbar.findViewById<TextView>(com.melreria.myx.R.id.tv_toolbar_title)?.text = text
    }

}
