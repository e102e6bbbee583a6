/*
 * Sticker item registered with BaseStickerItem under the type "type_cute_sticker". It shows the
 * given bitmap in an image view sized to the width and height it was built with.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class CuteStickerItem(val context: Context, val imageUrl: Bitmap?, val originWidth: Float, val originHeight: Float) :
        BaseStickerItem(context, "type_cute_sticker") {

    override fun applySize() {
        setStickerWidth(originWidth)
        setStickerHeight(originHeight)
    }

    override fun createView(): View {
        return AppCompatImageView(context).apply {
            // A null bitmap leaves the image view with no image.
            setImageBitmap(imageUrl)
        }
    }

    override fun clone(): Any {
        return super.clone()
    }
}
