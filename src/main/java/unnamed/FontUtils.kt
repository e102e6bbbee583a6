package unnamed

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

object FontUtils {
    /** Sets the font file at assetPath (in the app's assets) on the view; a missing file keeps its font. */
    @JvmStatic
    fun setFont(context: Context, textView: TextView, bold: Boolean, assetPath: String) {
        val typeface = try {
            Typeface.createFromAsset(context.assets, assetPath)
        } catch (e: RuntimeException) {
            textView.typeface
        }
        textView.setTypeface(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
}
