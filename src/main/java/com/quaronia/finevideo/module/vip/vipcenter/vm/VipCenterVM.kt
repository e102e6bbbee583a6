package com.quaronia.finevideo.module.vip.vipcenter.vm

import androidx.lifecycle.ViewModel

/** The VIP centre reads the signed-in user from UserVipManager and keeps no state of its own. */
class VipCenterVM : ViewModel()
