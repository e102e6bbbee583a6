package com.quaronia.finevideo.mvp.model.db

import org.litepal.crud.LitePalSupport
import java.util.Date

/**
 * A made video or picture kept in the user's creations (LitePal table UploadVideo): where the file
 * is, the template it was made from, and the copies saved to the album with and without watermark.
 */
class UploadVideo : LitePalSupport() {
    var title: String? = null
    var templateId: String? = null
    var categoryName: String? = null
    var templateLockType: Int = 0
    var coverUrl: String? = null
    var fileName: String? = null
    var filePath: String? = null
    /**
     * Defaults to 0 here, unlike LocalCreation, which starts at 1.
     */
    var creationType: Int = 0
    var faceMakingInfoJson: String? = null
    var createDate: Date? = null
    var needPonit: Boolean = false
    var userWorkId: String? = null
    var materialWidth: Int = 0
    /**
     * The four album copy paths are separate, and each stays null until set.
     */
    var albumWaterMaskFilePath: String? = null
    var albumNoWaterMaskFilePath: String? = null
    var album720WaterMaskFilePath: String? = null
    var albumNo720WaterMaskFilePath: String? = null
}
