/*
 * Slides a view up from one measured height below its rest position to zero translation over 300
 * ms; a zero measured height gives no visible motion.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View

class TranslateYAnimation : ViewAnimation {
    override fun animate(view: View) {
        ObjectAnimator.ofFloat(
            view,
            "translationY",
            *floatArrayOf(view.getMeasuredHeight().toFloat(), 0.0f)
        )
            .setDuration(300L)
            .start()
    }
}
