package com.quaronia.finevideo.module.detail.face

import android.content.Context
import android.graphics.Color
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogFaceDetailUploadPhotoBinding
import razerdp.basepopup.BasePopupWindow

class FaceDetailUploadPhotoDialog(
    context: Context,
    private val listener: Listener?,
    private val translateBg: Boolean = false
) : BasePopupWindow(context) {
    private lateinit var viewBinding: DialogFaceDetailUploadPhotoBinding

    init {
        contentView = createPopupById(R.layout.dialog_face_detail_upload_photo)
        setOverlayNavigationBar(false)

        viewBinding.llBtnTakePhoto.setOnClickListener {
            listener?.onTakePhoto()
        }
        viewBinding.llBtnSelectFromAlbum.setOnClickListener {
            listener?.onSelectFromAlbum()
        }
        viewBinding.ivBtnClose.setOnClickListener {
            listener?.onClose()
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = DialogFaceDetailUploadPhotoBinding.bind(contentView)
        if (translateBg) {
            viewBinding.flBg.setBackgroundColor(Color.TRANSPARENT)
        }

    }

    interface Listener {
        fun onTakePhoto()
        fun onSelectFromAlbum()
        fun onClose()
    }

}
