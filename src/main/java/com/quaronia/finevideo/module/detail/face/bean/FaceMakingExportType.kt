package com.quaronia.finevideo.module.detail.face.bean

/** What a made template is exported for: the gallery, sharing, the wallpaper, or removing its watermark. */
enum class FaceMakingExportType {
    STORE_TO_DCIM,
    SHARE,
    SET_WALLPAPER,
    SET_WALLPAPER_THOUGH_PREVIEW,
    REMOVE_WATERMARK,
    SHARE_AFTER_REMOVE_WATERMARK,
}
