package com.quaronia.finevideo.module.newuser.bean

/** How the main screen runs the new-user cash dialog: not at all, after a reward ad, or straight away. */
enum class NewUserCashDialogProcessType {
    CANT_SHOW,
    AD_AT_START,
    NORMAL
}
