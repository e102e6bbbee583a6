package com.quaronia.finevideo.ui.activity

private object ShortcutAdCloseCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
