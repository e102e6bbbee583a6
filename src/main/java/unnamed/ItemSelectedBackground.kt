package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** The frame of a list item: a rounded outline in the accent colour when the item is selected, none otherwise. */
class ItemSelectedBackground(selected: Boolean) : GradientDrawable() {
    init {
        val density = Resources.getSystem().displayMetrics.density
        cornerRadius = 3 * density
        setStroke((2 * density).toInt(), if (selected) Color.parseColor("#FF3B6F") else Color.TRANSPARENT)
    }
}
