package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.vodplayer.media.IAliyunVodPlayer
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.CompletedNotifyResponse
import com.quaronia.finevideo.http.bean.RecommendVideoResponse
import com.quaronia.finevideo.http.bean.SaveGroupRequest
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.EventBusClose
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.mvp.presenter.VideoMakeCompletedPresenter
import com.quaronia.finevideo.ui.adapter.VideoListAdapter
import com.quaronia.finevideo.ui.widget.ScrollViewHasListener
import com.quaronia.finevideo.ui.widget.VideoListItemDecoration
import com.quaronia.finevideo.ui.widget.paly.DesPlayView
import com.quaronia.finevideo.utils.ArithHelper
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.utils.FileUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.socialize.UMShareAPI

import io.reactivex.disposables.Disposable

import java.io.File

import kotlin.math.abs

import org.litepal.LitePal

import unnamed.ActivityEventTracker
import unnamed.AdStateManager
import unnamed.AdWorker
import unnamed.AppConstants
import unnamed.BitmapScaler
import unnamed.ClickGuard
import unnamed.dpToPxInt
import unnamed.EventMessage
import unnamed.FeedbackLauncher
import unnamed.Logger
import unnamed.EventBus
import unnamed.MoreMenuHelper
import unnamed.NetworkUtils2
import unnamed.PreferenceHelper
import unnamed.ProgressTask
import unnamed.DensityUtils
import unnamed.StringDecoder
import unnamed.UserVipManager
import unnamed.VideoItemMapper
import unnamed.VideoListContract
import unnamed.VideoShareHelper
import unnamed.ViewContract
import unnamed.ViewHelper

/**
 * 视频制作完成
 */
