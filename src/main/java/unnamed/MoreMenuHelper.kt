package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.quaronia.finevideo.R

/**
 * The "more" menus of the creation and profile pages, dropped below their button; one is open at a
 * time. Each item hands its own view to its action, so callers can tell items apart by id.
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

    /**
     * The open menu, or null; every show first dismisses it, so at most one popup is open at a
     * time.
     */
    private var popup: PopupWindow? = null

    /** Edit (when offered), delete and recommend. */
    fun show(
        activity: Activity,
        anchor: View,
        showEdit: Boolean,
        onEdit: (View) -> Unit,
        onDelete: (View) -> Unit,
        onRecommend: (View) -> Unit,
    ) {
        // Closes any menu still open before this one replaces it in popup.
        dismiss()
        val content = LayoutInflater.from(activity).inflate(R.layout.popup_more_menu, null)
        content.findViewById<View>(R.id.tv_menu_edit).apply {
            // GONE rather than INVISIBLE, so a hidden edit item takes no room in the list.
            visibility = if (showEdit) View.VISIBLE else View.GONE
            setOnClickListener(onEdit)
        }
        content.findViewById<View>(R.id.tv_menu_delete).setOnClickListener(onDelete)
        content.findViewById<View>(R.id.tv_menu_recommend).setOnClickListener(onRecommend)
        // Focusable, so the popup takes key input and the back key closes it.
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply { showAsDropDown(anchor) }
    }

    /** Take a photo or choose one from the album; the action gets tv_take_photo or tv_select_album. */
    fun showMenu(activity: Activity, anchor: View, onClick: (View) -> Unit) = open(
        activity, anchor,
        listOf(
            Triple(R.string.core_menu_take_photo, R.id.tv_take_photo, onClick),
            Triple(R.string.core_menu_select_album, R.id.tv_select_album, onClick)
        )
    )

    /** Edit, delete and export of a made video (the two flags are the caller's own context). */
    @Suppress("UNUSED_PARAMETER")
    fun showMenu(
        activity: Activity, anchor: View, isDefaultType: Boolean, fromOtherSource: Boolean,
        onEdit: (View) -> Unit, onDelete: (View) -> Unit, onExport: (View) -> Unit
    ) = open(
        activity, anchor,
        listOf(
            Triple(R.string.core_menu_edit, R.id.tv_menu_edit, onEdit),
            Triple(R.string.core_menu_delete, R.id.tv_menu_delete, onDelete),
            Triple(R.string.core_menu_export, View.NO_ID, onExport)
        )
    )

    /**
     * Does nothing when no menu is open, and clears popup so the next show starts fresh.
     */
    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    /**
     * Each item is (string resource, view id, action); an item given View.NO_ID keeps no id, so
     * callers can't tell it apart by id.
     */
    private fun open(activity: Activity, anchor: View, items: List<Triple<Int, Int, (View) -> Unit>>) {
        dismiss()
        // pad is 12dp, so each item gets 12dp above and below and 24dp on each side.
        val pad = DensityUtils.dp2px(12)
        val list = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        for ((text, itemId, action) in items) {
            list.addView(TextView(activity).apply {
                id = itemId
                setText(text)
                setTextColor(Color.BLACK)
                setPadding(pad * 2, pad, pad * 2, pad)
                // The action receives the clicked TextView, whose id is the item's id.
                setOnClickListener { action(it) }
            })
        }
        popup = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply { showAsDropDown(anchor) }
    }

    companion object {
        /**
         * One shared helper, so the one-open-menu rule holds across all callers.
         */
        private val instance = MoreMenuHelper()

        @JvmStatic
        fun getInstance(): MoreMenuHelper = instance
    }
}
