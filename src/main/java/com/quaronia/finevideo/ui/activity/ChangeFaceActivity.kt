package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.ui.widget.ClipView
import kotlinx.android.synthetic.main.activity_change_face.*
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ViewHelper
import java.io.File

class ChangeFaceActivity : BaseActivity(), View.OnClickListener {

    var sourceBitmap: Bitmap? = null

    var clipView: ClipView? = null

    /**
     * 目标图片宽度
     */
    private var targetWidth = 0

    /**
     * 目标图片高度
     */
    private var targetHeight = 0

    var picturePath: String? = null

    override fun onCleanup() {
        super.onCleanup()
        deleteTempFile()
    }


    override fun initData(savedInstanceState: Bundle?) {
        targetWidth = intent.getIntExtra(StringDecoder.decode("", ""), 544)
        targetHeight = intent.getIntExtra(StringDecoder.decode("", ""), 960)
        val originPath = intent.getStringExtra(StringDecoder.decode("", ""))
        btn_select_pic.setOnClickListener(this)

        // 设置标题栏背景色
        setToolbarBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.textColor_f5
            )
        )
        fl_container.post {
            // 1. 计算当前设备的宽高的适配
            val fitSize = ViewHelper.calculateFitSize(
                fl_container.measuredHeight,
                targetWidth,
                targetHeight,
                16f + 8f
            )
            // 2. 根据适配好的宽高，设置布局参数
            fl_material.layoutParams.width = fitSize.get(0)
            fl_material.layoutParams.height = fitSize.get(1)
            loadImageIntoClip(originPath ?: "", fitSize.get(0), fitSize.get(1))
        }
    }

    fun loadImageIntoClip(originPath: String, width: Int, height: Int) {
        val clipLayoutParams = FrameLayout.LayoutParams(
            width,
            height
        )
        clipLayoutParams.gravity = Gravity.CENTER
        clipView = ClipView(this)
        fl_material.addView(clipView, clipLayoutParams)
        Glide.with(this)
            .asBitmap()
            .load(originPath)
            .into(object : CustomViewTarget<ClipView, Bitmap>(clipView!!) {
                override fun onLoadFailed(errorDrawable: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    sourceBitmap = resource
                    clipView?.setImageBitmap(resource)
                }

                override fun onResourceCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * 删除换脸过程中产生的临时文件
     */
    fun deleteTempFile() {
        val path = picturePath
        if (path != null) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
                Logger.d(StringDecoder.decode("", ""))
                picturePath = null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_PIC
            && resultCode == Activity.RESULT_OK
            && data!=null
            && data.hasExtra(StringDecoder.decode("", ""))
        ) {
            // 选择页返回结果后，将结果继续返回给上一级页面
            setResult(Activity.RESULT_OK,data)
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.melreria.myx.R.id.btn_select_pic -> {
                showDefaultLoading()
                val bitmap = sourceBitmap
                if (bitmap != null) {
                    // 1. 开始从ClipView中裁剪照片
                    clipView?.cropBitmap(bitmap, targetWidth, targetHeight) { path ->
                        deleteTempFile()
                        picturePath = path
                        dismissLoading()
                        // 2. 跳转到选择照片的界面
                        val intent = Intent(
                            this,
                            SelectPicActivity::class.java
                        )
                        intent.putExtra(StringDecoder.decode("", ""), path)
                        intent.putExtra(StringDecoder.decode("", ""), targetWidth)
                        intent.putExtra(StringDecoder.decode("", ""), targetHeight)
                        startActivityForResultIntent(intent,REQUEST_CODE_SELECT_PIC)
                    }
                } else {
                    dismissLoading()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        deleteTempFile()
    }

    companion object {
        const val REQUEST_CODE_SELECT_PIC = 1020
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_change_face
    }

    override fun getScreenName(): String? {
        return getString(R.string.sensor_event_id_change_face)
    }

    override fun getPageTitle(): String? {
        return getString(R.string.sensor_title_change_face)
    }

    /**
     * 获取页面标题
     *
     * @return 页面标题
     */
    override fun getToolbarTitle(): String? {
       return getString(R.string.title_change_face)
    }

    // 状态栏背景颜色
    override fun getStatusBarColor(): Int = R.color.textColor_f5

}
