// Stand-ins for the kotlin-android-extensions synthetic view properties of the actvity_full_start layout.
package kotlinx.android.synthetic.main.actvity_full_start

import android.app.Activity

import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.widget.paly.DesPlayView

/**
 * Looked up on every read; the view under this ID must be a DesPlayView.
 */
val Activity.video_view: DesPlayView get() = findViewById(R.id.video_view)
