package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.common.MediaGridInset
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.LocalFolder
import com.quaronia.finevideo.mvp.presenter.ImageLoadPresenter
import com.quaronia.finevideo.ui.widget.CoordinatorLinearLayout
import com.quaronia.finevideo.ui.widget.CoordinatorRecyclerView
import com.quaronia.finevideo.ui.widget.CopeImageView
import com.quaronia.finevideo.utils.EasyPhoto

import io.reactivex.disposables.Disposable

import java.io.File

import top.zibin.luban.OnCompressListener

import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.FolderAdapter
import unnamed.ImageCompressor
import unnamed.ImageLoadContract
import unnamed.ImageLoader
import unnamed.ItemSizeUtils
import unnamed.StringDecoder
import unnamed.ViewHelper

/**
 * @desc 特效照片选择页
 */
class SelectPicActivity : BaseActivity(), ImageLoadContract.View, View.OnClickListener,
    AdapterView.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private lateinit var folders: ArrayList<LocalFolder>
    private var loadDisposable: Disposable? = null
    private var picAdapter: BaseQuickAdapter<LocalFile, BaseViewHolder>? = null
    private var folderPopup: ListPopupWindow? = null
    private var photoFile: File? = null
    private var cropWidth = 0
    private var cropHeight = 0
    private val imagePresenter = ImageLoadPresenter()
    private val easyPhoto: EasyPhoto = EasyPhoto().setSuccessCallback { m: File ->
        ImageCompressor.compress(
            this@SelectPicActivity, m.absolutePath, compressListener
        )
    }
    private val compressListener = object : OnCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(m: File?) {
            //当前的拍照图片，占用空间较大，删除
            photoFile?.delete()

            if (m != null) {
                photoFile = m
                loadPreview(m.absolutePath)
            }
        }

        override fun onError(e: Throwable?) {}
    }

    private fun finishWithResult(path: String) {
        hideLoading()
        val intent = Intent()
        intent.putExtra(StringDecoder.decode("", ""), path)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_select_pic
    }

    override fun <T : Any?> onResult(type: Int, result: T?) {
        if (1 == type) {
            folders = result as ArrayList<LocalFolder>
            Glide.with(this).load(folders[1].cover).into(findViewById(R.id.iv_cv) as CopeImageView)
            showFolderPopup()
        }
    }

    private fun showFolderPopup() {
        //初始化文件夹弹出框
        folderPopup = ListPopupWindow(context)
        folderPopup?.isModal = true
        folderPopup?.setContentWidth(resources.displayMetrics.widthPixels)
        val heightUnAvaliable = resources.displayMetrics.heightPixels - DensityUtils.dp2px(150F)
        folderPopup?.height = heightUnAvaliable
        val adapter = FolderAdapter(context, folders)
        folderPopup?.setAdapter(adapter)
        folderPopup?.anchorView = findViewById(R.id.tv_pic_floder)
        folderPopup?.animationStyle = R.style.PopupAnimation
        val colorDrawable = ColorDrawable(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        folderPopup?.setBackgroundDrawable(colorDrawable)
        folderPopup?.setOnItemClickListener(this)
        folderPopup?.setOnDismissListener {
            restoreArrowIcon()
        }
        picAdapter?.setNewData(adapter.getSelectedFolder()?.localFiles)
    }

    private fun loadCropImage(path: String?) {
        val size = ViewHelper.calculateFitSize(
            findViewById<FrameLayout>(R.id.fl_content).measuredHeight,
            cropWidth,
            cropHeight,
            0f
        )
        findViewById<FrameLayout>(R.id.fl_content).layoutParams.width = size[0]
        findViewById<FrameLayout>(R.id.fl_content).layoutParams.height = size[1]
        findViewById<CoordinatorRecyclerView>(R.id.rv_list).setMaxParentScrollRange(size[1])

        Glide.with(this)
            .load(path)
            .into(findViewById(R.id.crop_view) as AppCompatImageView)
    }

    fun initViewsAndListeners() {
        cropWidth = intent.getIntExtra(StringDecoder.decode("", ""), 544)
        cropHeight = intent.getIntExtra(StringDecoder.decode("", ""), 960)
        val path = intent.getStringExtra(StringDecoder.decode("", ""))
        val ivContent = findViewById(R.id.iv_cv) as CopeImageView
        ivContent.setAlpahView(findViewById(R.id.crop_view) as AppCompatImageView)
        (findViewById(R.id.fl_content) as FrameLayout).post {
            loadCropImage(path)
        }
        //处理滑动事件
        (findViewById<CoordinatorRecyclerView>(R.id.rv_list)).setOnCoordinatorListener(object :
            CoordinatorRecyclerView.ScrollCoordinatorListener {
            override fun onFling(velocityX: Float, velocityY: Float, consumed: Int) {
                findViewById<CoordinatorLinearLayout>(R.id.coordinator_layout).handleFling(
                    velocityX,
                    velocityY,
                    consumed
                )
            }

            override fun onScroll(dy: Int) {
                findViewById<CoordinatorLinearLayout>(R.id.coordinator_layout).handleScroll(dy)
            }

            override fun onTouchClick(downX: Int, downY: Int) {
                clickChildAt(findViewById(R.id.rv_list), downX, downY)
            }

        })
        //处理打开或者关闭事件
        (findViewById<CoordinatorLinearLayout>(R.id.coordinator_layout)).setOnScrollListener(object :
            CoordinatorLinearLayout.ScrollStateListener {
            override fun onReset() {
                (findViewById<CoordinatorRecyclerView>(R.id.rv_list)).resetScroll()
            }

            override fun onExpandChanged(isExpand: Boolean) {
                (findViewById<CoordinatorRecyclerView>(R.id.rv_list)).setExpand(
                    isExpand
                )
            }

            override fun onParentScrolled(currentParentScrollY: Int) {
                (findViewById<CoordinatorRecyclerView>(R.id.rv_list)).setCurrentParenScrollY(
                    currentParentScrollY
                )
            }
        })
        findViewById<TextView>(R.id.tv_pic_floder).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
    }

    private fun clickChildAt(recyclerView: RecyclerView?, locationX: Int, locationY: Int) {
        if (recyclerView == null) return
        val childCount = recyclerView.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = recyclerView.getChildAt(i)
                if (child != null) {
                    if (isTouchInView(locationX, locationY, child)) {
                        child.performClick()
                        return
                    }
                }
            }
        }
    }

    private fun isTouchInView(locationX: Int, locationY: Int, child: View): Boolean {
        val location = Rect()
        // 获取item相对于window的位置
        child.getGlobalVisibleRect(location)
        if (location.contains(locationX, locationY)) {
            // point在视图中
            return true
        }
        return false
    }

    override fun initData(bundle: Bundle?) {
        initViewsAndListeners()

        val itemWidth = ItemSizeUtils.getItemSize()
        imagePresenter.attachView(this)
        val content = ArrayList<LocalFile>()
        picAdapter =
            object :
                BaseQuickAdapter<LocalFile, BaseViewHolder>(R.layout.layout_cover_list_item, content) {
                override fun convert(helper: BaseViewHolder, entity: LocalFile) {
                    if (entity.type == 2) {
                        //拍照
                        helper.getView<ImageView>(R.id.iv_album_cover).setImageResource(R.drawable.ic_camera)
                    } else {
                        //图片
                        if (entity.path.endsWith(StringDecoder.decode("", ""))) {
                            Glide.with(mContext)
                                .asGif()
                                .load(entity.path)
                                .into(helper.getView<View>(R.id.iv_album_cover) as ImageView)
                        } else {
                            val path = entity.path
                            val ivAlbumCover = helper.getView(R.id.iv_album_cover) as ImageView
                            ImageLoader.loadWithPlaceholderResource(
                                mContext,
                                path,
                                ivAlbumCover,
                                R.color.color_d9d9
                            )
                        }
                    }
                    helper.addOnClickListener(R.id.iv_album_cover)
                }

                override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
                    val view = mLayoutInflater.inflate(layoutResId, parent, false)
                    view.layoutParams.height = itemWidth
                    view.layoutParams.width = itemWidth
                    return view
                }
            }

        findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(
            MediaGridInset(
                4, resources.getDimensionPixelSize(
                    R.dimen.dist_2
                ), false
            )
        )
        picAdapter?.bindToRecyclerView(findViewById(R.id.rv_list))
        picAdapter?.onItemChildClickListener = this
        // 加载系统图库
        imagePresenter.loadImages(true)

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
    }

    override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        val currentItem = folders[position]
        findViewById<TextView>(R.id.tv_pic_floder).text = currentItem.name
        picAdapter?.setNewData(currentItem.localFiles)
        folderPopup?.dismiss()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val localFile = adapter?.getItem(position) as LocalFile?
        if (localFile != null) {
            if (localFile.type == 2) {
                takePhoto()
            } else {
                loadPreview(localFile.path)
            }
            findViewById<CoordinatorRecyclerView>(R.id.rv_list).scrollToPosition(0)
            findViewById<CoordinatorLinearLayout>(R.id.coordinator_layout).setExpanded(
                true
            )
        }
    }

    private fun restoreArrowIcon() {
        ViewHelper.setRightDrawable(
            context,
            R.drawable.ic_down_black,
            findViewById<TextView>(R.id.tv_pic_floder)
        )
    }

    /**
     * 调用相机拍摄
     */
    private fun takePhoto() {
        requestPermissions(
            listOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            ), StringDecoder.decode(
                "",
                ""
            ), {
                easyPhoto.setCrop(false).takePhoto(this)
            }, {}, true
        )
    }

    private fun loadPreview(path: String) {
        Glide.with(this).asBitmap()
            .load(path)
            .into(
                PreviewBitmapTarget(
                    findViewById(R.id.iv_cv)
                )
            )
    }

    /**
     * 目标图片在Imageview上展示
     */
    inner class PreviewBitmapTarget(view: View) : CustomViewTarget<ImageView, Bitmap>(
        view as CopeImageView
    ) {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            (findViewById(R.id.iv_cv) as CopeImageView).setImageFromFilePath(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {}
        override fun onResourceCleared(placeholder: Drawable?) {
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_pic_floder -> {
                folderPopup?.let {
                    if (!it.isShowing) {
                        it.show()
                        ViewHelper.setRightDrawable(
                            this,
                            R.drawable.ic_up_black,
                            findViewById(R.id.tv_pic_floder)
                        )
                    } else {
                        it.dismiss()
                    }
                }
            }
            R.id.tv_confirm -> {
                showLoading()
                loadDisposable = ViewHelper.saveViewAsImage(
                    findViewById<FrameLayout?>(R.id.fl_content),
                    cropWidth, cropHeight,
                    this
                ) { outputPath ->
                    finishWithResult(outputPath)
                }
                EventTracker.trackPageShow(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    ""
                )
            }
            R.id.tv_cancel -> {
                closePage()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadDisposable?.dispose()
        photoFile?.delete()
    }

    override fun getScreenName(): String {
        return getString(R.string.sensor_event_id_emoji_select_pic)
    }

    override fun getPageTitle(): String {
        return getString(R.string.sensor_title_emoji_select_pic)
    }

    override fun getStatusBarColor(): Int {
        return R.color.textColor_f5
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    override fun closePage() {
        super.closePage()
        //当前的拍照图片，占用空间较大，删除
        photoFile?.delete()
    }
}
