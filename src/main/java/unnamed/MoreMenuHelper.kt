package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.quaronia.finevideo.R

/**
 * The "more" pop-up menu of the creation and profile screens, shown under the tapped view; one menu
 * is open at a time. Each item hands its own view to its action, so callers can tell items apart
 * by id.
 */
class MoreMenuHelper private constructor() {

    /** What an editing screen hears from its edit menu. */
    interface Callback {
        fun onTemplateChanged()
        fun onFontChanged()
        fun onSpacingChanged()
        fun onSizeChanged(size: Int)
        fun onBackgroundChanged()
        fun onImagePicked()
        fun onDismissed()
    }

    private var popup: PopupWindow? = null

    /** Edit, delete and, with withRecommend, recommend. */
    fun show(
        activity: Activity, anchor: View, withRecommend: Boolean,
        onEdit: (View) -> Unit, onDelete: (View) -> Unit, onRecommend: (View) -> Unit
    ) {
        val items = mutableListOf(item(R.string.core_menu_edit, View.NO_ID, onEdit), item(R.string.core_menu_delete, View.NO_ID, onDelete))
        if (withRecommend) items += item(R.string.core_menu_recommend, View.NO_ID, onRecommend)
        open(activity, anchor, items)
    }

    /** Take a photo or choose one from the album; the action gets tv_take_photo or tv_select_album. */
    fun showMenu(activity: Activity, anchor: View, onClick: (View) -> Unit) = open(
        activity, anchor,
        listOf(item(R.string.core_menu_take_photo, R.id.tv_take_photo, onClick), item(R.string.core_menu_select_album, R.id.tv_select_album, onClick))
    )

    /** Edit, delete and export of a made video (the two flags are the caller's own context). */
    @Suppress("UNUSED_PARAMETER")
    fun showMenu(
        activity: Activity, anchor: View, isDefaultType: Boolean, fromOtherSource: Boolean,
        onEdit: (View) -> Unit, onDelete: (View) -> Unit, onExport: (View) -> Unit
    ) = open(
        activity, anchor,
        listOf(item(R.string.core_menu_edit, View.NO_ID, onEdit), item(R.string.core_menu_delete, View.NO_ID, onDelete), item(R.string.core_menu_export, View.NO_ID, onExport))
    )

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    private class Item(val text: Int, val id: Int, val action: (View) -> Unit)

    private fun item(text: Int, id: Int, action: (View) -> Unit) = Item(text, id, action)

    private fun open(activity: Activity, anchor: View, items: List<Item>) {
        dismiss()
        val pad = DensityUtils.dp2px(12)
        val list = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        for (entry in items) {
            list.addView(TextView(activity).apply {
                id = entry.id
                setText(entry.text)
                setTextColor(Color.BLACK)
                setPadding(pad * 2, pad, pad * 2, pad)
                setOnClickListener { entry.action(it) }
            })
        }
        popup = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            showAsDropDown(anchor)
        }
    }

    companion object {
        private val INSTANCE = MoreMenuHelper()

        @JvmStatic
        fun getInstance(): MoreMenuHelper = INSTANCE
    }
}
