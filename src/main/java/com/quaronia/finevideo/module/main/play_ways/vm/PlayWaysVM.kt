package com.quaronia.finevideo.module.main.play_ways.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.main.play_ways.bean.HomeResponse
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerRedirectInfo

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.AdSdkFacade
import unnamed.Logger2
import unnamed.StringDecoder
import unnamed.um0

class PlayWaysVM : ViewModel() {

    val logTag = StringDecoder.decode("", "")


    val homeLiveData = MutableLiveData<HomeResponse>()

    init {
        getHomeInfo()
    }

    fun getHomeInfo(): Job = viewModelScope.launch(um0.g2R32()) {
        RetrofitHelper.request(StringDecoder.decode("", ""), BaseRequestData(),
            HomeInfoCallback(this@PlayWaysVM)
        ) {
            homeLiveData.postValue(null)
        }
    }

    fun extractRedirectUrl(redirectJson: String?): String {
        return try {
            JSONObject(redirectJson ?: "").getString(StringDecoder.decode("", ""))
        } catch (e: Exception) {
            e.printStackTrace()
            if (AdSdkFacade.isDebug()) {
                Logger2.log(logTag, StringDecoder.decode("", "") + redirectJson + StringDecoder.decode("", ""))
            }
            ""
        }
    }

    fun parseRedirectInfo(redirectJson: String): SpecialEffectTopBannerRedirectInfo? {
        return try {
            Gson().fromJson(redirectJson, SpecialEffectTopBannerRedirectInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
