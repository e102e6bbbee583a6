package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** The frame of a plan in the subscribe dialog: gold when selected, grey otherwise. */
class PlanSelectionBackground(selected: Boolean) : GradientDrawable() {
    init {
        // 8dp corners; the selected frame's 2dp stroke is twice the width of the unselected 1dp
        // one.
        cornerRadius = DensityUtils.dp2px(8).toFloat()
        setColor(if (selected) Color.parseColor("#FFFFF4E0") else Color.WHITE)
        setStroke(DensityUtils.dp2px(if (selected) 2 else 1), Color.parseColor(if (selected) "#FFE5BB70" else "#FFDDDDDD"))
    }
}

/** The frame of a plan on the full-screen VIP page: gold when selected, grey otherwise. */
class FullPagePlanSelectionBackground(selected: Boolean) : GradientDrawable() {
    init {
        // 12dp corners and a light grey unselected fill, where the dialog's frame uses 8dp and
        // white.
        cornerRadius = DensityUtils.dp2px(12).toFloat()
        setColor(if (selected) Color.parseColor("#FFFFF4E0") else Color.parseColor("#FFF5F5F5"))
        setStroke(DensityUtils.dp2px(if (selected) 2 else 1), Color.parseColor(if (selected) "#FFE5BB70" else "#FFDDDDDD"))
    }
}
