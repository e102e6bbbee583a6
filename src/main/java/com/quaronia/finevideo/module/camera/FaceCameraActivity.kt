package com.quaronia.finevideo.module.camera

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityFaceCameraBinding
import com.quaronia.finevideo.module.camera.dialog.NoFaceDetectedDialog
import com.quaronia.finevideo.module.camera.vm.FaceCameraVM
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Mode
import java.io.File
import unnamed.ActivityEventTracker
import unnamed.StringDecoder
import unnamed.StringUtils2

/**
 * 拍摄照片页面
 */
class FaceCameraActivity : BaseVBActivity<ActivityFaceCameraBinding, FaceCameraVM>(),
  View.OnClickListener {

  companion object {
    fun start(fragment: Fragment) {
      val intent = Intent()
      fragment.activity?.let {
        intent.setClass(it, FaceCameraActivity::class.java)
        it.startActivityForResult(intent, 1042)
      }
    }
  }

  private var loadingAnimator: Animator? = null
  private val cacheFileName = StringDecoder.decode("", "")
  override fun handleBackPressed() {
    if (mBinding.clPreview.visibility == View.VISIBLE) {
      super.handleBackPressed()
    } else {
      mBinding.clPreview.visibility = View.VISIBLE
      mBinding.clConfirm.visibility = View.GONE
    }
    ActivityEventTracker.currentTrackInfo?.let {
      ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), it, null)
    }
  }

  override fun initView() {
    startLoadingAnimation()
    ActivityEventTracker.currentTrackInfo?.let {
      ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), it, null)
    }
  }

  override fun initData() {
    mBinding.ivBack.setOnClickListener(this)
    mBinding.ivShoot.setOnClickListener(this)
    mBinding.ivOverturn.setOnClickListener(this)
    mBinding.ivChange.setOnClickListener(this)
    mBinding.ivConfirm.setOnClickListener(this)
    mBinding.pvPreview.setLifecycleOwner(this)
    mBinding.pvPreview.addCameraListener(object : CameraListener() {
      override fun onPictureTaken(takenPicture: PictureResult) {
        super.onPictureTaken(takenPicture)
        val file = File(cacheDir, cacheFileName)
        takenPicture.toFile(file) { result ->
          result?.let {
            viewModel.compressFile(it)
          }
        }
      }
    })

    viewModel.getCompressState().observe(this) { aggregateSuccess ->
      if (aggregateSuccess) {
        mBinding.ivImagePreview.setImageBitmap(BitmapFactory.decodeFile(viewModel.filePath))
        mBinding.clConfirm.visibility = View.VISIBLE
        mBinding.clPreview.visibility = View.GONE
      } else {
        mBinding.clPreview.visibility = View.VISIBLE
        mBinding.clConfirm.visibility = View.GONE
      }
    }

    viewModel.getFaceResult().observe(this) {
      if (it.isSuccess) {
        ActivityEventTracker.currentTrackInfo?.let { trackInfo ->
          ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), trackInfo, null)
        }
        loadingAnimator?.cancel()
        mBinding.ivLoading.setImageResource(R.mipmap.ic_face_camera_done)
        mBinding.ivLoading.rotation = 0f
        mBinding.tvLoading.text = StringDecoder.decode("", "")
        mBinding.ivLoading.postDelayed({
          viewModel.filePath?.let { path ->
            showLoading(false)
            val file = File(path)
            finishWithResult(LocalFile(file.absolutePath, file.length(), file.lastModified()))
          }
        }, 1000)
      } else if (StringUtils2.hasContent(it.message)) {
        ActivityEventTracker.currentTrackInfo?.let { trackInfo ->
          ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), trackInfo, it.message)
        }
        showLoading(false)
        NoFaceDetectedDialog(this) {
          mBinding.clPreview.visibility = View.VISIBLE
          mBinding.clConfirm.visibility = View.GONE
          ActivityEventTracker.currentTrackInfo?.let { trackInfo ->
            ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), trackInfo, null)
          }
        }.showPopupWindow()
      }
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      com.melreria.myx.R.id.iv_back -> {
        handleBackPressed()
      }

      R.id.iv_shoot -> {
        if (mBinding.pvPreview.mode == Mode.VIDEO) {
          return
        }
        if (mBinding.pvPreview.isTakingPicture) {
          return
        }
        mBinding.pvPreview.takePicture()
        ActivityEventTracker.currentTrackInfo?.let {
          ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), it, null)
        }
      }

      R.id.iv_overturn -> {
        if (viewModel.isFaceValid()) {
          mBinding.pvPreview.setFacing(Facing.BACK)
        } else {
          mBinding.pvPreview.setFacing(Facing.FRONT)
        }
        viewModel.setFaceValid(!viewModel.isFaceValid())
      }

      R.id.iv_change -> {
        mBinding.clPreview.visibility = View.VISIBLE
        mBinding.clConfirm.visibility = View.GONE
        ActivityEventTracker.currentTrackInfo?.let {
          ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), it, null)
        }
      }

      com.melreria.myx.R.id.iv_confirm -> {
        showLoading(true)
        viewModel.checkAIFaceValid()
        ActivityEventTracker.currentTrackInfo?.let {
          ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), it, null)
        }
      }
    }
  }

  private fun finishWithResult(file: LocalFile) {
    val intent = Intent()
    intent.putExtra(StringDecoder.decode("", ""), file)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  override fun initStatusBar() {
    ImmersionBar.with(this)
      .flymeOSStatusBarFontColor(R.color.white)
      .statusBarDarkFont(false)
      .transparentStatusBar()
      .keyboardEnable(true)
      .init()
  }

  private fun startLoadingAnimation() {
    loadingAnimator = ObjectAnimator.ofFloat(mBinding.ivLoading, StringDecoder.decode("", ""), 0f, 360f).apply {
      duration = 1000
      repeatCount = ObjectAnimator.INFINITE
      repeatMode = ObjectAnimator.RESTART
      interpolator = LinearInterpolator()
    }
  }

  private fun showLoading(isShow: Boolean) {
    if (isShow) {
      mBinding.clLoading.visibility = View.VISIBLE
      loadingAnimator?.start()
    } else if (!isShow) {
      loadingAnimator?.cancel()
      mBinding.clLoading.visibility = View.GONE
    }
  }
}
