/*
 * Supplies a view that may be null, which callers must handle.
 */
package unnamed

import android.view.View

interface ViewProvider {
    fun getView(): View?
}
