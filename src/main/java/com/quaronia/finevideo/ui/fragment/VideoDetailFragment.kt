package com.quaronia.finevideo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import unnamed.ImageLoader

/**
 * One page of the template detail pager: the template's cover and name. The detail comes from the
 * activity, which loads it (and its neighbours' ahead) and keeps it by page index.
 */
class VideoDetailFragment : Fragment() {

    companion object {
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_CURRENT_INDEX = "currentIndex"
        private const val KEY_INDEX = "index"
        private const val KEY_TEMPLATE_ID = "templateId"

        fun newInstance(description: String?, currentIndex: Int, index: Int, templateId: String?) =
            VideoDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_DESCRIPTION, description)
                    putInt(KEY_CURRENT_INDEX, currentIndex)
                    putInt(KEY_INDEX, index)
                    putString(KEY_TEMPLATE_ID, templateId)
                }
            }
    }

    private var cover: ImageView? = null
    private var name: TextView? = null
    private var templateId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cover = view.findViewById(R.id.iv_video_cover)
        name = view.findViewById(R.id.tv_video_name)
        templateId = arguments?.getString(KEY_TEMPLATE_ID)
        // Without arguments the index is -1. A missing key reads as 0.
        val index = arguments?.getInt(KEY_INDEX) ?: -1
        // A detail that arrived before this page was built waits in the activity's cache
        (activity as? VideoDetailActivity)?.viewModel?.getDetailAt(index)?.let { updateDetail(templateId, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so isViewInitialized turns false and the fragment holds no views of a destroyed
        // layout.
        cover = null
        name = null
    }

    /**
     * A detail that arrives while this is false only records templateId. The cached detail is
     * applied when the view is built.
     */
    fun isViewInitialized(): Boolean = cover != null

    fun updateDetail(templateId: String?, detail: VideoDetailResponse?) {
        // A null detail leaves the shown content and templateId as they were.
        if (detail == null) return
        this.templateId = templateId
        name?.text = detail.name
        cover?.let { ImageLoader.loadWithPlaceholderResource(requireContext(), detail.coverUrl, it, R.color.bind_image) }
    }

    /** The page keeps no back state of its own: the activity handles back. */
    fun onBackPressed(): Boolean = false
}
