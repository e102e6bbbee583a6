package com.quaronia.finevideo.module.detail.face.bean

/** What happens to a made template once it is exported from the preview. */
enum class FaceMakingExportType {
    STORE_TO_DCIM,
    SHARE,
    SET_WALLPAPER,
    SET_WALLPAPER_THOUGH_PREVIEW,
    REMOVE_WATERMARK,
    SHARE_AFTER_REMOVE_WATERMARK,
}
