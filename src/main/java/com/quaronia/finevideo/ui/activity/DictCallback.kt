package com.quaronia.finevideo.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.http.bean.DictResponse
import com.quaronia.finevideo.http.bean.DictResponse.DictListBean
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.HttpCallback

class DictCallback constructor(private val adapter: BaseQuickAdapter<DictListBean, BaseViewHolder>) :
    HttpCallback<HttpResult<DictResponse>>() {
    override fun onSuccess(data: HttpResult<DictResponse>) {
        adapter.setNewData(data.data.dictList)
    }
}
