package com.quaronia.finevideo.module.detail.video

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityVideoDetailBinding
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.detail.video.vm.VideoDetailVM
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import com.quaronia.finevideo.ui.fragment.VideoDetailFragment
import unnamed.ActivityEventTracker
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.showShortResToast
import unnamed.showShortToast
import unnamed.ViewHelper

/**
 * 功能：1. 展示视频详情页面，支持模版列表滑动切换
 *      2. 检测并预加载上一条和下一条模版的详情信息
 */
class VideoDetailActivity : BaseVBActivity<ActivityVideoDetailBinding, VideoDetailVM>() {

    private var fragmentAdapter: FragmentPagerAdapter? = null
    private val HANDLER_AUTO_TO_NEXT = 1000

    /**
     * ViewPager页面切换监听器
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        /**
         * 是否停留到最后一页
         */
        private var isStopToLast = false
        private var isJumpFirstPageFromLast = false

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // 停在最后一页时继续滑动给出提示
            if (position >= viewModel.templateList.size - 1 && positionOffset == 0.0f) {
                if (isStopToLast && isJumpFirstPageFromLast) {
                    StringDecoder.decode("", "").showShortToast(this@VideoDetailActivity)
                    isStopToLast = false
                }
            }
        }

        override fun onPageSelected(position: Int) {
            isStopToLast = position == viewModel.templateList.size - 1
            if (position in viewModel.templateList.indices) {
                EventBus.getDefault().post(EventMessage(20017))
                val templateItem = viewModel.templateList[position]
                val title = templateItem.templateName ?: getString(R.string.app_name)

                viewModel.templateId = templateItem.templateId
                viewModel.setPosition(position)
                binding.tvToolbarTitle.text = title

                // 非最后一页时显示下一个模版提示动画
                if (viewModel.getPosition() < viewModel.templateList.size - 1) {
                    binding.lavNextTemplate.visibility = View.VISIBLE
                    binding.lavNextTemplate.setImageAssetsFolder(
                        StringDecoder.decode("", "")
                    )
                    binding.lavNextTemplate.setAnimation(
                        StringDecoder.decode("", "")
                    )
                    binding.lavNextTemplate.repeatCount = ValueAnimator.INFINITE

                    // 定时播放提示动画
                    handler.removeMessages(HANDLER_AUTO_TO_NEXT)
                    handler.sendEmptyMessageDelayed(HANDLER_AUTO_TO_NEXT, 6000)
                } else {
                    binding.lavNextTemplate.visibility = View.INVISIBLE
                    handler.removeMessages(HANDLER_AUTO_TO_NEXT)
                }

                // 预加载前一个模版的信息
                val prevIndex = position - 1
                if (prevIndex >= 0) {
                    viewModel.prevTemplateId = viewModel.templateList[prevIndex].templateId

                    // 如果缓存中有数据，直接使用，否则请求获取数据
                    viewModel.getDetailAt(prevIndex)?.let { detail ->
                        viewModel.prevDetailResponse = detail
                        applyPreviousDetail()
                    } ?: run {
                        if (StringUtils2.isNotEmpty(viewModel.prevTemplateId)) {
                            viewModel.getVideoDetail(viewModel.prevTemplateId)
                        }
                    }
                } else {
                    // 第一页，清除前一个模版的信息
                    viewModel.prevTemplateId = null
                    viewModel.prevDetailResponse = null
                }

                // 预加载后一个模版的信息
                val nextIndex = position + 1
                if (nextIndex < viewModel.templateList.size) {
                    viewModel.nextTemplateId = viewModel.templateList[nextIndex].templateId

                    // 如果缓存中有数据，直接使用，否则请求获取数据
                    viewModel.getDetailAt(nextIndex)?.let { detail ->
                        viewModel.mNextDetailResponse = detail
                        applyNextDetail()
                    } ?: run {
                        if (StringUtils2.isNotEmpty(viewModel.nextTemplateId)) {
                            viewModel.getVideoDetail(viewModel.nextTemplateId)
                        }
                    }
                } else {
                    // 最后一页，清除后一个模版的信息
                    viewModel.nextTemplateId = null
                    viewModel.mNextDetailResponse = null
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager.SCROLL_STATE_IDLE -> {
                    EventBus.getDefault().post(EventMessage(20002, viewModel.templateId))
                    isJumpFirstPageFromLast = viewModel.getPosition() == viewModel.templateList.size - 1
                }
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    // 已在最后一页时不发送事件
                    if (viewModel.getPosition() >= viewModel.templateList.size - 1) {
                        return
                    }
                    EventBus.getDefault().post(EventMessage(20001))
                }
            }
        }
    }

    override fun onBackClick() {
        // 如果Fragment处理了返回事件，直接返回
        if (handleBackPressInFragment()) {
            return
        }

        EventBus.getDefault().post(EventMessage(20001))
        super.onBackClick()
    }

    override fun initView() {
        // 从Intent获取参数
        viewModel.setPosition(intent.getIntExtra(StringDecoder.decode("", ""), -1))
        viewModel.currentIndex = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        viewModel.description = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""

        val templateList = intent.getSerializableExtra(StringDecoder.decode("", ""))

        // 验证参数有效性
        if (templateList != null && templateList is ArrayList<*>
            && templateList.isNotEmpty() && viewModel.getPosition() >= 0
            && viewModel.getPosition() < templateList.size
        ) {
            viewModel.templateList = templateList as ArrayList<VideoTemplateItem>

            // 获取当前模版信息
            val title = (viewModel.templateList[viewModel.getPosition()] as VideoTemplateItem).templateName
            viewModel.templateId = (viewModel.templateList[viewModel.getPosition()] as VideoTemplateItem).templateId

            // 配置Toolbar
            setSupportActionBar(binding.tbToolbar)
            binding.tvToolbarTitle.text = title
            ViewHelper.addStatusBarHeightToView(this, binding.tbToolbar, false)

            // 创建Fragment适配器
            val fragmentManager = supportFragmentManager
            fragmentAdapter = FragmentPagerAdapter(fragmentManager)

            // 为每个模版创建详情Fragment
            viewModel.templateList.forEachIndexed { index, item ->
                val videoItem = item as VideoTemplateItem
                val detailFragment = VideoDetailFragment.newInstance(
                    viewModel.description,
                    viewModel.currentIndex,
                    index,
                    videoItem.templateId
                )

                fragmentAdapter?.addFragmentWithTitle(detailFragment, videoItem.templateName ?: "")
            }

            // 设置ViewPager
            binding.vpVideoDetail.offscreenPageLimit = 3 // 预加载页面数量
            binding.vpVideoDetail.adapter = fragmentAdapter
            binding.vpVideoDetail.setOnPageChangeListener(pageChangeListener)
            binding.vpVideoDetail.currentItem = viewModel.getPosition()

            // 初始化当前页面的详情信息
            viewModel.setupDetail(viewModel.templateId)

        } else {
            showShortResToast(R.string.toast_template_error, this)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    /**
     * 处理活动结果回调，转发给当前Fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {
            val fragment = fragmentAdapter?.getItem(viewModel.getPosition())
            fragment?.onActivityResult(1026, Activity.RESULT_OK, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)

        // 发送埋点数据
        ActivityEventTracker.getCurrentTrackInfo()?.let { track ->
            val eventName = if (viewModel.isDetailReady(viewModel.currentDetailResponse)) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }

            ActivityEventTracker.trackActivityTemplateResult(eventName, track)
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(EventMessage(20002, viewModel.templateId))
    }

    /**
     * 处理Fragment的返回事件
     * @return 是否已处理返回事件
     */
    private fun handleBackPressInFragment(): Boolean {
        if (viewModel.getPosition() in 0 until viewModel.templateList.size) {
            val fragment = fragmentAdapter?.getItem(viewModel.getPosition())
            if (fragment != null && fragment is VideoDetailFragment) {
                return fragment.onBackPressed()
            }
        }
        return false
    }

    /**
     * 应用下一个模版的详情数据
     */
    private fun applyNextDetail() {
        val nextIndex = viewModel.getPosition() + 1
        if (nextIndex < viewModel.templateList.size && viewModel.mNextDetailResponse != null) {
            // 保存详情到缓存
            viewModel.putDetail(nextIndex, viewModel.mNextDetailResponse!!)

            // 更新相应Fragment的UI
            fragmentAdapter?.getItem(nextIndex)?.let { fragment ->
                if (fragment is VideoDetailFragment && fragment.isViewInitialized()) {
                    fragment.updateDetail(viewModel.nextTemplateId, viewModel.mNextDetailResponse)
                }
            }
        }
    }

    /**
     * 应用上一个模版的详情数据
     */
    private fun applyPreviousDetail() {
        val prevIndex = viewModel.getPosition() - 1
        if (prevIndex >= 0 && viewModel.prevDetailResponse != null) {
            // 保存详情到缓存
            viewModel.putDetail(prevIndex, viewModel.prevDetailResponse!!)

            // 更新相应Fragment的UI
            fragmentAdapter?.getItem(prevIndex)?.let { fragment ->
                if (fragment is VideoDetailFragment && fragment.isViewInitialized()) {
                    fragment.updateDetail(viewModel.prevTemplateId, viewModel.prevDetailResponse)
                }
            }
        }
    }

    /**
     * 播放下一个模版提示动画
     */
    private fun playNextTemplateAnimation() {
        binding.lavNextTemplate.playAnimation()
    }

    /**
     * 处理模版详情加载完成事件
     * @param detailResponse 视频详情响应数据
     */
    private fun onDetailLoaded(detailResponse: VideoDetailResponse?) {
        if (!viewModel.isValidDetail(detailResponse)) {
            showShortResToast(R.string.toast_get_template_detail_faild, this)
            return
        }

        // 根据返回的模版ID更新相应的详情数据
        when (detailResponse!!.videoTemplateId) {
            viewModel.prevTemplateId -> {
                // 上一页面的详情
                viewModel.prevDetailResponse = detailResponse
                viewModel.prevTemplateId = detailResponse.videoTemplateId
                applyPreviousDetail()
            }
            viewModel.nextTemplateId -> {
                // 下一页面的详情
                viewModel.mNextDetailResponse = detailResponse
                viewModel.nextTemplateId = detailResponse.videoTemplateId
                applyNextDetail()
            }
            else -> {
                // 当前页面的详情
                if (detailResponse.videoTemplateId != viewModel.templateId) {
                    return
                }
                viewModel.currentDetailResponse = detailResponse
                viewModel.templateId = detailResponse.videoTemplateId

                // 更新当前模版标题和保存详情
                if (viewModel.getPosition() >= 0 && viewModel.getPosition() < viewModel.templateList.size) {
                    binding.tvToolbarTitle.text = detailResponse.name ?: getString(R.string.app_name)
                    viewModel.putDetail(viewModel.getPosition(), detailResponse)

                    // 更新当前Fragment的UI
                    fragmentAdapter?.getItem(viewModel.getPosition())?.let { fragment ->
                        if (fragment is VideoDetailFragment && fragment.isViewInitialized()) {
                            fragment.updateDetail(viewModel.templateId, viewModel.currentDetailResponse)
                        }
                    }

                    // 更新动画显示状态
                    if (viewModel.getPosition() < viewModel.templateList.size - 1) {
                        binding.lavNextTemplate.visibility = View.VISIBLE
                        binding.lavNextTemplate.setImageAssetsFolder(
                            StringDecoder.decode("", "")
                        )
                        binding.lavNextTemplate.setAnimation(
                            StringDecoder.decode("", "")
                        )
                        binding.lavNextTemplate.repeatCount = ValueAnimator.INFINITE

                        handler.removeMessages(HANDLER_AUTO_TO_NEXT)
                        handler.sendEmptyMessageDelayed(HANDLER_AUTO_TO_NEXT, 6000)
                    } else {
                        binding.lavNextTemplate.visibility = View.INVISIBLE
                        handler.removeMessages(HANDLER_AUTO_TO_NEXT)
                    }
                }
            }
        }
    }

    /**
     * 定时任务处理器
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == HANDLER_AUTO_TO_NEXT) {
                playNextTemplateAnimation()
            }
        }
    }

    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findViewCached(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }

    override fun initObserver() = viewModel.detailResult.observe(this) { onDetailLoaded(it) }

    fun getLoadState(): Int = viewModel.getVideoCount()
}
