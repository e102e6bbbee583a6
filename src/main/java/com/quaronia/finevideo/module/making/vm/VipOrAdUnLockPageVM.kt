package com.quaronia.finevideo.module.making.vm

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import unnamed.ActivityEventTracker
import unnamed.StringDecoder

class VipOrAdUnLockPageVM : ViewModel() {

    val tag = StringDecoder.decode("", "")
    // ActivityEventTracker 用于上报的 标签
    val resultKey = StringDecoder.decode("", "")

    // 对外只暴露只读的结果 LiveData
    private val resultMutableLiveData = UnPeekLiveData("")
    val resultLiveData: ProtectedUnPeekLiveData<String>
        get() = resultMutableLiveData

    // 从 Intent 读取，默认 -1
    var sourceType: Int = -1

    var trackInfo: VideoEffectTrackInfo? = null

    fun loadFromIntent(intent: Intent) {
        sourceType = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        intent.getSerializableExtra(StringDecoder.decode("", ""))?.run {
            if (this is VideoEffectTrackInfo) {
                trackInfo = this
            }
        }
        ActivityEventTracker.instance.trackPopupShow(
            resultKey, "", trackInfo
        )
    }

    fun reportResult(value: String) {
        trackInfo?.run {
            ActivityEventTracker.instance.trackPopupClickWithTemplate(
                resultKey, "", value, this
            )
        }
    }

    fun buildResultIntent(
        adSuccess: Boolean = false,
        vipSuccess: Boolean = false
    ): Intent {
        return Intent().apply {
            putExtra(StringDecoder.decode("", ""), adSuccess)
            putExtra(StringDecoder.decode("", ""), vipSuccess)
        }
    }

}
