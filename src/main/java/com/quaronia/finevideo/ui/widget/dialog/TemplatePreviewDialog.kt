/*
 * Shows one local file large in a dialog: a picture loaded by Glide, or a video that starts when
 * play is tapped. Callers set the position, the data and optionally a file, then call showPreview.
 * Ticking the checkbox reports the selection and closes the dialog. Each dismissal releases the
 * video.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.view.View
import android.app.Dialog
import com.bumptech.glide.Glide
import com.quaronia.finevideo.databinding.DialogTemplatePreviewBinding
import com.quaronia.finevideo.mvp.model.bean.LocalFile

/**
 * Shows one material of the select grid large (a picture, or a video that plays on tapping play); ticking its
 * box selects it and closes the preview.
 */
class TemplatePreviewDialog(context: Context) : Dialog(context) {
    /**
     * The binding is inflated at construction, so every view exists before any setter or
     * showPreview runs.
     */
    private val binding = DialogTemplatePreviewBinding.inflate(layoutInflater)
    private var position = 0
    private var data: List<LocalFile> = emptyList()
    private var selectedFile: LocalFile? = null
    private var listener: OnSelectListener? = null

    init {
        setContentView(binding.root)
        // The play button hides itself and starts the video that showPreview loaded.
        binding.ivPlay.setOnClickListener {
            binding.ivPlay.visibility = View.GONE
            binding.vvVideoPreview.start()
        }
        // Only a change to checked acts. The reset to unchecked in showPreview passes through
        // without calling the listener.
        binding.cbSelect.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // The position and file are reported as stored; nothing checks that the file sits
                // at that position in data.
                listener?.onSelect(position, true, selectedFile)
                dismiss()
            }
        }
        // Playback is released however the dialog closes: by a tick, back or outside touch.
        setOnDismissListener { binding.vvVideoPreview.release() }
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setData(data: List<LocalFile>) {
        this.data = data
    }

    fun setSelectedFile(file: LocalFile) {
        selectedFile = file
    }

    fun setOnTemplateSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }

    /** Shows the selected file, or the one at the position when none was set. */
    fun showPreview() {
        // If no file was set and the position is outside data, nothing is shown.
        val file = selectedFile ?: data.getOrNull(position) ?: return
        // The chosen file is kept, so later showPreview calls keep showing it until
        // setSelectedFile replaces it.
        selectedFile = file
        val isVideo = file.type == LocalFile.TYPE_VIDEO
        binding.cvImage.visibility = if (isVideo) View.GONE else View.VISIBLE
        binding.cvVideo.visibility = if (isVideo) View.VISIBLE else View.GONE
        binding.rlVideoBottom.visibility = binding.cvVideo.visibility
        // The box is cleared before show, so a reopened preview starts unticked.
        binding.cbSelect.isChecked = false
        if (isVideo) {
            binding.ivPlay.visibility = View.VISIBLE
            binding.vvVideoPreview.setVideoPath(file.path)
        } else {
            Glide.with(context).load(file.path).into(binding.ivImagePreview)
        }
        show()
    }

    interface OnSelectListener {
        fun onSelect(position: Int, isUserAction: Boolean, file: LocalFile?)
    }
}
