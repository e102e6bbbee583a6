package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import java.lang.ref.WeakReference

open class FadeStateAnimator(var duration: Long = 400L) : StateViewHandler {
    private var lastContainer = WeakReference<StateLayout?>(null)

    override fun hideState(container: StateLayout, state: View, status: Status, bundle: Any?) {
        if (container != lastContainer.get() && status == Status.LOADING) {
            super.hideState(container, state, status, bundle)
            return
        }

        state.animate()
            .setDuration(duration)
            .alpha(0f)
            .setListener(FadeOutListener(container, state, status, bundle))
            .start()
    }

    override fun showState(container: StateLayout, state: View, status: Status, bundle: Any?) {
        if (container != lastContainer.get() && status == Status.LOADING) {
            lastContainer = WeakReference(container)
            StateViewHandler.DEFAULT.showState(container, state, status, bundle)
            return
        }

        super.showState(container, state, status, bundle)
        state.alpha = 0f
        state.animate().setDuration(duration).alpha(1f).start()
    }

    private class FadeOutListener(
        private val container: StateLayout,
        private val state: View,
        private val status: Status,
        private val bundle: Any?
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            StateViewHandler.DEFAULT.hideState(container, state, status, bundle)
        }
    }
}
