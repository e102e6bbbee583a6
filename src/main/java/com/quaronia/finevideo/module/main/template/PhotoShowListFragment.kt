package com.quaronia.finevideo.module.main.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentPhotoShowListBinding
import com.quaronia.finevideo.module.detail.face.FaceDetailActivity
import com.quaronia.finevideo.module.main.main.bean.TemplateListTabItem
import com.quaronia.finevideo.module.main.template.adapter.PhotoShowListAdapter
import com.quaronia.finevideo.module.main.template.vm.PhotoShowListVM
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.ui.adapter.NewMaterialListAdapter
import com.quaronia.finevideo.ui.widget.StaggeredItemDecoration
import unnamed.ActionParams
import unnamed.ActivityEventTracker
import unnamed.AppLoadMoreView
import unnamed.dpToPxInt
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.showShortToast

class PhotoShowListFragment : BaseVBFragment<FragmentPhotoShowListBinding, PhotoShowListVM>(),
    BaseQuickAdapter.OnItemClickListener {
    private var adapter: PhotoShowListAdapter? = null

    private val mNewMaterialAdapter by lazy {
        NewMaterialListAdapter(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            viewModel.readArguments(it)
        }
        setupRecyclerView()
        viewModel.firstPageItems.observe(viewLifecycleOwner){ items ->
            adapter?.setNewData(items)
        }
        viewModel.materials.observe(viewLifecycleOwner) { materials ->
            mNewMaterialAdapter.setNewData(materials)
        }
        viewModel.nextPageItems.observe(viewLifecycleOwner){ items ->
            adapter?.addData(items)
        }
        viewModel.noMoreData.observe(viewLifecycleOwner) { isNoMore ->
            if (isNoMore) {
                adapter?.loadMoreEnd()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { isNoMore ->
            adapter?.loadMoreComplete()
            EventBus.getDefault().post(
                EventMessage(
                    20019,
                    null
                )
            )
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMsg ->
            errorMsg.showShortToast(requireContext())
        }
        viewModel.fetchList()
    }

    private fun setupRecyclerView() {
        if (viewModel.materialMode) {
            binding.rvPhotoShowList.layoutManager = LinearLayoutManager(requireContext())
            mNewMaterialAdapter.bindToRecyclerView(binding.rvPhotoShowList)
        } else {
            binding.rvPhotoShowList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            binding.rvPhotoShowList.addItemDecoration(
                StaggeredItemDecoration(
                    16.dpToPxInt(requireContext()),
                    16.dpToPxInt(requireContext()),
                    16.dpToPxInt(requireContext())
                ).apply {
                    setBottomSpace(4.dpToPxInt(requireContext()))
                }
            )
            adapter = PhotoShowListAdapter(emptyList(), viewModel.pageTitle).apply {
                bindToRecyclerView(binding.rvPhotoShowList)
                setOnLoadMoreListener(viewModel, binding.rvPhotoShowList)
                disableLoadMoreIfNotFullPage()
                setLoadMoreView(AppLoadMoreView())
                setPreLoadNumber(6)
                setEnableLoadMore(true)
                setOnItemClickListener(this@PhotoShowListFragment)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is PhotoShowListAdapter && position >= 0 && position < adapter.itemCount) {
            val item = adapter.getItem(position)
            if (item != null) {
                if (item.itemType == 45) {
                    switchTemplateTab(item)
                } else {
                    val faceList = ArrayList<String>()
                    viewModel.loadedItems.forEach { photoItem ->
                        if (!photoItem.isAdItemType && photoItem.itemType == 3) {
                            faceList.add(photoItem.id ?: "")
                        }
                    }
                    val faceIndex = faceList.indexOfFirst { id ->
                        id == item.id
                    }
                    FaceDetailActivity.start(
                        requireContext(),
                        faceIndex, viewModel.pageTitle, faceList
                    )
                }
                ActivityEventTracker.currentTrackInfo =  VideoEffectTrackInfo(
                    item.templateLockType,
                    StringDecoder.decode("", ""),
                    viewModel.pageTitle,
                    item.name ?: "",
                    viewModel.pageTitle + "-" + item.name,
                    item.id ?: ""
                )
                ActivityEventTracker.trackActivityTemplateResult(
                    StringDecoder.decode("", ""),
                    ActivityEventTracker.currentTrackInfo!!
                )
            }
        }
    }

    // Parses the item's redirect target and asks the template list to switch to that tab
    private fun switchTemplateTab(item: VideoItem) {
        val tabItem: TemplateListTabItem? = try {
            Gson().fromJson(item.redirectUrl, TemplateListTabItem::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (tabItem != null && tabItem.tabId > 0 && StringUtils2.isNotEmpty(tabItem.classifyId)) {
            val actionParams =
                ActionParams(tabItem.tabId, -1, tabItem.classifyId)
            EventBus.getDefault()
                .post(
                    EventMessage(
                        10034,
                        actionParams
                    )
                )
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPhotoShowListBinding {
        return FragmentPhotoShowListBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun reloadList() {
        viewModel.fetchList(true)
    }

    companion object {
        fun newInstance(classifyId: String, tabName: String,
            isNewMaterial: Boolean = false) = PhotoShowListFragment().apply {
            val bundle = Bundle()
            bundle.putString(
                StringDecoder.decode("", ""),
                classifyId
            )
            bundle.putString(
                StringDecoder.decode("", ""),
                tabName
            )
            bundle.putBoolean(
                StringDecoder.decode("", ""),
                isNewMaterial
            )
            arguments = bundle
        }
    }
}
