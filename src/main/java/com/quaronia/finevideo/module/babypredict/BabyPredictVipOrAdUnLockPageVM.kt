package com.quaronia.finevideo.module.babypredict

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import unnamed.ActivityEventTracker
import unnamed.StringDecoder

class BabyPredictVipOrAdUnLockPageVM : ViewModel() {

  var watchedAd: Boolean = false
  var unlockStep: Int = 0
  val eventName: String = StringDecoder.decode("", "")

  fun trackUnlockEvent(buttonId: String) {
    ActivityEventTracker.trackPopupClickWithTemplate(
      eventName, "", buttonId, VideoEffectTrackInfo(
        2,
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        ""
      )
    )
  }

  fun buildResultIntent(watchedAd: Boolean = false, subscribedVip: Boolean = false): Intent {
    return Intent().apply {
      putExtra(StringDecoder.decode("", ""), watchedAd)
      putExtra(StringDecoder.decode("", ""), subscribedVip)
      putExtra(StringDecoder.decode("", ""), this@BabyPredictVipOrAdUnLockPageVM.watchedAd)
    }
  }
}
