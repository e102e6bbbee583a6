/*
 * Shows one face-fusion template as a fragment page and runs its make flow. A host can hand in a
 * template id or a ready detail before or after the view exists; the detail is kept in a field and
 * drawn once the view is there, and otherwise it is loaded through the view model. Making passes
 * through the unlock page when the template is locked and the user is not VIP, then through the
 * photo picker. The picked photo goes to the fusion service with the template's first face id on
 * the IO dispatcher, and the saved result file opens in the result screen.
 */
package com.quaronia.finevideo.module.fuseface.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quaronia.business.bean.FuseFaceTemplateInfoItem
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.TCNetHelper
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentFuseFaceDetailBinding
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.fuseface.vm.FuseFaceDetailFragmentVM
import com.quaronia.finevideo.module.making.VipOrAdUnLockPageActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.UserVipManager
import unnamed.ViewHelper
import unnamed.showShortToast

/**
 * 照片换脸模板详情的一页：展示模板，收藏；制作时锁定的模板先经 VIP / 看广告解锁，
 * 再选择照片，与模板人脸融合后保存到相册并打开结果页。
 */
class FuseFaceDetailFragment : BaseVBFragment<FragmentFuseFaceDetailBinding, FuseFaceDetailFragmentVM>() {

    private var templateId: String? = null
    private var detail: VideoDetailResponse? = null
    private var collected = false

    /**
     * Stores the id, and the detail only when one is given, so a null detail keeps the earlier
     * one. Before the view exists it stops here and initView uses the stored values; afterwards it
     * draws the detail or loads by id.
     */
    fun setDetailOrId(id: String?, detail: VideoDetailResponse?) {
        templateId = id
        if (detail != null) this.detail = detail
        if (!isViewReady()) return
        if (detail != null) showDetail(detail) else viewModel.loadVideoDetail(id)
    }

    fun isViewReady(): Boolean = view != null

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.handleArguments(arguments)
        viewModel.getVideoDetail().observe(viewLifecycleOwner) {
            detail = it
            showDetail(it)
        }
        // Any collect result flips the local flag, so the icon toggles without reading the server
        // state again.
        viewModel.getCollectResult().observe(viewLifecycleOwner) {
            collected = !collected
            binding.ivCollect.isSelected = collected
        }
        binding.ivCollect.setOnClickListener {
            // Sends 0 when the template is already collected and 1 when it is not; nothing is sent
            // before a detail is loaded.
            detail?.let { viewModel.collectVideo(it.id, if (collected) 0 else 1) }
        }
        binding.tvMake.setOnClickListener { onMakeClick() }
        // Draws a detail handed in before the view existed; otherwise loads by the stored template
        // id.
        detail?.let { showDetail(it) } ?: viewModel.loadVideoDetail(templateId)
    }

    private fun showDetail(detail: VideoDetailResponse) {
        // The detail's collect flag resets the local toggle each time a detail is drawn.
        collected = detail.isCollect
        binding.ivCollect.isSelected = collected
        ImageLoader.loadWithoutTransform(requireContext(), detail.coverUrl, binding.ivCover)
    }

    private fun onMakeClick() {
        val detail = detail ?: return
        if (detail.lockType != 0 && !UserVipManager.isVip()) {
            // 1041 is the request code that onActivityResult answers by opening the photo picker.
            startActivityForResult(Intent(requireContext(), VipOrAdUnLockPageActivity::class.java), 1041)
        } else {
            pickPhoto()
        }
    }

    private fun pickPhoto() {
        startActivityForResult(
            Intent(requireContext(), SelectMaterialActivity::class.java).putExtra(StringDecoder.decode("", ""), 11), 1028
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // After the unlock page returns OK the picker opens; a picked photo goes to fusion,
            // and a missing or mistyped file extra is ignored.
            1041 -> pickPhoto()
            1028 -> (data?.getSerializableExtra(StringDecoder.decode("", "")) as? LocalFile)?.let { fuse(it) }
        }
    }

    /** 照片与模板的第一张人脸融合，结果保存到相册后打开结果页 */
    private fun fuse(file: LocalFile) {
        val detail = detail ?: return
        lifecycleScope.launch {
            try {
                val path = withContext(Dispatchers.IO) {
                    // The template's extraJsonUrl text is parsed as a JSON list of faces; only the
                    // first face id is used, and an empty list sends a null id.
                    val faces: List<FuseFaceTemplateInfoItem> = Gson().fromJson(
                        detail.extraJsonUrl, object : TypeToken<List<FuseFaceTemplateInfoItem>>() {}.type
                    )
                    // The whole photo is read into memory and Base64-encoded without line breaks,
                    // the same flag used to decode the result below.
                    val image = Base64.encodeToString(File(file.path).readBytes(), Base64.NO_WRAP)
                    val response = TCNetHelper.requestImageFaceFusionService(
                        listOf(MergeInfo(faces.firstOrNull()?.faceId, image)), detail.uiJsonUrl, detail.configJsonUrl
                    ).response
                    // A response without a fused image becomes an exception that carries the
                    // server's error message, so the catch below shows it as a toast.
                    val fused = response.fusedImage ?: throw IllegalStateException(response.error?.message.orEmpty())
                    // The decoded bytes go to a newly generated file name, and the media store is
                    // told about the file before its path is returned.
                    File(FileUtils.generateFileName(StringDecoder.decode("", ""))).apply {
                        writeBytes(Base64.decode(fused, Base64.NO_WRAP))
                        ViewHelper.notifyFileChanged(absolutePath)
                    }.absolutePath
                }
                // Runs back on the main thread once withContext returns the path.
                startActivity(
                    Intent(requireContext(), FuseFaceResultActivity::class.java)
                        .putExtra(StringDecoder.decode("", ""), path)
                )
            } catch (e: Exception) {
                // Any failure in parsing, file I/O, the request or the write ends here as one
                // toast.
                TCNetHelper.buildExceptionToast(e, StringDecoder.decode("", "")).toastMsg.showShortToast(requireContext())
            }
        }
    }

    companion object {
        private const val ARG_SOURCE_TAG = "sourceTag"
        private const val ARG_FROM_SOURCE = "fromSource"
        private const val ARG_INDEX = "index"

        /**
         * The view model's handleArguments reads these arguments back in initView.
         */
        fun createFragment(sourceTag: String?, fromSource: Int, index: Int) = FuseFaceDetailFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SOURCE_TAG, sourceTag)
                putInt(ARG_FROM_SOURCE, fromSource)
                putInt(ARG_INDEX, index)
            }
        }
    }
}
