package unnamed

import android.content.Context

import com.quaronia.finevideo.ui.widget.stickerview.DecorationView

object DecorationHelper {
    fun init(context: Context) {
        DecorationView.initResources(context.resources, context)
    }
}
