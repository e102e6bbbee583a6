package com.quaronia.finevideo.ui.activity

import unnamed.StringDecoder.decode

internal class NewUserCashAdClosedCallback(
    private val activity: MainActivity
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        MainActivity.showNewUserCashDialogStatic(activity, decode("", ""))
    }
}
