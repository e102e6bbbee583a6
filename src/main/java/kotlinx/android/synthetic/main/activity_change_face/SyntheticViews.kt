// Stand-ins for the kotlin-android-extensions synthetic view properties of the activity_change_face layout.
package kotlinx.android.synthetic.main.activity_change_face

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout

import com.quaronia.finevideo.R

/**
 * Looked up on every read. Before setContentView, or in another layout, the lookup finds nothing.
 */
val Activity.btn_select_pic: Button get() = findViewById(R.id.btn_select_pic)
val Activity.fl_container: FrameLayout get() = findViewById(R.id.fl_container)
val Activity.fl_material: FrameLayout get() = findViewById(R.id.fl_material)
