/*
 * Default show and hide behaviour for StateLayout state views. Hiding only clears visibility,
 * while showing either makes an attached view visible again or adds it on first use.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status

interface StateViewHandler {

    fun hideState(container: StateLayout, state: View, status: Status, payload: Any?) {
        state.isVisible = false
    }

    fun showState(container: StateLayout, state: View, status: Status, payload: Any?) {
        if (container.indexOfChild(state) != -1) {
            state.isVisible = true
        } else {
            container.addView(state)
        }
    }

    /**
     * A ready instance that uses these defaults unchanged.
     */
    companion object DEFAULT : StateViewHandler
}
