package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.common.MediaGridInset
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.DictResponse
import com.quaronia.finevideo.http.bean.FeedbackRequest
import com.quaronia.finevideo.http.bean.FeedbackRequestList
import com.quaronia.finevideo.http.bean.FeedbackType
import com.quaronia.finevideo.http.bean.GetConfigResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.bean.ImgFileBeanResponse
import com.quaronia.finevideo.mvp.presenter.PersonEdPresenter
import com.quaronia.finevideo.ui.adapter.FeedBackTypeAdapter
import com.quaronia.finevideo.utils.EasyPhoto
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.android.synthetic.main.activity_feedback.*
import org.json.JSONObject
import top.zibin.luban.OnCompressListener
import unnamed.HttpCallback
import unnamed.ConfigKeys
import unnamed.DensityUtils
import unnamed.ImageCompressor
import unnamed.ImageLoader
import unnamed.PersonEdContract
import unnamed.PhotoResultHandler
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.UserVipManager

class FeedbackActivity : BaseActivity(), PersonEdContract.PersonEdView, BaseQuickAdapter.OnItemChildClickListener {


    private var isTypeSelected: Boolean = false
    private var isContentFilled: Boolean = false
    private var isContactFilled: Boolean = false

    private var requestDisposable: Disposable? = null

    private var feedbackTypes: ArrayList<FeedbackType>? = null
    private var typeAdapter: FeedBackTypeAdapter? = null
    private var selectedType: FeedbackType? = null
    val personEdPresenter: PersonEdPresenter by lazy {
        PersonEdPresenter()
    }

    val easyPhoto: EasyPhoto by lazy {
        EasyPhoto().setSuccessCallback {
            ImageCompressor.compress(
                this,
                it.absolutePath,
                PhotoCompressListener()
            )
        }
    }
    private lateinit var imageAdapter: BaseQuickAdapter<ImgFileBeanResponse, BaseViewHolder>

    // item type 2 is the "add image" entry, item type 1 a picked image
    private val imageItems: ArrayList<ImgFileBeanResponse> =
        arrayListOf(ImgFileBeanResponse(2))

    override fun getLayoutResId(): Int = R.layout.activity_feedback

    override fun getScreenName() = getString(R.string.sensor_event_id_feedback)

    override fun getPageTitle() = getString(R.string.sensor_title_feedback)

    override fun getToolbarTitle() = StringDecoder.decode("", "")

