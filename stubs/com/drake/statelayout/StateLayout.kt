// Stand-in for drake StateLayout (not served by the registry): the container whose state views
// (loading, empty, error) the app's StateViewHandler shows and hides.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A plain FrameLayout with no loading, empty or error views, unlike StateLayout.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
