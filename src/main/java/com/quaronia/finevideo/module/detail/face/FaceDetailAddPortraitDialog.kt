package com.quaronia.finevideo.module.detail.face

import android.content.Context
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogFaceDetailAddPortraitBinding
import razerdp.basepopup.BasePopupWindow

class FaceDetailAddPortraitDialog(context: Context, val listener: Listener?) :
    BasePopupWindow(context) {
    private lateinit var binding: DialogFaceDetailAddPortraitBinding

    override fun gxP(view: View) {
        super.gxP(view)
        binding = DialogFaceDetailAddPortraitBinding.bind(view)
    }

    interface Listener {
        fun onAdd()
        fun onClose()
    }

    init {
        i(zzS(R.layout.dialog_face_detail_add_portrait))
        O(false)

        binding.llAdd.setOnClickListener {
            listener?.onAdd()
        }
        binding.ivBtnClose.setOnClickListener {
            listener?.onClose()
            KX7()
        }
    }
}
