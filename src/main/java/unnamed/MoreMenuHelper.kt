package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.quaronia.finevideo.R

/** The "more" menu of a creation page: edit (when offered), delete and recommend, dropped below its button. */
class MoreMenuHelper private constructor() {
    private var popup: PopupWindow? = null

    fun show(
        activity: Activity,
        anchor: View,
        showEdit: Boolean,
        onEdit: (View) -> Unit,
        onDelete: (View) -> Unit,
        onRecommend: (View) -> Unit,
    ) {
        dismiss()
        val content = LayoutInflater.from(activity).inflate(R.layout.popup_more_menu, null)
        content.findViewById<View>(R.id.tv_menu_edit).apply {
            visibility = if (showEdit) View.VISIBLE else View.GONE
            setOnClickListener(onEdit)
        }
        content.findViewById<View>(R.id.tv_menu_delete).setOnClickListener(onDelete)
        content.findViewById<View>(R.id.tv_menu_recommend).setOnClickListener(onRecommend)
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply { showAsDropDown(anchor) }
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    companion object {
        private val instance = MoreMenuHelper()

        @JvmStatic
        fun getInstance(): MoreMenuHelper = instance
    }
}
