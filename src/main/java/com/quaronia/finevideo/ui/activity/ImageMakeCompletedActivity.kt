package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.db.LocalCreation
import com.quaronia.finevideo.mvp.presenter.VideoMakeCompletedPresenter
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.utils.FileUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import java.io.File

import org.litepal.LitePal

import unnamed.ActivityResultHelper
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.MoreMenuHelper
import unnamed.PreferenceHelper
import unnamed.ShareHelper2
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.VideoListContract

class ImageMakeCompletedActivity :
    BaseActivity(),
    View.OnClickListener,
    VideoListContract.View2 {
    private val mCompletedPresenter: VideoMakeCompletedPresenter by lazy {
        VideoMakeCompletedPresenter()
    }

    lateinit var shareApi: UMShareAPI

    private var creation: LocalCreation? = null
    private var exportPath: String? = null
    private var fromEdit = false
    private var errorMessage: String? = null
    private var type: Int = 1 // 1-图片，2-表情  进来时传递的参数
    private var sourceType : Int = 0 //进来编辑照片底板时传递的来源参数

    override fun getLayoutResId(): Int {
        return R.layout.activity_image_make_completed
    }


    private fun goBack() {
        if(type== 2){
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1017 && resultCode == Activity.RESULT_OK) {
            ActivityResultHelper.onResultOk(this)
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                goBack()

                var eventId : String
                if (type== 1){
                    eventId = StringDecoder.decode("", "")
                } else {
                    eventId = StringDecoder.decode("", "")
                }
                EventTracker.trackPageShow(eventId,
                    StringDecoder.decode("", ""), "")
            }

            R.id.iv_toolbar_more -> {
                //点击更多
                MoreMenuHelper.getInstance().show(this, v,
                    true,
                    {
                        onEditClick(it)
                    }, {
                        onDeleteClick(it)
                    }, {
                        onRecommendClick(it)
                    }
                )
            }

            R.id.iv_export -> {
                ensureExported(creation?.filePath)
                ToastUtils.showLong(R.string.toast_export_video_success)
                val exportPathEmpty = StringUtils2.isEmpty(creation?.exportPath)
                // 保存后上报
                EventTracker.trackTemplateExport(
                    "",
                    creation?.templateId,
                    4,
                    creation?.title,
                    exportPathEmpty,
                    true,
                    creation?.templateLockType ?: 0
                )

                var eventId : String
                if (type== 1){
                    eventId = StringDecoder.decode("", "")
                } else {
                    eventId = StringDecoder.decode("", "")
                }
                EventTracker.trackPageShow(eventId,
                    StringDecoder.decode("", ""), "")
            }

            R.id.iv_share_wechat -> {
                shareTo(2001)

                var eventId : String
                if (type== 1){
                    eventId = StringDecoder.decode("", "")
                } else {
                    eventId = StringDecoder.decode("", "")
                }
                val resourceType =
                    if (type == 1) 4 else 5
                EventTracker.trackPageEnter(
                    eventId,
                    StringDecoder.decode("", ""),
                    "",
                    creation?.templateId,
                    resourceType,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
            R.id.iv_share_pyq -> {
                shareTo(2002)

                var eventId : String
                if (type== 1){
                    eventId = StringDecoder.decode("", "")
                } else {
                    eventId = StringDecoder.decode("", "")
                }
                val resourceType =
                    if (type == 1) 4 else 5
                EventTracker.trackPageEnter(
                    eventId,
                    StringDecoder.decode("", ""),
                    "",
                    creation?.templateId,
                    resourceType,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
            R.id.iv_share_qq -> {
                shareTo(2005)

                var eventId : String
                if (type== 1){
                    eventId = StringDecoder.decode("", "")
                } else {
                    eventId = StringDecoder.decode("", "")
                }
                val resourceType =
                    if (type == 1) 4 else 5
                EventTracker.trackPageEnter(
                    eventId,
                    StringDecoder.decode("", ""),
                    "",
                    creation?.templateId,
                    resourceType,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
            R.id.iv_share_weibo -> {
                shareTo(2007)

                var eventId : String
                if (type== 1){
                    eventId = StringDecoder.decode("", "")
                } else {
                    eventId = StringDecoder.decode("", "")
                }
                val resourceType =
                    if (type == 1) 4 else 5
                EventTracker.trackPageEnter(
                    eventId,
                    StringDecoder.decode("", ""),
                    "",
                    creation?.templateId,
                    resourceType,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
            R.id.iv_share_more -> {
                shareTo(2008)

                var eventId : String
                if (type== 1){
                    eventId = StringDecoder.decode("", "")
                } else {
                    eventId = StringDecoder.decode("", "")
                }
                val resourceType =
                    if (type == 1) 4 else 5
                EventTracker.trackPageEnter(
                    eventId,
                    StringDecoder.decode("", ""),
                    "",
                    creation?.templateId,
                    resourceType,
                    creation?.title,
                    creation?.categoryName,
                    2,
                    1
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.iv_toolbar_more).setOnClickListener(this)
        findViewById<View>(R.id.iv_export).setOnClickListener(this)
        findViewById<View>(R.id.iv_share_wechat).setOnClickListener(this)
        findViewById<View>(R.id.iv_share_pyq).setOnClickListener(this)
        findViewById<View>(R.id.iv_share_qq).setOnClickListener(this)
        findViewById<View>(R.id.iv_share_weibo).setOnClickListener(this)
        findViewById<View>(R.id.iv_share_more).setOnClickListener(this)

        presenter.attachView(this)
        shareApi = UMShareAPI.get(this)

        fromEdit =
            intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        type = intent.getIntExtra(StringDecoder.decode("", ""), 1)

        sourceType = intent.getIntExtra(StringDecoder.decode("", ""), 1)

        if (intent.hasExtra(StringDecoder.decode("", "")) && intent.getSerializableExtra(
                StringDecoder.decode("", "")
            ) != null
        ) {
            creation =
                intent.getSerializableExtra(StringDecoder.decode("", "")) as LocalCreation?
            if (StringUtils2.isNotEmpty(creation?.filePath)) {
                ImageLoader.loadRoundedWithDefaultPlaceholders(
                    this,
                    creation?.filePath,
                    findViewById<ImageView>(R.id.iv_make_completed),
                    DensityUtils.dp2px(4f),
                    0
                )
            }
        } else {
            showToast(R.string.toast_material_json_error)
            finish()
        }
        if (type == 1 && !fromEdit) {
            checkDailyTip()
        }
    }

    private fun checkDailyReward() {
        val currentTime = DateTimeUtils.formatTime(DateTimeUtils.getCurrentTime(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
        val lastTime = PreferenceHelper.getString(StringDecoder.decode("", ""))

        when {
            TextUtils.isEmpty(lastTime) -> {
                errorMessage = StringDecoder.decode("", "")
                presenter.loadDetail(StringDecoder.decode("", ""))
            }
            lastTime == currentTime -> {
                Logger.i(StringDecoder.decode("", "") + currentTime)

            }
            else -> {
                errorMessage = StringDecoder.decode("", "")
                presenter.loadDetail(StringDecoder.decode("", ""))
            }
        }
    }



    private fun checkDailyTip() {
        val currentTime = DateTimeUtils.formatTime(
            DateTimeUtils.getCurrentTime(),
            DateTimeUtils.FormatTimeType.yyyyMMdd_zh
        )
        val lastTime = PreferenceHelper.getString(StringDecoder.decode("", ""))

        when {
            TextUtils.isEmpty(lastTime) -> {
                errorMessage = StringDecoder.decode("", "")
                presenter.loadDetail(
                    StringDecoder.decode("", "")
                )
            }
            lastTime == currentTime -> {
                Logger.i(StringDecoder.decode("", "") + currentTime)
            }
            else -> {
                errorMessage = StringDecoder.decode("", "")
                presenter.loadDetail(
                    StringDecoder.decode("", "")
                )
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.color_1c1924)
            .fitsSystemWindows(true)
            .init()
    }

    override fun showLoadingView() {
    }

    override fun onResult(code: Int, data: HttpResult<*>) {
        if (code == 9) {
            if (errorMessage == StringDecoder.decode("", "")) {
                val currentTime = DateTimeUtils.formatTime(DateTimeUtils.getCurrentTime(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
                PreferenceHelper.putString(StringDecoder.decode("", ""), currentTime)
                Logger.i(StringDecoder.decode("", "") + currentTime)
            } else {
                val currentTime = DateTimeUtils.formatTime(DateTimeUtils.getCurrentTime(), DateTimeUtils.FormatTimeType.yyyyMMdd_zh)
                PreferenceHelper.putString(StringDecoder.decode("", ""), currentTime)
            }
        }
    }

    private val presenter: VideoMakeCompletedPresenter
        get() = mCompletedPresenter


    private fun shareTo(code: Int) {
        val path = creation?.filePath
        ensureExported(path)
        when (code) {
            2001 -> {
                checkDailyReward()
                if (exportPath != null) {
                    if (type == 2 /*表情*/) {
                        var title = creation?.title
                        if (StringUtils2.isEmpty(title)) {
                            title = getString(R.string.app_name)
                        }
                        ShareHelper2.shareEmojiToWechat(
                            this@ImageMakeCompletedActivity,
                            exportPath!!,
                            getString(R.string.app_name),
                            title!!
                        )
                    } else {
                        ShareHelper2.shareImage(
                            this@ImageMakeCompletedActivity,
                            shareApi,
                            SHARE_MEDIA.WEIXIN,
                            File(exportPath!!)
                        )
                    }
                }
            }
            2002 -> {
                checkDailyReward()
                if (exportPath != null) {
                    ShareHelper2.shareImage(
                        this@ImageMakeCompletedActivity,
                        shareApi,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        File(exportPath!!)
                    )
                }
            }
            2005 -> {
                checkDailyReward()
                if (exportPath != null) {
                    ShareHelper2.shareImage(
                        this@ImageMakeCompletedActivity,
                        shareApi,
                        SHARE_MEDIA.QQ,
                        File(exportPath!!)
                    )
                }
            }
            2007 -> {
                checkDailyReward()
                if (exportPath != null) {
                    ShareHelper2.shareImage(
                        this@ImageMakeCompletedActivity,
                        shareApi,
                        SHARE_MEDIA.SINA,
                        File(exportPath!!)
                    )
                }
            }
            2008 -> {
                checkDailyReward()
                if (exportPath != null) {
                    ShareHelper2.shareBySystem(
                        this@ImageMakeCompletedActivity,
                        exportPath!!,
                        getString(R.string.text_share_video)
                    )
                }
            }
        }
    }



    private fun ensureExported(filePath: String?) {
        val currentCreation = queryCreation() ?: return
        if (StringUtils2.isEmpty(currentCreation.exportPath) || !File(currentCreation.exportPath).exists()) {
            currentCreation.exportPath =
                saveVideoToAlbum(filePath)
            currentCreation.save()
        }
        exportPath = currentCreation.exportPath
    }

    private fun queryCreation(): LocalCreation? {
        val creationList = LitePal.where(StringDecoder.decode("", ""), creation?.filePath)
            .order(StringDecoder.decode("", ""))
            .find(LocalCreation::class.java)
        if (creationList.isNotEmpty()) {
            return creationList[0]
        }
        return null
    }

    private fun saveVideoToAlbum(filePath: String?): String {
        val suffix = if (filePath != null && filePath.endsWith(StringDecoder.decode("", "")))
            StringDecoder.decode("", "")
        else
            StringDecoder.decode("", "")
        val newPath = FileUtils.getSaveDir() + File.separator + System.currentTimeMillis() + suffix
        FileUtils.copyFile(File(filePath!!), newPath)
        val imageUri = Uri.parse(StringDecoder.decode("", "") + newPath)
        val mediaScanIntent = Intent(StringDecoder.decode("",
            ""))
        mediaScanIntent.data = imageUri
        sendBroadcast(mediaScanIntent)
        return newPath
    }

    override fun getScreenName(): String? {
        return if (type== 1){
            getString(R.string.sensor_event_id_image_completed)
        } else {
            getString(R.string.sensor_event_id_expression_completed)
        }
    }

    override fun getPageTitle(): String? {
        return if (type== 1){
            getString(R.string.sensor_title_image_completed)
        } else {
            getString(R.string.sensor_title_expression_completed)
        }
    }
    override fun getToolbarTitle(): String? {
        return null
    }



    private fun  onDeleteClick(v: View)  {
        //删除
        showDialogFull(
            StringDecoder.decode("", ""),
            getString(R.string.confirm),
            DialogInterface.OnClickListener { _, _ ->
                val creator = queryCreation() ?: return@OnClickListener
                val title = creator.title
                val type = if(type == 1) 4 else  5
                FileUtils.deleteFile(creator.filePath)
                creator.delete()
                EventTracker.trackCategoryClick(creator.templateId,type,title,2)
                finish()
            }, getString(R.string.cancel), null
        )
        MoreMenuHelper.getInstance().dismiss()

        val eventId = if (type == 1)
            StringDecoder.decode("", "")
        else
            StringDecoder.decode("", "")
        EventTracker.trackPageShow(eventId,
            StringDecoder.decode("", ""), "")

    }

    private fun  onEditClick(v : View)  {
        //编辑
        MoreMenuHelper.getInstance().dismiss()
        val current = creation
        if (current != null && StringUtils2.isNotEmpty(current.templateId) && StringUtils2.isNotEmpty(creation?.title)) {
            if (fromEdit) {
                if (this.type == 1) {
                    val intent = Intent(this@ImageMakeCompletedActivity,
                        ImageEditActivity::class.java)
                    intent.putExtra(StringDecoder.decode("", ""), creation?.templateId)
                    intent.putExtra(StringDecoder.decode("", ""), creation?.title)
                    intent.putExtra(StringDecoder.decode("", ""), 3)
                    intent.putExtra(StringDecoder.decode("", ""), 1)
                    intent.putExtra(StringDecoder.decode("", ""), creation?.categoryName)
                    intent.putExtra(StringDecoder.decode("", ""), creation?.templateIndex)
                    onNavigateIntent(intent, true)
                } else if (this.type == 2) {
                    val intent = Intent(this@ImageMakeCompletedActivity,
                        EmojiEditActivity::class.java)
                    intent.putExtra(StringDecoder.decode("", ""), creation?.templateId)
                    intent.putExtra(StringDecoder.decode("", ""), creation?.title)
                    intent.putExtra(StringDecoder.decode("", ""),
                        4)
                    intent.putExtra(StringDecoder.decode("", ""),
                        15)
                    intent.putExtra(StringDecoder.decode("", ""), creation?.categoryName)
                    intent.putExtra(StringDecoder.decode("", ""), creation?.templateIndex)
                    onNavigateIntent(intent, true)
                }
            } else {
                finish()
            }
        }
        EventTracker.trackTemplateClick(creation?.templateId,4,creation?.title,sourceType)
    }

    private fun onRecommendClick(v: View) {
        //推荐给好友
        startActivityIntent(Intent(this@ImageMakeCompletedActivity, SimpleActivity::class.java).apply {
            putExtra(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""))
        })
        MoreMenuHelper.getInstance().dismiss()

        val eventId = if (type == 1)
            StringDecoder.decode("", "")
        else
            StringDecoder.decode("", "")
        EventTracker.trackPageShow(eventId, StringDecoder.decode("", ""), "")
    }



    private fun showFilePathDialog() {
        //文件路径
        val builder = AlertDialog.Builder(this@ImageMakeCompletedActivity, R.style.SystemShareTipsDialog)
        val dialogView = View.inflate(AppContext.getContext(), R.layout.dialog_completed_filepath_tips, null)
        builder.setView(dialogView)
        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.show()
        val title = dialogView.findViewById<TextView>(com.quaronia.base.R.id.tv_title)
        val content = dialogView.findViewById<TextView>(com.quaronia.base.R.id.tv_content)
        val btnConfirm = dialogView.findViewById<TextView>(R.id.tv_comfirm)
        title.text =
            getString(if (type == 1) R.string.text_image_filepath_title else R.string.text_emoji_filepath_title)
        content.text = getString(R.string.text_creation_filepath)
        btnConfirm.setOnClickListener { v: View? ->
            alertDialog.dismiss()
        }

    }








}
