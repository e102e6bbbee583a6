package com.quaronia.finevideo.module.adfocuseduser.main.bean

/** Where the new-user draw dialog is opened from. */
enum class OnShowNewUserDrawDialogSource {
    /**
     * The constants carry no data, so callers can only compare them.
     */
    LAUNCH,
    FLOAT_DIALOG,
    CONVERTED_MARK
}
