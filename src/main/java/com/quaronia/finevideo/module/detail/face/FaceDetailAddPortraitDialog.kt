package com.quaronia.finevideo.module.detail.face

import android.content.Context
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogFaceDetailAddPortraitBinding
import razerdp.basepopup.BasePopupWindow

class FaceDetailAddPortraitDialog(context: Context, val listener: Listener?) :
    BasePopupWindow(context) {
    private lateinit var binding: DialogFaceDetailAddPortraitBinding

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding = DialogFaceDetailAddPortraitBinding.bind(view)
    }

    interface Listener {
        fun onAdd()
        fun onClose()
    }

    init {
        setContentView(createPopupById(R.layout.dialog_face_detail_add_portrait))
        setOverlayNavigationBar(false)

        binding.llAdd.setOnClickListener {
            listener?.onAdd()
        }
        binding.ivBtnClose.setOnClickListener {
            listener?.onClose()
            dismiss()
        }
    }
}
