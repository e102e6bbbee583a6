package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.bean.VideoCategoryResponse
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.module.detail.face.FaceDetailActivity
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.AdInfo
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResultSignIn
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.mvp.presenter.VideoPresenter
import com.quaronia.finevideo.ui.adapter.VideoListAdapter
import com.quaronia.finevideo.ui.widget.VideoListItemDecoration
import com.quaronia.finevideo.utils.ArithHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.math.abs
import kotlinx.android.synthetic.main.activity_video_category.*
import unnamed.ActivityEventTracker
import unnamed.DensityUtils
import unnamed.HttpContract
import unnamed.ImageLoader
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as RefreshListener
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.TemplateTypeHelper
import unnamed.ViewHelper

class VideoCategoryActivity : BaseActivity(),
    HttpContract.HttpResultListener, RefreshListener, VideoListAdapter.ItemClickListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    private var categoryId: String? = null
    private val videoPresenter by lazy { VideoPresenter() }
    private var videoAdapter: VideoListAdapter? = null
    private var classifyName: String? = null
    private var adInfo: AdInfo? = null
    private var useNewListApi = false

    private var pageIndex = 1
    private val pageSize = 20 * 2

    private var templateItems = ArrayList<VideoTemplateItem>()

    override fun getLayoutResId() = R.layout.activity_video_category

    override fun getPageTitle() = getString(R.string.sensor_title_new_video_category)


    override fun getScreenName(): String = getString(R.string.sensor_event_id_new_video_category)

    override fun getToolbarTitle(): String? = null

    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        loadData()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.black).statusBarDarkFont(true)
            .transparentStatusBar().keyboardEnable(true).init()
    }

    private fun initViews() {
        tb_toolbar.title = ""
        setSupportActionBar(tb_toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        val sourceInfo =
            intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        videoAdapter = VideoListAdapter(R.layout.item_video_list, ArrayList(), classifyName, 2, sourceInfo)
        video_list.layoutManager = GridLayoutManager(this, 2)
        val padding = DensityUtils.dp2px(16f)
        val decoration = VideoListItemDecoration(padding, padding, padding)
        decoration.setInnerSpacing(DensityUtils.dp2px(4f))
        video_list.addItemDecoration(decoration)
        video_list.animation = null
        video_list.setHasFixedSize(true)

        videoAdapter?.setItemClickListener(this)
        videoAdapter?.bindToRecyclerView(video_list)
        videoAdapter?.setLoadMoreView(SimpleLoadMoreView())
        videoAdapter?.setPreLoadNumber(15)
        videoAdapter?.setSourceInfo(
            18, getPageTitle(), 40
        )
        videoAdapter?.setOnLoadMoreListener(this, video_list)

        refresh_layout?.run {
            setEnableOverScrollBounce(false)//是否启用越界回弹
            setEnableOverScrollDrag(false)//是否启用越界拖动（仿苹果效果）
            setOnRefreshListener(this@VideoCategoryActivity)
            setEnableAutoLoadMore(false)
            setHeaderHeight(90f)//下拉刷新高度
            setEnableLoadMore(false)
        }

        ViewHelper.addStatusBarHeightToView(this, tb_toolbar, false)

        app_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val totalScrollRange = layout.totalScrollRange
            if (abs(verticalOffset) > totalScrollRange) {
                return@OnOffsetChangedListener
            }
            val alphaChange =
                abs(verticalOffset).toFloat() / layout.totalScrollRange.toFloat()
            tb_toolbar.alpha = alphaChange
        })

        if (sourceInfo) {
            ActivityEventTracker.trackPageShow(
                StringDecoder.decode("", "")
            )
        }
    }

    private fun loadData() {
        categoryId = intent.getStringExtra(StringDecoder.decode("", ""))
        useNewListApi =
            intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        if (isValidText(categoryId)) {
            videoPresenter.attachView(this)
            if (!useNewListApi) {
                videoPresenter.loadCategoryVideos(pageIndex, pageSize, categoryId!!)
            } else {
                videoPresenter.loadCategoryVideosNew(
                    VideoListRequest(
                        pageIndex = pageIndex,
                        pageSize = pageSize,
                        channelId = categoryId,
                        isRequestConfig = false
                    )
                )
            }
        } else {
            finish()
        }
    }

    override fun onResponse(flag: Int, result: IHttpResult<*>) {
        //分类标签视频
        if (flag == 1200 || flag == 1600) {
            val categoryResponse = result.data as VideoCategoryResponse
            if (pageIndex == 1) {
                refresh_layout?.finishRefresh()
            }
            if (isNotEmptyList(categoryResponse.videos) && categoryResponse.videos[0] != null) {
                val data = categoryResponse.videos[0]
                classifyName = data.classifyName
                if (isValidText(data.topicUrl)) {
                    ImageLoader.loadWithPlaceholderResource(
                        this, data.topicUrl, iv_category_bg, R.color.color_9e9e9e
                    )
                }
                if (isValidText(data.name)) {
                    tv_toolbar_title.text = data.name
                    tv_category_title.text = data.name
                } else if (StringUtils2.isValidString(classifyName)) {
                    tv_toolbar_title.text = classifyName
                    tv_category_title.text = classifyName
                }
                if (!TextUtils.isEmpty(data.topicColor)) {
                    try {
                        val color = android.graphics.Color.parseColor(data.topicColor)
                        tv_category_title.setTextColor(color)
                        tv_category_desc_1.setTextColor(color)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (isValidText(data.count)) {
                    tv_make_count.text = ArithHelper.format(
                        data.count.toFloat().toInt(), ArithHelper.NumericFormatTypeEnum.CHINESE
                    ) + StringDecoder.decode("", "")
                }
                ViewHelper.showIfHidden(iv_category_bottom)
                if (isValidText(data.describe)) {
                    tv_category_desc_1.text = data.describe
                }

                // items of type 45 are not listed here
                val videos = data.videoTemplates.filter {
                    it.itemType != 45
                }
                if (isNotEmptyList(videos)) {
                    if (pageIndex == 1) {
                        templateItems.clear()
                        videoAdapter?.setNewData(videos)
                    } else {
                        videoAdapter?.addData(videos)
                    }
                    videos.filter {
                        it.itemType == 1 || it.itemType == 5 || it.itemType == 3
                    }.forEach {
                        val templateItem = VideoTemplateItem()
                        templateItem.exchangeByVideoItem(it)
                        templateItems.add(templateItem)
                    }
                }
            }

            if (categoryResponse.isHasNext) {
                videoAdapter?.loadMoreComplete()
            } else {
                videoAdapter?.loadMoreEnd()
            }
        }
    }

    override fun onSignInResult(result: IHttpResultSignIn<*>) {
    }

    override fun onRequestFailed(errorCode: String) {
        dismissLoading()
        if (pageIndex > 1) {
            pageIndex--
        }
        refresh_layout?.run {
            finishRefresh()
            videoAdapter?.loadMoreFail()
        }
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackClick()
            }
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return true
    }

    override fun onBackClick() {
        val isFromOutside =
            intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        if (isFromOutside) {
            ActivityEventTracker
                .currentTrackInfo?.let {
                    ActivityEventTracker.trackActivityTemplateResult(
                        StringDecoder.decode("", ""),
                        it
                    )
                }
        }
        super.onBackClick()
    }

    private fun openImageEdit(videoItem: VideoItem, position: Int) {
        val intent = Intent(this, ImageEditActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), videoItem.id)
        intent.putExtra(StringDecoder.decode("", ""), videoItem.name)
        intent.putExtra(StringDecoder.decode("", ""), videoItem.templateType)
        intent.putExtra(StringDecoder.decode("", ""), 1)
        intent.putExtra(StringDecoder.decode("", ""), classifyName)
        intent.putExtra(StringDecoder.decode("", ""), position + 1)
        startActivityIntent(intent)
    }

    override fun onLoadMoreRequested() {
        pageIndex++
        if (categoryId != null) {
            if (!useNewListApi) {
                videoPresenter.loadCategoryVideos(pageIndex, pageSize, categoryId!!)
            } else {
                videoPresenter.loadCategoryVideosNew(
                    VideoListRequest(
                        pageIndex = pageIndex,
                        pageSize = pageSize,
                        channelId = categoryId,
                        isRequestConfig = false
                    )
                )
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        if (categoryId != null) {
            if (!useNewListApi) {
                videoPresenter.loadCategoryVideos(pageIndex, pageSize, categoryId!!)
            } else {
                videoPresenter.loadCategoryVideosNew(
                    VideoListRequest(pageIndex, pageSize, categoryId, false, 1)
                )
            }
        }
    }

    override fun onItemClick(view: View?, adapterPosition: Int) {
        val videoItemPosition = adapterPosition - videoAdapter!!.headerLayoutCount
        if (videoItemPosition < 0) {
            return
        }
        val videoItem = videoAdapter?.getItem(videoItemPosition)
        if (videoItem != null) {
            val isVideoTemplate = TemplateTypeHelper.isVideoTemplate(
                videoItem.templateType ?: 1, videoItem.videoType
            )
            if (videoItem.itemType == 1) {
                ActivityEventTracker.currentTrackInfo =
                    VideoEffectTrackInfo.fromVideoItem(
                        videoItem, classifyName ?: "", isVideoTemplate
                    )
                if (isVideoTemplate) {
                    val templateIds = ArrayList<String>()
                    templateItems.forEach {
                        if (!it.isAdItemType) {
                            templateIds.add(it.templateId)
                        }
                    }
                    val clickIndex = templateIds.indexOfFirst { it == videoItem.id }
                    FaceDetailActivity.start(
                        this,
                        clickIndex,
                        classifyName,
                        templateIds
                    )
                    ActivityEventTracker.currentTrackInfo?.let {
                        ActivityEventTracker.trackActivityTemplateResult(
                            StringDecoder.decode(
                                "",
                                ""
                            ), it
                        )
                    }
                } else {
                    val clickIndex = templateItems.indexOfFirst { it.templateId == videoItem.id }
                    startActivityIntent(Intent(this, VideoDetailActivity::class.java).apply {
                        putExtra(
                            StringDecoder.decode("", ""),
                            templateItems
                        )
                        putExtra(StringDecoder.decode("", ""), 2)
                        putExtra(StringDecoder.decode("", ""), classifyName)
                        putExtra(
                            StringDecoder.decode(
                                "",
                                ""
                            ), videoItemPosition
                        )
                        putExtra(StringDecoder.decode("", ""), clickIndex)
                    })
                    ActivityEventTracker.currentTrackInfo?.let {
                        ActivityEventTracker
                            .trackActivityTemplateResult(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ), it
                            )
                    }
                }
            } else if (videoItem.itemType == 3) {
                ActivityEventTracker.currentTrackInfo =
                    VideoEffectTrackInfo.fromVideoItem(
                        videoItem, classifyName ?: "", isVideoTemplate
                    )
                val templateIds = ArrayList<String>()
                templateItems.forEach {
                    if (!it.isAdItemType) {
                        templateIds.add(it.templateId)
                    }
                }
                val clickIndex = templateIds.indexOfFirst { it == videoItem.id }
                FaceDetailActivity.start(
                    this,
                    clickIndex,
                    classifyName,
                    templateIds
                )
                ActivityEventTracker.currentTrackInfo?.let {
                    ActivityEventTracker.trackActivityTemplateResult(
                        StringDecoder.decode(
                            "",
                            ""
                        ), it
                    )
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1009 && resultCode == RESULT_OK) {
            pageIndex = 1
            loadData()
        }
    }

     private var viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun clearViewCache() {
         viewCache.clear()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewCached(id: Int): T? {
         return viewCache.getOrPut(id) { findViewById<View>(id) } as? T
    }
}
