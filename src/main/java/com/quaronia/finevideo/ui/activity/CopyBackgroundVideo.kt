package com.quaronia.finevideo.ui.activity

import com.blankj.utilcode.util.ResourceUtils
import com.quaronia.finevideo.utils.FileUtils

import java.io.File

import kotlin.jvm.internal.Ref

import unnamed.StringDecoder

internal fun copyBackgroundVideo(hasCopyBackgroundVideo: Ref.BooleanRef) {
    val destPath = FileUtils.cacheDirPath() + File.separator + StringDecoder.decode(
        "",
        "",
    )
    val targetFile = File(destPath)
    if (!targetFile.exists()) {
        targetFile.mkdir()
    }
    hasCopyBackgroundVideo.element = ResourceUtils.copyFileFromAssets(
        StringDecoder.decode("", ""),
        targetFile.absolutePath,
    )
}