    override fun initData(savedInstanceState: Bundle?) {
        personEdPresenter.attachView(this)
        setPageTag(StringDecoder.decode("", ""))
        initTypeList()
        fillLoginPhone()
        rv_feedback_img.layoutManager =
            GridLayoutManager(this, 4)
        imageAdapter =
            object :
                BaseQuickAdapter<ImgFileBeanResponse, BaseViewHolder>(
                    R.layout.item_feedback_img,
                    imageItems
                ) {
                override fun convert(
                    helper: BaseViewHolder,
                    item: ImgFileBeanResponse?
                ) {
                    helper.addOnClickListener(R.id.iv_img)
                    helper.addOnClickListener(R.id.iv_delete)
                    val ivImg = helper.getView<ImageView>(R.id.iv_img)
                    if (item?.itemType == 2) {
                        helper.setGone(R.id.iv_img, data.size < 5)
                        helper.setGone(R.id.iv_delete, false)
                        ivImg.setImageResource(R.mipmap.ic_feedback_img_add)
                    } else {
                        helper.setGone(R.id.iv_delete, true)
                        ivImg.apply {
                            visibility = View.VISIBLE
                            ImageLoader.loadRoundedWithDefaultPlaceholders(
                                this@FeedbackActivity,
                                item?.file!!.absolutePath,
                                this,
                                DensityUtils.dp(6f),
                                0
                            )
                        }
                    }
                }
            }.apply {
                setOnItemChildClickListener { adapter, view, position ->
                    val itemData = adapter.getItem(position) ?: return@setOnItemChildClickListener
                    if ((itemData as ImgFileBeanResponse).itemType == 2) {
                        showPhotoPicker()

                    } else {
                        adapter.remove(position)
                    }
                }
            }
        et_feedback_content.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tv_feedback_textcount.text =
                    et_feedback_content.text.length.toString() + StringDecoder.decode("", "")

                isContentFilled = this@FeedbackActivity.et_feedback_content.text.isNotEmpty()
                updateCommitButton()
            }
        })

        ed_feedback_contact.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isContactFilled = this@FeedbackActivity.ed_feedback_contact.text.isNotEmpty()
                updateCommitButton()
            }
        })
        imageAdapter.bindToRecyclerView(rv_feedback_img)
        btn_feedback_commit.setOnClickListener {
            submitFeedback(it)
        }
        loadFeedbackTypes()
    }

    private fun submitFeedback(it: View?) {


        if (selectedType == null) {
            showToast(StringDecoder.decode("", ""))
            return
        }

        val contentText = et_feedback_content.text
        if (contentText.isEmpty()) {
            showToast(StringDecoder.decode("", ""))
            return
        }

        val contactText = ed_feedback_contact.text
        if (contactText.isEmpty()) {
            showToast(StringDecoder.decode("", ""))
            return
        }

        val imgList = arrayListOf<String>()
        for (i in 0 until imageAdapter.data.size) {
            val item = imageAdapter.getItem(i)
            if (item != null && item.itemType == 1) {
                imgList.add(item.file.absolutePath)
            }

        }

        personEdPresenter.sendFeedback(
            FeedbackRequest(
                selectedType!!.code,
                et_feedback_content.text.toString(),
                imgList.toTypedArray(),
                ed_feedback_contact.text.toString()
            )
        )

    }

    override fun onSubmitResult(tag: String, result: IHttpResult<*>) {
        if (result.code == 0) {
            showToast(StringDecoder.decode("", ""))
            finish()
        }

    }

    override fun onFailure(msg: String) {

    }

    /**
     * 初始化反馈类型列表
     */
    private fun initTypeList() {
        feedbackTypes = ArrayList()
        typeAdapter = FeedBackTypeAdapter(feedbackTypes)
        rv_type.apply {
            layoutManager = GridLayoutManager(this@FeedbackActivity, 3)
            addItemDecoration(
                MediaGridInset(
                    3,
                    this@FeedbackActivity.resources.getDimensionPixelSize(R.dimen.dist_6),
                    false
                )
            )
            adapter = typeAdapter
        }
        typeAdapter?.onItemChildClickListener = this
    }

    private fun fillLoginPhone() {
        val loginResponse =
            UserVipManager.getLoginResponse() ?: return
        loginResponse.phone?.let {
            ed_feedback_contact.setText(it)
            isContactFilled = true
        }
    }

    /**
     * 选择反馈图片
     */
    private fun showPhotoPicker() {
        requestPermissions(
            listOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            ),
            StringDecoder.decode(
                "",
                ""
            ),
            { easyPhoto.pickPhoto(this) },
            {
            },
            true
        )
    }

    private fun loadFeedbackTypes() {
        requestDisposable = RetrofitHelper.post(
            StringDecoder.decode("", ""),
            FeedbackRequestList(),
            object : HttpCallback<HttpResult<DictResponse>>() {
                override fun onSuccess(result: HttpResult<DictResponse>) {
                    if (result.data != null) {
                        result.data?.dictList?.forEach { bean ->
                            val type = FeedbackType(bean.code, bean.value)
                            feedbackTypes?.add(type)
                        }
                        typeAdapter?.setNewData(feedbackTypes)
                    }
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PhotoResultHandler.handle(this, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        if (requestDisposable != null && !requestDisposable!!.isDisposed) {
            requestDisposable!!.dispose()
        }
        super.onDestroy()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position)
        val feedbackType = item as FeedbackType
        feedbackType.isSelect = true
        isTypeSelected = true
        feedbackTypes?.forEach {
            if (it != feedbackType) {
                it.isSelect = false
            }
        }
        selectedType = feedbackType

        adapter?.notifyDataSetChanged()

        updateCommitButton()
    }

    fun updateCommitButton() {
        logMsg(
            StringDecoder.decode("", "") + isTypeSelected +
                StringDecoder.decode("", "") + isContentFilled +
                StringDecoder.decode("", "") + isContactFilled
        )
        if (isTypeSelected && isContentFilled && isContactFilled) {
            btn_feedback_commit.setBackgroundResource(R.mipmap.bg_common_btn_pressed)
        } else {
            btn_feedback_commit.setBackgroundResource(R.mipmap.bg_feedback_normal)
        }
    }

    /**
     * 从图库选择的图片
     */
    inner class PhotoCompressListener : OnCompressListener {
        override fun onError(e: Throwable?) {

        }

        override fun onStart() {

        }

        override fun onSuccess(file: File) {
            imageItems.add(0, ImgFileBeanResponse(file, 1))
            imageAdapter.setNewData(imageItems)
        }

    }

    override fun onConfigResult(tag: String, type: String, result: HttpResult<*>) {
        if (tag == ConfigKeys.configKey()) {
            val expectedType = StringDecoder.decode("", "")
            val configResponseData = result.data as GetConfigResponse
            if (isValidJson(configResponseData.value) && type == expectedType) {
                try {
                    val res = JSONObject(configResponseData.value)
                    PreferenceHelper.put(
                        StringDecoder.decode("", ""),
                        res.optString(StringDecoder.decode("", ""))
                    )
                    PreferenceHelper.put(
                        StringDecoder.decode("", ""),
                        res.optString(StringDecoder.decode("", ""))
                    )
                    PreferenceHelper.put(
                        StringDecoder.decode("", ""),
                        res.optString(StringDecoder.decode("", ""))
                    )
                    PreferenceHelper.put(
                        StringDecoder.decode("", ""),
                        res.optString(StringDecoder.decode("", ""))
                    )
                    PreferenceHelper.put(
                        StringDecoder.decode("", ""),
                        res.optString(StringDecoder.decode("", ""))
                    )
                    PreferenceHelper.put(
                        StringDecoder.decode("", ""),
                        res.optString(StringDecoder.decode("", ""))
                    )
                    AppContext.instance.initOss()
                } catch (e: Exception) {
                }
            }
        }
    }


}
