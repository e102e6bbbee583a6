package com.quaronia.finevideo.ui.activity

import android.content.Intent
import unnamed.StringDecoder.decode

private class OpenVideoCategoryAction(
    private val activity: MainActivity
) : (() -> Unit) {
    override fun invoke() {
        val intent = Intent()
        intent.putExtra(decode("", ""), decode("", ""))
        intent.putExtra(decode("", ""), true)
        intent.setClass(activity, VideoCategoryActivity::class.java)
        activity.startActivity(intent)
    }
}
