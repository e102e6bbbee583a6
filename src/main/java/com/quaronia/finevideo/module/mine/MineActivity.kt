/*
 * Shows the personal centre and wires its entries: each open call binds one view to start one
 * screen, and the nickname is refreshed on every resume.
 */
package com.quaronia.finevideo.module.mine

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.vip.vipcenter.VipCenterActivity
import com.quaronia.finevideo.ui.activity.FeedbackActivity
import com.quaronia.finevideo.ui.activity.HistoryCreationActivity
import com.quaronia.finevideo.ui.activity.PersonalEdActivity
import com.quaronia.finevideo.ui.activity.SettingActivity
import unnamed.UserVipManager

/**
 * The personal centre: the signed-in user (tap to edit the profile) and the entries to the user's
 * creations, the VIP centre, feedback and settings.
 */
class MineActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine)
        open(R.id.ll_mine_user, PersonalEdActivity::class.java)
        open(R.id.tv_mine_history, HistoryCreationActivity::class.java)
        open(R.id.tv_mine_vip_center, VipCenterActivity::class.java)
        open(R.id.tv_mine_feedback, FeedbackActivity::class.java)
        open(R.id.tv_mine_setting, SettingActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on resume so that a name changed in the profile screen shows on return; a
        // missing or empty nickname leaves the current text.
        UserVipManager.getLoginResponse()?.nickname?.takeIf { it.isNotEmpty() }?.let {
            findViewById<TextView>(R.id.tv_mine_nickname).text = it
        }
    }

    private fun open(viewId: Int, screen: Class<*>) {
        // Starts the screen with a plain explicit intent, without extras or a request code.
        findViewById<android.view.View>(viewId).setOnClickListener { startActivity(Intent(this, screen)) }
    }
}
