package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.common.MediaGridInset
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.LocalFolder
import com.quaronia.finevideo.mvp.presenter.ImageLoadPresenter
import com.quaronia.finevideo.ui.widget.SpacesItemDecoration
import kotlinx.android.synthetic.main.activity_batch_import.*
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.FolderAdapter
import unnamed.ImageLoadContract
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.PermissionHelper
import unnamed.StringDecoder
import unnamed.ViewHelper

class BatchImportActivity : BaseActivity(), ImageLoadContract.CompatActivityPermission, AdapterView.OnItemClickListener  {
    private val imageLoadPresenter = ImageLoadPresenter()
    private var maxSelectCount = 4
    private lateinit var selectedAdapter: BaseItemDraggableAdapter<LocalFile, BaseViewHolder>
    private lateinit var imageAdapter: BaseQuickAdapter<LocalFile, BaseViewHolder>
    var itemSize = 0
    private lateinit var folders: ArrayList<LocalFolder>
    private var folderPopup: ListPopupWindow? = null
    override fun onCleanup() {
        if (folderPopup != null && (folderPopup as ListPopupWindow?)?.isShowing == true) {
            (folderPopup as ListPopupWindow?)?.dismiss()
        }
        super.onCleanup()
    }

    override fun <T> onPermissionSucceed(requestCode: Int, result: T) {
        //类型1为本地图片文件夹加载结果
        if (1 == requestCode) {
            folders = result as ArrayList<LocalFolder>
            showFolderPopup()
        }
    }

    private fun showFolderPopup() {
        folderPopup = ListPopupWindow(this)
        folderPopup!!.isModal = true
        folderPopup!!.setContentWidth(resources!!.displayMetrics.widthPixels)
        folderPopup!!.height = ll_bottom_layout.top - DensityUtils.dip2px(50f)
        val folderAdapter = FolderAdapter(this, folders)
        folderPopup!!.setAdapter(folderAdapter)
        folderPopup!!.anchorView = tv_filepath
        folderPopup!!.animationStyle = R.style.PopupAnimation
        val color = ContextCompat.getColor(this, R.color.white)
        folderPopup!!.setBackgroundDrawable(ColorDrawable(color))
        folderPopup!!.setOnItemClickListener(this)
        folderPopup!!.setOnDismissListener {
            ViewHelper.setRightDrawable(this, R.mipmap.ic_down, tv_filepath)
        }
        val folder = folderAdapter.getSelectedFolder()
        imageAdapter.setNewData(folder?.localFiles)
    }
    //region init相关回调
    override fun getLayoutResId(): Int {
        return R.layout.activity_batch_import
    }

    override fun getScreenName(): String {
        return getString(R.string.sensor_event_id_batch_import)
    }

    override fun getPageTitle(): String {
        return getString(R.string.sensor_title_batch_import)
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        //初始化获取本地图片
        imageLoadPresenter.initActivity( this)
        maxSelectCount = intent.getIntExtra(StringDecoder.decode("", ""), 4)
        itemSize = ScreenUtils.getScreenWidth() / 4
        //初始化选图顶部提示信息
        tv_tips.text = String.format(
            resources!!.getString(R.string.text_image_select_tip), 0, maxSelectCount
        )
        //初始化待选图列表
        imageAdapter = object : BaseQuickAdapter<LocalFile, BaseViewHolder>(
            R.layout.layout_cover_list_item, ArrayList()
        ) {
            override fun convert(helper: BaseViewHolder, localFile: LocalFile) {
                ImageLoader.loadWithPlaceholderResource(
                    mContext,
                    localFile.path,
                    helper.getView(R.id.iv_album_cover),
                    R.color.color_d9d9
                )
                helper.addOnClickListener(R.id.iv_album_cover)
            }

            override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
                val view = mLayoutInflater.inflate(layoutResId, parent, false)
                view.layoutParams.apply {
                    height = itemSize
                    width = itemSize
                }
                return view
            }
        }
        rv_list.layoutManager = GridLayoutManager(this, 4)
        rv_list.addItemDecoration(
            MediaGridInset(
                4,
                resources!!.getDimensionPixelSize(R.dimen.dist_2),
                false
            )
        )
        imageAdapter.bindToRecyclerView(rv_list)
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (selectedAdapter.itemCount < maxSelectCount) {
                selectedAdapter.addData(adapter.getItem(position) as LocalFile)
                ViewHelper.scrollRecyclerToPosition(adapter.itemCount - 1, rv_bottom_list)
                tv_tips.text = String.format(
                    resources!!.getString(R.string.text_image_select_tip),
                    selectedAdapter.itemCount,
                    maxSelectCount
                )
            } else {
                showToast(StringDecoder.decode("", "") + maxSelectCount + "\u5f20")
            }
        }
        //初始化已选图列表
        selectedAdapter = SelectedImageAdapter(ArrayList())
        selectedAdapter.setOnItemChildClickListener { adapter, view, position ->
            selectedAdapter.remove(position)
            tv_tips.text = String.format(
                resources!!.getString(R.string.text_image_select_tip),
                selectedAdapter.itemCount,
                maxSelectCount
            )
        }
        rv_bottom_list.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_bottom_list.addItemDecoration(
            SpacesItemDecoration(
                12
            )
        )
        selectedAdapter.bindToRecyclerView(rv_bottom_list)
        //拖动调整图片顺序
        val callback = ItemDragAndSwipeCallback(selectedAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(rv_bottom_list)
        selectedAdapter.enableDragItem(itemTouchHelper, R.id.fl_feedback_img, true)
        selectedAdapter.setOnItemDragListener(null)
        //点击图片标题，打开选择菜单
        tv_filepath.setOnClickListener {
            val popup = folderPopup
            if (popup != null) {
                if (!popup.isShowing) {
                    popup.show()
                    ViewHelper.setRightDrawable(this, R.mipmap.ic_up, tv_filepath)
                } else {
                    popup.dismiss()
                }
            }
        }
        iv_back.setOnClickListener { finish() }
        //选图完成，返回选图结果到源界面
        tv_commit.setOnClickListener {
            if (selectedAdapter.itemCount != 0) {
                val intent = Intent()
                val selectResult = ArrayList<String>()
                for (item in selectedAdapter.data) {
                    selectResult.add(item.path)
                }
                intent.putStringArrayListExtra(StringDecoder.decode("", ""), selectResult)
                setResult(Activity.RESULT_OK, intent)
                EventTracker.trackPageShow(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                finish()
            }
        }
        //申请权限，授权后加载本地图片
        PermissionHelper.requestPermissions(
            this,
            listOf(StringDecoder.decode("", "")),
            StringDecoder.decode(
                "",
                ""
            ),
            { imageLoadPresenter.loadImages(false) },
            {},
            true
        )

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(false)
            .statusBarColor(StringDecoder.decode("", ""))
            .fitsSystemWindows(true)
            .init()
    }
    //endregion
    //region 点击事件
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Logger.d(StringDecoder.decode("", "") + folders[position])
        val folder = folders[position]
        tv_filepath.text = folder.name
        imageAdapter.setNewData(folder.localFiles)
        folderPopup?.dismiss()
        EventTracker.trackPageShow(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }
    //endregion
}
