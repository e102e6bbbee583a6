package unnamed

import android.view.View

/** Hears a PhotoImageView: a tap on the picture (and whether one is chosen), and a change of its picture or place. */
interface ImageSelectorListener {
    fun onImageClick(view: View, isImageChosen: Boolean)
    fun onImageChanged(groupIndex: Long)
}
