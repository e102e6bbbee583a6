package com.quaronia.finevideo.module.main.specialeffects.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class SpecialEffectsVM : ViewModel() {
    val specialEffectsLiveData = MutableLiveData<SpecialEffectsResponse>()
    var requested = false

    init {
        getSpecialEffectsInfo()
    }

    fun getSpecialEffectsInfo(): Job = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.request(
            StringDecoder.decode(
                "",
                ""
            ),
            BaseRequestData(),
            SpecialEffectInfoCallback(this@SpecialEffectsVM)
        ) {
            specialEffectsLiveData.postValue(null)
        }
    }
}
