package com.quaronia.finevideo.module.main.template.bean

import androidx.annotation.Keep

/** The photo-studio tabs of the template page, as the server lists them. */
@Keep
class TemplatePhotoStudioTabResponse : ArrayList<PhotoStudioTabItem>()
