/*
 * Shows one category's templates in a two-column grid with pull-to-refresh and paged load-more,
 * and opens the detail page on a tap. refreshList resets to page 1, and onLoadMoreRequested bumps
 * the page. Both go through load, whose callback replaces or appends adapter rows based on the
 * page that request asked for. templateItems mirrors the non-ad rows as VideoTemplateItem for the
 * detail page. loaded lets onResume start the first load only when onViewCreated has not already
 * done so.
 */
package com.quaronia.finevideo.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.ui.adapter.VideoListAdapter
import com.quaronia.finevideo.ui.widget.VideoListItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import unnamed.AppLoadMoreView
import unnamed.DensityUtils
import unnamed.HttpCallback
import unnamed.StringDecoder

/**
 * 首页一个分类下的模板列表：两列，下拉刷新、上拉分页；点模板进入模板详情页（可左右翻看本列表的模板）。
 * requested 为真时创建即加载，否则首次可见时加载。
 */
class VideoListFragment : Fragment(), VideoListAdapter.ItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        /**
         * Sent with every request. Whether another page exists comes from isHasNext, not from how
         * many items came back.
         */
        private const val PAGE_SIZE = 20
        private const val KEY_INDEX = "index"
        private const val KEY_CLASSIFY_ID = "classifyId"
        private const val KEY_NAME = "name"
        private const val KEY_TYPE = "type"
        private const val KEY_REQUESTED = "requested"
        private const val KEY_LIST_TYPE = "listType"
        private const val KEY_SOURCE = "templateSource"
        private const val KEY_TRIAL = "isTrial"

        fun newInstance(
            index: Int,
            classifyId: String,
            name: String?,
            type: Int,
            requested: Boolean,
            listType: Int = 0,
            templateSource: Int = 0,
            isTrial: Boolean = false
        ) = VideoListFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_INDEX, index)
                putString(KEY_CLASSIFY_ID, classifyId)
                putString(KEY_NAME, name)
                putInt(KEY_TYPE, type)
                putBoolean(KEY_REQUESTED, requested)
                putInt(KEY_LIST_TYPE, listType)
                putInt(KEY_SOURCE, templateSource)
                putBoolean(KEY_TRIAL, isTrial)
            }
        }
    }

    private var adapter: VideoListAdapter? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Non-ad templates only, in list order. Its indices differ from adapter positions wherever ad
     * rows appear.
     */
    private val templateItems = ArrayList<VideoTemplateItem>()
    /**
     * 1-based page of the latest request. It is raised before a load-more request and lowered
     * again by the error callback if that request fails.
     */
    private var page = 1
    private var loaded = false

    private val classifyId get() = arguments?.getString(KEY_CLASSIFY_ID)
    private val categoryName get() = arguments?.getString(KEY_NAME) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.video_list)
        recyclerView = list
        list.layoutManager = GridLayoutManager(requireContext(), 2)
        val margin = DensityUtils.dpToPx(14.0f)
        list.addItemDecoration(VideoListItemDecoration(margin, margin, margin))
        // The category name, template source (default 0) and list index come from the arguments.
        // The adapter's own load-more, not the refresh layout, fetches further pages.
        adapter = VideoListAdapter(
            R.layout.item_video_list, arrayListOf(), categoryName,
            arguments?.getInt(KEY_SOURCE) ?: 0, false, arguments?.getInt(KEY_INDEX) ?: 0
        ).apply {
            setItemClickListener(this@VideoListFragment)
            bindToRecyclerView(list)
            setLoadMoreView(AppLoadMoreView())
            setOnLoadMoreListener(this@VideoListFragment, list)
        }
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            // Paging is already handled by the adapter through onLoadMoreRequested, so the layout
            // only does pull-to-refresh.
            setEnableLoadMore(false)
            setOnRefreshListener { refreshList() }
        }
        view.findViewById<View>(R.id.btn_scroll_top).setOnClickListener { list.scrollToPosition(0) }
        // With requested true the first page loads now. Otherwise onResume starts it, because
        // loaded is still false.
        if (arguments?.getBoolean(KEY_REQUESTED) == true) refreshList()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) refreshList()
    }

    /** 回到第一页重新加载 */
    fun refreshList() {
        loaded = true
        page = 1
        load()
    }

    override fun onLoadMoreRequested() {
        // Raised before load so the request asks for the next page.
        page++
        load()
    }

    private fun load() {
        // Captured by both callbacks, so they check the page this request asked for, not page,
        // which may have moved on since.
        val request = VideoListRequest(page, PAGE_SIZE, classifyId, false)
        RetrofitHelper.instance.request(
            url = StringDecoder.decode("", ""),
            entity = request,
            callback = object : HttpCallback<HttpResultList<VideoListResponse>>() {
                override fun onSuccess(entity: HttpResultList<VideoListResponse>) {
                    val items = entity.data?.videos.orEmpty().flatMap { it.videoTemplates.orEmpty() }
                    val templates = items.filter { !it.isAdItemType }.map { VideoTemplateItem().apply { exchangeByVideoItem(it) } }
                    // Page 1 replaces the adapter rows and clears templateItems; later pages
                    // append to both. Adapter rows keep ad items, while templateItems does not.
                    if (request.pageIndex == 1) {
                        templateItems.clear()
                        adapter?.setNewData(items.toMutableList())
                    } else {
                        adapter?.addData(items)
                    }
                    templateItems += templates
                    refreshLayout?.finishRefresh()
                    // A false or missing isHasNext ends load-more so the footer stops requesting
                    // pages. True re-arms it for the next scroll.
                    if (entity.data?.isHasNext == true) adapter?.loadMoreComplete() else adapter?.loadMoreEnd()
                }
            },
            error = {
                if (page == request.pageIndex && page > 1) page--
                refreshLayout?.finishRefresh()
                adapter?.loadMoreFail()
            }
        )
    }

    override fun onItemClick(view: View?, position: Int) {
        val item = adapter?.getItem(position) ?: return
        // Only item types 1 and 5 open the detail page; other row types ignore taps.
        if (item.itemType != 1 && item.itemType != 5) return
        val intent = Intent(requireContext(), VideoDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), templateItems)
        intent.putExtra(StringDecoder.decode("", ""), arguments?.getInt(KEY_SOURCE) ?: 0)
        intent.putExtra(StringDecoder.decode("", ""), categoryName)
        intent.putExtra(StringDecoder.decode("", ""), position)
        // Finds the tapped template in templateItems by id, or -1 if none matches.
        intent.putExtra(StringDecoder.decode("", ""), templateItems.indexOfFirst { it.templateId == item.id })
        startActivity(intent)
    }
}
