package com.quaronia.finevideo.module.main.image_matting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentImageMattingListBinding
import com.quaronia.finevideo.module.detail.image_matting.ImageMattingDetailActivity
import com.quaronia.finevideo.module.main.image_matting.adapter.ImageMattingListAdapter
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingGuidePosition
import com.quaronia.finevideo.module.main.image_matting.gudie.ImageMattingGuideActivity
import com.quaronia.finevideo.module.main.image_matting.vm.ImageMattingListVM
import com.quaronia.finevideo.module.main.main.bean.TemplateListTabItem
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.ui.widget.StaggeredItemDecoration

import unnamed.ActivityEventTracker
import unnamed.DensityUtils
import unnamed.EventMessage
import unnamed.EventBus
import unnamed.PendingAction
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.StringUtils2

class ImageMattingListFragment : BaseVBFragment<FragmentImageMattingListBinding, ImageMattingListVM>(),
    BaseQuickAdapter.OnItemClickListener{
    private var adapter: ImageMattingListAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        val classifyName = arguments?.getString(StringDecoder.decode("", "")) ?: ""
        val classifyId = arguments?.getString(StringDecoder.decode("", "")) ?: ""
        val position: Int? = arguments?.getInt(ARG_POSITION, -1)
        viewModel.classId = classifyId
        adapter = ImageMattingListAdapter(mutableListOf(),viewModel.classId)
        adapter?.setOnItemClickListener(this)
        adapter?.setOnLoadMoreListener(
            {
                viewModel.page++
                    viewModel.getImageMattingClassIdList(classifyName)}, binding.rvList)
        adapter?.setEnableLoadMore(true)
        adapter?.setPreLoadNumber(15)
        val itemDecoration =
            StaggeredItemDecoration(
                resources.getDimension(R.dimen.dist_10).toInt(),
                resources.getDimension(R.dimen.dist_12).toInt(),
                resources.getDimension(R.dimen.dist_12).toInt()
            )
        itemDecoration.setOffset(
            DensityUtils.dp(4f)
        )
        binding.rvList.addItemDecoration(itemDecoration)
        binding.rvList.adapter = adapter
        viewModel.videos.observe(this) {
            val loadMore = viewModel.page > 1
            if (loadMore) {
                adapter?.addData(it)
            } else {
                adapter?.setNewData(it)
            }
            if (it.size >= viewModel.pageSize) {
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd(true)
            }
            //延迟绘制新手引导
            if (!loadMore && position == 0 && !PreferenceHelper.getBoolean(StringDecoder.decode("", ""), false)) {
                binding.rvList.postDelayed({
                    if (binding.rvList.childCount > 0) {
                        val tempView = binding.rvList.getChildAt(0)
                        if (tempView != null) {
                            val videoItem = it[0]
                            val imgUrl: String = if (StringUtils2.isNotEmpty(videoItem.coverGifUrl)) {
                                videoItem.coverGifUrl!!
                            } else {
                                videoItem.coverUrl ?: ""
                            }
                            //计算需要挖孔的宽度
                            val holeWidth = (tempView.measuredWidth + DensityUtils.dp2px(
                                16,
                                AppContext.getInstance()
                            ))
                            //计算需要挖孔的高度
                            val holeHeight = (tempView.measuredHeight + DensityUtils.dp2px(
                                16,
                                AppContext.getInstance()
                            ))
                            val location = IntArray(2)
                            tempView.getLocationOnScreen(location)
                            //计算挖孔的起始位置
                            val tX = location[0] - DensityUtils.dp2px(8,
                                AppContext.getInstance()
                            )
                            val tY = location[1] - DensityUtils.dp2px(8,
                                AppContext.getInstance()
                            )
                            EventBus.getDefault().post(
                                EventMessage<Any>(
                                    10035,
                                    ImageMattingGuidePosition(
                                        tX,
                                        tY,
                                        holeWidth,
                                        holeHeight,
                                        imgUrl,
                                        "",
                                        videoItem.ringAdId ?: "",
                                        videoItem.name ?: "",
                                        if (StringUtils2.isNotEmpty(videoItem.coverGifUrl)) videoItem.coverGifUrl!! else videoItem.coverUrl ?: ""
                                    )
                                )
                            )
                        }
                    }

                }, 1000)
            }
        }

        viewModel.getImageMattingClassIdList(classifyName)

    }

    /* 解析跳转地址中的模板列表信息并发送事件 */
    fun openTemplateList(videoItem : VideoItem){
        val tabItem = try {
            Gson().fromJson(videoItem.redirectUrl, TemplateListTabItem::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (tabItem !==null && tabItem.tabId > 0 && StringUtils2.isNotEmpty(tabItem.classifyId)) {
            EventBus.getDefault().post(
                EventMessage(
                    10034,
                    PendingAction(tabItem.tabId, -1, tabItem.classifyId)
                )
            )
        }
    }

    companion object {
        @JvmField
        val ARG_POSITION: String = StringDecoder.decode("", "")
        fun newInstance(
            classifyId: String,
            tabName: String,
            position: Int
        ): ImageMattingListFragment {
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("", ""), classifyId)
            bundle.putString(StringDecoder.decode("", ""), tabName)
            bundle.putInt(StringDecoder.decode("", ""), position)
            return ImageMattingListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        if (adapter is ImageMattingListAdapter) {
            if (position >= 0 && position < adapter.itemCount) {
                val videoItem: VideoItem? = adapter.getItem(position)
                if (videoItem != null) {
                    if (videoItem.videoType == 2) {
                        ImageMattingGuideActivity.start(
                            requireActivity(),
                            videoItem.ringAdId.toString(),
                            videoItem.name.toString(),
                            viewModel.classId,
                            if (StringUtils2.isNotEmpty(videoItem.coverGifUrl)) videoItem.coverGifUrl!! else videoItem.coverUrl ?: ""
                        )
                        //元素点击埋点
                        ActivityEventTracker.trackPageElementClick(StringDecoder.decode("", ""))
                    } else {
                        if (videoItem.itemType == 45) {
                            openTemplateList(videoItem)
                        } else {
                            val keyWord: String = arguments?.getString(StringDecoder.decode("", "")) ?: ""
                            ImageMattingDetailActivity.Launcher.launchWithTags(
                                requireActivity(),
                                viewModel.classId,
                                videoItem.id,
                                keyWord,
                                videoItem.coverUrl,
                                videoItem.videoUrl,
                                videoItem.uiJsonUrl,
                                videoItem.extraJsonUrl
                            )
                            ActivityEventTracker.currentTrackInfo =
                                VideoEffectTrackInfo.fromVideoItemWithType(
                                    videoItem,
                                    viewModel.classId,
                                    StringDecoder.decode("", "")
                                )
                            ActivityEventTracker.currentTrackInfo?.let {
                                //抠像模板列表卡片点击埋点
                                ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), it)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentImageMattingListBinding = FragmentImageMattingListBinding.inflate(inflater)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
