package com.quaronia.finevideo.module.detail.face

import com.quaronia.finevideo.module.camera.FaceCameraActivity
import unnamed.StringDecoder

internal class TakePhotoClickedHandler(private val fragment: FaceDetailFragment) {
    suspend operator fun invoke() {
        // 检查拍照权限
        val checkCameraPermissionAsync = fragment.checkCameraPermission()
        if (!checkCameraPermissionAsync) {
            return
        }
        fragment.viewModel.trackEvent(StringDecoder.decode("", ""))
        FaceCameraActivity.start(fragment)
    }
}
