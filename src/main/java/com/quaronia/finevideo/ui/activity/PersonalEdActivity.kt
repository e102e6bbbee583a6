package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider

import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseMvpActivity
import com.quaronia.finevideo.http.bean.GetConfigResponse
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.UpdateUserRequest
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.presenter.PersonEdPresenter
import com.quaronia.finevideo.utils.DialogUtils
import com.quaronia.finevideo.utils.EasyPhoto

import java.io.File

import org.json.JSONObject

import top.zibin.luban.OnCompressListener

import unnamed.AddressPickerDialog
import unnamed.ConfigKeys
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.ImageCompressor
import unnamed.ImageLoader
import unnamed.KeyboardUtils
import unnamed.MoreMenuHelper
import unnamed.NetworkUtils2
import unnamed.PersonEdContract
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.UserVipManager

class PersonalEdActivity : BaseMvpActivity(), View.OnClickListener,
    PersonEdContract.IView {
    private val photoLazy =
        lazy {
            EasyPhoto()
                .setSuccessCallback { photo ->
                    ImageCompressor.compress(
                        this@PersonalEdActivity,
                        photo.absolutePath,
                        object : OnCompressListener {
                            override fun onStart() = Unit

                            override fun onSuccess(file: File?) {
                                if (file == null || !file.exists()) {
                                    return
                                }
                                selectedTempPhoto = file
                                uploadAvatar()
                            }

                            override fun onError(e: Throwable?) = Unit
                        },
                    )
                }
        }

    private val presenterLazy = lazy { PersonEdPresenter() }
    private val presenter by presenterLazy
    private val easyPhoto by photoLazy

    // 保存登录响应数据
    private var loginResponse: LoginResponse? = null

    private var isVip = false

    private var selectedTempPhoto: File? = null
    private var ossAvatarUrl: String? = null
    private var hasChanged = false // 数据是否被修改
    private var otherFieldsChanged = false
    private var pendingClickedView: View? = null
    private var selectedProvince: String? = null
    private var selectedCity: String? = null
    private var selectedDistrict: String? = null


    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.ll_mine_sex -> {
                    showListDialogNoTitle(R.array.gender) { _, which ->
                        findViewById<TextView>(R.id.tv_mine_sex).text =
                            StringDecoder.decode("", "")
                        if (which == 0) {
                            findViewById<TextView>(R.id.tv_mine_sex).text =
                                StringDecoder.decode("", "")
                        }
                        if (which == 1) {
                            findViewById<TextView>(R.id.tv_mine_sex).text =
                                StringDecoder.decode("", "")
                        }
                        this.hasChanged = true
                        this.otherFieldsChanged = true
                    }
                }

                R.id.tv_mine_address -> {
                    AddressPickerDialog(this) { province, city, district ->
                        selectedProvince = province.name
                        selectedCity = city.name
                        district?.let { selectedDistrict = it.name }
                        // 展示选中结果
                        if (province.name != null && city.name != null) {
                            findViewById<TextView>(R.id.tv_mine_address).text =
                                "${province.name}${city.name}"
                        }
                        this.hasChanged = true
                        this.otherFieldsChanged = true
                    }.show()
                }

                R.id.ll_mine_nike -> {
                    val currentNickname =
                        findViewById<TextView>(R.id.tv_mine_nike).text.toString()
                    DialogUtils.showInputDialog(v.context, currentNickname, object : DialogUtils.InputCallback {
                        override fun onConfirm(content: String?): Boolean {
                            if (isEmptyText(content)) {
                                showToast(getString(R.string.toast_nickname_can_not_null))
                                return false
                            }

                            if (content!!.length > 10) {
                                showToast(getString(R.string.toast_nickname_can_not_more_than8))
                                return false
                            }

                            findViewById<TextView>(R.id.tv_mine_nike).text = content
                            hasChanged = true
                            otherFieldsChanged = true
                            return true
                        }

                        override fun onDismiss() {
                        }
                    })
                }

                R.id.iv_mine_head -> {
                    MoreMenuHelper.getInstance().showMenu(this, v) { clickedView ->
                        MoreMenuHelper.getInstance().dismiss()
                        pendingClickedView = clickedView
                        requestPermissions(
                            listOf(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ),
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                            ),
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            {
                                when (pendingClickedView?.id) {
                                    R.id.tv_take_photo -> {
                                        createCameraFile()?.let { photo ->
                                            selectedTempPhoto = photo
                                            startCamera(photo)
                                        }
                                    }
                                    R.id.tv_select_album -> photoLazy.value.pickPhoto(
                                        this@PersonalEdActivity
                                    )
                                }
                            },
                            { },
                            true
                        )
                    }
                }

                R.id.iv_mine_close -> {
                    if (checkData()) return
                    finish()
                }

                R.id.iv_mine_ok -> {
                    if (hasChanged) {
                        var gender = 0
                        val GenderStr =
                            findViewById<TextView>(R.id.tv_mine_sex).text.toString()
                        if (GenderStr == StringDecoder.decode("", "")) {
                            gender = 1
                        } else if (GenderStr == StringDecoder.decode("", "")) {
                            gender = 2
                        }
                        presenter.updateUserInfo(
                            UpdateUserRequest(
                                ossAvatarUrl,
                                gender,
                                findViewById<TextView>(R.id.tv_mine_nike).text.toString(),
                                selectedProvince,
                                selectedCity,
                                selectedDistrict,
                                findViewById<EditText>(R.id.et_mine_des).text.toString()
                            )
                        )
                    } else {
                        showToast(StringDecoder.decode("", ""))
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(this, currentFocus)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_person_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<LinearLayout>(R.id.ll_mine_nike).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_mine_sex).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_mine_close).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_mine_head).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_mine_address).setOnClickListener(this)
        findViewById<TextView>(R.id.iv_mine_ok).setOnClickListener(this)
        presenter.attachView(this)

        removeConfigKey(StringDecoder.decode("", ""))

        // 监听文本变化
        findViewById<EditText>(R.id.et_mine_des).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.tv_mine_number).text =
                    findViewById<EditText>(R.id.et_mine_des).text.length.toString() +
                        StringDecoder.decode("", "")
                this@PersonalEdActivity.hasChanged = true
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 从全局管理中获取已登录用户数据
        val vipManager = UserVipManager
        val cachedData = vipManager.getLoginResponse()
        if (cachedData != null) {
            loginResponse = cachedData
            // 无网络时直接显示缓存数据，否则从接口获取最新数据
            if (!NetworkUtils2.isNetworkConnected(AppContext.getInstance())) {
                bindUserInfo(cachedData)
            } else {
                presenter.fetchUserDetail(
                    UserDeRequest(vipManager.getUserId())
                )
            }
        }
    }

    override fun getScreenName(): String? {
        return getString(R.string.sensor_event_id_edit_info)
    }

    override fun getPageTitle(): String? {
        return getString(R.string.sensor_title_edit_info)
    }

    override fun getToolbarTitle(): String? {
        return null
    }

    override fun onRequestResult(requestKey: String, result: IHttpResult<*>) {
        if (requestKey ==
            StringDecoder.decode("", "")
        ) {
            val res = result as HttpResult<*>
            loginResponse = res.data as LoginResponse?
            loginResponse?.let {
                bindUserInfo(it)
            }
        } else if (requestKey ==
            StringDecoder.decode("", "") &&
            result.code == 0
        ) {
            showToast(StringDecoder.decode("", ""))
            EventBus.getDefault().post(EventMessage<Any>(10002))
            hasChanged = false
            finish()
        }
    }

    override fun onConfigLoaded(
        requestKey: String,
        configKey: String,
        result: HttpResult<*>
    ) {
        if (requestKey == ConfigKeys.configKey()) {
            val response = result.data as GetConfigResponse
            if (isValidText(response.value)) {
                if (configKey == StringDecoder.decode("", "")) {
                    try {
                        val configStr = response.value
                        val jsonObj = JSONObject(configStr)
                        PreferenceHelper.put(
                            StringDecoder.decode("", ""),
                            jsonObj.optString(StringDecoder.decode("", ""))
                        )
                        PreferenceHelper.put(
                            StringDecoder.decode("", ""),
                            jsonObj.optString(StringDecoder.decode("", ""))
                        )
                        PreferenceHelper.put(
                            StringDecoder.decode("", ""),
                            jsonObj.optString(StringDecoder.decode("", ""))
                        )
                        PreferenceHelper.put(
                            StringDecoder.decode("", ""),
                            jsonObj.optString(StringDecoder.decode("", ""))
                        )
                        PreferenceHelper.put(
                            StringDecoder.decode("", ""),
                            jsonObj.optString(StringDecoder.decode("", ""))
                        )
                        PreferenceHelper.put(
                            StringDecoder.decode("", ""),
                            jsonObj.optString(StringDecoder.decode("", ""))
                        )
                        AppContext.getInstance().initOss()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    private fun bindUserInfo(data: LoginResponse) {
        // 检测vip
        isVip = isVipUser(data)
        if (isValidText(data.avatarUrl)) {
            ImageLoader.loadAvatarWithColor(
                this,
                data.avatarUrl,
                findViewById<ImageView>(R.id.iv_mine_head), true, isVip
            )
        } else {
            findViewById<ImageView>(R.id.iv_mine_head).setImageResource(R.mipmap.ic_empty_head)
        }
        if (!isEmptyText(data.nickname)) {
            findViewById<TextView>(R.id.tv_mine_nike).text = data.nickname
        }
        when (data.gender) {
            1 -> findViewById<TextView>(R.id.tv_mine_sex).text =
                StringDecoder.decode("", "")
            2 -> findViewById<TextView>(R.id.tv_mine_sex).text =
                StringDecoder.decode("", "")
            else -> {
                findViewById<TextView>(R.id.tv_mine_sex).text =
                    StringDecoder.decode("", "")
            }

        }


        if (!isEmptyText(data.province) && !isEmptyText(data.city)) {
            findViewById<TextView>(R.id.tv_mine_address).text =
                "${data.province}${data.city}"
        }

        if (!isEmptyText(data.describe)) {
            findViewById<EditText>(R.id.et_mine_des).setText(data.describe)
        }
    }


    private fun getExternalPhotoDir(): File? {
        val photoDir = AppContext.getInstance()
            .getExternalFilesDir(StringDecoder.decode("", ""))
        if (photoDir != null && !photoDir.exists()) {
            photoDir.mkdirs()
        }
        return photoDir
    }

    private fun createCameraFile(): File? {
        val baseDir = getExternalPhotoDir()
        if (baseDir != null) {
            return File(
                baseDir,
                StringDecoder.decode("", "") + System.currentTimeMillis() +
                    StringDecoder.decode("", "")
            )
        }
        return null
    }

    private fun getCameraUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                AppContext.getInstance(),
                AppContext.getInstance().packageName +
                    StringDecoder.decode("", ""),
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    private fun getCropUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                AppContext.getInstance(),
                AppContext.getInstance().packageName +
                    StringDecoder.decode("", ""),
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    private fun startCamera(file: File) {
        val intent = Intent(
            StringDecoder.decode("", "")
        ).apply {
            putExtra(StringDecoder.decode("", ""), getCameraUri(file))
        }
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
    }

    private fun openGallery() {
        val intent = Intent(
            StringDecoder.decode("", ""),
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            StringDecoder.decode("", "")
        )
        startActivityForResult(intent, REQUEST_CODE_PICK_GALLERY)
    }

    private fun startCrop(file: File) {
        val cropIntent = buildCropIntent(file) ?: return
        startActivityForResult(cropIntent, REQUEST_CODE_CROP_IMAGE)
    }

    private fun buildCropIntent(sourceFile: File): Intent? {
        val sourceUri = getCropUri(sourceFile) ?: return null
        return Intent(
            StringDecoder.decode("", "")
        ).apply {
            setDataAndType(sourceUri, StringDecoder.decode("", ""))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            putExtra(StringDecoder.decode("", ""), sourceUri)
            putExtra(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            putExtra(StringDecoder.decode("", ""), true)
            putExtra(StringDecoder.decode("", ""), 1)
            putExtra(StringDecoder.decode("", ""), 1)
            putExtra(StringDecoder.decode("", ""), false)
            putExtra(
                StringDecoder.decode("", ""),
                Bitmap.CompressFormat.JPEG.toString()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == REQUEST_CODE_TAKE_PHOTO -> {
                selectedTempPhoto?.takeIf { it.exists() }?.let { startCrop(it) }
            }

            requestCode == REQUEST_CODE_PICK_GALLERY && resultCode == Activity.RESULT_OK && data?.data != null -> {
                val targetUri = data.data!!
                val tempPhoto = UriUtils.uri2File(targetUri)
                if (tempPhoto != null && tempPhoto.exists()) {
                    selectedTempPhoto = tempPhoto
                    startCrop(tempPhoto)
                }
            }

            requestCode == REQUEST_CODE_CROP_IMAGE && resultCode == Activity.RESULT_OK && data != null -> {
                // 裁剪成功后执行上传
                selectedTempPhoto?.takeIf { it.exists() }?.let {
                    uploadAvatar()
                }
            }
        }
    }

    private fun uploadAvatar() {
        val bucket = PreferenceHelper.getString(StringDecoder.decode("", ""))
        val file = selectedTempPhoto!!
        uploadToOss(bucket, FileUtils.getFileName(file), file.absolutePath)
    }

    private fun uploadToOss(bucket: String, fileName: String, filePath: String) {
        val domain = PreferenceHelper.getString(StringDecoder.decode("", ""))
        val objectKey = StringDecoder.decode("", "") +
            System.currentTimeMillis() + "." + FileUtils.getFileExtension(filePath)
        val put = PutObjectRequest(bucket, objectKey, filePath)
        val metadata = ObjectMetadata()
        metadata.setHeader(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        )
        metadata.setHeader(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        put.setMetadata(metadata)
        try {
            val putResult = AppContext.getInstance().oss?.putObject(put)
            if (putResult != null) {
                val avatarUrl = StringDecoder.decode("", "") +
                    bucket + "." + domain + "/" + objectKey
                this.ossAvatarUrl = avatarUrl
                hasChanged = true
                otherFieldsChanged = true
                ImageLoader.loadAvatarWithColor(
                    this,
                    avatarUrl,
                    findViewById<ImageView>(R.id.iv_mine_head),
                    true,
                    isVip
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBackClick() {
        if (checkData()) return
        super.onBackClick()
    }

    private fun checkData(): Boolean {
        if (hasChanged) {
            val newDesText = findViewById<EditText>(R.id.et_mine_des).text.toString()
            if (newDesText == loginResponse?.describe && !otherFieldsChanged) {
                return false
            }
            showDialogFull(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                { _, _ ->
                    this.hasChanged = false
                    finish()
                },
                StringDecoder.decode("", ""),
                null
            )
            return true
        }
        return false
    }

    private fun isVipUser(loginResponse: LoginResponse?): Boolean {
        return loginResponse != null && loginResponse.vip > 0 && isValidText(loginResponse.vipExpireTime)
    }


    companion object {
        private const val REQUEST_CODE_PICK_GALLERY = 1000
        private const val REQUEST_CODE_TAKE_PHOTO = 1001
        private const val REQUEST_CODE_CROP_IMAGE = 1002
    }
}