class VideoMakeCompletedActivity : BaseActivity(), VideoListContract.View2, OnLoadMoreListener,
    View.OnClickListener, ScrollViewHasListener.ScrollListener,
    AppBarLayout.OnOffsetChangedListener, ViewContract,
    VideoListAdapter.ItemClickListener {

    private var isResumed = false
    private var fromDraft = false

    private var requestOne: AdWorker? = null
    private var requestTwo: AdWorker? = null
    private var requestThree: AdWorker? = null
    private var requestFour: AdWorker? = null

    // 分享相关变量
    private var shareType = 0

    private var focusHandled = false

    private var lastCheckDate: String? = null

    private var downloadTask: ProgressTask? = null

    private var canShare = false

    // 水印显隐状态
    private var waterMarkVisible = true

    // 视频宽高
    private var videoWidth: Int = 544
    private var videoHeight: Int = 960
    private var needReplay = false

    // 推荐列表相关
    private var pageIndex = 1
    private val videoItems = ArrayList<VideoItem>()
    private var listAdapter: VideoListAdapter? = null
    private var templateItems = java.util.ArrayList<VideoTemplateItem>()

    /**
     * 页面的sourceType
     */
    private var sourceType = 0
    private var videoDetail: VideoDetailModel? = null

    private var shareId: String? = null

    private var subscription: Disposable? = null

    private val mCompletedPresenter: VideoMakeCompletedPresenter by lazy { VideoMakeCompletedPresenter() }

    override fun getLayoutResId(): Int = R.layout.activity_video_make_completed

    override fun getToolbarTitle(): String? {
        return null
    }

    private fun adjustPlayerLayout() {
        // 调整播放器高度以保持宽高比
        val playerHeight = (DensityUtils.getScreenHeight() * 0.47).toInt()
        val playerWidth = videoWidth * playerHeight / videoHeight

        // 更新布局参数
        val appBarLayoutParams =
            findViewById<RelativeLayout>(R.id.cv_make_completed_container).layoutParams as AppBarLayout.LayoutParams
        val cardViewLayoutParams =
            findViewById<CardView>(R.id.cv_make_completed).layoutParams as RelativeLayout.LayoutParams

        appBarLayoutParams.height = playerHeight
        cardViewLayoutParams.height = playerHeight
        cardViewLayoutParams.width = playerWidth

        // 缩放水印
        val scaleX = ArithHelper.divide(playerWidth, videoWidth, 2).toFloat()
        val scaleY = ArithHelper.divide(playerHeight, videoHeight, 2).toFloat()

        val imageSize =
            BitmapScaler.getImageSize(R.drawable.ic_video_mark_logo)
        findViewById<DesPlayView>(R.id.video_view)
            .setWaterMarkSize(
                ArithHelper.multiply(imageSize[0], scaleX).toInt(),
                ArithHelper.multiply(imageSize[1], scaleY).toInt()
            )

        updateWaterMark()
        // 更新标题栏模式和按钮显示
        updateToolbarForType(playerHeight)
    }

    private fun initRecyclerView() {
        listAdapter = VideoListAdapter(
            R.layout.item_video_list, videoItems,
            StringDecoder.decode("", ""), 1
        )
        val gridLayoutManager = GridLayoutManager(context, 2)
        findViewById<RecyclerView>(R.id.rv_bottom).layoutManager =
            gridLayoutManager
        val spacing = DensityUtils.dpToPx(16f, this)
        val itemDecoration =
            VideoListItemDecoration(spacing, spacing, spacing)
        itemDecoration.setItemSpacing(4.dpToPxInt(this))
        findViewById<RecyclerView>(R.id.rv_bottom).addItemDecoration(
            itemDecoration
        )

        findViewById<RecyclerView>(R.id.rv_bottom).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_bottom).setNestedScrollingEnabled(false)

        listAdapter?.darkMode = true
        listAdapter?.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_bottom))
        listAdapter?.setItemClickListener(this)
    }

    /**
     * 初始化 RefreshLayout
     */
    private fun initRefreshLayout() {
        val refreshLayout =
            findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refreshLayout?.apply {
            setEnableRefresh(false)

            setEnableLoadMoreWhenContentNotFull(false)
            setEnableOverScrollBounce(false)
            setEnableOverScrollDrag(false)

            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setNoMoreData(false)
            setOnLoadMoreListener(this@VideoMakeCompletedActivity)
        }

        val refreshLayoutView =
            findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        ViewHelper.addStatusBarHeightToView(this, refreshLayoutView, false)
    }

    /**
     * 结束刷新和加载更多
     */
    override fun showLoading() {
        if (pageIndex > 1) pageIndex--
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.let { layout ->
            layout.finishRefresh()
            layout.finishLoadMore()
        }
    }

    /**
     * 功能名称 保存userWorkId
     */
    private fun saveUserWorkId(userWorkId: String) {
        queryUploadVideo()?.apply {
            this.userWorkId = userWorkId
            this.save()
        }
    }

    /**
     * 按当天是否已记录决定是否上报每日任务
     */
    private fun checkDailyNotice() {
        val currentDate = DateTimeUtils.formatDate(
            DateTimeUtils.now(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh
        )

        val LAST_CHECK_TIME_KEY =
            StringDecoder.decode("", "")
        val lastCheckDate = PreferenceHelper.getString(LAST_CHECK_TIME_KEY)
        if (TextUtils.isEmpty(lastCheckDate)) {
            this.lastCheckDate = StringDecoder.decode("", "")
            mCompletedPresenter.loadDetail(StringDecoder.decode("", ""))
        } else if (lastCheckDate == currentDate) {
            Logger.log(StringDecoder.decode("", "") + currentDate)
        } else {
            this.lastCheckDate = StringDecoder.decode("", "")
            mCompletedPresenter.loadDetail(StringDecoder.decode("", ""))
        }
    }

    /**
     * 分享前按当天是否已记录决定是否上报每日任务
     */
    private fun checkDailyExportNotice() {
        val currentDate = DateTimeUtils.formatDate(
            DateTimeUtils.now(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh
        )

        val lastCheckDate =
            PreferenceHelper.getString(StringDecoder.decode("", ""))
        if (TextUtils.isEmpty(lastCheckDate)) {
            this.lastCheckDate = StringDecoder.decode("", "")
            mCompletedPresenter.loadDetail(StringDecoder.decode("", ""))
        } else if (lastCheckDate == currentDate) {
            Logger.log(StringDecoder.decode("", "") + currentDate)
        } else {
            this.lastCheckDate = StringDecoder.decode("", "")
            mCompletedPresenter.loadDetail(StringDecoder.decode("", ""))
        }
    }

    /**
     * 根据来源和会员状态更新导出提示文本
     */
    private fun updateExportTip() {
        when {
            fromDraft -> {
                findViewById<TextView>(R.id.tv_export_save_tip).text =
                    StringDecoder.decode("", "")
            }

            UserVipManager.isVip() -> {
                findViewById<TextView>(R.id.tv_export_tip).text =
                    StringDecoder.decode("", "")
                findViewById<TextView>(R.id.tv_export_save_tip).text =
                    StringDecoder.decode("", "")
            }

            else -> {
                findViewById<TextView>(R.id.tv_export_save_tip).text =
                    StringDecoder.decode("", "")
            }
        }
    }

    /**
     * 导出成功弹窗
     */
    private fun showExportSuccessDialog() {
        showAlertDialog(
            null, getString(R.string.toast_export_video_success),
            getString(R.string.confirm), { dialog, which ->
                dialog?.dismiss()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }, null, null
        )
    }

    override fun goBack() {
        if (findViewById<DesPlayView>(R.id.video_view).handleBackPressed()) return
        if (sourceType == AppConstants.sourceClip || sourceType == AppConstants.sourceMvClip || sourceType == AppConstants.sourceEdit || sourceType == AppConstants.sourceMake) {
            EventBus.getDefault().post(EventBusClose())
        }
        closePage()
    }

    /**
     * 处理分享目标
     */
    private fun onShareTarget(target: Int, filePath: String) {
        val shareText = getString(R.string.text_share_video)
        when (target) {
            2001 -> {
                VideoShareHelper.shareToWechat(this, filePath, shareText)
                trackEvent(StringDecoder.decode("", ""))
            }

            2002 -> {
                VideoShareHelper.shareToMoments(this)
                trackEvent(StringDecoder.decode("", ""))
            }

            2003 -> {
                VideoShareHelper.shareToDouyin(this, filePath, shareText)
                trackEvent(StringDecoder.decode("", ""))
                val templateId = videoDetail?.templateId ?: ""
                RetrofitHelper.postRequest(
                    StringDecoder.decode("", ""),
                    SaveGroupRequest(templateId)
                )
            }

            2004 -> {
                VideoShareHelper.shareToKuaishou(this, filePath, shareText)
                trackEvent(StringDecoder.decode("", ""))
            }

            2005 -> {
                VideoShareHelper.shareToQQ(this, filePath, shareText)
                trackEvent(StringDecoder.decode("", ""))
            }

            2007 -> {
                VideoShareHelper.shareToWeibo(this, filePath, shareText)
                trackEvent(StringDecoder.decode("", ""))
            }

            else -> {}
        }
    }

    /**
     * 处理分享视频
     */
    private fun handleShare(shareVideoPath: String, shareType: Int, resolution: Int) {
        queryUploadVideo() ?: return
        needReplay = shareType != 2000
        when (shareType) {
            2000 -> {
                dismissLoading()
                showExportSuccessDialog()
            }

            2001 -> {
                dismissLoading()
                setShareType(2001)
                setShareId(shareVideoPath)
                onShareTarget(2001, shareVideoPath)
            }

            2002 -> {
                setShareType(2002)
                setShareId(shareVideoPath)
                onShareTarget(2002, shareVideoPath)
            }

            2003, 2004, 2005, 2006, 2007 ->
                run {
                    dismissLoading()
                    onShareTarget(shareType, shareVideoPath)
                }

            2008 -> {
                dismissLoading()
                val content = getString(R.string.text_share_video)
                VideoShareHelper.shareToMore(this, shareVideoPath, content)
                trackEvent(StringDecoder.decode("", ""))
            }
        }
    }

    /**
     * 更新水印显示状态
     * 非会员且非 MV 类型时显示水印
     */
    private fun updateWaterMark() {
        waterMarkVisible = !UserVipManager.isVip() && !isMvType()
        if (waterMarkVisible && !AdStateManager.isAdEnabled() && !isMvType()) {
            val animation = RotateAnimation(
                -10F,
                10F,
                Animation.RELATIVE_TO_SELF,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F
            )
            animation.interpolator = LinearInterpolator()
            animation.duration = 400
            animation.repeatCount = -1
            animation.repeatMode = Animation.REVERSE

            findViewById<ImageView?>(R.id.iv_water_mark)?.startAnimation(animation)

            findViewById<ImageView?>(R.id.iv_water_mark_tip)?.visibility = View.VISIBLE

            findViewById<ImageView?>(R.id.iv_water_mark)?.setImageResource(R.mipmap.ic_has_water_mask_new)
        } else {
            findViewById<ImageView?>(R.id.iv_water_mark)?.clearAnimation()
            findViewById<ImageView?>(R.id.iv_water_mark)?.visibility = View.GONE
            findViewById<ImageView?>(R.id.iv_water_mark_tip)?.visibility = View.GONE
        }
        findViewById<DesPlayView>(R.id.video_view).setWaterMark(waterMarkVisible)
    }

    private fun trackEvent(channel: String) {
        val trackInfo = ActivityEventTracker.getCurrentTrackInfo()
        if (trackInfo != null) {
            ActivityEventTracker.trackShare(
                StringDecoder.decode("", ""), trackInfo, channel
            )
        }
    }

    private fun trackEventWithInfo(eventId: String) {
        val trackInfo = ActivityEventTracker.getCurrentTrackInfo()
        if (trackInfo != null) {
            ActivityEventTracker.trackMaterialEvent(eventId, trackInfo)
        }
    }

    override fun getPageTitle(): String {
        when (intent.getIntExtra(StringDecoder.decode("", ""), 2000)) {
            2001 -> return getString(R.string.sensor_title_camera_completed)
            AppConstants.sourceClip -> return getString(R.string.sensor_title_clip_completed)
            AppConstants.sourceMvClip -> return getString(R.string.sensor_title_mv_clip_completed)
        }
        return getString(R.string.sensor_title_video_completed)
    }


    override fun getScreenName(): String? {
        when (intent.getIntExtra(StringDecoder.decode("", ""), 2000)) {
            2001 -> return getString(R.string.sensor_event_id_camera_completed)
            AppConstants.sourceClip -> return getString(R.string.sensor_event_id_clip_completed)
            AppConstants.sourceMvClip -> return getString(R.string.sensor_event_id_mv_clip_completed)
        }
        return getString(R.string.sensor_event_id_video_completed)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1009 && resultCode == Activity.RESULT_OK) {
            updateWaterMark()
            findViewById<TextView>(R.id.tv_export_save_tip).text =
                StringDecoder.decode("", "")
            pageIndex = 1
            loadRecommendList()
        } else if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            showToastRes(R.string.toast_share_success)
        } else if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            FeedbackLauncher.launch(this@VideoMakeCompletedActivity)
        } else {
            // 友盟分享回调处理
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        fromDraft = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        ActivityEventTracker.trackPageShow(StringDecoder.decode("", ""))
        if (intent.hasExtra(StringDecoder.decode("", "")) && intent.getSerializableExtra(StringDecoder.decode("", "")) != null) {
            videoDetail = intent.getSerializableExtra(StringDecoder.decode("", "")) as VideoDetailModel
        } else {
            showToastRes(R.string.toast_merge_video_faild)
            finish()
        }
        if (sourceType == 0 && intent.hasExtra(StringDecoder.decode("", ""))) {
            sourceType = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        }

        try {
            findViewById<DesPlayView>(R.id.video_view).setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            findViewById<DesPlayView>(R.id.video_view).setParentViewGroup(findViewById<CardView>(R.id.cv_make_completed))
            findViewById<DesPlayView>(R.id.video_view).prepareUrl(videoDetail?.outputPath!!)
            findViewById<DesPlayView>(R.id.video_view).setAutoPlay(true)
        } catch (e: Exception) {
            e.printStackTrace()
            showToastRes(R.string.toast_merge_video_faild)
            finish()
        }

        videoWidth = intent.getIntExtra(StringDecoder.decode("", ""), 544)
        videoHeight = intent.getIntExtra(StringDecoder.decode("", ""), 960)

        // 在容器布局完成后调整播放器布局
        findViewById<RelativeLayout>(R.id.cv_make_completed_container).post {
            adjustPlayerLayout()
        }

        mCompletedPresenter.attachView(this)
        mCompletedPresenter.updateStatus(videoDetail?.templateId ?: "", 1)

        if (sourceType == AppConstants.sourceWorks) {
            findViewById<TextView>(R.id.iv_export).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.iv_export).visibility = View.GONE
        }

        initRefreshLayout()
        initRecyclerView()
        loadRecommendList()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_toolbar_more).setOnClickListener(this)
        findViewById<TextView>(R.id.iv_export).setOnClickListener(this)
        findViewById<TextView>(R.id.iv_share_wechat).setOnClickListener(this)
        findViewById<TextView>(R.id.iv_share_pyq).setOnClickListener(this)
        findViewById<TextView>(R.id.iv_share_douyin).setOnClickListener(this)
        findViewById<TextView>(R.id.iv_share_kuaishou).setOnClickListener(this)
        findViewById<TextView>(R.id.iv_share_qq).setOnClickListener(this)
        findViewById<TextView>(R.id.iv_share_weibo).setOnClickListener(this)
        findViewById<TextView>(R.id.iv_share_more).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_water_mark).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_cant_find_creation2).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_call_home).setOnClickListener(this)
        findViewById<AppBarLayout>(R.id.app_layout).addOnOffsetChangedListener(this)
        findViewById<TextView>(R.id.iv_cant_find_creation).setOnClickListener(this)
        if (sourceType != AppConstants.sourceWorks) {
            checkDailyNotice()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false).transparentStatusBar().keyboardEnable(true).init()
    }

    private fun onRecommendItemClick(item: VideoItem, index: Int) {
        val templatePosition = templateItems.indexOfFirst { it.templateId == item.id }
        item.name
        val intent = Intent(context, VideoDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), templateItems)
        intent.putExtra(StringDecoder.decode("", ""), 3)
        intent.putExtra(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        intent.putExtra(StringDecoder.decode("", ""), index)
        intent.putExtra(StringDecoder.decode("", ""), templatePosition)
        startActivityIntent(intent)
        ActivityEventTracker.setCurrentTrackInfo(
            VideoEffectTrackInfo.fromVideoItem(
                item,
                StringDecoder.decode("", ""),
                isMvType()
            )
        )
        ActivityEventTracker.getCurrentTrackInfo()?.let { trackInfo ->
            val eventId = if (isMvType()) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            ActivityEventTracker.trackMaterialEvent(eventId, trackInfo)
        }
    }

    private fun onAdItemClick(item: VideoItem, index: Int) {
        item.getId()
        item.getRedirectUrl()
        startActivityIntent(Intent(context, VideoDetailActivity::class.java).putExtra(StringDecoder.decode("", ""), arrayListOf(VideoItemMapper.map(item))))
    }

    override fun onItemClick(view: View?, position: Int) {
        if (position < 0 || position >= videoItems.size) return
        val item = videoItems[position]
        when (item.itemType) {
            1 -> onRecommendItemClick(item, position)
            2 -> onAdItemClick(item, position)
            else -> {}
        }
    }

    /**
     * 更新标题栏模式和按钮显示，非作品来源时开始导出
     */
    private fun updateToolbarForType(playerHeight: Int) {
        if (sourceType == AppConstants.sourceWorks) {
            findViewById<ImageView>(R.id.gv_dialog_process).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_toolbar_more).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_call_home).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_toolbar_more).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_call_home).visibility = View.VISIBLE
            val anim = AnimationUtils.loadAnimation(this@VideoMakeCompletedActivity, R.anim.anim_loading)
            anim.interpolator = LinearInterpolator()
            findViewById<ImageView>(R.id.gv_dialog_process).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_export_save_tip).text = StringDecoder.decode("", "")
            findViewById<ImageView>(R.id.gv_dialog_process).startAnimation(anim)
            mCompletedPresenter.scheduleAlbumSave(videoDetail?.outputPath) {
                findViewById<ImageView>(R.id.gv_dialog_process).clearAnimation()
                findViewById<ImageView>(R.id.gv_dialog_process).visibility = View.GONE
                findViewById<TextView>(R.id.tv_export_tip).visibility = View.VISIBLE
                updateExportTip()
            }
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex++
        loadRecommendList()
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.setEnableLoadMore(true)
    }

    override fun onScrollChanged(scrollY: Int) {
        val bottom: Int = findViewById<DesPlayView>(R.id.video_view).bottom
        if (scrollY > bottom && bottom != 0) {
            findViewById<DesPlayView>(R.id.video_view).pauseVideo()
        }
    }

    private fun finishLoadingState(hasNext: Boolean) {
        val layout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        layout.finishRefresh()
        layout.finishLoadMore()
        if (!hasNext) {
            layout.finishLoadMore(true)
            layout.finishLoadMoreWithNoMoreData()
            layout.setNoMoreData(true)
        } else {
            layout.setNoMoreData(false)
        }
    }

    override fun onResult(requestType: Int, result: HttpResult<*>) {
        when (requestType) {
            7 -> {
                //设置推荐列表
                val recommendVideoResponse = result.data as RecommendVideoResponse

                finishLoadingState(recommendVideoResponse.isHasNext)

                if (isNotEmptyList(recommendVideoResponse.videos)) {
                    // 第一页时清空模板列表
                    if (pageIndex == 1) {
                        templateItems.clear()
                        videoItems.clear()
                        listAdapter?.notifyDataSetChanged()
                    }
                    val allItems = java.util.ArrayList<VideoItem>()
                    recommendVideoResponse.videos.forEach { category ->
                        if (isNotEmptyList(category.videoTemplates)) {
                            category.videoTemplates.forEachIndexed { _, template ->
                                val item = template as VideoItem
                                allItems.add(item)
                                if (item.itemType == 1 || item.itemType == 3) {
                                    val templateItem = VideoTemplateItem()
                                    templateItem.exchangeByVideoItem(item)
                                    templateItems.add(templateItem)
                                }
                            }
                        }
                    }
                    listAdapter?.addData(allItems)
                    findViewById<View>(R.id.line_bottom).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_like).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rv_bottom).visibility = View.VISIBLE
                } else if (pageIndex == 1) {
                    findViewById<RecyclerView>(R.id.rv_bottom).visibility = View.GONE
                } else {
                    finishLoadingState(false)
                }
            }

            9 -> {
                if (lastCheckDate == StringDecoder.decode("", "")) {
                    // 获取当前日期
                    val currentDate = DateTimeUtils.formatDate(
                        DateTimeUtils.now(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh
                    )
                    val LAST_CHECK_TIME_KEY =
                        StringDecoder.decode("", "")
                    PreferenceHelper.putString(LAST_CHECK_TIME_KEY, currentDate)
                    Logger.log(StringDecoder.decode("", "") + currentDate)
                } else {
                    // 获取当前日期
                    val currentDate = DateTimeUtils.formatDate(
                        DateTimeUtils.now(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh
                    )
                    val LAST_CHECK_TIME_KEY =
                        StringDecoder.decode("", "")
                    PreferenceHelper.putString(LAST_CHECK_TIME_KEY, currentDate)
                }
            }

            8 -> {
                val response = result.data as CompletedNotifyResponse
                if (isValidText(response.userWorkId)) {
                    videoDetail?.userWorkId = response.userWorkId
                    videoDetail?.popupType = response.popupType
                    saveUserWorkId(response.userWorkId!!)
                }
            }
        }
    }

    /**
     * videoType 为 2 或 3 时为 MV 类型
     */
    private fun isMvType(): Boolean = videoDetail?.let { it.videoType == 2 || it.videoType == 3 } == true

    private fun loadRecommendList() {
        mCompletedPresenter.loadVideoList(
            VideoListRequest(
                pageIndex,
                10,
                videoDetail?.templateId ?: ""
            )
        )
    }


    override fun onTextReceived(text: String) {}

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !focusHandled) {
            removeFlagKey(StringDecoder.decode("", ""))
        }
    }

    /**
     * 导出与分享按钮点击
     */
    private fun onShareIconClick(view: View?) {
        when (view?.id) {
            R.id.iv_export -> {
                startShare(videoDetail?.outputPath!!, 2000)
            }

            R.id.iv_share_wechat -> {
                if (!NetworkUtils2.isNetworkConnected(AppContext.getInstance())) {
                    showToastRes(R.string.toast_network_error)
                } else {
                    canShare = false
                    startShare(videoDetail?.outputPath!!, 2001)
                }
            }

            R.id.iv_share_pyq -> {
                if (!NetworkUtils2.isNetworkConnected(AppContext.getInstance())) {
                    showToastRes(R.string.toast_network_error)
                } else {
                    canShare = false
                    startShare(videoDetail?.outputPath!!, 2002)
                }
            }

            R.id.iv_share_douyin -> {
                startShare(videoDetail?.outputPath!!, 2003)
            }

            R.id.iv_share_kuaishou -> {
                startShare(videoDetail?.outputPath!!, 2004)
            }

            R.id.iv_share_qq -> {
                startShare(videoDetail?.outputPath!!, 2005)
            }

            R.id.iv_share_weibo -> {
                startShare(videoDetail?.outputPath!!, 2007)
            }

            R.id.iv_share_more -> {
                startShare(videoDetail?.outputPath!!, 2008)
            }

            else -> {}
        }
    }

    /**
     * 开始分享流程
     */
    private fun startShare(filePath: String, shareType: Int) {
        // 保存要分享的类型
        setShareType(shareType)

        // 暂停视频播放
        findViewById<DesPlayView>(R.id.video_view).pauseVideo()

        // 检查每日分享通知
        checkDailyExportNotice()

        // 委托给 Presenter 处理
        val request = VideoMakeCompletedPresenter.PresenterResult<String>()
            .withFilePath(filePath)
            .withCallbackType(shareType)
            .withDouYinWaterMarker(2003 == shareType)
            .withMaterialWidth(videoWidth)
            .withTargetWidth(videoWidth)
            .withHasWaterMask(waterMarkVisible)

        mCompletedPresenter.prepareAlbumPath(request) { shareResult ->
            onSharePrepared(shareResult, shareType)
        }
    }

    /**
     * 查询上传视频
     */
    private fun queryUploadVideo(): UploadVideo? {
        val videos = LitePal.where(
            StringDecoder.decode("", ""),
            videoDetail?.outputPath
        ).order(StringDecoder.decode("", "")).find(UploadVideo::class.java)
        return if (videos.isNotEmpty()) videos[0] else null
    }


    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // 防止点击过快
        if (ClickGuard.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when (v.id) {
            R.id.iv_back -> {
                goBack()
                trackEventWithInfo(StringDecoder.decode("", ""))
            }

            R.id.iv_call_home -> {
                AppContext.getInstance().excludeActivity(MainActivity::class.java)
                EventBus.getDefault().post(EventMessage<Any>(10025))
                trackEventWithInfo(StringDecoder.decode("", ""))
                // 从草稿进入时上报点击
                if (fromDraft) {
                    ActivityEventTracker.trackPopupClickWithPay(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        null,
                        "",
                        ActivityEventTracker.getCurrentTrackInfo()
                    )
                }
            }

            R.id.iv_toolbar_more -> {
                val isDefaultType = intent.getIntExtra(StringDecoder.decode("", ""), 2000) == 2000
                MoreMenuHelper.getInstance().showMenu(
                    this@VideoMakeCompletedActivity, v, isDefaultType, sourceType != AppConstants.sourceWorks,
                    { editView ->
                        MoreMenuHelper.getInstance().dismiss()
                        intent.getIntExtra(StringDecoder.decode("", ""), 2000)
                        val queryUploadVideo = queryUploadVideo()
                        if (queryUploadVideo != null && isValidText(queryUploadVideo.templateId) && isValidText(queryUploadVideo.title)) {
                            if (sourceType == AppConstants.sourceWorks) {
                                val videoTemplateItem = VideoTemplateItem()
                                videoTemplateItem.templateId = queryUploadVideo.templateId
                                videoTemplateItem.templateName = queryUploadVideo.title
                                videoTemplateItem.coverUrl = queryUploadVideo.coverUrl
                                videoTemplateItem.templateLockType = queryUploadVideo.templateLockType
                                val intentTemp = Intent(this@VideoMakeCompletedActivity, VideoDetailActivity::class.java)
                                intentTemp.putExtra(StringDecoder.decode("", ""), arrayListOf<VideoTemplateItem>(videoTemplateItem))
                                intentTemp.putExtra(StringDecoder.decode("", ""), queryUploadVideo.categoryName)
                                intentTemp.putExtra(StringDecoder.decode("", ""), 0)
                                intentTemp.putExtra(StringDecoder.decode("", ""), 0)
                                onNavigateIntent(intentTemp, true)
                            } else {
                                finish()
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(editView)
                    }, { deleteView ->
                        showDialogFull(
                            StringDecoder.decode("", ""), getString(R.string.confirm),
                            { _, _ ->
                                val video = queryUploadVideo()
                                if (video != null) {
                                    getVideoDetail()?.templateName
                                    // 删除源视频文件
                                    FileUtils.deleteFile(video.filePath)
                                    // 删除封面文件（如果存在）
                                    try {
                                        if (File(video.coverUrl).exists()) {
                                            FileUtils.deleteFile(video.coverUrl)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // 删除数据库记录
                                    video.delete()
                                    EventBus.getDefault().post(EventMessage<Any>(20018))
                                    finish()
                                }

                            }, getString(R.string.cancel), null
                        )
                        MoreMenuHelper.getInstance().dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(deleteView)
                    }, { exportView ->
                        startShare(videoDetail?.outputPath!!, 2000)
                        MoreMenuHelper.getInstance().dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(exportView)
                    })
            }

            R.id.iv_water_mark -> {
                VipActivity.start(
                    this@VideoMakeCompletedActivity, null, 1009,
                    payFrom = StringDecoder.decode("", "")
                )
                // 弹窗曝光
                ActivityEventTracker.getCurrentTrackInfo()?.let {
                    ActivityEventTracker.trackPopupShow(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        it
                    )
                }
            }

            R.id.iv_cant_find_creation2, R.id.iv_cant_find_creation -> {
                val homeIntent = Intent(this@VideoMakeCompletedActivity, SimpleActivity::class.java)
                homeIntent.putExtra(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                startActivityIntent(homeIntent)
                MoreMenuHelper.getInstance().dismiss()
            }

            R.id.iv_export, R.id.iv_share_wechat, R.id.iv_share_pyq, R.id.iv_share_douyin, R.id.iv_share_kuaishou, R.id.iv_share_qq, R.id.iv_share_weibo, R.id.iv_share_more -> {
                onShareIconClick(v)
            }

            else -> {}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<DesPlayView>(R.id.video_view).release()
        // 释放订阅
        subscription?.dispose()
        // 取消下载任务
        downloadTask?.cancel()
        requestOne?.destroyAsync()
        requestTwo?.destroyAsync()
        requestThree?.destroyAsync()
        requestFour?.destroyAsync()
        // 释放友盟资源
        UMShareAPI.get(this).release()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val bottom: Int = findViewById<DesPlayView>(R.id.video_view).bottom
        Logger.log(
            StringDecoder.decode("", "") + abs(verticalOffset) +
                StringDecoder.decode("", "") + bottom
        )
        if (abs(verticalOffset) >= bottom && bottom != 0) {
            findViewById<DesPlayView>(R.id.video_view).pauseVideo()
        }
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (sourceType == AppConstants.sourceClip || sourceType == AppConstants.sourceMvClip || sourceType == AppConstants.sourceEdit) {
                EventBus.getDefault().post(EventBusClose())
            }
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return true
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        // 未播放完成时暂停播放
        if (!findViewById<DesPlayView>(R.id.video_view).isCompleted) {
            findViewById<DesPlayView>(R.id.video_view).pauseVideo()
            findViewById<DesPlayView>(R.id.video_view).canPlay = false
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (needReplay) {
            needReplay = false
            findViewById<DesPlayView>(R.id.video_view).postDelayed({
                showPopupIfNeeded()
            }, 200)
        }
    }

    override fun onResume() {
        super.onResume()
        needReplay = false
        isResumed = true
        try {
            findViewById<DesPlayView>(R.id.video_view).resumeVideo()
            findViewById<DesPlayView>(R.id.video_view).canPlay = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPopupIfNeeded() {
        if (isResumed) {
            logMsg(StringDecoder.decode("", ""))
            val userWorkId = videoDetail?.userWorkId
            val popupType = videoDetail?.popupType
            if (isValidText(userWorkId) && isValidText(popupType) &&
                (popupType == StringDecoder.decode("", "") || popupType == StringDecoder.decode("", ""))) {
                getBasePresenter().showPopup(userWorkId, popupType)
            }
        }
    }


    private fun onSharePrepared(result: VideoMakeCompletedPresenter.PresenterResult<String>, shareType: Int) {
        val resolution = if (result.materialWidth == 720) 2 else 1

        handleShare(result.filePath!!, shareType, resolution)
    }

    fun getShareType(): Int = shareType

    fun setShareType(shareType: Int) {
        this.shareType = shareType
    }

    fun getLastCheckDate(): String? = lastCheckDate

    fun setLastCheckDate(lastCheckDate: String?) {
        this.lastCheckDate = lastCheckDate
    }

    fun getDownloadTask(): ProgressTask? = downloadTask

    fun isWaterMarkVisible(): Boolean = waterMarkVisible

    fun setWaterMarkVisible(waterMarkVisible: Boolean) {
        this.waterMarkVisible = waterMarkVisible
    }

    fun getVideoHeight(): Int = videoHeight

    fun setVideoHeight(videoHeight: Int) {
        this.videoHeight = videoHeight
    }

    fun getVideoWidth(): Int = videoWidth

    fun setVideoWidth(videoWidth: Int) {
        this.videoWidth = videoWidth
    }

    fun getVideoDetail(): VideoDetailModel? = videoDetail

    fun setVideoDetail(videoDetail: VideoDetailModel?) {
        this.videoDetail = videoDetail
    }

    fun getShareId(): String? = shareId

    fun setShareId(shareId: String?) {
        this.shareId = shareId
    }

    fun setDownloadTask(downloadTask: ProgressTask?) {
        this.downloadTask = downloadTask
    }
}
