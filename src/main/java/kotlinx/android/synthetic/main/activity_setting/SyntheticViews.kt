// Stand-ins for the kotlin-android-extensions synthetic view properties of the activity_setting layout.
package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.widget.TextView

import com.quaronia.finevideo.R

/**
 * Looked up anew on every read, in whichever layout the activity has set.
 */
val Activity.tv_cache_size: TextView get() = findViewById(R.id.tv_cache_size)
val Activity.tv_helpful_msg: TextView get() = findViewById(R.id.tv_helpful_msg)
