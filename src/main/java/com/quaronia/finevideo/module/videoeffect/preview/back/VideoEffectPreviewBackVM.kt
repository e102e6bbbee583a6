package com.quaronia.finevideo.module.videoeffect.preview.back

import androidx.lifecycle.ViewModel

/** The back dialog's view model; the dialog keeps no state in it yet. */
class VideoEffectPreviewBackVM : ViewModel()
