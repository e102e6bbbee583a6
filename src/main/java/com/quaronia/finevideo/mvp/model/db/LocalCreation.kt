package com.quaronia.finevideo.mvp.model.db

import java.io.Serializable
import java.util.Date
import org.litepal.crud.LitePalSupport

/**
 * A picture or emoji the user made in the editors (LitePal table LocalCreation): the made file, its copy saved
 * to the album, and the template it came from. creationType is 1 for a picture, 2 for an emoji.
 */
class LocalCreation : LitePalSupport(), Serializable {
    var title: String? = null
    var templateId: String? = null
    var categoryName: String? = null
    var templateLockType: Int = 0
    var templateIndex: Int = 0
    /**
     * Defaults to 1, a picture; set 2 before saving an emoji.
     */
    var creationType: Int = 1
    var filePath: String? = null
    var exportPath: String? = null
    /**
     * Null until set; nothing here stamps it.
     */
    var createDate: Date? = null
}
