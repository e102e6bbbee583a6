package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils

/**
 * The tips that float over a reward ad while it plays (a centred "loading" box, a side note of
 * what the ad unlocks), each kept under a tag until it is dismissed.
 */
object AdTipManager {

    private val shown = HashMap<String, Pair<WindowManager, View>>()

    /** Shows the view over the top activity with the given window parameters. */
    @JvmStatic
    fun showWithParams(tag: String, view: View, params: WindowManager.LayoutParams) {
        val activity: Activity = ActivityUtils.getTopActivity() ?: return
        dismiss(tag)
        runCatching { activity.windowManager.addView(view, params) }.onSuccess {
            shown[tag] = activity.windowManager to view
        }
    }

    /** Shows the text at the right edge of the top activity. */
    @JvmStatic
    fun showSide(text: String, tag: String) {
        val activity: Activity = ActivityUtils.getTopActivity() ?: return
        val pad = DensityUtils.dp2px(8)
        val view = TextView(activity).apply {
            setText(text)
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#CC000000"))
            setPadding(pad, pad, pad, pad)
        }
        showWithParams(tag, view, LoadingTipFactory.createOverlayParams(activity).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        })
    }

    @JvmStatic
    fun dismiss(tag: String) {
        val (windowManager, view) = shown.remove(tag) ?: return
        runCatching { windowManager.removeViewImmediate(view) }
    }
}
