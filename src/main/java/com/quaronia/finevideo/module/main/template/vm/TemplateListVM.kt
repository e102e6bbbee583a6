package com.quaronia.finevideo.module.main.template.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.HttpCallback
import unnamed.StringDecoder

class TemplateListVM: ViewModel() {
    val classifyItems = ArrayList<AIEffectClassifyInfoItem>()
    val classifyLiveData = MutableLiveData<List<AIEffectClassifyInfoItem>>()

    fun loadTemplateList(actionType: Int, classifyId: String = "") = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.instance.request(
            StringDecoder.decode(
                "",
                ""
            ),
            AIEffectClassifyInfoRequest(
                actionType = actionType,
                classifyType = classifyId
            ), callback = object : HttpCallback<HttpResult<List<AIEffectClassifyInfoItem>>>(){
                override fun onSuccess(entity: HttpResult<List<AIEffectClassifyInfoItem>>) {
                    classifyItems.clear()
                    classifyItems += entity.data.filter { it.itemType_2 != 2 }
                    classifyLiveData.postValue(entity.data ?: emptyList())
                }
            }, error = {
                classifyLiveData.postValue(emptyList())
            }
        )
    }
}
