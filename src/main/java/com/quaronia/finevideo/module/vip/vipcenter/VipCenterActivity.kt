package com.quaronia.finevideo.module.vip.vipcenter

import android.content.Intent
import androidx.core.view.isVisible
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityVipCenterBinding
import com.quaronia.finevideo.module.vip.vipcenter.vm.VipCenterVM
import com.quaronia.finevideo.ui.activity.LoginActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import unnamed.ActivityEventTracker
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.UserVipManager

class VipCenterActivity : BaseVBActivity<ActivityVipCenterBinding, VipCenterVM>() {
    override fun initView() {
        refreshUserInfo()
        if (UserVipManager.applyVipFlag()) {
            LoginActivity.startLoginNoClose(this)
        }
    }

    override fun initData() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvBindAccount.setOnClickListener {
            LoginActivity.startLoginNoClose(this)
        }
        binding.tvUpgradeVip.setOnClickListener {
            VipActivity.Launcher.start(
                this,
                null,
                1009,
                source = StringDecoder.decode("",""),
            )
            ActivityEventTracker.currentTrackInfo?.let {
                ActivityEventTracker.trackPopupShow(
                    StringDecoder.decode("",""),
                    StringDecoder.decode("",""),
                    it
                )
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.transparent)
            .statusBarDarkFont(false).transparentStatusBar().keyboardEnable(true).init()
    }

    fun refreshUserInfo() {
        UserVipManager.getLoginResponse()?.apply {
            ImageLoader.loadAvatarWithColor(
                this@VipCenterActivity,
                avatarUrl,
                binding.ivHead,
                true,
                true
            )
            binding.tvNickname.text = nickname
            binding.tvVipExpireTime.text =
                String.format(
                    getString(R.string.text_vip_days_due),
                    vipExpireDay
                )
            binding.tvBindAccount.isVisible = UserVipManager.isGuest()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1026 && resultCode == RESULT_OK) {
            refreshUserInfo()
        }
    }

}
