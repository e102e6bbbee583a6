package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import unnamed.StringDecoder

/** The emoji editor: the picture editor, saving its result as an emoji. */
class EmojiEditActivity : ImageEditActivity() {
    /**
     * Every creation saved here carries type 2; the picture editor uses 1.
     */
    override val creationType: Int = 2

    companion object {
        @JvmStatic
        fun start(activity: Activity, templateId: String) {
            activity.startActivity(Intent(activity, EmojiEditActivity::class.java).putExtra(StringDecoder.decode("", ""), templateId))
        }
    }
}
