package unnamed

import android.view.MotionEvent
import android.view.View

interface PopupEventListener {
    fun onClick(view: View)
    fun onTouchDown(view: View, event: MotionEvent)
    fun onTouchUp(view: View, event: MotionEvent)
    fun onResult(isSuccess: Boolean, resultString: String?, dataWrapper: View?)
    fun onViewShown(view: View)
    fun onViewHidden(view: View)
    fun dismiss()
}
