/*
 * Shows one emoji category's templates in a three-column grid and opens the emoji editor on the
 * tapped one. A single request asks for page 1 with 30 items for the category id from the
 * arguments. The nested template lists in the response are flattened into the adapter. The
 * returned Disposable is kept so onDestroyView can dispose it before the callback reaches a
 * destroyed view.
 */
package com.quaronia.finevideo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.ui.activity.EmojiEditActivity
import io.reactivex.disposables.Disposable
import unnamed.HttpCallback
import unnamed.StringDecoder

/** One emoji category's templates in a grid; tapping one opens the emoji editor on it. */
class ExpressionListFragment : Fragment() {
    private var request: Disposable? = null
    private val adapter = object : BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_expression) {
        override fun convert(helper: BaseViewHolder, item: VideoItem) {
            helper.setText(R.id.tv_name, item.name)
            Glide.with(mContext).load(item.coverUrl).into(helper.getView(R.id.iv_cover))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_expression_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = GridLayoutManager(context, 3)
        adapter.bindToRecyclerView(list)
        // getItem gives null for an out-of-range position, and the tap is then ignored. A null id
        // is passed through orEmpty.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            EmojiEditActivity.start(requireActivity(), item.id.orEmpty())
        }
        // Only this one page is fetched; the grid has no load-more.
        request = RetrofitHelper.postRequest(
            StringDecoder.decode("", ""),
            VideoListRequest(1, 30, requireArguments().getString(ARG_SORT_ID), false),
            object : HttpCallback<HttpResult<VideoListResponse>>() {
                override fun onSuccess(t: HttpResult<VideoListResponse>) {
                    // Each response video holds its own templates, and flatMap joins them in
                    // order. A missing data, videos or templates list counts as empty, so
                    // setNewData can clear the grid.
                    adapter.setNewData(t.data?.videos.orEmpty().flatMap { it.videoTemplates.orEmpty() })
                }
            })
    }

    override fun onDestroyView() {
        // Disposing keeps the callback from calling setNewData after the view is gone. request is
        // null if no request was made.
        request?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_SORT_ID = "sortId"
        private const val ARG_SORT_NAME = "sortName"

        @JvmStatic
        fun newInstance(sortId: String, sortName: String) = ExpressionListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SORT_ID, sortId)
                putString(ARG_SORT_NAME, sortName)
            }
        }
    }
}
