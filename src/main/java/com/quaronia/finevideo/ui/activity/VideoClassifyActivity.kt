package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResultSignIn
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.mvp.presenter.VideoPresenter
import com.quaronia.finevideo.ui.adapter.VideoListAdapter
import com.quaronia.finevideo.ui.widget.VideoListItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.HttpContract
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as RefreshListener
import unnamed.StringDecoder

class VideoClassifyActivity : BaseActivity(), HttpContract.HttpResultListener, VideoListAdapter.ItemClickListener,
    RefreshListener, View.OnClickListener,
    BaseQuickAdapter.RequestLoadMoreListener {
    private var classifyId: String? = null
    private var adapter: VideoListAdapter? = null

    private var layoutManager: GridLayoutManager? = null
    private var footerView: View? = null
    private var sourceTag: String? = null
    private var pageNum = 1
    private val pageSize = 40
    private var disposables = CompositeDisposable()


    private val videoPresenter: VideoPresenter by lazy {
        VideoPresenter()
    }

    private var templateItems = arrayListOf<VideoTemplateItem>()


    override fun onResponse(what: Int, result: IHttpResult<*>) {
        if (what == 1200) {
            val list = result.getData() as VideoListResponse
            if (pageNum == 1) {
                templateItems.clear()
                (findViewCached(R.id.refresh_layout) as SmartRefreshLayout?)?.finishRefresh()
            }
            if (isNotEmptyList(list.videos)) {
                if (isValidText(list.videos[0].classifyName)) {
                    setToolbarTitle(list.videos[0].classifyName)
                }
                if (isNotEmptyList(list.videos[0].videoTemplates)) {
                    if (pageNum == 1) {
                        adapter?.setNewData(list.videos[0].videoTemplates)
                    } else {
                        adapter?.addData(list.videos[0].videoTemplates)
                    }

                    for ((_, videoTemplate) in list.videos[0].videoTemplates.withIndex()) {
                        if (videoTemplate.itemType == 1 || videoTemplate.itemType == 5) {
                            val videoTemplateItem = VideoTemplateItem()
                            videoTemplateItem.exchangeByVideoItem(videoTemplate)
                            templateItems.add(videoTemplateItem)
                        }
                    }
                }
            }
            if (list.isHasNext) {
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd()
            }

        }
    }

    override fun onRequestFailed(message: String) {
        if (pageNum > 1) pageNum--
        (findViewCached(R.id.refresh_layout) as SmartRefreshLayout?)?.let {
            it.finishRefresh()
            adapter?.loadMoreFail()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        videoPresenter.loadVideoList(VideoListRequest(pageNum, pageSize, classifyId, false))
    }


    private fun startImageEdit(videoItem: VideoItem, position: Int) {
        val intent = Intent(this, ImageEditActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), videoItem.id)
        intent.putExtra(StringDecoder.decode("", ""), videoItem.name)
        intent.putExtra(StringDecoder.decode("", ""), videoItem.templateType)
        intent.putExtra(StringDecoder.decode("", ""), 1)
        intent.putExtra(StringDecoder.decode("", ""), sourceTag)
        intent.putExtra(StringDecoder.decode("", ""), position + 1)
        startActivityIntent(intent)

    }

    override fun onClick(item: View?) {
        when (item?.id) {
            com.melreria.myx.R.id.btn_scroll_top -> {
                (findViewCached(R.id.video_list) as RecyclerView?)?.scrollToPosition(0)
            }
        }
    }

    override fun onLoadMoreRequested() {
        pageNum++
        videoPresenter.loadVideoList(VideoListRequest(pageNum, pageSize, classifyId, false))
    }

    override fun initData(savedInstanceState: Bundle?) {
        classifyId = intent.getStringExtra(StringDecoder.decode("", ""))
        videoPresenter.attachView(this)
        sourceTag = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        val defaultValue = getString(R.string.title_video_collection)
        setToolbarTitleWithDefault(sourceTag!!, defaultValue)
        adapter = VideoListAdapter(R.layout.item_video_list, arrayListOf(), sourceTag, 2)
        layoutManager = GridLayoutManager(this, 2)
        (findViewCached<RecyclerView>(R.id.video_list)!!).layoutManager = layoutManager
        val leftMargin = DensityUtils.dpToPx(14.0f)
        val topMargin = leftMargin
        val verticalDistance = leftMargin
        var videoListItemDecoration =
            VideoListItemDecoration(leftMargin, topMargin, verticalDistance)
        videoListItemDecoration.setOffset(-DensityUtils.dpToPx(7.0f))
        (findViewCached<RecyclerView>(R.id.video_list)!!).addItemDecoration(
            videoListItemDecoration
        )
        (findViewCached<RecyclerView>(R.id.video_list)!!).animation = null
        (findViewCached<RecyclerView>(R.id.video_list)!!).setHasFixedSize(true)
        adapter?.setOnItemClickListener(this)
        adapter?.bindToRecyclerView(findViewCached<RecyclerView>(R.id.video_list)!!)
        adapter?.setLoadMoreView(SimpleLoadMoreView())
        adapter?.setPreLoadNumber(15)
        adapter?.setOnLoadMoreListener(this, findViewCached<RecyclerView>(R.id.video_list)!!)
        with(findViewCached(R.id.refresh_layout) as SmartRefreshLayout?) {
            this?.setEnableOverScrollBounce(false)
            this?.setEnableOverScrollDrag(false)
            this?.setOnRefreshListener(this@VideoClassifyActivity)
            this?.setEnableAutoLoadMore(false)
            this?.setHeaderHeight(90f)
            this?.setEnableLoadMore(false)
        }
        (findViewCached(R.id.video_list) as RecyclerView?)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val findFirstVisibleItemPosition =
                    layoutManager?.findFirstVisibleItemPosition() ?: return
                if (findFirstVisibleItemPosition > 1) {
                    (findViewCached(R.id.btn_scroll_top) as ImageButton?)?.visibility = View.VISIBLE
                } else {
                    (findViewCached(R.id.btn_scroll_top) as ImageButton?)?.visibility = View.GONE
                }

            }
        })
        (findViewCached(R.id.btn_scroll_top) as ImageButton?)?.setOnClickListener(this)
        videoPresenter.loadVideoList(VideoListRequest(pageNum, pageSize, classifyId, false))

    }

    override fun onItemClick(view: View?, position: Int) {
        val itemPosition = position - adapter!!.headerLayoutCount
        if (itemPosition < 0) return
        val videoItem =
            adapter?.getItem(itemPosition) ?: return
        // item types 1 and 5 open the template detail page, type 3 opens the image editor
        if (videoItem.itemType == 1 || videoItem.itemType == 5) {
            var targetIndex = -1
            for ((index, videoTemplate) in templateItems.withIndex()) {
                if (videoTemplate.templateId == videoItem.id) {
                    targetIndex = index
                    break
                }
            }

            val templateName =
                videoItem.name
            val templateType =
                videoItem.templateType
            val templateId = videoItem.id
            val intent = Intent(this, VideoDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), templateItems)
            intent.putExtra(StringDecoder.decode("", ""), 2)
            intent.putExtra(StringDecoder.decode("", ""), sourceTag)
            intent.putExtra(StringDecoder.decode("", ""), itemPosition)
            intent.putExtra(StringDecoder.decode("", ""), targetIndex)
            startActivityIntent(intent)
            EventTracker.trackTemplateClick(templateId, templateType ?: 1, templateName, 2)
        } else if (videoItem.itemType == 3) {
            startImageEdit(videoItem, itemPosition)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_video_list
    override fun getScreenName(): String? = getString(R.string.sensor_event_id_category)
    override fun getPageTitle(): String? = getString(R.string.sensor_title_category)
    override fun getToolbarTitle(): String? = getString(R.string.title_video_collection)
    override fun onSignInResult(result: IHttpResultSignIn<*>) {
    }

}
