package com.quaronia.finevideo.module.wallpaper

import androidx.lifecycle.ViewModel
import unnamed.StringDecoder

class NiceWallpaperPreviewVM : ViewModel() {
    var video=false


    fun isVideoPath(sourcePath: String): Boolean {
        return sourcePath.contains(StringDecoder.decode("", ""))
    }
}
