package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.DictResponse.DictListBean
import com.quaronia.finevideo.http.bean.FeedbackRequestList
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_feedback_type.*
import unnamed.StringDecoder

class FeedbackTypeActivity : BaseActivity() {

    var disposable: Disposable? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_feedback_type
    }

    override fun onDestroy() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        super.onDestroy()
    }

    public override fun initData(savedInstanceState: Bundle?) {
        rv_list.setHasFixedSize(true)
        rv_list.layoutManager = LinearLayoutManager(this)
        val list: MutableList<DictListBean> = ArrayList()
        val adapter: BaseQuickAdapter<DictListBean, BaseViewHolder> =
            object : BaseQuickAdapter<DictListBean, BaseViewHolder>(
                R.layout.layout_question_list_item,
                list
            ) {
                override fun convert(helper: BaseViewHolder, item: DictListBean?) {
                    helper.setText(R.id.tv_question, item?.value)
                    helper.addOnClickListener(R.id.tv_question)
                }
            }
        disposable = RetrofitHelper.postRequest(
            StringDecoder.decode("", ""),
            FeedbackRequestList(), DictCallback(adapter)
        )
        adapter.onItemChildClickListener =
            OnItemChildClickListener { quickAdapter, _, position ->
                val item = quickAdapter.getItem(position) as DictListBean
                val intent = Intent()
                intent.putExtra(StringDecoder.decode("", ""), item)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        adapter.bindToRecyclerView(rv_list)
    }

    override fun getToolbarTitle(): String? {
        return getString(R.string.title_feedback_type)
    }

    override fun getScreenName(): String? {
        return getString(R.string.sensor_event_id_feedback_type)
    }

    override fun getPageTitle(): String? {
        return getString(R.string.sensor_title_feedback_type)
    }
}
