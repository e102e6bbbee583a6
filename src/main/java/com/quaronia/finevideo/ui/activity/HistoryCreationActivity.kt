package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseMvpActivity
import com.quaronia.finevideo.http.bean.LikeInfoResponse
import com.quaronia.finevideo.http.bean.UserVideoRequest
import com.quaronia.finevideo.http.bean.VideoDownLoadRequest
import com.quaronia.finevideo.http.bean.VideoDownResponse
import com.quaronia.finevideo.http.bean.VideosByDataResponse
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.mvp.presenter.MiVideoPresenter
import com.quaronia.finevideo.ui.adapter.HistoryVideoAdapter
import com.quaronia.finevideo.utils.FileUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.ArrayList
import java.util.Date

import unnamed.EventBus
import unnamed.EventMessage
import unnamed.EventTracker
import unnamed.ClickGuard
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener as LoadMoreListener
import unnamed.Logger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as RefreshListener
import unnamed.StringDecoder
import unnamed.UserVipManager
import unnamed.ViewContract

class HistoryCreationActivity : BaseMvpActivity(), ViewContract.HttpResultListener,
    BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener,
    RefreshListener, LoadMoreListener {
    override fun getScreenName(): String? {
        return getString(R.string.sensor_event_id_history_creation)
    }

    override fun getPageTitle(): String? {
        return getString(R.string.sensor_title_history_creation)
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    private var currentPage = 1
    private var pageSize = 30
    private var videosResponse: VideosByDataResponse? = null
    private var videoAdapter: HistoryVideoAdapter? = null
    private var selectedVideo: VideosByDataResponse.VideoListBean.VideosBean? = null
    private var selectedPosition = -1 // 用于记录点击的 item 索引位置

    private var videoCount = 0
    private var visitCount = 0

    private val disposables = CompositeDisposable()
    var localFilePath: String? = null
    lateinit var presenter: MiVideoPresenter

    override fun getLayoutResId(): Int {
        return R.layout.activity_history_creation
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter = MiVideoPresenter()
        addPresenter(this, presenter)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.title_my_history)
        val emptyView =
            View.inflate(this, (R.layout.layout_mine_child_common_empty), null)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            setOnRefreshListener(this@HistoryCreationActivity)
            setOnLoadMoreListener(this@HistoryCreationActivity)
            setHeaderHeight(90F)
            setEnableAutoLoadMore(true)
            setEnableLoadMore(true)
        }
        videoAdapter = HistoryVideoAdapter(R.layout.item_my_history, ArrayList())
        findViewById<RecyclerView>(R.id.rv_my_creation).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_my_creation).itemAnimator = null
        videoAdapter?.emptyView = emptyView
        videoAdapter?.emptyView?.visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_my_creation).apply {
            setHasFixedSize(true)
            videoAdapter?.bindToRecyclerView(this)
            videoAdapter?.onItemChildClickListener = this@HistoryCreationActivity
        }
        loadVideos(currentPage)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadVideos(currentPage)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        currentPage++
        loadVideos(currentPage)
    }

    private fun loadVideos(currentPage: Int) {
        UserVipManager.getUserId()?.let {
            presenter.fetchVideos(UserVideoRequest(currentPage, it, pageSize))
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (ClickGuard.isFastClick()) {
            return
        }
        if (adapter == null) {
            return
        }
        selectedVideo = adapter.getItem(position) as VideosByDataResponse.VideoListBean.VideosBean
        selectedPosition = position
        when (view?.id) {
            R.id.iv_mine_cover -> {
                val intent = Intent(this, FullPlayActivity::class.java).apply {
                    putExtra(StringDecoder.decode("", ""), selectedVideo!!.videoId)
                    putExtra(StringDecoder.decode("", ""), selectedVideo!!.coverUrl)
                    putExtra(StringDecoder.decode("", ""), selectedVideo!!.id)
                }
                startActivityIntent(intent)

                EventTracker.trackPageShow(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), ""
                )

            }

            R.id.tv_mine_download -> {
                if (TextUtils.isEmpty(selectedVideo?.videoId)) {
                    showToast(getString(R.string.text_no_file))
                    return
                }

                presenter.requestDownload(
                    VideoDownLoadRequest(
                        selectedVideo!!.id,
                        false,
                        false
                    )
                )

                EventTracker.trackPageShow(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), ""
                )
            }

            R.id.tv_mine_delete -> {
                showConfirmDialog(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    { _, _ ->
                        if (!isVideoDeleted(selectedVideo!!.id)) {
                            presenter.deleteVideo(selectedVideo!!.id)
                            EventTracker.trackCategoryClick(
                                selectedVideo?.id,
                                1,
                                selectedVideo?.name,
                                selectedVideo!!.progressState
                            )
                        }
                    },
                    StringDecoder.decode("", ""), null
                )
                EventTracker.trackPageShow(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), ""
                )
            }
        }
    }


    override fun onResult(resultCode: String, httpResult: IHttpResult<*>) {
        when (resultCode) {
            StringDecoder.decode(
                "",
                ""
            ) -> {
                val response = httpResult.data as VideosByDataResponse
                videosResponse = response
                videoCount = response.videoCount
                visitCount = response.visitCount

                if (isNotEmptyList(response.videoList)) {
                    val allVideos = mutableListOf<VideosByDataResponse.VideoListBean.VideosBean>()
                    response.videoList.forEach { item ->
                        if (isNotEmptyList(item.videos)) {
                            allVideos.addAll(item.videos)
                        }
                    }
                    if (response.currPage == 1) {
                        val headerView =
                            LayoutInflater.from(context)
                                .inflate(R.layout.layout_my_creation_header, null)
                        headerView.findViewById<TextView>(R.id.tv_header).text =
                            context.getString(R.string.text_mini_program_tip)
                        videoAdapter?.setHeaderView(headerView)
                        videoAdapter?.setNewData(allVideos)
                    } else {
                        videoAdapter?.addData(allVideos)
                    }
                } else if (response.currPage == 1) {
                    videoAdapter?.setNewData(ArrayList())
                    videoAdapter?.emptyView!!.visibility = View.VISIBLE
                }

                findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
                    finishRefresh()
                    finishLoadMore()
                    setNoMoreData(!response.isHasNext)
                    if (!response.isHasNext) {
                        finishLoadMoreWithNoMoreData()
                        finishLoadMore(true)
                    }
                }
            }

            StringDecoder.decode(
                "",
                ""
            ) -> {
                val downloadVideoBean = httpResult.data as VideoDownResponse
                if (!TextUtils.isEmpty(downloadVideoBean.downloadUrl)) {
                    localFilePath =
                        FileUtils.getRootPath() + File.separator + selectedVideo?.id +
                                StringDecoder.decode("", "")
                    presenter.downloadFile(
                        downloadVideoBean.downloadUrl!!,
                        File(FileUtils.getRootPath()),
                        selectedVideo?.id + StringDecoder.decode("", "")
                    )
                } else {
                    showToastRes(R.string.toast_video_no_down)
                }
            }

            StringDecoder.decode(
                "",
                ""
            ) -> {
                if (httpResult.code != 0 || selectedPosition == -1) return
                val videos = videoAdapter?.data!!
                if (videos.size == 0) {
                    videoAdapter?.emptyView!!.visibility = View.VISIBLE
                }
                selectedPosition = -1
                currentPage = 1
                loadVideos(currentPage)
                hasDeletedVideo = true
            }

            StringDecoder.decode(
                "",
                ""
            ) -> {
                val likeInfoResponse = httpResult.data as LikeInfoResponse
                selectedVideo?.allLikeUser = likeInfoResponse.likeUser
                selectedVideo?.isShowAllUser = true
                if (videoAdapter == null) return
                videoAdapter?.notifyItemChanged(selectedPosition)
            }

            StringDecoder.decode("", "") -> {
                if (!File(localFilePath).exists()) {
                    return
                }
                if (selectedVideo == null) {
                    return
                }
                Logger.log(
                    StringDecoder.decode("", "") + localFilePath
                )
                val selectedVideo = selectedVideo!!
                val video = UploadVideo().apply {
                    this.title = selectedVideo.name
                    this.filePath = localFilePath
                    this.coverUrl = selectedVideo.coverUrl
                    this.fileName =
                        localFilePath?.substring(
                            localFilePath!!.indexOf(
                                StringDecoder.decode("", "")
                            ) + 1
                        )
                    this.templateId = selectedVideo.videoTemplateId
                    this.createDate = Date()
                    this.needPonit = true
                }
                video.saveAsync()?.listen {
                    exportedToCreation = true
                    showToastRes(R.string.text_export_to_creation)
                }
            }


        }
    }

    override fun onLoadFinished(which: String) {
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        videosResponse?.let {
            refreshLayout.setNoMoreData(!it.isHasNext)
            if (!it.isHasNext) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.melreria.myx.R.id.iv_back -> finish()
        }
    }

    var hasDeletedVideo = false

    /** A video is gone once the reloaded list no longer holds it. */
    private fun isVideoDeleted(id: String?) = videoAdapter?.data?.none { it.id == id } ?: true
    var exportedToCreation = false
    override fun onDestroy() {
        disposables.clear()

        // 退出界面时，如果导出过作品，发送通知
        if (exportedToCreation) {
            EventBus.getDefault().post(EventMessage<Any>(10011))
            EventBus.getDefault().post(EventMessage<Any>(10010))

        }

        // 退出界面时，如果删除过作品，发送通知
        if (hasDeletedVideo) {
            EventBus.getDefault().post(EventMessage<Any>(10012))
        }

        super.onDestroy()
    }


}
