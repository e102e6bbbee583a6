package com.quaronia.finevideo.ui.activity

import android.view.View

internal fun VipActivity.setupBackgroundVideo() {
    val videoView = activityBinding.vvBg
    lifecycle.addObserver(lifecycleObserver)
    videoView.setVideoPath(vipVM.getBackgroundVideoPath())
    videoView.start()
    videoView.setOnCompletionListener {
        videoView.start()
    }
    videoView.postDelayed({ videoView.visibility = View.VISIBLE }, 500)
}
